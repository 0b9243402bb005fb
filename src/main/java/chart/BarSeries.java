/*
 * Renders a row of bars with Jetpack Compose. drawBarSeries emits one row node holding a slot for
 * each integer key from 0 up to the key of the entry picked from the data map. Each slot that has
 * a value gets a bar from drawChartBarItem, sized by the fraction value / maxValue. Both
 * composables follow the Compose restart-group protocol: they derive dirty bits from the caller's
 * changed flags, may skip their body when nothing changed, and register a lambda that calls them
 * again through the private recompose helpers, which return Unit.
 */
package chart;

import A.d1_2;

import I.h_2;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class BarSeries {

    /**
     * Target of the restart lambda in drawBarSeries; the Impl variant reruns the composable.
     */
    private static final Unit recomposeBarSeries(BarDataSet barDataSet, float maxValue, int changed, Composer composer, int force) {
        return recomposeBarSeriesImpl(barDataSet, maxValue, changed, composer, force);
    }

    private static final Unit recomposeChartBarItem(float fraction, BarFill fill, int changed, Composer composer, int force) {
        return recomposeChartBarItemImpl(fraction, fill, changed, composer, force);
    }


    /**
     * The dataset's map is read with Integer keys and Float values. Every value is divided by
     * maxValue, for example 6 with maxValue 12 gives 0.5.
     */
    public static final void drawBarSeries(final BarDataSet dataset, final float maxValue, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(dataset, "dataset");
        Composer restartComposer = composer.startRestartGroup(59199675);
        // The 6 mask holds the dataset argument's state. If the caller left it 0 (unknown), the
        // instance is compared with the remembered one, and 4 is recorded for changed or 2 for
        // unchanged.
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changedInstance(dataset) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The same scheme for maxValue in the 48 mask: 32 means changed, 16 means unchanged.
        if ((changed & 48) == 0) {
            dirty |= (restartComposer.changed(maxValue) ? 32 : 16);
        }
        // 19 selects the force bit plus both argument bits. dirty & 19 == 18 (2 | 16) means both
        // arguments are known unchanged and nothing forces a rerun, so the body may be skipped.
        if (restartComposer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(59199675, dirty, -1, "com.example.pregnancy.ui.common.chart.BarSeries (BarSeries.kt:20)");
            }
            Modifier rowModifier = SizeKt.f(Modifier.Companion, 0.0f, 1, null);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.g(), Alignment.Companion.l(), restartComposer, 0);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.f(restartComposer, rowModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeConstructor = nodeCompanion.getConstructor();
            // Compose needs an applier to create UI nodes; without one, invalidApplier fails
            // instead of building the row.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // On first composition the row node is created; on later compositions the existing
            // node is reused.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.b(restartComposer);
            Updater.f(updater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.f(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.c(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.d(updater, nodeCompanion.a());
            Updater.f(updater, materializedModifier, nodeCompanion.getSetModifier());

            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Map<Integer, Float> barArray = dataset.getData();
            Set<Map.Entry<Integer, Float>> entries = barArray.entrySet();
            Intrinsics.checkNotNullExpressionValue(entries, "<get-entries>(...)");
            // endKey comes from the entry that CollectionsKt.n0 picks from the entry set. Keys
            // below 0 or above endKey are never drawn, and a negative endKey leaves the row
            // without slots.
            Object key = ((Map.Entry) CollectionsKt.n0((Iterable) entries)).getKey();
            Intrinsics.checkNotNullExpressionValue(key, "<get-key>(...)");
            int endKey = ((Number) key).intValue();
            // This replace group must be closed by the endReplaceGroup after the loop, because
            // Compose requires groups to be balanced.
            restartComposer.startReplaceGroup(487932704);
            // One weighted slot per key from 0 to endKey; keys without a value leave an empty slot
            if (0 <= endKey) {
                int index = 0;
                // The loop runs index = 0 through endKey inclusive, and the break comes before the
                // increment. For example, endKey 3 gives slots 0, 1, 2 and 3.
                while (true) {
                    Float value = barArray.get(Integer.valueOf(index));
                    if (value != null) {
                        // The bar branch and the empty branch use different group keys, so Compose
                        // can tell them apart when a key gains or loses its value between
                        // compositions.
                        restartComposer.startReplaceGroup(-2053865675);
                        Modifier slotModifier = d1_2.b(rowScope, SizeKt.d(Modifier.Companion, 0.0f, 1, null), 1.0f, false, 2, null);
                        MeasurePolicy boxPolicy = BoxKt.i(Alignment.Companion.b(), false);
                        int slotKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
                        CompositionLocalMap slotLocalMap = restartComposer.getCurrentCompositionLocalMap();
                        Modifier slotMaterializedModifier = ComposedModifierKt.f(restartComposer, slotModifier);
                        ComposeUiNode.Companion slotNodeCompanion = ComposeUiNode.Companion;
                        Function0 slotNodeConstructor = slotNodeCompanion.getConstructor();
                        if (restartComposer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        restartComposer.startReusableNode();
                        if (restartComposer.getInserting()) {
                            restartComposer.createNode(slotNodeConstructor);
                        } else {
                            restartComposer.useNode();
                        }
                        Composer slotUpdater = Updater.b(restartComposer);
                        Updater.f(slotUpdater, boxPolicy, slotNodeCompanion.getSetMeasurePolicy());
                        Updater.f(slotUpdater, slotLocalMap, slotNodeCompanion.getSetResolvedCompositionLocals());
                        Updater.c(slotUpdater, slotKeyHash, slotNodeCompanion.getSetCompositeKeyHash());
                        Updater.d(slotUpdater, slotNodeCompanion.a());
                        Updater.f(slotUpdater, slotMaterializedModifier, slotNodeCompanion.getSetModifier());

                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        // The fraction is value / maxValue in float arithmetic, e.g. 6 / 12 = 0.5.
                        // A maxValue of 0 yields Infinity, or NaN when the value is also 0.
                        drawChartBarItem(value.floatValue() / maxValue, dataset.getFill(), restartComposer, 0);

                        restartComposer.endNode();
                        restartComposer.endReplaceGroup();
                    } else {
                        restartComposer.startReplaceGroup(-2053559736);
                        // A key with no value still gets a slot with the same 1.0f argument as a
                        // bar slot, so each later bar stays at its own key's position.
                        BoxKt.Box(d1_2.b(rowScope, Modifier.Companion, 1.0f, false, 2, null), restartComposer, 0);
                        restartComposer.endReplaceGroup();
                    }
                    if (index == endKey) {
                        break;
                    }
                    index++;
                }
            }
            restartComposer.endReplaceGroup();

            // Closes the row node opened by startReusableNode, after every child slot has been
            // emitted.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed and no force bit is set, so the row and its children are left as
            // they are.
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda passes the original changed flags, and the Impl helper adds the force bit
            // through updateChangedFlags(changed | 1), so the rerun is not skipped.
            endRestartGroup.updateScope((scopeComposer, force) -> recomposeBarSeries(dataset, maxValue, changed, (Composer) scopeComposer, (Integer) force));
        }
    }

    private static final Unit recomposeBarSeriesImpl(BarDataSet barDataSet, float maxValue, int changed, Composer composer, int force) {
        drawBarSeries(barDataSet, maxValue, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws one bar as a Box whose modifier chain applies the 0.85f constant and the fraction,
     * clips the result and paints it with the fill. It uses the same dirty-bit scheme as
     * drawBarSeries, with fraction in the 6 mask and fill in the 48 mask, both compared with
     * changed().
     */
    private static final void drawChartBarItem(final float fraction, final BarFill fill, Composer composer, final int changed) {
        int dirty;
        Composer restartComposer = composer.startRestartGroup(-906222433);
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changed(fraction) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(fill) ? 32 : 16;
        }
        if (restartComposer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-906222433, dirty, -1, "com.example.pregnancy.ui.common.chart.ChartBarItem (BarSeries.kt:43)");
            }

            Modifier sizedModifier = SizeKt.c(SizeKt.g(Modifier.Companion, 0.85f), fraction);
            float cornerRadius = 3;
            float topStart = Dp.f(cornerRadius);
            float topEnd = Dp.f(cornerRadius);
            float flatCorner = 0;
            // Rounded top corners, square bottom corners
            Modifier clipped = ClipKt.clip(sizedModifier, h_2.d(topStart, topEnd, Dp.f(flatCorner), Dp.f(flatCorner)));
            Modifier then;
            // BarFill is handled as exactly two cases, Solid and Gradient; any other subtype
            // reaches NoWhenBranchMatchedException.
            if (fill instanceof BarFill.Solid) {
                then = BackgroundKt.d(clipped, ((BarFill.Solid) fill).getColor(), null, 2, null);
            } else if (fill instanceof BarFill.Gradient) {
                Brush.Companion brushCompanion = Brush.Companion;
                // The gradient background is built from a two-entry list, startColor first and
                // endColor second.
                Color[] colors = new Color[2];
                BarFill.Gradient gradient = (BarFill.Gradient) fill;
                colors[0] = Color.i(gradient.getStartColor());
                colors[1] = Color.i(gradient.getEndColor());
                then = BackgroundKt.background$default(clipped, Brush.Companion.h(brushCompanion, CollectionsKt.q(colors), 0.0f, 0.0f, 0, 14, null), null, 0.0f, 6, null);
            } else {
                throw new NoWhenBranchMatchedException();
            }
            BoxKt.Box(then, restartComposer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((scopeComposer, force) -> recomposeChartBarItem(fraction, fill, changed, (Composer) scopeComposer, (Integer) force));
        }
    }

    /**
     * Adds the force bit so the rerun executes even when neither fraction nor fill changed.
     */
    private static final Unit recomposeChartBarItemImpl(float fraction, BarFill fill, int changed, Composer composer, int force) {
        drawChartBarItem(fraction, fill, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
