/*
 * Composes a column holding an upper-cased title, followed by either the chart or NoDataMessage
 * when earliestDate finds no date. createRealDataSet turns each day's seconds from
 * findSecondsForDate into minutes keyed by day index. The largest value, rounded up, becomes the
 * y-axis top, and computeYAxisStep divides it into steps. Axis labels come from formatAxisLabel
 * and formatMinutes, wrapped in lambdas that the composer caches until startDate or context
 * changes. Tooltip and NoDataMessage build their own layouts with the same node-setup sequence.
 * Each composable registers a lambda that calls it again with its captured arguments.
 */
package app.ui.chart;

import A.O0_2;
import A.e_2;
import A.h1_2;
import A.k1_2;
import A.u_2;
import A.y_2;

import app.date.units.DateExtensionsKt;
import app.date.units.PregnancyHelper;
import app.landador.DurationFormatter;
import app.resources.DrawableIds;
import app.resources.ResourceIds;
import ui.theme.ThemeColors;

import C0.c_2;

import O0.P_2;

import Q0.g_2;

import Z.a3_2;
import Z.a6_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import c0.C_2;
import c0.L1_2;
import c0.O_2;
import c0.m_2;
import c0.p1_2;
import c0.r_2;
import c0.w2_2;

import chart.BarDataSet;
import chart.BarFill;
import chart.ChartKt;
import chart.XAxis;
import chart.YAxis;

import com.midabex.pregnancy.db.model.LandadorStatistics;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import k7.I_2;

import l1.j_2;

import m1.i_2;
import m1.x_2;

import r0.k_2;
import r0.o_2;

import u.l0_2;

import y0.t0_2;

import y7.a_2;
import y7.q_2;

import z7.t_2;

/**
 * Bar chart of daily landador minutes over a fourteen-day window that starts at the earliest recorded
 * day.
 */
public abstract class LandadorDurationChartKt {

    /* Only every second day gets a label on the x axis. */
    private static final String formatDateLabel(int dayIndex, a8.l_2 startDate) {
        // dayIndex counts from startDate. An odd dayIndex such as 3 gives an empty label, while
        // dayIndex 4 formats startDate plus four days with formatMonthDayNumeric.
        if (dayIndex % 2 != 0) {
            return "";
        }
        return PregnancyHelper.INSTANCE.formatMonthDayNumeric(DateExtensionsKt.addDays(startDate, dayIndex));
    }

    /**
     * A linear scan that keeps the smallest date by compareTo; on a tie the date already held
     * stays. An empty list leaves the result null, and the caller turns that into the no-data
     * message.
     */
    private static final a8.l_2 earliestDate(List<LandadorStatistics> dailyStatistics) {
        a8.l_2 result = null;
        for (LandadorStatistics stat : dailyStatistics) {
            if (result == null || result.compareTo(stat.getDate()) > 0) {
                result = (a8.l_2) stat.getDate();
            }
        }
        return result;
    }

