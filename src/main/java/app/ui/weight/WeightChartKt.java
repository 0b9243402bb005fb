/*
 * Draws a weight chart over pregnancy weeks 0 to 40 from a WeightTracker.UiState, with a tooltip
 * for recorded points. buildSeriesData makes three series: two from the projection entries and one
 * from the highest recorded weight per week, all converted to display units. WeightChart remembers
 * that list and rebuilds it only when uiState changes or nothing is stored yet. The y-axis bounds
 * are whole numbers rounded from all plotted values, with a step from roundYAxisMax, and both axes
 * get their labels from remembered formatter functions.
 */
package app.ui.weight;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;

import app.date.units.DimensionsUtils;

import app.date.units.PregnancyHelper;

import app.resources.ResourceIds;

import chart.ChartKt;

import chart.SeriesData;

import chart.Marker;

import chart.SeriesFill;

import chart.XAxis;

import chart.YAxis;

import com.midabex.pregnancy.db.model.Weight;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import ui.theme.ThemeColors;

public abstract class WeightChartKt {
    /**
     * Shared formatter for tooltip weights with at most one fraction digit and no trailing zero,
     * so 62.0 prints "62" and 58.5 prints "58.5".
     */
    private static final DecimalFormat oneDecimalFormat = new DecimalFormat("#.#");

    /**
     * Mask 6 of changed describes modifier and mask 48 describes uiState. Where the caller left a
     * slot at zero it is compared with the last value, setting 4 or 32 when different and 2 or 16
     * when equal. The first shouldExecute argument is false only when dirty & 19 equals 18: both
     * slots equal and bit 0 clear.
     */
    public static final void WeightChart(Modifier modifier, final WeightTracker.UiState uiState, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(255559206);
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // An omitted modifier marks its slot as settled (6) so it is never compared;
            // Modifier.Companion is assigned only inside the executed branch below.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? restartComposer.changed(uiState) : restartComposer.changedInstance(uiState)) ? 32 : 16;
        }
        if (restartComposer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(255559206, dirty, -1, "com.midabex.pregnancy.ui.tools.weight.WeightChart (WeightChart.kt:46)");
            }
            Z.a3_2 theme = Z.a3_2.a;
            int themeIndex = Z.a3_2.b;
            long lineColor = ThemeColors.getChartLineColor(theme.a(restartComposer, themeIndex));
            long fillColor = ThemeColors.getChartFillColor(theme.a(restartComposer, themeIndex));
            // The series are rebuilt when uiState is known to differ (slot value 32), when bit 64
            // is set and the composer reports a change, or on first composition. The three
            // rememberedValue reads in this body are matched by position, so their order must not
            // change.
            boolean invalid = (dirty & 112) == 32 || (dirty & 64) != 0 && restartComposer.changed(uiState);
            Object rememberedSeries = restartComposer.rememberedValue();
            if (invalid || rememberedSeries == Composer.Companion.getEmpty()) {
                rememberedSeries = buildSeriesData(uiState, lineColor, fillColor);
                restartComposer.updateRememberedValue(rememberedSeries);
            }
            List list = (List) rememberedSeries;
            ArrayList allValues = new ArrayList();
            // Gathers every plotted value of all three series, and since each projection series
            // holds 41 points the collection is never empty. The result of l7.u_2.s0 is rounded
            // up, so 71.3 gives 72.0.
            for (SeriesData series : (Iterable<SeriesData>) list) {
                Collection values = series.getData().values();
                l7.u_2.A(allValues, (Iterable) values);
            }
            float maxValue = (float) Math.ceil(l7.u_2.s0(allValues));
            ArrayList allValues2 = new ArrayList();
            // The same values are collected again and the result of l7.u_2.v0 is rounded down, so
            // 48.7 gives 48.0.
            for (SeriesData series : (Iterable<SeriesData>) list) {
                Collection values = series.getData().values();
                l7.u_2.A(allValues2, (Iterable) values);
            }
            float minValue = (float) Math.floor(l7.u_2.v0(allValues2));
            Modifier chartModifier = A.h1_2.f(currentModifier, 0.0f, 1, null);
            long gridColor = y0.t0_2.b.f();
            Object rememberedXFormatter = restartComposer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // Stored once with no key because FormatXLabelFunction.INSTANCE never changes.
            if (rememberedXFormatter == companion.getEmpty()) {
                rememberedXFormatter = FormatXLabelFunction.INSTANCE;
                restartComposer.updateRememberedValue(rememberedXFormatter);
            }
            XAxis xAxis = new XAxis(40, 0.0f, null, 12.0f, (Function1) rememberedXFormatter, 6, null);
            // For example, bounds 48 and 72 give a range of 24, a minimum step of 2.4 and a chosen
            // step of 3.
            float step = roundYAxisMax(maxValue - minValue);
            Object rememberedYFormatter = restartComposer.rememberedValue();
            if (rememberedYFormatter == companion.getEmpty()) {
                // Stored once; ticks print through toIntString, so 57.9 shows as "57".
                rememberedYFormatter = (Function1) value -> formatTick((Float) value);
                restartComposer.updateRememberedValue(rememberedYFormatter);
            }
            Function1 yFormatter = (Function1) rememberedYFormatter;
            ChartKt.chart(chartModifier, list, xAxis, new YAxis(minValue, maxValue, step, null, 12.0f, yFormatter), null, gridColor, restartComposer, 196608, 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        // The restart lambda keeps the resolved modifier and the original defaults, and calls
        // WeightChart again with bit 0 of changed set, passed through c0.p1_2.a.
        if (scopeUpdateScope != null) {
            final Modifier scopeModifier = currentModifier;
            scopeUpdateScope.updateScope((nextComposer, flags) -> recomposeWeightChart(scopeModifier, uiState, changed, defaults, (Composer) nextComposer, (Integer) flags));
        }
    }

