/*
 * Draws a bar chart that compares, for each level, a limit taken from LandadorLevels with the time
 * recorded in the caller's list. LandadorLevelsChart passes the list to createDataSets, which
 * returns two bar sets: limit first, done second. The chart takes the y-axis top from both sets,
 * then lays out an uppercased title above a 400 dp chart with a two-entry legend. Axis labels come
 * from remembered lambdas that call the public wrappers, which forward to the private formatters.
 * When Compose invalidates the restart scope, it re-enters the chart through onRecompose and
 * recompose.
 */
package app.ui.chart;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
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
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import chart.BarDataSet;
import chart.ChartKt;
import chart.BarFill;
import chart.LegendEntry;
import chart.XAxis;
import chart.YAxis;

import app.landador.DurationFormatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import app.landador.levels.LandadorLevels;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.resources.ResourceIds;

import ui.theme.ThemeColors;

public abstract class LandadorLevelsChartKt {
    /**
     * Forwards to the private recompose so that the restart-scope lambda can reach it.
     */
    public static Unit onRecompose(List landadorTimeByLevel, int changed, Composer composer, int force) {
        return recompose(landadorTimeByLevel, changed, composer, force);
    }

    /**
     * Gives the remembered x-axis lambda access to formatLevelLabel.
     */
    public static String levelLabel(int index) {
        return formatLevelLabel(index);
    }

    /**
     * Gives the remembered y-axis lambda access to formatMinutes; the lambda supplies the Context
     * it captured.
     */
    public static String minutesLabel(Context context, float seconds) {
        return formatMinutes(context, seconds);
    }

