/*
 * Holds two composable lambdas for the weight chart card: one renders a preview of the whole card
 * filled with sample data, the other renders the two chart legend entries inside a FlowRow. Each
 * lambda is built once as a static field with composableLambdaInstance, under the same key that
 * its body passes to traceEventStart. The public static wrappers cast the generic Function2 and
 * Function3 arguments and call the private render methods. Each render method runs only when
 * shouldExecute allows and otherwise calls skipToGroupEnd.
 */
package app.ui.weight;

import A.t_2;

import O0.P_2;

import Q0.g_2;

import V0.h_2;

import Z.a3_2;

import a8.l_2;

import androidx.compose.foundation.layout.FlowRowScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import c0.O_2;
import c0.w2_2;

import com.midabex.pregnancy.db.model.Weight;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

import r0.e_2;
import r0.k_2;

import app.resources.ResourceIds;

import ui.theme.ThemeColors;

import app.date.units.DateExtensionsKt;

import y0.t0_2;

/**
 Composable lambda holders for WeightChartCard.
 */
public final class ChartCardComposables {
    public static final ChartCardComposables instance = new ChartCardComposables();
    /**
     * Draws the legend through renderFlowRow despite the field name. Its key -485117954 is the
     * same one renderFlowRow passes to traceEventStart.
     */
    private static Function3 chartCardContent = ComposableLambdaKt.composableLambdaInstance(-485117954, false, (Function3) (scope, composer, changed) -> flowRowLambda((FlowRowScope) scope, (Composer) composer, (Integer) changed));
    /**
     * Draws the preview card through renderChartCard. It has no scope receiver, so it is a
     * Function2 rather than a Function3.
     */
    private static Function2 flowRowContent = ComposableLambdaKt.composableLambdaInstance(484596059, false, (Function2) (composer, changed) -> chartCardLambda((Composer) composer, (Integer) changed));

    public static Unit chartCardLambda(Composer c, int s) {
        return renderChartCard(c, s);
    }

    public static Unit flowRowLambda(FlowRowScope FlowRow, Composer c, int s) {
        return renderFlowRow(FlowRow, c, s);
    }

    private static final Unit renderChartCard(Composer composer, int i) {
        // (i & 3) != 2 tells the composer that inputs may have changed. When it is false and
        // skipping is allowed, the else branch calls skipToGroupEnd and the previous output is
        // kept.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(484596059, i, -1, "com.midabex.pregnancy.ui.tools.weight.ComposableSingletons$WeightChartCardKt.lambda$484596059.<anonymous> (WeightChartCard.kt:126)");
            }
            // Inlined Box layout node that wraps the preview chart.
            r0.o_2.a_2 modifierCompanion = r0.o_2.a_5;
            P_2 measurePolicy = A.n_2.i(e_2.a.o(), false);
            int compositeKeyHash = Long.hashCode(c0.m_2.b(composer, 0));
            O_2 localMap = (O_2) composer.getCurrentCompositionLocalMap();
            r0.o_2 modifier = k_2.f(composer, modifierCompanion);
            g_2.a_2 nodeCompanion = g_2.Z7;
            Function0 factory = nodeCompanion.b();
            // A node can only be emitted with an applier present; c0.m_2.d() is called when there
            // is none.
            if (composer.getApplier() == null) {
                c0.m_2.d();
            }
            // startReusableNode must be matched by the endNode call below. A new node is created
            // only while inserting; on recomposition the existing node is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The updater writes the measure policy, the composition locals, the key hash and the
            // modifier into the node, using the setters supplied by the node companion.
            Composer updater = w2_2.b(composer);
            w2_2.f(updater, measurePolicy, nodeCompanion.f());
            w2_2.f(updater, localMap, nodeCompanion.h());
            w2_2.c(updater, compositeKeyHash, nodeCompanion.c());
            w2_2.d(updater, nodeCompanion.a());
            w2_2.f(updater, modifier, nodeCompanion.g());
            t_2 boxScope = t_2.a;
            l_2 today = DateExtensionsKt.today(l_2.Companion);
            // lmp is set 160 days after today, the same date as the first sample record.
            l_2 lmp = DateExtensionsKt.plusDays(today, 160);
            // IntRange(0, 40) includes both ends, so 41 pairs are built. Week 10 gives (61.0,
            // 62.0) and week 40 gives (64.0, 68.0).
            Iterable iterable = new IntRange(0, 40);
            ArrayList projections = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                float week = ((IntIterator) iterator).nextInt();
                projections.add(new Pair(0.1F * week + 60.0F, 60.0F + week * 0.2F));
            }
            // Three sample records at 160, 50 and 10 days after today, weighing 60, 62 and 62.4.
            M7.c_2 records = (M7.c_2) M7.a_2.b(new Weight[]{new Weight(DateExtensionsKt.plusDays(today, 160), 60.0f, null), new Weight(DateExtensionsKt.plusDays(today, 50), 62.0f, null), new Weight(DateExtensionsKt.plusDays(today, 10), 62.4f, null)});
            // Mask 4269 sets bits 0, 2, 3, 5, 7 and 12, so hasData becomes true despite the false
            // argument. The records, expFinalWeight 70.2, the "kg" unit, startWeight 60, lmp and
            // projections are kept as passed.
            WeightChartCardKt.weightChartCard(new WeightTracker.UiState(false, records, 0.0f, 0.0f, 70.2f, 0.0f, "kg", 0.0f, 60.0f, lmp, projections, false, false, 4269, null), (c0.r_2) composer, WeightTracker.UiState.CHANGED_BITS_COUNT);
            // Closes the node opened by startReusableNode.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderFlowRow(FlowRowScope FlowRow, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(FlowRow, "$this$FlowRow");
        // With a scope receiver the check uses mask 17 and value 16 instead of 3 and 2.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-485117954, i, -1, "com.midabex.pregnancy.ui.tools.weight.ComposableSingletons$WeightChartCardKt.lambda$-485117954.<anonymous> (WeightChartCard.kt:102)");
            }
            // Each legend entry gets a string resource and a theme text color passed through
            // t0_2.m, with 0.8 as its only non-defaulted extra argument, since mask 14 defaults
            // the three 0.0 values.
            String stringResource = h_2.c(ResourceIds.chartLegendPrimary, composer, 0);
            a3_2 materialTheme = a3_2.a;
            int i2 = a3_2.b;
            WeightChartCardKt.accessLegendItem(stringResource, t0_2.m(ThemeColors.getPrimaryTextColor(materialTheme.a(composer, i2)), 0.8f, 0.0f, 0.0f, 0.0f, 14, null), (c0.r_2) composer, 0);
            WeightChartCardKt.accessLegendItem(h_2.c(ResourceIds.chartLegendSecondary, composer, 0), t0_2.m(ThemeColors.getSecondaryTextColor(materialTheme.a(composer, i2)), 0.8f, 0.0f, 0.0f, 0.0f, 14, null), (c0.r_2) composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the legend lambda, not the preview one.
     */
    public final Function3 getChartCardContent() {
        return chartCardContent;
    }
}