    private static final Unit recomposeWeightChart(Modifier modifier, WeightTracker.UiState uiState, int changed, int defaults, Composer composer, int flags) {
        WeightChart(modifier, uiState, composer, c0.p1_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    private static final String formatTick(float value) {
        return toIntString(value);
    }

    /**
     * Lays out one row: the weight with its unit at text size 15 with font weight e1.r_2.b.a(), a
     * spacer of width 4, then the week label at size 14. week uses slot mask 6 and weight mask 48,
     * with the same skip rule as WeightChart.
     */
    private static final void WeightTooltip(final int week, final float weight, Composer composer, final int changed) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-1674823038);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(week) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(weight) ? 32 : 16;
        }
        if (restartComposer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1674823038, dirty, -1, "com.midabex.pregnancy.ui.tools.weight.WeightTooltip (WeightChart.kt:136)");
            }
            Modifier.Companion companion = Modifier.Companion;
            float verticalPadding = m1.i_2.f(5);
            float spacing = 4;
            Modifier paddedModifier = A.O0_2.o(companion, m1.i_2.f(spacing), verticalPadding);
            r0.e_2.b_2 verticalAlignment = r0.e_2.a.g();
            MeasurePolicy measurePolicy = A.u_2.a(A.e_2.a.h(), verticalAlignment, restartComposer, 48);
            int compositeKeyHash = Long.hashCode(c0.m_2.b(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = r0.k_2.f(restartComposer, paddedModifier);
            Q0.g_2.a_2 nodeFactory = Q0.g_2.Z7;
            Function0 constructor = nodeFactory.b();
            if (restartComposer.getApplier() == null) {
                c0.m_2.d();
            }
            // Emits the row node holding the weight and the week label
            restartComposer.startReusableNode();
            // While inserting, a new node comes from the factory constructor; otherwise the node
            // at this position is reused. The updater calls then apply the measure policy, local
            // map, composite key hash and modifier to it.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = c0.w2_2.b(restartComposer);
            c0.w2_2.f(updater, measurePolicy, nodeFactory.f());
            c0.w2_2.f(updater, localMap, nodeFactory.h());
            c0.w2_2.c(updater, compositeKeyHash, nodeFactory.c());
            c0.w2_2.d(updater, nodeFactory.a());
            c0.w2_2.f(updater, materializedModifier, nodeFactory.g());
            A.y_2 rowScope = A.y_2.a;
            String weightText = formatWeightWithUnit(weight);
            e1.r_2 fontWeight = e1.r_2.b.a();
            Z.a6_2.l(weightText, null, 0L, null, m1.x_2.g(15), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 1597440, 0, 262062);
            A.k1_2.a(A.h1_2.r(companion, m1.i_2.f(spacing)), restartComposer, 6);
            String weekText;
            // A positive week reads as the WEEK_NUMBER string, a space and the number, so week 12
            // ends in " 12"; zero or negative uses WEEK_PLACEHOLDER. Each branch has its own group
            // key, so switching branches replaces the group instead of reusing it.
            if (week > 0) {
                restartComposer.startReplaceGroup(1122462852);
                weekText = StringResources_androidKt.stringResource(ResourceIds.WEEK_NUMBER, restartComposer, 0) + " " + week;
            } else {
                restartComposer.startReplaceGroup(1122464445);
                weekText = StringResources_androidKt.stringResource(ResourceIds.WEEK_PLACEHOLDER, restartComposer, 0);
            }
            restartComposer.endReplaceGroup();
            Z.a6_2.l(weekText, null, 0L, null, m1.x_2.g(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 24576, 0, 262126);
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((nextComposer, flags) -> recomposeWeightTooltip(week, weight, changed, (Composer) nextComposer, (Integer) flags));
        }
    }

    private static final Unit recomposeWeightTooltip(int week, float weight, int changed, Composer composer, int flags) {
        WeightTooltip(week, weight, composer, c0.p1_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public so FormatXLabelFunction can reference it; the labeling rule lives in xLabelText.
     */
    public static final String formatXLabel(int week) {
        return xLabelText(week);
    }

    // Picks the smallest step from the list that splits the range into at most ten parts
    private static final float roundYAxisMax(float range) {
        // A zero or negative range gives a minStep of at most 0, so the first entry, 1, is
        // returned.
        float minStep = range / 10.0f;
        Iterator<Integer> it = l7.u_2.q(new Integer[]{1, 2, 3, 4, 5, 10, 15, 20, 30, 40, 50}).iterator();
        while (it.hasNext()) {
            float step = it.next().intValue();
            if (step >= minStep) {
                return step;
            }
        }
        // Reached only when range exceeds 500; minStep is then rounded down to a multiple of 50,
        // so range 1234 gives minStep 123.4 and returns 100.
        return minStep - (minStep % 50.0f);
    }

    // Keeps the highest weight recorded in each pregnancy week, with the start weight at week 0
    private static final LinkedHashMap<Integer, Float> latestWeightByDay(WeightTracker.UiState uiState) {
        // A record heavier than the start weight replaces week 0, and an equal value never
        // replaces, so 60.1 then 59.8 in week 12 keeps 60.1. actualWeightSeries re-reads only
        // weeks 0 to 40, so keys outside that range drop out, and values stay unconverted until
        // then.
        LinkedHashMap<Integer, Float> weightsByWeek = new LinkedHashMap<>();
        weightsByWeek.put(0, uiState.getStartWeight());
        for (Weight weight : (List<Weight>) uiState.getRecords()) {
            int week = PregnancyHelper.INSTANCE.getClampedWeek(uiState.getLmp(), weight.getDate());
            Float current = weightsByWeek.get(week);
            if (current == null || current.floatValue() < weight.getWeight()) {
                weightsByWeek.put(week, weight.getWeight());
            }
        }
        return weightsByWeek;
    }

    /**
     * Reads projection entries 0 to 40, taking c() when upper is true and d() otherwise, and
     * converts each with the imperial flag from uiState, so every week index gets a point.
     */
    private static final LinkedHashMap<Integer, Float> weightSeries(WeightTracker.UiState uiState, boolean upper) {
        LinkedHashMap<Integer, Float> series = new LinkedHashMap<>();
        for (int i = 0; i < 41; i++) {
            k7.q_2 projection = (k7.q_2) uiState.getProjections().get(i);
            float value = ((Number) (upper ? projection.c() : projection.d())).floatValue();
            float displayValue = DimensionsUtils.instance.convertWeightToDisplay(value, uiState.isWeightImperial());
            series.put(i, displayValue);
        }
        return series;
    }

    private static final List<SeriesData> buildSeriesData(WeightTracker.UiState uiState, long lineColor, long fillColor) {
        ArrayList<SeriesData> seriesList = new ArrayList<>();
        // The order, first the series filled with fillColor, then the upper one, then the recorded
        // weights, reaches ChartKt.chart unchanged.
        seriesList.add(lowerBoundSeries(uiState, fillColor));
        seriesList.add(upperBoundSeries(uiState));
        seriesList.add(actualWeightSeries(uiState, lineColor));
        return seriesList;
    }

    private static final SeriesData lowerBoundSeries(WeightTracker.UiState uiState, long fillColor) {
        return new SeriesData(weightSeries(uiState, false), y0.t0_2.b.h(), 0.0f, new SeriesFill.Solid(fillColor), null, 0.0f, 0.0f, null, null);
    }

    private static final SeriesData upperBoundSeries(WeightTracker.UiState uiState) {
        LinkedHashMap<Integer, Float> upperSeries = weightSeries(uiState, true);
        return new SeriesData(upperSeries, y0.t0_2.b.h(), 0.0f, new SeriesFill.Solid(y0.t0_2.b.h()), null, 0.0f, 0.0f, null, null);
    }

    private static final SeriesData actualWeightSeries(WeightTracker.UiState uiState, long lineColor) {
        // Only weeks with a stored weight get a point, each converted to display units. The line
        // width and both marker size arguments use 3.2, and the marker color comes from
        // y0.t0_2.i(lineColor).
        LinkedHashMap<Integer, Float> weightsByWeek = latestWeightByDay(uiState);
        final LinkedHashMap<Integer, Float> displayWeights = new LinkedHashMap<>();
        for (int i = 0; i < 41; i++) {
            Float weight = weightsByWeek.get(i);
            if (weight != null) {
                float displayValue = DimensionsUtils.instance.convertWeightToDisplay(weight, uiState.isWeightImperial());
                displayWeights.put(i, displayValue);
            }
        }
        float lineWidth = 3.2f;
        return new SeriesData(displayWeights, lineColor, m1.i_2.f(lineWidth), null, new Marker(y0.t0_2.i(lineColor), m1.i_2.f(lineWidth), m1.i_2.f(lineWidth)),
                0.0f, 0.0f,
                k0.m_2.c(-1476173933, true,
                        (Function3) (week, nextComposer, flags) -> realWeightTooltip(displayWeights, (Integer) week, (Composer) nextComposer, (Integer) flags)), null);
    }

    private static final Unit realWeightTooltip(LinkedHashMap<Integer, Float> displayWeights, int week, Composer composer, int changed) {
        // The week slot (mask 6) is compared when the caller left it unsettled. Passing changed &
        // 14 forwards only that slot, so WeightTooltip compares weight itself. A week without a
        // point shows 0.0, formatted as "0".
        if ((changed & 6) == 0) {
            changed |= composer.changed(week) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1476173933, changed, -1, "com.midabex.pregnancy.ui.tools.weight.createRealWeightDataset.<anonymous> (WeightChart.kt:118)");
            }
            Float weight = displayWeights.get(week);
            WeightTooltip(week, weight != null ? weight.floatValue() : 0.0f, composer, changed & 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final String formatWeightWithUnit(float weight) {
        // The weight is already in display units, and the unit label comes from DimensionsUtils
        // with its default argument, so 62.0 becomes "62", a space and that label.
        return oneDecimalFormat.format(weight) + ' ' + DimensionsUtils.getWeightUnitLabel$default(DimensionsUtils.instance, null, 1, null);
    }

    // Labels week 1 and every fourth week; the rest stay blank
    private static final String xLabelText(int week) {
        // Week 0 stays blank even though 0 % 4 is 0; 1 gives "1", 6 gives "", 8 gives "8" and 40
        // gives "40".
        if (week == 0) {
            return "";
        }
        if (week != 1) {
            return week % 4 == 0 ? String.valueOf(week) : "";
        }
        return "1";
    }

    private static final String toIntString(float value) {
        // The int cast truncates toward zero, so 57.9 gives "57" and -0.5 gives "0".
        return String.valueOf((int) value);
    }
}