    /**
     * The changed bitmask carries change information about landadorTimeByLevel from the caller,
     * and bit 0 forces the body to run. The list must be non-null, and createDataSets casts each
     * element it reads to Integer.
     */
    public static final void LandadorLevelsChart(List landadorTimeByLevel, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(landadorTimeByLevel, "landadorTimeByLevel");
        Composer restartComposer = composer.startRestartGroup(-776280483);
        int dirty;
        // When the mask-6 bits are unset, the caller has not said whether the list changed, so the
        // composer compares it with the stored value. The result is 4 for changed and 2 for same.
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changed(landadorTimeByLevel) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The body runs unless the list is known to be unchanged and no force bit is set. For
        // example, changed 0 with an equal list gives dirty 2, and 2 & 3 == 2, so the composer may
        // skip to the group end.
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-776280483, dirty, -1,
                        "com.example.pregnancy.ui.tools.landador.statistics.LandadorLevelsChart (LandadorLevelsChart.kt:31)");
            }
            // The Context comes from the composition, and the minutes formatter built below
            // captures it.
            Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.d());
            // Only the list's change bits are passed on; createDataSets uses them just for trace
            // events.
            int listChanged = dirty & 0xe;
            List dataSets = createDataSets(landadorTimeByLevel, restartComposer, listChanged);
            // Position 0 is the limit set built by createDataSets, and its values feed the axis
            // top.
            Collection limitValues = ((BarDataSet) dataSets.get(0)).getData().values();
            Intrinsics.checkNotNullExpressionValue(limitValues, "<get-values>(...)");
            Float limitMax = l7.u_2.r0((Iterable) limitValues);
            // A null result falls back to 0, so the axis still gets a number.
            float limitMaxValue = limitMax != null ? limitMax.floatValue() : 0.0F;
            Collection doneValues = ((BarDataSet) dataSets.get(1)).getData().values();
            Intrinsics.checkNotNullExpressionValue(doneValues, "<get-values>(...)");
            Float doneMax = l7.u_2.r0((Iterable) doneValues);
            // The axis top is the larger of the values derived from the two sets, so bars from
            // either set fit. It is 0 when both results are null.
            float max = Math.max(limitMaxValue, doneMax != null ? doneMax.floatValue() : 0.0F);
            Modifier.Companion modifier = Modifier.Companion;
            // Inlined Column layout
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.h(), Alignment.Companion.k(),
                    restartComposer, 0);
            // The key hash, composition locals and materialized modifier are gathered before the
            // node starts, because the updater writes all of them onto that node.
            int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, modifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            // Emitting a layout node requires an applier; without one, the composer reports an
            // invalid applier.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // On first composition a new node is built from the factory; on later passes the
            // existing node is reused and only its properties are updated.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            // The measure policy, locals, key hash and modifier go onto the column node before any
            // child is emitted, so the title and chart are laid out by the column policy.
            Composer updater = Updater.b(restartComposer);
            Updater.f(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.f(updater, localMap, node.getSetResolvedCompositionLocals());
            Updater.c(updater, keyHash, node.getSetCompositeKeyHash());
            Updater.d(updater, node.a());
            Updater.f(updater, materialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            String title = StringResources_androidKt.stringResource(ResourceIds.landadorLevelsTitle, restartComposer, 0);
            Locale locale = Locale.ROOT;
            // Locale.ROOT makes the uppercasing independent of the device locale, so letters such
            // as i are not changed by locale-specific rules.
            String upperTitle = title.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperTitle, "toUpperCase(...)");
            Modifier titleModifier = PaddingKt.r(SizeKt.h(modifier, 0.0F, 1, null), 0.0F, 0.0F, 0.0F, Dp.f(4), 7, null);
            // The title is drawn at 16 sp, uppercased, above the chart.
            long fontSize = TextUnitKt.g(16);
            int textAlign = TextAlign.Companion.a();
            TextKt.l(upperTitle, titleModifier, 0L, null, fontSize, null, FontWeight.Companion.b(), null, 0L, null,
                    TextAlign.h(textAlign), 0L, 0, false, 0, 0, null, null,
                    restartComposer, 1597488, 0, 261036);
            // The chart modifier starts again from the Companion rather than extending the title's
            // modifier, so the title padding does not carry over.
            Modifier chartModifier = SizeKt.i(modifier, Dp.f(400));
            String xTitle = StringResources_androidKt.stringResource(ResourceIds.landadorLevelAxis, restartComposer, 0)
                    .toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(xTitle, "toUpperCase(...)");
            // The level formatter captures nothing, so it is created once on first composition and
            // kept across recompositions.
            Object rememberedLevelLabel = restartComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedLevelLabel == composerCompanion.getEmpty()) {
                rememberedLevelLabel = (Function1) index -> levelLabel((Integer) index);
                restartComposer.updateRememberedValue(rememberedLevelLabel);
            }
            Function1 levelFormatter = (Function1) rememberedLevelLabel;
            // X labels go through levelFormatter, which turns each zero-based level key into a
            // one-based label.
            XAxis xAxis = new XAxis(19, 0.5F, xTitle, 0.0F, levelFormatter, 8, null);
            String yTitle = StringResources_androidKt.stringResource(ResourceIds.landadorTimeAxis, restartComposer, 0)
                    .toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(yTitle, "toUpperCase(...)");
            Context capturedContext = context;
            // This formatter captures the Context, so it is rebuilt whenever the composer sees a
            // different Context, not only on first composition.
            boolean contextChanged = restartComposer.changed(capturedContext);
            Object rememberedMinutesLabel = restartComposer.rememberedValue();
            if (contextChanged || rememberedMinutesLabel == composerCompanion.getEmpty()) {
                rememberedMinutesLabel = (Function1) seconds -> minutesLabel(capturedContext, (Float) seconds);
                restartComposer.updateRememberedValue(rememberedMinutesLabel);
            }
            Function1 minutesFormatter = (Function1) rememberedMinutesLabel;
            // The y range runs from 0 up to max, the larger value found above.
            YAxis yAxis = new YAxis(0.0F, max, 900.0F, yTitle, 0.0F, minutesFormatter, 17, null);
            MaterialTheme theme;
            int themeStable;
            // The data sets are built again for drawing. The legend pairs the progress colour with
            // the achieved text and the limit colour with the limit text, the same colours
            // createDataSets gives to the done set and the limit set.
            ChartKt.chart(chartModifier, createDataSets(landadorTimeByLevel, restartComposer, listChanged), xAxis, yAxis,
                    CollectionsKt.listOf(new LegendEntry[]{new LegendEntry(
                            ThemeColors.getLevelProgressColor((theme = MaterialTheme.INSTANCE).a(restartComposer,
                                    themeStable = MaterialTheme.$stable)),
                            StringResources_androidKt.stringResource(ResourceIds.landadorAchievedLegend, restartComposer, 0)),
                            new LegendEntry(
                                    ThemeColors.getLevelLimitColor(theme.a(restartComposer, themeStable)),
                                    StringResources_androidKt.stringResource(ResourceIds.landadorLimitLegend, restartComposer, 0))}),
                    0L, restartComposer, 6, 32);
            // Closes the column node that startReusableNode opened.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // A skipped pass leaves the earlier output in place.
            restartComposer.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed on its own. The registered lambda
        // re-enters through onRecompose with the original changed flags.
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((scopeComposer, force) -> onRecompose(landadorTimeByLevel, changed,
                    (Composer) scopeComposer, (Integer) force));
        }
    }

    /**
     * Level keys are zero-based, so the label adds one. For example, key 0 shows as 1 and key 18
     * shows as 19.
     */
    private static final String formatLevelLabel(int i) {
        return String.valueOf(i + 1);
    }

    /**
     * Integer division truncates the seconds to whole minutes. For example, 150 seconds gives 2.5,
     * which becomes 2, and 59 seconds gives 0.
     */
    private static final String formatMinutes(Context context, float f) {
        return DurationFormatter.INSTANCE.formatMinutes(context, (int) (f / 60));
    }

    // Re-runs the chart when its restart scope is recomposed
    private static final Unit recompose(List landadorTimeByLevel, int changed, Composer composer, int force) {
        // Setting bit 0 makes the restarted call run its body instead of skipping.
        LandadorLevelsChart(landadorTimeByLevel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Builds two bar sets keyed by zero-based level index. Index 0 holds each level's limit and
     * index 1 holds the time done; LandadorLevelsChart reads them by those positions, so the order
     * must not change.
     */
    private static final List createDataSets(List list, Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(741302323, i, -1,
                    "com.example.pregnancy.ui.tools.landador.statistics.createDataSets (LandadorLevelsChart.kt:68)");
        }
        ArrayList dataSets = new ArrayList();
        LinkedHashMap limitByLevel = new LinkedHashMap();
        LinkedHashMap doneByLevel = new LinkedHashMap();
        // Levels run from 1 to the count LandadorLevels reports. If that count is 0, both maps
        // stay empty and neither set has bars.
        int levelCount = LandadorLevels.INSTANCE.weekCount();
        for (int level = 1; level <= levelCount; level++) {
            // The limit is that level's plan total from totalRepetitions, widened to float.
            float maxMinutes = LandadorLevels.INSTANCE.planFor(level).totalRepetitions();
            // List position level - 1 holds that level's time. A list that is too short yields
            // null, which counts as 0.
            Integer time = (Integer) CollectionsKt.getOrNull(list, level - 1);
            // The time is capped at the limit, so a done bar never exceeds its limit bar. For
            // example, limit 600 with time 750 gives 600, while time 300 stays 300.
            float done = Math.min(time != null ? time.intValue() : 0.0f, maxMinutes);
            // LinkedHashMap keeps insertion order, so the keys go from 0 upward and the bars
            // follow level order.
            limitByLevel.put(Integer.valueOf(level - 1), Float.valueOf(maxMinutes));
            doneByLevel.put(Integer.valueOf(level - 1), Float.valueOf(done));
        }
        MaterialTheme theme;
        int themeStable;
        // Both fills take their colour from the current MaterialTheme value read through the
        // composer, so the bars follow the active theme.
        dataSets.add(new BarDataSet(limitByLevel, new BarFill.Solid(ThemeColors.getLevelLimitColor(
                (theme = MaterialTheme.INSTANCE).a(composer, themeStable = MaterialTheme.$stable)))));
        dataSets.add(new BarDataSet(doneByLevel, new BarFill.Solid(ThemeColors.getLevelProgressColor(
                theme.a(composer, themeStable)))));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return dataSets;
    }
}