    /**
     * Returns the seconds of the first entry whose date matches targetDate under t_2.a, so any
     * later entries for the same day are ignored. -1 means no entry, and createRealDataSet skips
     * any negative result, so such a day gets no bar rather than a zero-height one.
     */
    private static final long findSecondsForDate(List<LandadorStatistics> dailyStatistics, a8.l_2 targetDate) {
        Object obj;
        Iterator<LandadorStatistics> it = dailyStatistics.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            Object next = it.next();
            if (t_2.a(((LandadorStatistics) next).getDate(), targetDate)) {
                obj = next;
                break;
            }
        }
        LandadorStatistics matchingStats = (LandadorStatistics) obj;
        if (matchingStats != null) {
            return matchingStats.getTimeSeconds();
        }
        return -1L;
    }

    /* Picks the smallest step from the list that splits the axis into at most 7 parts. */
    private static final float computeYAxisStep(float yAxisMax) {
        // rawStep is the step that would split the axis into exactly 7 parts. For a top of 48 it
        // is about 6.86, and the first listed step not below it is 10.
        float rawStep = yAxisMax / 7.0f;
        List<Number> niceSteps = (List) l7.u_2.q(new Integer[]{1, 2, 3, 4, 5, 10, 15, 20, 30, 60});
        Iterator<Number> it = niceSteps.iterator();
        while (true) {
            if (!it.hasNext()) {
                // Reached only once rawStep is above 60, the largest listed step. The remainder is
                // dropped, so the step becomes a whole multiple of 60 minutes at or below rawStep:
                // a top of 900 gives rawStep of about 128.57, which is returned as 120.
                return rawStep - (rawStep % 60.0f);
            }
            Number num = it.next();
            int step = num.intValue();
            if (((float) step) >= rawStep) {
                return step;
            }
        }
    }

    /**
     * Only swaps the argument order so the x-axis lambda can pass its index second; the text
     * itself comes from formatDateLabel.
     */
    private static final String formatAxisLabel(a8.l_2 startDate, int dayIndex) {
        return formatDateLabel(dayIndex, startDate);
    }

    /**
     * Walks from startDate to endDate inclusive, with index starting at 0, so an endDate of
     * startDate plus 13 yields keys 0 to 13. The LinkedHashMap keeps the keys in that ascending
     * insertion order. A null endDate skips the loop and leaves the map empty.
     */
    private static final BarDataSet createRealDataSet(final a8.l_2 startDate, a8.l_2 endDate, List<LandadorStatistics> dailyStatistics, r_2 composer, int $changed) {
        if (C_2.j()) {
            C_2.n(456131913, $changed, -1, "com.midabex.pregnancy.ui.tools.landador.statistics.createRealDataSet (LandadorDurationChart.kt:81)");
        }
        LinkedHashMap<Integer, Float> dataPoints2 = new LinkedHashMap<>();
        int index = 0;
        a8.l_2 currentDate = startDate;
        while (endDate != null && currentDate.compareTo(endDate) <= 0) {
            long seconds2 = findSecondsForDate(dailyStatistics, currentDate);
            if (seconds2 >= 0) {
                // Seconds become float minutes: 5400 seconds on the third day is stored as key 2
                // with value 90.0.
                dataPoints2.put(Integer.valueOf(index), Float.valueOf(((float) seconds2) / 60.0f));
            }
            currentDate = DateExtensionsKt.addDays(currentDate, 1);
            index++;
        }
        // The theme's chart line colour, read through a3_2 from the composer, seeds both ends of
        // the gradient through t0_2.m, once with 0.2f and once with 0.05f.
        long textColor = ThemeColors.getChartLineColor(a3_2.a.a(composer, a3_2.b));
        BarFill.Gradient barFill = new BarFill.Gradient(t0_2.m(textColor, 0.2f, 0.0f, 0.0f, 0.0f, 14, null), t0_2.m(textColor, 0.05f, 0.0f, 0.0f, 0.0f, 14, null));
        // The chart kit's bar set takes the points and the fill only (no border style, no tooltip).
        BarDataSet dataSet = new BarDataSet(dataPoints2, barFill);
        if (C_2.j()) {
            C_2.m();
        }
        return dataSet;
    }

    /**
     * Builds a Tooltip for one bar. point is looked up in map and unboxed with Number.floatValue,
     * so point must be one of map's keys. Only point's bits, $changed & 14, are passed on to
     * Tooltip.
     */
    private static final I_2 createRealDataSet$lambda$5$lambda$4(Map map, a8.l_2 startDate, int point, r_2 composer, int $changed) {
        // When the caller left point's bit slot (mask 6) clear, composer.i(point) decides whether
        // 4 or 2 is recorded there.
        if (($changed & 6) == 0) {
            $changed |= composer.i(point) ? 4 : 2;
        }
        // Mask 19 covers bit 0, point's bits and bit 4. The first argument to composer.C is false
        // only when those bits equal exactly 18. When C returns false, the body is replaced by
        // composer.A().
        if (!composer.C(($changed & 19) != 18, $changed & 1)) {
            composer.A();
        } else {
            if (C_2.j()) {
                C_2.n(1702554813, $changed, -1, "com.midabex.pregnancy.ui.tools.landador.statistics.createRealDataSet.<anonymous> (LandadorDurationChart.kt:98)");
            }
            Object value = map.get(Integer.valueOf(point));
            t_2.c(value);
            Tooltip(point, ((Number) value).floatValue(), startDate, composer, $changed & 14);
            if (C_2.j()) {
                C_2.m();
            }
        }
        return I_2.a;
    }

    /**
     * Lays out the duration text, then an element sized by h1_2.r, then the date text for one day
     * index. Each parameter has its own bit slot in $dirty: dayIndex under 6, durationMinutes
     * under 48 and startDate under 384. A slot the caller left clear gets the higher code (4, 32
     * or 256) when composer2's check on that argument returns true, and the lower code (2, 16 or
     * 128) otherwise.
     */
    private static final void Tooltip(final int dayIndex, final float durationMinutes, final a8.l_2 startDate, r_2 composer, final int $changed) {
        r_2 composer2 = composer.r(-1736857594);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty = (composer2.i(dayIndex) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer2.h(durationMinutes) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer2.l(startDate) ? 256 : 128;
        }
        // 147 is bit 0 plus the three lower codes. The first argument to composer2.C is false only
        // when $dirty holds exactly 146 there, meaning every slot is at its lower code and bit 0
        // is clear.
        if (!composer2.C(($dirty & 147) != 146, $dirty & 1)) {
            composer2.A();
        } else {
            if (C_2.j()) {
                C_2.n(-1736857594, $dirty, -1, "com.midabex.pregnancy.ui.tools.landador.statistics.Tooltip (LandadorDurationChart.kt:104)");
            }
            Context localContext = (Context) composer2.W(AndroidCompositionLocals_androidKt.d());
            o_2.a_2 modifierCompanion = o_2.a_5;
            // The same spacing of 2 is used as the second padding argument and as the size passed
            // to h1_2.r between the two texts.
            float spacing = 2;
            float verticalPadding = i_2.f(spacing);
            o_2 paddedModifier = O0_2.o(modifierCompanion, i_2.f(4), verticalPadding);
            r0.e_2.b_2 verticalAlignment = r0.e_2.a.g();
            P_2 measurePolicy = u_2.a(e_2.a.h(), verticalAlignment, composer2, 48);
            int $composer = Long.hashCode(m_2.b(composer2, 0));
            O_2 $composer2 = composer2.H();
            o_2 materialized = k_2.f(composer2, paddedModifier);
            g_2.a_2 composeUiNode = g_2.Z7;
            a_2 nodeConstructor = composeUiNode.b();
            if (composer2.v() == null) {
                m_2.d();
            }
            composer2.t();
            if (composer2.n()) {
                composer2.E(nodeConstructor);
            } else {
                composer2.J();
            }
            r_2 updater = w2_2.b(composer2);
            w2_2.f(updater, measurePolicy, composeUiNode.f());
            w2_2.f(updater, $composer2, composeUiNode.h());
            w2_2.c(updater, $composer, composeUiNode.c());
            w2_2.d(updater, composeUiNode.a());
            w2_2.f(updater, materialized, composeUiNode.g());
            y_2 rowLayoutDefaults = y_2.a;
            // Minutes are turned back into whole seconds for DurationFormatter.format: 90.5
            // minutes becomes (int) 5430.0, which is 5430, and any fraction of a second is
            // truncated.
            String durationText = DurationFormatter.INSTANCE.format(localContext, (int) (60 * durationMinutes));
            long size = x_2.g(15);
            e1.r_2 composeFontFamily = e1.r_2.b.b();
            t0_2.a_2 toolTipDefaults = t0_2.b;
            a6_2.l(durationText, null, toolTipDefaults.h(), null, size, null, composeFontFamily, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 1597824, 0, 262058);
            k1_2.a(h1_2.r(modifierCompanion, i_2.f(spacing)), composer2, 6);
            // Unlike the axis labels, this formats every index, odd ones included: index 3 gives
            // startDate plus three days.
            String dateLabel = PregnancyHelper.INSTANCE.formatMonthDayNumeric(DateExtensionsKt.addDays(startDate, dayIndex));
            a6_2.l(dateLabel, null, toolTipDefaults.h(), null, x_2.g(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 24960, 0, 262122);
            composer2.R();
            if (C_2.j()) {
                C_2.m();
            }
        }
        // When y() returns null, nothing is registered. Otherwise the lambda calls Tooltip again
        // with this call's final arguments and with $changed | 1 passed through p1_2.a.
        L1_2 scope = composer2.y();
        if (scope != null) {
            scope.a((scopeComposer, force) -> {
                return LandadorDurationChartKt.Tooltip$lambda$7(dayIndex, durationMinutes, startDate, $changed, (r_2) scopeComposer, ((Integer) force).intValue());
            });
        }
    }

    private static final I_2 Tooltip$lambda$7(int dayIndex, float durationMinutes, a8.l_2 startDate, int $changed, r_2 composer, int $force) {
        Tooltip(dayIndex, durationMinutes, startDate, composer, p1_2.a($changed | 1));
        return I_2.a;
    }

    private static final I_2 LandadorDurationChart$lambda$0(List list, int $changed, r_2 composer, int $force) {
        LandadorDurationChart(list, composer, p1_2.a($changed | 1));
        return I_2.a;
    }

    /**
     * dailyStatistics may be in any order. Entries dated more than 13 days after the earliest date
     * are not drawn, and a day without an entry shows no bar.
     */
    public static final void LandadorDurationChart(final List<LandadorStatistics> dailyStatistics, r_2 composer, final int $changed) {
        t_2.f(dailyStatistics, "dailyStatistics");
        r_2 composer2 = composer.r(-1625651971);
        // Taken before the column below is started; the no-data branch passes it to composer2.D.
        int marker = composer2.c();
        int $dirty = $changed;
        // A single slot, mask 6, records dailyStatistics. If the caller left it clear, it gets 4
        // when composer2.l(dailyStatistics) is true and 2 otherwise.
        if (($changed & 6) == 0) {
            $dirty = (composer2.l(dailyStatistics) ? 4 : 2) | $changed;
        }
        // The first argument to composer2.C is false only when the slot bits equal 2 with bit 0
        // clear. A false result skips everything up to the scope registration and calls
        // composer2.A() instead.
        if (composer2.C((($dirty & 3) != 2 ? 1 : 0) != 0, $dirty & 1)) {
            if (C_2.j()) {
                C_2.n(-1625651971, $dirty, -1, "com.midabex.pregnancy.ui.tools.landador.statistics.LandadorDurationChart (LandadorDurationChart.kt:44)");
            }
            final Context context = (Context) composer2.W(AndroidCompositionLocals_androidKt.d());
            o_2.a_2 entrypointInstance = o_2.a_5;
            P_2 measurePolicy = u_2.a(e_2.a.h(), r0.e_2.a.k(), composer2, 0);
            int j = Long.hashCode(m_2.b(composer2, 0));
            O_2 compositionLocalMap = composer2.H();
            o_2 materialized = k_2.f(composer2, entrypointInstance);
            g_2.a_2 composeUiNode = g_2.Z7;
            a_2 nodeFactory = composeUiNode.b();
            if (composer2.v() == null) {
                m_2.d();
            }
            composer2.t();
            if (composer2.n()) {
                composer2.E(nodeFactory);
            } else {
                composer2.J();
            }
            r_2 composerImpl = w2_2.b(composer2);
            w2_2.f(composerImpl, measurePolicy, composeUiNode.f());
            w2_2.f(composerImpl, compositionLocalMap, composeUiNode.h());
            w2_2.c(composerImpl, j, composeUiNode.c());
            w2_2.d(composerImpl, composeUiNode.a());
            w2_2.f(composerImpl, materialized, composeUiNode.g());
            y_2 rowLayoutDefaults = y_2.a;
            composer2.V(622637410);
            // Upper-casing with Locale.ROOT gives the same title on every device locale. Under
            // Turkish rules, for example, i would otherwise become a dotted capital.
            String title = V0.h_2.c(ResourceIds.landadorDurationTitle, composer2, 0);
            Locale locale = Locale.ROOT;
            String strUpperCase = title.toUpperCase(locale);
            t_2.e(strUpperCase, "toUpperCase(...)");
            o_2 titleModifier = O0_2.r(h1_2.h(entrypointInstance, 0.0f, 1, null), 0.0f, 0.0f, 0.0f, i_2.f(4), 7, null);
            long size = x_2.g(16);
            e1.r_2 composeFontFamily = e1.r_2.b.b();
            a6_2.l(strUpperCase, titleModifier, 0L, null, size, null, composeFontFamily, null, 0L, null, j_2.h(j_2.b.a()), 0L, 0, false, 0, 0, null, null, composer2, 1597488, 0, 261036);
            // earliestDate returns null for an empty list, and that selects the no-data branch
            // instead of the chart.
            a8.l_2 earliest = earliestDate(dailyStatistics);
            if (earliest != null) {
                composer2.V(622991739);
                final a8.l_2 startDate = earliest;
                composer2.K();
                // Thirteen days after the start gives a fourteen-day inclusive window with indices
                // 0 to 13. The same 13 is also XAxis's first argument.
                a8.l_2 endDate = DateExtensionsKt.addDays(startDate, 13);
                // Shifts the dailyStatistics bits left by six into mask 896, the slot of
                // createRealDataSet's third parameter, just as Tooltip's third parameter sits
                // under 384. A dirty value of 4 becomes 256.
                BarDataSet dataSet = createRealDataSet(startDate, endDate, dailyStatistics, composer2, ($dirty << 6) & 896);
                Collection valuesList = dataSet.getData().values();
                t_2.e(valuesList, "<get-values>(...)");
                // The largest minutes value is used, or 1 when l7.u_2.r0 returns null. Math.ceil
                // makes it whole, so 47.5 becomes 48. That value is both the YAxis upper argument
                // and computeYAxisStep's input, which gives a step of 10.
                Float maxValue = l7.u_2.r0((Iterable) valuesList);
                float ceil = (float) Math.ceil(maxValue != null ? maxValue.floatValue() : 1.0f);
                o_2 chartModifier = h1_2.i(entrypointInstance, i_2.f(280));
                // The label lambda captures startDate. It is therefore rebuilt and stored when
                // composer2.l(startDate) is true or when composer2.g() returns the r_2.a.a()
                // value; otherwise the cached lambda is reused.
                boolean changed = composer2.l(startDate);
                Object value = composer2.g();
                if (changed || value == r_2.a.a()) {
                    y7.l_2 labelFormatter = (y7.l_2) index -> formatAxisLabel(startDate, (Integer) index);
                    composer2.L(labelFormatter);
                    value = labelFormatter;
                }
                XAxis xAxis = new XAxis(13, 0.0f, null, 0.0f, (y7.l_2) value, 14, null);
                float yAxisStep = computeYAxisStep(ceil);
                String strUpperCase2 = V0.h_2.c(ResourceIds.landadorDurationAxisLabel, composer2, 0).toUpperCase(locale);
                t_2.e(strUpperCase2, "toUpperCase(...)");
                // The y-axis formatter is cached the same way, keyed on context because
                // formatMinutes captures it.
                boolean contextChanged = composer2.l(context);
                Object minutesFormatter = composer2.g();
                if (contextChanged || minutesFormatter == r_2.a.a()) {
                    y7.l_2 formatter = (y7.l_2) minutes -> formatMinutes(context, (Float) minutes);
                    composer2.L(formatter);
                    minutesFormatter = formatter;
                }
                YAxis yAxis = new YAxis(0.0f, ceil, yAxisStep, strUpperCase2, 0.0f, (y7.l_2) minutesFormatter, 17, null);
                ChartKt.chart(chartModifier, l7.u_2.e(dataSet), xAxis, yAxis, null, 0L, composer2, (BarDataSet.$stable << 3) | 6, 48);
                composer2.K();
                composer2.R();
                if (C_2.j()) {
                    C_2.m();
                }
            } else {
                composer2.V(622942728);
                NoDataMessage(composer2, 0);
                // leaves the column early, so the open groups are closed up to the saved marker
                composer2.D(marker);
                if (C_2.j()) {
                    C_2.m();
                }
            }
        } else {
            composer2.A();
        }
        L1_2 scope = composer2.y();
        if (scope != null) {
            scope.a((scopeComposer, force) -> {
                return LandadorDurationChartKt.LandadorDurationChart$lambda$0(dailyStatistics, $changed, (r_2) scopeComposer, ((Integer) force).intValue());
            });
        }
    }

    /**
     * Truncates toward zero before formatting, so a tick at 47.9 minutes is shown as 47.
     */
    private static final String formatMinutes(Context localContext, float f) {
        return DurationFormatter.INSTANCE.formatMinutes(localContext, (int) f);
    }

    private static final I_2 NoDataMessage$lambda$8(int $changed, r_2 composer, int $force) {
        NoDataMessage(composer, p1_2.a($changed | 1));
        return I_2.a;
    }

    /**
     * Shows the landadorNoData image above the landadorNoData text. With no parameters,
     * composer2.C's first argument depends only on whether $changed is non-zero.
     */
    private static final void NoDataMessage(r_2 composer, final int $changed) {
        r_2 composer2 = composer.r(817231344);
        if (!composer2.C(($changed != 0 ? 1 : 0) != 0, $changed & 1)) {
            composer2.A();
        } else {
            if (C_2.j()) {
                C_2.n(817231344, $changed, -1, "com.midabex.pregnancy.ui.tools.landador.statistics.NoData (LandadorDurationChart.kt:147)");
            }
            o_2.a_2 modifierCompanion = o_2.a_5;
            o_2 fillWidth = h1_2.h(modifierCompanion, 0.0f, 1, null);
            P_2 measurePolicy = u_2.a(e_2.a.c(), r0.e_2.a.g(), composer2, 54);
            int $composer = Long.hashCode(m_2.b(composer2, 0));
            O_2 $composer2 = composer2.H();
            o_2 materialized = k_2.f(composer2, fillWidth);
            g_2.a_2 composeUiNode = g_2.Z7;
            a_2 nodeConstructor = composeUiNode.b();
            if (composer2.v() == null) {
                m_2.d();
            }
            composer2.t();
            if (composer2.n()) {
                composer2.E(nodeConstructor);
            } else {
                composer2.J();
            }
            r_2 updater = w2_2.b(composer2);
            w2_2.f(updater, measurePolicy, composeUiNode.f());
            w2_2.f(updater, $composer2, composeUiNode.h());
            w2_2.c(updater, $composer, composeUiNode.c());
            w2_2.d(updater, composeUiNode.a());
            w2_2.f(updater, materialized, composeUiNode.g());
            y_2 rowLayoutDefaults = y_2.a;
            l0_2.c(V0.d_2.c(DrawableIds.landadorNoData, composer2, 0), "", h1_2.r(O0_2.r(modifierCompanion, 0.0f, i_2.f(44), 0.0f, 0.0f, 13, null), i_2.f(100)), null, null, 0.0f, null, composer2, c_2.g | 432, 120);
            a6_2.l(V0.h_2.c(ResourceIds.landadorNoData, composer2, 0), O0_2.r(modifierCompanion, 0.0f, i_2.f(16), 0.0f, i_2.f(32), 5, null), 0L, null, x_2.g(15), null, null, null, 0L, null, j_2.h(j_2.b.a()), 0L, 0, false, 0, 0, null, null, composer2, 24624, 0, 261100);
            composer2.R();
            if (C_2.j()) {
                C_2.m();
            }
        }
        // Like Tooltip's, this lambda calls NoDataMessage again with $changed | 1 passed through
        // p1_2.a.
        L1_2 scope = composer2.y();
        if (scope != null) {
            scope.a((scopeComposer, force) -> {
                return LandadorDurationChartKt.NoDataMessage$lambda$8($changed, (r_2) scopeComposer, ((Integer) force).intValue());
            });
        }
    }
}
