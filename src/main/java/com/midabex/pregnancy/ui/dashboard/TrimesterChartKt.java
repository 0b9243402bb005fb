/*
 * Draws a card with a pregnancy chart for a given week: a header row, then one row per trimester
 * holding the trimester number, a column of three month cells and a column of three week rows with
 * numbered week boxes, followed by an optional due-date line. TrimesterChartCard is the only
 * public drawing entry. It routes through cardContent into TrimesterChart and DueDateText, and
 * TrimesterChart in turn calls Header, Trimester, Month, WeekRow, Week and Empty. Each of these
 * functions builds a changed mask with one two-bit slot per parameter, runs or skips its body
 * through C, and passes a lambda to y(). That lambda goes through a public invoke* bridge to a
 * private restart* method, which calls the function again. Colours come from ThemeColors through
 * getRowColor and getTrimesterColor. The current month is marked by background colour and the
 * current week by border colour.
 */
package com.midabex.pregnancy.ui.dashboard;

import A.O0_2;
import A.a1_2;
import A.d1_2;
import A.e1_2;
import A.h1_2;
import A.n_2;
import A.o0_2;
import A.q0_2;
import A.t_2;
import A.u_2;
import A.y_2;

import I.h_2;

import O0.P_2;

import Q0.g_2;

import Z.a3_2;
import Z.a6_2;

import a8.l_2;

import app.analytics.AnalyticsTracker;
import app.analytics.UserAction;

import c0.C_2;
import c0.L1_2;
import c0.O_2;
import c0.m_2;
import c0.p1_2;
import c0.r_2;
import c0.w2_2;

import app.ui.common.CardKt;

import app.ActivityContextHolder;
import core.PremiumManager;
import app.UserPreferences;

import k7.I_2;

import m1.i_2;

import r0.e_2;
import r0.o_2;

import res.Strings;

import ui.theme.ThemeColors;

import u.j_2;
import u.p_2;

import app.date.units.PregnancyHelper;

import v0.f_2;

import y0.t0_2;

import y7.q_2;

/**
 * Has no fields and is never instantiated. All state lives in the r_2 objects passed down the
 * calls and in the singletons that onCardClick and getDueDateText read.
 */
public abstract class TrimesterChartKt {
    /**
     * Calls Header again with the same row scope, text and weight. The saved changed mask has bit
     * 0 ORed in and goes through p1_2.a first. Returns I_2.a so it fits the lambda shape used by
     * invokeRestartHeader.
     */
    private static final I_2 restartHeader(d1_2 rowScope, String text, float weight, int changed, r_2 composer, int ignored) {
        Header(rowScope, text, weight, composer, p1_2.a(changed | 1));
        return I_2.a;
    }

    /**
     * Draws one month cell in a trimester row's month column. It is a box whose background depends
     * on the month's group and on whether it is currentMonth, with the month number centred at
     * size 14.
     */
    private static final void Month(A.x_2 columnScope, int month, int currentMonth, r_2 composer, int changed) {
        int dirty = changed;
        r_2 restartComposer = composer.r(-84075952);
        // Each parameter owns a two-bit slot: 0x6 for the scope, 0x30 for month and 0x180 for
        // currentMonth. A slot the caller already filled is kept, and an empty one is filled from
        // the check with the higher or lower value. TrimesterChart passes 54 (0x6 | 0x30), so only
        // currentMonth is checked here.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.T(columnScope) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.i(month) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.i(currentMonth) ? 256 : 128;
        }
        // 146 is 0x92, which is 2 + 16 + 128, the lower value in all three slots. The first
        // argument is false only in that case, and bit 0 of the mask goes in as the second
        // argument. When C returns false the else branch calls A and nothing is drawn.
        if (restartComposer.C((dirty & 0x93) != 146, dirty & 1)) {
            if (C_2.j()) {
                C_2.n(-84075952, dirty, -1, "com.sampleapps.pregnancy.ui.dashboard.Month (TrimesterChart.kt:165)");
            }
            // getAgeGroupByMonth supplies the group that getRowColor switches on. Example: month 5
            // with currentMonth 5 gets the current-row variant of month 5's group, while month 4
            // in the same column gets the plain variant.
            long rowColor = getRowColor(PregnancyHelper.INSTANCE.getAgeGroupByMonth(month), month == currentMonth, restartComposer, 0);
            o_2 fillModifier = h1_2.g(A.x_2.b(columnScope, o_2.a_5, 1.0F, false, 2, null), 1.0F);
            // Trimester and WeekRow use the same 0.5 start/end values and the same value of 1 in
            // the third place. Neighbouring cells in a row therefore share the same edges, and
            // changing one copy without the others misaligns the grid.
            float half = (float) 0.5;
            float startPadding = i_2.f(half);
            float endPadding = i_2.f(half);
            o_2 backgroundModifier = j_2.d(O0_2.r(fillModifier, startPadding, i_2.f(1), endPadding, 0.0F, 8, null), rowColor, null, 2, null);
            P_2 measurePolicy = n_2.i(e_2.a.e(), false);
            // This block, up to the five w2_2 calls, repeats for every container in the file. It
            // collects the measure policy, key hash, locals and materialized modifier, opens with
            // t(), and takes E(constructor) when n() is true or J() otherwise. It then writes the
            // values through the updater, and a matching R() after the content closes it.
            int keyHash = Long.hashCode(m_2.b(restartComposer, 0));
            O_2 locals = restartComposer.H();
            o_2 materialized = r0.k_2.f(restartComposer, backgroundModifier);
            g_2.a_2 node = g_2.Z7;
            y7.a_2 constructor = node.b();
            if (restartComposer.v() == null) {
                m_2.d();
            }
            restartComposer.t();
            if (restartComposer.n()) {
                restartComposer.E(constructor);
            } else {
                restartComposer.J();
            }
            r_2 updater = w2_2.b(restartComposer);
            w2_2.f(updater, measurePolicy, node.f());
            w2_2.f(updater, locals, node.h());
            w2_2.c(updater, keyHash, node.c());
            w2_2.d(updater, node.a());
            w2_2.f(updater, materialized, node.g());
            t_2 boxScope = t_2.a;
            // The cell shows only the month number. Its text colour comes from ThemeColors for the
            // current theme, unlike Trimester, which passes a fixed t0_2 colour.
            String label = String.valueOf(month);
            int centerAlign = l1.j_2.b.a();
            long fontSize = m1.x_2.g(14);
            a6_2.l(label, null, ThemeColors.getMonthText(a3_2.a.a(restartComposer, a3_2.b)), null, fontSize, null, null, null, 0L, null, l1.j_2.h(centerAlign), 0L,
                    0, false, 0, 0, null, null, restartComposer, 24576, 0, 261098);
            // Closes the box opened by t(). Removing it would leave the box unbalanced against the
            // t() above.
            restartComposer.R();
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            restartComposer.A();
        }
        // y() may return null, and then no lambda is registered. Otherwise the lambda captures the
        // original arguments and the caller's changed mask, not dirty, and reaches restartMonth
        // through invokeRestartMonth.
        L1_2 scope = restartComposer.y();
        if (scope != null) {
            scope.a((nextComposer, nextChanged) -> invokeRestartMonth(columnScope, month, currentMonth, changed, (r_2) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Re-enters Month with the same scope and numbers, ORing bit 0 into the saved mask before
     * p1_2.a.
     */
    private static final I_2 restartMonth(A.x_2 columnScope, int month, int currentMonth, int changed, r_2 composer, int ignored) {
        Month(columnScope, month, currentMonth, composer, p1_2.a(changed | 1));
        return I_2.a;
    }

    /**
     * Draws the left cell of a trimester row: a box in getTrimesterColor's colour showing the
     * trimester number at size 22. TrimesterChart passes weight 2.0F, the same weight as the first
     * header, so this cell sits under that header.
     */
    private static final void Trimester(d1_2 rowScope, int trimester, float weight, r_2 composer, int changed) {
        int dirty = changed;
        r_2 restartComposer = composer.r(1812889510);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.T(rowScope) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.i(trimester) ? 32 : 16;
        }
        // The third slot holds the float weight, so it is checked with h instead of i, which the
        // int trimester uses.
        int flags = (changed & 0x180) == 0 ? dirty | (restartComposer.h(weight) ? 256 : 128) : dirty;
        if (restartComposer.C((flags & 0x93) != 146, flags & 1)) {
            if (C_2.j()) {
                C_2.n(1812889510, flags, -1, "com.sampleapps.pregnancy.ui.dashboard.Trimester (TrimesterChart.kt:151)");
            }
            o_2 weighted = d1_2.b(rowScope, h1_2.c(o_2.a_5, 1.0F), weight, false, 2, null);
            float half = (float) 0.5;
            float startPadding = i_2.f(half);
            float endPadding = i_2.f(half);
            // Shifting right by 3 moves the trimester slot (0x30) into the low slot (0x6) that
            // getTrimesterColor reads for its first parameter. With 438 from TrimesterChart, 438
            // >> 3 is 54 (0x36), and & 0xe leaves 6.
            o_2 backgroundModifier = j_2.d(O0_2.r(weighted, startPadding, i_2.f(1), endPadding, 0.0F, 8, null), getTrimesterColor(trimester, restartComposer, flags >> 3 & 0xe), null, 2, null);
            P_2 measurePolicy = n_2.i(e_2.a.e(), false);
            int keyHash = Long.hashCode(m_2.b(restartComposer, 0));
            O_2 locals = restartComposer.H();
            o_2 materialized = r0.k_2.f(restartComposer, backgroundModifier);
            g_2.a_2 node = g_2.Z7;
            y7.a_2 constructor = node.b();
            if (restartComposer.v() == null) {
                m_2.d();
            }
            restartComposer.t();
            if (restartComposer.n()) {
                restartComposer.E(constructor);
            } else {
                restartComposer.J();
            }
            r_2 updater = w2_2.b(restartComposer);
            w2_2.f(updater, measurePolicy, node.f());
            w2_2.f(updater, locals, node.h());
            w2_2.c(updater, keyHash, node.c());
            w2_2.d(updater, node.a());
            w2_2.f(updater, materialized, node.g());
            t_2 boxScope = t_2.a;
            // Only the number is shown. A trimester value outside 1 to 3 still draws, in the third
            // colour, because getTrimesterColor treats every value other than 1 and 2 that way.
            String label = String.valueOf(trimester);
            int centerAlign = l1.j_2.b.a();
            long fontSize = m1.x_2.g(22);
            a6_2.l(label, null, t0_2.b.h(), null, fontSize, null, null, null, 0L, null, l1.j_2.h(centerAlign), 0L, 0, false, 0, 0, null,
                    null, restartComposer, 24960, 0, 261098);
            restartComposer.R();
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            restartComposer.A();
        }
        // Registers the same kind of lambda as Month, holding the caller's mask and routing
        // through invokeRestartTrimester.
        L1_2 scope = restartComposer.y();
        if (scope != null) {
            scope.a((nextComposer, nextChanged) -> invokeRestartTrimester(rowScope, trimester, weight, changed, (r_2) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Re-enters Trimester with the original arguments and bit 0 ORed into the saved mask.
     */
    private static final I_2 restartTrimester(d1_2 rowScope, int trimester, float weight, int changed, r_2 composer, int ignored) {
        Trimester(rowScope, trimester, weight, composer, p1_2.a(changed | 1));
        return I_2.a;
    }

    /**
     * Builds the grid for currentWeek: an outer column holding a header row and three trimester
     * rows. Each trimester row holds a Trimester cell, a column of three Month cells and a column
     * of three WeekRows. With a single parameter, only slot 0x6 and bit 0 take part in the skip
     * check.
     */
    private static final void TrimesterChart(int currentWeek, r_2 composer, int changed) {
        int dirty = changed;
        r_2 restartComposer = composer.r(13352390);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.i(currentWeek) ? 4 : 2) | changed;
        }
        // With one slot, 2 in the low two bits is the lower value with bit 0 clear, and only that
        // case makes the first argument false.
        if (restartComposer.C((dirty & 3) != 2, dirty & 1)) {
            if (C_2.j()) {
                C_2.n(13352390, dirty, -1, "com.sampleapps.pregnancy.ui.dashboard.TrimesterChart (TrimesterChart.kt:78)");
            }
            // Computed once per pass and handed to every Month and WeekRow. Weeks are instead
            // compared with currentWeek directly inside Week.
            int currentMonth = PregnancyHelper.INSTANCE.getMonthByWeek(currentWeek);
            o_2.a_2 modifier = o_2.a_5;
            // The same 16 feeds both the offset in O0_2.r and the h_2.c shape given to f_2.a.
            float padding = 16;
            o_2 columnModifier = f_2.a(O0_2.r(modifier, 0.0F, i_2.f(padding), 0.0F, 0.0F, 13, null), h_2.c(i_2.f(padding)));
            A.e_2 arrangement = A.e_2.a;
            A.e_2.m_2 topArrangement = arrangement.h();
            e_2.a_2 alignment = e_2.a;
            P_2 columnPolicy = u_2.a(topArrangement, alignment.k(), restartComposer, 0);
            int columnKeyHash = Long.hashCode(m_2.b(restartComposer, 0));
            O_2 columnLocals = restartComposer.H();
            o_2 columnMaterialized = r0.k_2.f(restartComposer, columnModifier);
            g_2.a_2 node = g_2.Z7;
            y7.a_2 columnConstructor = node.b();
            if (restartComposer.v() == null) {
                m_2.d();
            }
            restartComposer.t();
            if (restartComposer.n()) {
                restartComposer.E(columnConstructor);
            } else {
                restartComposer.J();
            }
            r_2 columnUpdater = w2_2.b(restartComposer);
            w2_2.f(columnUpdater, columnPolicy, node.f());
            w2_2.f(columnUpdater, columnLocals, node.h());
            w2_2.c(columnUpdater, columnKeyHash, node.c());
            w2_2.d(columnUpdater, node.a());
            w2_2.f(columnUpdater, columnMaterialized, node.g());
            y_2 columnScope = y_2.a;
            // Header row container. Its policy comes from a1_2.b, the same call every trimester
            // row and WeekRow uses.
            P_2 headerPolicy = a1_2.b(arrangement.g(), alignment.l(), restartComposer, 0);
            int headerKeyHash = Long.hashCode(m_2.b(restartComposer, 0));
            O_2 headerLocals = restartComposer.H();
            o_2 headerMaterialized = r0.k_2.f(restartComposer, modifier);
            y7.a_2 headerConstructor = node.b();
            if (restartComposer.v() == null) {
                m_2.d();
            }
            restartComposer.t();
            if (restartComposer.n()) {
                restartComposer.E(headerConstructor);
            } else {
                restartComposer.J();
            }
            r_2 headerUpdater = w2_2.b(restartComposer);
            w2_2.f(headerUpdater, headerPolicy, node.f());
            w2_2.f(headerUpdater, headerLocals, node.h());
            w2_2.c(headerUpdater, headerKeyHash, node.c());
            w2_2.d(headerUpdater, node.a());
            w2_2.f(headerUpdater, headerMaterialized, node.g());
            // One row scope and one column scope (columnScope, taken from y_2.a above) are reused
            // for every row and month column below. No per-row scope object is created.
            d1_2 rowScope = (d1_2) e1_2.a;
            // Weights 2.0, 1.5 and 5.0 set the three column widths. The same numbers are used for
            // each Trimester cell, months column and weeks column below, so the headers sit over
            // their columns. Out of a total of 8.5, the week column gets 5/8.5, about 59 percent.
            // The mask 390 is 0x186, so only the text slot is checked in Header.
            Header(rowScope, V0.h_2.c(Strings.trimester, restartComposer, 0), 2.0F, restartComposer, 390);
            Header(rowScope, V0.h_2.c(Strings.month, restartComposer, 0), 1.5F, restartComposer, 390);
            Header(rowScope, V0.h_2.c(Strings.week, restartComposer, 0), 5.0F, restartComposer, 390);
            // Closes the header row before the first trimester row opens.
            restartComposer.R();
            // All three trimester rows use maxHeight and rowSpacing the same way. An edit to one
            // row's modifier chain has to be copied to the other two to keep them alike.
            q0_2 maxHeight = q0_2.Max;
            o_2 firstRowHeight = o0_2.a(modifier, maxHeight);
            float rowSpacing = 1;
            o_2 firstRowModifier = O0_2.r(firstRowHeight, 0.0F, i_2.f(rowSpacing), 0.0F, 0.0F, 13, null);
            P_2 firstRowPolicy = a1_2.b(arrangement.g(), alignment.l(), restartComposer, 0);
            int firstRowKeyHash = Long.hashCode(m_2.b(restartComposer, 0));
            O_2 firstRowLocals = restartComposer.H();
            o_2 firstRowMaterialized = r0.k_2.f(restartComposer, firstRowModifier);
            y7.a_2 firstRowConstructor = node.b();
            if (restartComposer.v() == null) {
                m_2.d();
            }
            restartComposer.t();
            if (restartComposer.n()) {
                restartComposer.E(firstRowConstructor);
            } else {
                restartComposer.J();
            }
            r_2 firstRowUpdater = w2_2.b(restartComposer);
            w2_2.f(firstRowUpdater, firstRowPolicy, node.f());
            w2_2.f(firstRowUpdater, firstRowLocals, node.h());
            w2_2.c(firstRowUpdater, firstRowKeyHash, node.c());
            w2_2.d(firstRowUpdater, node.a());
            w2_2.f(firstRowUpdater, firstRowMaterialized, node.g());
            // 438 is 0x1B6, with all three slots filled. Trimester therefore checks none of its
            // arguments, which are constants here.
            Trimester(rowScope, 1, 2.0F, restartComposer, 438);
            // The months column takes weight 1.5, matching the second header.
            o_2 firstMonthsModifier = d1_2.b(rowScope, modifier, 1.5F, false, 2, null);
            P_2 firstMonthsPolicy = u_2.a(arrangement.h(), alignment.k(), restartComposer, 0);
            int firstMonthsKeyHash = Long.hashCode(m_2.b(restartComposer, 0));
            O_2 firstMonthsLocals = restartComposer.H();
            o_2 firstMonthsMaterialized = r0.k_2.f(restartComposer, firstMonthsModifier);
            y7.a_2 firstMonthsConstructor = node.b();
            if (restartComposer.v() == null) {
                m_2.d();
            }
            restartComposer.t();
            if (restartComposer.n()) {
                restartComposer.E(firstMonthsConstructor);
            } else {
                restartComposer.J();
            }
            r_2 firstMonthsUpdater = w2_2.b(restartComposer);
            w2_2.f(firstMonthsUpdater, firstMonthsPolicy, node.f());
            w2_2.f(firstMonthsUpdater, firstMonthsLocals, node.h());
            w2_2.c(firstMonthsUpdater, firstMonthsKeyHash, node.c());
            w2_2.d(firstMonthsUpdater, node.a());
            w2_2.f(firstMonthsUpdater, firstMonthsMaterialized, node.g());
            // 54 is 0x36: the scope and month slots are filled, and only currentMonth goes through
            // the check. Months 1 to 3 form this row, 4 to 6 the second and 7 to 9 the third.
            Month(columnScope, 1, currentMonth, restartComposer, 54);
            Month(columnScope, 2, currentMonth, restartComposer, 54);
            Month(columnScope, 3, currentMonth, restartComposer, 54);
            restartComposer.R();
            // The weeks column takes weight 5.0, matching the third header.
            o_2 firstWeeksModifier = d1_2.b(rowScope, modifier, 5.0F, false, 2, null);
            P_2 firstWeeksPolicy = u_2.a(arrangement.h(), alignment.k(), restartComposer, 0);
            int firstWeeksKeyHash = Long.hashCode(m_2.b(restartComposer, 0));
            O_2 firstWeeksLocals = restartComposer.H();
            o_2 firstWeeksMaterialized = r0.k_2.f(restartComposer, firstWeeksModifier);
            y7.a_2 firstWeeksConstructor = node.b();
            if (restartComposer.v() == null) {
                m_2.d();
            }
            restartComposer.t();
            if (restartComposer.n()) {
                restartComposer.E(firstWeeksConstructor);
            } else {
                restartComposer.J();
            }
            r_2 firstWeeksUpdater = w2_2.b(restartComposer);
            w2_2.f(firstWeeksUpdater, firstWeeksPolicy, node.f());
            w2_2.f(firstWeeksUpdater, firstWeeksLocals, node.h());
            w2_2.c(firstWeeksUpdater, firstWeeksKeyHash, node.c());
            w2_2.d(firstWeeksUpdater, node.a());
            w2_2.f(firstWeeksUpdater, firstWeeksMaterialized, node.g());
            // Each WeekRow gets its month, currentMonth for the background, and a body lambda
            // wrapped by k0.m_2.e. The constant passed to k0.m_2.e equals the one in that body's
            // own C_2.n call, so the two change together. The mask 390 fills the month and content
            // slots and leaves currentMonth to be checked.
            WeekRow(1, currentMonth, k0.m_2.e(-1846858953, true,
                    (q_2) (scope, nextComposer, nextChanged) -> invokeMonth1Weeks(currentWeek, (d1_2) scope, (r_2) nextComposer, (Integer) nextChanged),
                    restartComposer, 54), restartComposer, 390);
            WeekRow(2, currentMonth, k0.m_2.e(584355936, true,
                    (q_2) (scope, nextComposer, nextChanged) -> invokeMonth2Weeks(currentWeek, (d1_2) scope, (r_2) nextComposer, (Integer) nextChanged),
                    restartComposer, 54), restartComposer, 390);
            WeekRow(3, currentMonth, k0.m_2.e(-383604993, true,
                    (q_2) (scope, nextComposer, nextChanged) -> invokeMonth3Weeks(currentWeek, (d1_2) scope, (r_2) nextComposer, (Integer) nextChanged),
                    restartComposer, 54), restartComposer, 390);
            // These two R calls close the weeks column and then the first trimester row, in that
            // order.
            restartComposer.R();
            restartComposer.R();
            // The second trimester row has the same shape as the first, with months 4 to 6 and
            // weeks 14 to 27.
            o_2 secondRowModifier = O0_2.r(o0_2.a(modifier, maxHeight), 0.0F, i_2.f(rowSpacing), 0.0F, 0.0F, 13, null);
            P_2 secondRowPolicy = a1_2.b(arrangement.g(), alignment.l(), restartComposer, 0);
            int secondRowKeyHash = Long.hashCode(m_2.b(restartComposer, 0));
            O_2 secondRowLocals = restartComposer.H();
            o_2 secondRowMaterialized = r0.k_2.f(restartComposer, secondRowModifier);
            y7.a_2 secondRowConstructor = node.b();
            if (restartComposer.v() == null) {
                m_2.d();
            }
            restartComposer.t();
            if (restartComposer.n()) {
                restartComposer.E(secondRowConstructor);
            } else {
                restartComposer.J();
            }
            r_2 secondRowUpdater = w2_2.b(restartComposer);
            w2_2.f(secondRowUpdater, secondRowPolicy, node.f());
            w2_2.f(secondRowUpdater, secondRowLocals, node.h());
            w2_2.c(secondRowUpdater, secondRowKeyHash, node.c());
            w2_2.d(secondRowUpdater, node.a());
            w2_2.f(secondRowUpdater, secondRowMaterialized, node.g());
            // Same 438 mask as the first row. Only the trimester number differs.
            Trimester(rowScope, 2, 2.0F, restartComposer, 438);
            o_2 secondMonthsModifier = d1_2.b(rowScope, modifier, 1.5F, false, 2, null);
            P_2 secondMonthsPolicy = u_2.a(arrangement.h(), alignment.k(), restartComposer, 0);
            int secondMonthsKeyHash = Long.hashCode(m_2.b(restartComposer, 0));
            O_2 secondMonthsLocals = restartComposer.H();
            o_2 secondMonthsMaterialized = r0.k_2.f(restartComposer, secondMonthsModifier);
            y7.a_2 secondMonthsConstructor = node.b();
            if (restartComposer.v() == null) {
                m_2.d();
            }
            restartComposer.t();
            if (restartComposer.n()) {
                restartComposer.E(secondMonthsConstructor);
            } else {
                restartComposer.J();
            }
            r_2 secondMonthsUpdater = w2_2.b(restartComposer);
            w2_2.f(secondMonthsUpdater, secondMonthsPolicy, node.f());
            w2_2.f(secondMonthsUpdater, secondMonthsLocals, node.h());
            w2_2.c(secondMonthsUpdater, secondMonthsKeyHash, node.c());
            w2_2.d(secondMonthsUpdater, node.a());
            w2_2.f(secondMonthsUpdater, secondMonthsMaterialized, node.g());
            Month(columnScope, 4, currentMonth, restartComposer, 54);
            Month(columnScope, 5, currentMonth, restartComposer, 54);
            Month(columnScope, 6, currentMonth, restartComposer, 54);
            restartComposer.R();
            o_2 secondWeeksModifier = d1_2.b(rowScope, modifier, 5.0F, false, 2, null);
            P_2 secondWeeksPolicy = u_2.a(arrangement.h(), alignment.k(), restartComposer, 0);
            int secondWeeksKeyHash = Long.hashCode(m_2.b(restartComposer, 0));
            O_2 secondWeeksLocals = restartComposer.H();
            o_2 secondWeeksMaterialized = r0.k_2.f(restartComposer, secondWeeksModifier);
            y7.a_2 secondWeeksConstructor = node.b();
            if (restartComposer.v() == null) {
                m_2.d();
            }
            restartComposer.t();
            if (restartComposer.n()) {
                restartComposer.E(secondWeeksConstructor);
            } else {
                restartComposer.J();
            }
            r_2 secondWeeksUpdater = w2_2.b(restartComposer);
            w2_2.f(secondWeeksUpdater, secondWeeksPolicy, node.f());
            w2_2.f(secondWeeksUpdater, secondWeeksLocals, node.h());
            w2_2.c(secondWeeksUpdater, secondWeeksKeyHash, node.c());
            w2_2.d(secondWeeksUpdater, node.a());
            w2_2.f(secondWeeksUpdater, secondWeeksMaterialized, node.g());
            // The bodies for months 4, 5 and 6 draw weeks 14–17 plus a blank, then 18–22, then
            // 23–27.
            WeekRow(4, currentMonth, k0.m_2.e(-1677715178, true,
                    (q_2) (scope, nextComposer, nextChanged) -> invokeMonth4Weeks(currentWeek, (d1_2) scope, (r_2) nextComposer, (Integer) nextChanged),
                    restartComposer, 54), restartComposer, 390);
            WeekRow(5, currentMonth, k0.m_2.e(753499711, true,
                    (q_2) (scope, nextComposer, nextChanged) -> invokeMonth5Weeks(currentWeek, (d1_2) scope, (r_2) nextComposer, (Integer) nextChanged),
                    restartComposer, 54), restartComposer, 390);
            WeekRow(6, currentMonth, k0.m_2.e(-214461218, true,
                    (q_2) (scope, nextComposer, nextChanged) -> invokeMonth6Weeks(currentWeek, (d1_2) scope, (r_2) nextComposer, (Integer) nextChanged),
                    restartComposer, 54), restartComposer, 390);
            restartComposer.R();
            restartComposer.R();
            // The third trimester row has the same shape, with months 7 to 9 and weeks 28 to 40.
            o_2 thirdRowModifier = O0_2.r(o0_2.a(modifier, maxHeight), 0.0F, i_2.f(rowSpacing), 0.0F, 0.0F, 13, null);
            P_2 thirdRowPolicy = a1_2.b(arrangement.g(), alignment.l(), restartComposer, 0);
            int thirdRowKeyHash = Long.hashCode(m_2.b(restartComposer, 0));
            O_2 thirdRowLocals = restartComposer.H();
            o_2 thirdRowMaterialized = r0.k_2.f(restartComposer, thirdRowModifier);
            y7.a_2 thirdRowConstructor = node.b();
            if (restartComposer.v() == null) {
                m_2.d();
            }
            restartComposer.t();
            if (restartComposer.n()) {
                restartComposer.E(thirdRowConstructor);
            } else {
                restartComposer.J();
            }
            r_2 thirdRowUpdater = w2_2.b(restartComposer);
            w2_2.f(thirdRowUpdater, thirdRowPolicy, node.f());
            w2_2.f(thirdRowUpdater, thirdRowLocals, node.h());
            w2_2.c(thirdRowUpdater, thirdRowKeyHash, node.c());
            w2_2.d(thirdRowUpdater, node.a());
            w2_2.f(thirdRowUpdater, thirdRowMaterialized, node.g());
            Trimester(rowScope, 3, 2.0F, restartComposer, 438);
            o_2 thirdMonthsModifier = d1_2.b(rowScope, modifier, 1.5F, false, 2, null);
            P_2 thirdMonthsPolicy = u_2.a(arrangement.h(), alignment.k(), restartComposer, 0);
            int thirdMonthsKeyHash = Long.hashCode(m_2.b(restartComposer, 0));
            O_2 thirdMonthsLocals = restartComposer.H();
            o_2 thirdMonthsMaterialized = r0.k_2.f(restartComposer, thirdMonthsModifier);
            y7.a_2 thirdMonthsConstructor = node.b();
            if (restartComposer.v() == null) {
                m_2.d();
            }
            restartComposer.t();
            if (restartComposer.n()) {
                restartComposer.E(thirdMonthsConstructor);
            } else {
                restartComposer.J();
            }
            r_2 thirdMonthsUpdater = w2_2.b(restartComposer);
            w2_2.f(thirdMonthsUpdater, thirdMonthsPolicy, node.f());
            w2_2.f(thirdMonthsUpdater, thirdMonthsLocals, node.h());
            w2_2.c(thirdMonthsUpdater, thirdMonthsKeyHash, node.c());
            w2_2.d(thirdMonthsUpdater, node.a());
            w2_2.f(thirdMonthsUpdater, thirdMonthsMaterialized, node.g());
            Month(columnScope, 7, currentMonth, restartComposer, 54);
            Month(columnScope, 8, currentMonth, restartComposer, 54);
            Month(columnScope, 9, currentMonth, restartComposer, 54);
            restartComposer.R();
            o_2 thirdWeeksModifier = d1_2.b(rowScope, modifier, 5.0F, false, 2, null);
            P_2 thirdWeeksPolicy = u_2.a(arrangement.h(), alignment.k(), restartComposer, 0);
            int thirdWeeksKeyHash = Long.hashCode(m_2.b(restartComposer, 0));
            O_2 thirdWeeksLocals = restartComposer.H();
            o_2 thirdWeeksMaterialized = r0.k_2.f(restartComposer, thirdWeeksModifier);
            y7.a_2 thirdWeeksConstructor = node.b();
            if (restartComposer.v() == null) {
                m_2.d();
            }
            restartComposer.t();
            if (restartComposer.n()) {
                restartComposer.E(thirdWeeksConstructor);
            } else {
                restartComposer.J();
            }
            r_2 thirdWeeksUpdater = w2_2.b(restartComposer);
            w2_2.f(thirdWeeksUpdater, thirdWeeksPolicy, node.f());
            w2_2.f(thirdWeeksUpdater, thirdWeeksLocals, node.h());
            w2_2.c(thirdWeeksUpdater, thirdWeeksKeyHash, node.c());
            w2_2.d(thirdWeeksUpdater, node.a());
            w2_2.f(thirdWeeksUpdater, thirdWeeksMaterialized, node.g());
            // The bodies for months 7, 8 and 9 draw weeks 28–31 plus a blank, 32–35 plus a blank,
            // then 36–40.
            WeekRow(7, currentMonth, k0.m_2.e(-1508571403, true,
                    (q_2) (scope, nextComposer, nextChanged) -> invokeMonth7Weeks(currentWeek, (d1_2) scope, (r_2) nextComposer, (Integer) nextChanged),
                    restartComposer, 54), restartComposer, 390);
            WeekRow(8, currentMonth, k0.m_2.e(922643486, true,
                    (q_2) (scope, nextComposer, nextChanged) -> invokeMonth8Weeks(currentWeek, (d1_2) scope, (r_2) nextComposer, (Integer) nextChanged),
                    restartComposer, 54), restartComposer, 390);
            WeekRow(9, currentMonth, k0.m_2.e(-45317443, true,
                    (q_2) (scope, nextComposer, nextChanged) -> invokeMonth9Weeks(currentWeek, (d1_2) scope, (r_2) nextComposer, (Integer) nextChanged),
                    restartComposer, 54), restartComposer, 390);
            // These three R calls close the third weeks column, the third row and the outer column
            // opened at the start. The count must match the t() calls still open.
            restartComposer.R();
            restartComposer.R();
            restartComposer.R();
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            restartComposer.A();
        }
        // Registers the lambda that re-runs the whole grid through invokeRestartTrimesterChart,
        // capturing currentWeek and the caller's mask.
        L1_2 scope = restartComposer.y();
        if (scope != null) {
            scope.a((nextComposer, nextChanged) -> invokeRestartTrimesterChart(currentWeek, changed, (r_2) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Body lambda for month 1's WeekRow: weeks 1 to 4 and then one Empty slot. The row thus has
     * five equal weight-1 slots, like the five-week months, and the boxes line up vertically.
     */
    private static final I_2 month1Weeks(int currentWeek, d1_2 $this$WeekRow, r_2 composer, int changed) {
        z7.t_2.f($this$WeekRow, "$this$WeekRow");
        if ((changed & 6) == 0) {
            changed |= composer.T($this$WeekRow) ? 4 : 2;
        }
        // 0x13 selects bit 0 and the bits 0x2 and 0x10. The first argument to C is false only when
        // they equal 18 (0x12, which is 2 + 16).
        if (composer.C((changed & 0x13) != 18, changed & 1)) {
            if (C_2.j()) {
                C_2.n(-1846858953, changed, -1,
                        "com.sampleapps.pregnancy.ui.dashboard.TrimesterChart.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TrimesterChart.kt:97)");
            }
            // scopeFlags copies the receiver's slot. weekFlags also sets 0x30, so Week skips
            // checking the constant week number but still checks currentWeek, whose 0x180 slot
            // stays 0.
            int scopeFlags = changed & 0xe;
            int weekFlags = scopeFlags | 0x30;
            Week($this$WeekRow, 1, currentWeek, composer, weekFlags);
            Week($this$WeekRow, 2, currentWeek, composer, weekFlags);
            Week($this$WeekRow, 3, currentWeek, composer, weekFlags);
            Week($this$WeekRow, 4, currentWeek, composer, weekFlags);
            // Empty takes only the receiver slot, since it has no other parameter.
            Empty($this$WeekRow, composer, scopeFlags);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer.A();
        }
        return I_2.a;
    }

    /**
     * Body for month 2: weeks 5 to 8 and one Empty slot.
     */
    private static final I_2 month2Weeks(int currentWeek, d1_2 $this$WeekRow, r_2 composer, int changed) {
        z7.t_2.f($this$WeekRow, "$this$WeekRow");
        if ((changed & 6) == 0) {
            changed |= composer.T($this$WeekRow) ? 4 : 2;
        }
        if (composer.C((changed & 0x13) != 18, changed & 1)) {
            if (C_2.j()) {
                C_2.n(584355936, changed, -1,
                        "com.sampleapps.pregnancy.ui.dashboard.TrimesterChart.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TrimesterChart.kt:98)");
            }
            int scopeFlags = changed & 0xe;
            int weekFlags = scopeFlags | 0x30;
            Week($this$WeekRow, 5, currentWeek, composer, weekFlags);
            Week($this$WeekRow, 6, currentWeek, composer, weekFlags);
            Week($this$WeekRow, 7, currentWeek, composer, weekFlags);
            Week($this$WeekRow, 8, currentWeek, composer, weekFlags);
            Empty($this$WeekRow, composer, scopeFlags);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer.A();
        }
        return I_2.a;
    }

    /**
     * Body for month 3: five weeks, 9 to 13, so no Empty is needed.
     */
    private static final I_2 month3Weeks(int currentWeek, d1_2 $this$WeekRow, r_2 composer, int changed) {
        z7.t_2.f($this$WeekRow, "$this$WeekRow");
        if ((changed & 6) == 0) {
            changed |= composer.T($this$WeekRow) ? 4 : 2;
        }
        if (composer.C((changed & 0x13) != 18, changed & 1)) {
            if (C_2.j()) {
                C_2.n(-383604993, changed, -1,
                        "com.sampleapps.pregnancy.ui.dashboard.TrimesterChart.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TrimesterChart.kt:99)");
            }
            // Java binds & tighter than |, so this equals (changed & 0xe) | 0x30, the same value
            // the four-week bodies build in two steps.
            int weekFlags = changed & 0xe | 0x30;
            Week($this$WeekRow, 9, currentWeek, composer, weekFlags);
            Week($this$WeekRow, 10, currentWeek, composer, weekFlags);
            Week($this$WeekRow, 11, currentWeek, composer, weekFlags);
            Week($this$WeekRow, 12, currentWeek, composer, weekFlags);
            Week($this$WeekRow, 13, currentWeek, composer, weekFlags);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer.A();
        }
        return I_2.a;
    }

    /**
     * Body for month 4: weeks 14 to 17 and one Empty slot.
     */
    private static final I_2 month4Weeks(int currentWeek, d1_2 $this$WeekRow, r_2 composer, int changed) {
        z7.t_2.f($this$WeekRow, "$this$WeekRow");
        if ((changed & 6) == 0) {
            changed |= composer.T($this$WeekRow) ? 4 : 2;
        }
        if (composer.C((changed & 0x13) != 18, changed & 1)) {
            if (C_2.j()) {
                C_2.n(-1677715178, changed, -1,
                        "com.sampleapps.pregnancy.ui.dashboard.TrimesterChart.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TrimesterChart.kt:113)");
            }
            int scopeFlags = changed & 0xe;
            int weekFlags = scopeFlags | 0x30;
            Week($this$WeekRow, 14, currentWeek, composer, weekFlags);
            Week($this$WeekRow, 15, currentWeek, composer, weekFlags);
            Week($this$WeekRow, 16, currentWeek, composer, weekFlags);
            Week($this$WeekRow, 17, currentWeek, composer, weekFlags);
            Empty($this$WeekRow, composer, scopeFlags);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer.A();
        }
        return I_2.a;
    }

    /**
     * Body for month 5: weeks 18 to 22, five boxes with no Empty.
     */
    private static final I_2 month5Weeks(int currentWeek, d1_2 $this$WeekRow, r_2 composer, int changed) {
        z7.t_2.f($this$WeekRow, "$this$WeekRow");
        if ((changed & 6) == 0) {
            changed |= composer.T($this$WeekRow) ? 4 : 2;
        }
        if (composer.C((changed & 0x13) != 18, changed & 1)) {
            if (C_2.j()) {
                C_2.n(753499711, changed, -1,
                        "com.sampleapps.pregnancy.ui.dashboard.TrimesterChart.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TrimesterChart.kt:114)");
            }
            int weekFlags = changed & 0xe | 0x30;
            Week($this$WeekRow, 18, currentWeek, composer, weekFlags);
            Week($this$WeekRow, 19, currentWeek, composer, weekFlags);
            Week($this$WeekRow, 20, currentWeek, composer, weekFlags);
            Week($this$WeekRow, 21, currentWeek, composer, weekFlags);
            Week($this$WeekRow, 22, currentWeek, composer, weekFlags);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer.A();
        }
        return I_2.a;
    }

    /**
     * Body for month 6: weeks 23 to 27, five boxes with no Empty.
     */
    private static final I_2 month6Weeks(int currentWeek, d1_2 $this$WeekRow, r_2 composer, int changed) {
        z7.t_2.f($this$WeekRow, "$this$WeekRow");
        if ((changed & 6) == 0) {
            changed |= composer.T($this$WeekRow) ? 4 : 2;
        }
        if (composer.C((changed & 0x13) != 18, changed & 1)) {
            if (C_2.j()) {
                C_2.n(-214461218, changed, -1,
                        "com.sampleapps.pregnancy.ui.dashboard.TrimesterChart.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TrimesterChart.kt:115)");
            }
            int weekFlags = changed & 0xe | 0x30;
            Week($this$WeekRow, 23, currentWeek, composer, weekFlags);
            Week($this$WeekRow, 24, currentWeek, composer, weekFlags);
            Week($this$WeekRow, 25, currentWeek, composer, weekFlags);
            Week($this$WeekRow, 26, currentWeek, composer, weekFlags);
            Week($this$WeekRow, 27, currentWeek, composer, weekFlags);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer.A();
        }
        return I_2.a;
    }

    /**
     * Body for month 7: weeks 28 to 31 and one Empty slot.
     */
    private static final I_2 month7Weeks(int currentWeek, d1_2 $this$WeekRow, r_2 composer, int changed) {
        z7.t_2.f($this$WeekRow, "$this$WeekRow");
        if ((changed & 6) == 0) {
            changed |= composer.T($this$WeekRow) ? 4 : 2;
        }
        if (composer.C((changed & 0x13) != 18, changed & 1)) {
            if (C_2.j()) {
                C_2.n(-1508571403, changed, -1,
                        "com.sampleapps.pregnancy.ui.dashboard.TrimesterChart.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TrimesterChart.kt:129)");
            }
            int scopeFlags = changed & 0xe;
            int weekFlags = scopeFlags | 0x30;
            Week($this$WeekRow, 28, currentWeek, composer, weekFlags);
            Week($this$WeekRow, 29, currentWeek, composer, weekFlags);
            Week($this$WeekRow, 30, currentWeek, composer, weekFlags);
            Week($this$WeekRow, 31, currentWeek, composer, weekFlags);
            Empty($this$WeekRow, composer, scopeFlags);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer.A();
        }
        return I_2.a;
    }

    /**
     * Body for month 8: weeks 32 to 35 and one Empty slot.
     */
    private static final I_2 month8Weeks(int currentWeek, d1_2 $this$WeekRow, r_2 composer, int changed) {
        z7.t_2.f($this$WeekRow, "$this$WeekRow");
        if ((changed & 6) == 0) {
            changed |= composer.T($this$WeekRow) ? 4 : 2;
        }
        if (composer.C((changed & 0x13) != 18, changed & 1)) {
            if (C_2.j()) {
                C_2.n(922643486, changed, -1,
                        "com.sampleapps.pregnancy.ui.dashboard.TrimesterChart.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TrimesterChart.kt:130)");
            }
            int scopeFlags = changed & 0xe;
            int weekFlags = scopeFlags | 0x30;
            Week($this$WeekRow, 32, currentWeek, composer, weekFlags);
            Week($this$WeekRow, 33, currentWeek, composer, weekFlags);
            Week($this$WeekRow, 34, currentWeek, composer, weekFlags);
            Week($this$WeekRow, 35, currentWeek, composer, weekFlags);
            Empty($this$WeekRow, composer, scopeFlags);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer.A();
        }
        return I_2.a;
    }

    /**
     * Body for month 9: weeks 36 to 40. The nine bodies together cover weeks 1 to 40 exactly once,
     * so a currentWeek outside that range gets no highlighted box.
     */
    private static final I_2 month9Weeks(int currentWeek, d1_2 $this$WeekRow, r_2 composer, int changed) {
        z7.t_2.f($this$WeekRow, "$this$WeekRow");
        if ((changed & 6) == 0) {
            changed |= composer.T($this$WeekRow) ? 4 : 2;
        }
        if (composer.C((changed & 0x13) != 18, changed & 1)) {
            if (C_2.j()) {
                C_2.n(-45317443, changed, -1,
                        "com.sampleapps.pregnancy.ui.dashboard.TrimesterChart.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TrimesterChart.kt:131)");
            }
            int weekFlags = changed & 0xe | 0x30;
            Week($this$WeekRow, 36, currentWeek, composer, weekFlags);
            Week($this$WeekRow, 37, currentWeek, composer, weekFlags);
            Week($this$WeekRow, 38, currentWeek, composer, weekFlags);
            Week($this$WeekRow, 39, currentWeek, composer, weekFlags);
            Week($this$WeekRow, 40, currentWeek, composer, weekFlags);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer.A();
        }
        return I_2.a;
    }

    /**
     * Re-enters TrimesterChart with bit 0 ORed into the saved mask.
     */
    private static final I_2 restartTrimesterChart(int currentWeek, int changed, r_2 composer, int ignored) {
        TrimesterChart(currentWeek, composer, p1_2.a(changed | 1));
        return I_2.a;
    }

    /**
     * Public entry. It wraps the chart and due-date line in CardKt.Card, titled from
     * Strings.trimesterChartTitle. Bit 2 of defaults means the caller left onClick to its default.
     * In that case the onClick argument is not used inside the body, and a stored no-op lambda
     * takes its place.
     */
    public static final void TrimesterChartCard(int currentWeek, y7.a_2 onClick, r_2 composer, int changed, int defaults) {
        int dirty = changed;
        r_2 restartComposer = composer.r(11512706);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.i(currentWeek) ? 4 : 2) | changed;
        }
        int onClickDefault = defaults & 2;
        y7.a_2 clickHandler;
        // On the default path the onClick slot is forced to 0x30, so onClick is never checked.
        if (onClickDefault != 0) {
            dirty |= 0x30;
            clickHandler = onClick;
        } else if ((changed & 0x30) == 0) {
            clickHandler = onClick;
            // The function-typed onClick goes through l, not i or T.
            dirty |= restartComposer.l(onClick) ? 32 : 16;
        } else {
            clickHandler = onClick;
        }
        // unchanged only supplies the 0 that handlerChanged takes when the onClick slot is not 32.
        int unchanged = 0;
        if (restartComposer.C((dirty & 0x13) != 18, dirty & 1)) {
            if (onClickDefault != 0) {
                // A new no-op lambda is built and passed to L only when g returns the r_2.a.a()
                // sentinel. Otherwise whatever g returned is cast and used as the handler.
                Object remembered = restartComposer.g();
                if (remembered == r_2.a.a()) {
                    remembered = (y7.a_2) () -> defaultOnClick();
                    restartComposer.L(remembered);
                }
                clickHandler = (y7.a_2) remembered;
            }
            if (C_2.j()) {
                C_2.n(11512706, dirty, -1, "com.sampleapps.pregnancy.ui.dashboard.TrimesterChartCard (TrimesterChart.kt:63)");
            }
            String title = V0.h_2.c(Strings.trimesterChartTitle, restartComposer, 0);
            // handlerChanged is 1 only when the onClick slot holds 32, the value set when
            // l(onClick) returned true. On the default path the slot is 0x30, so handlerChanged is
            // 0. The click lambda is then rebuilt only if g returns the sentinel.
            int handlerChanged = (dirty & 0x70) == 32 ? 1 : unchanged;
            Object cardClick = restartComposer.g();
            if (handlerChanged != 0 || cardClick == r_2.a.a()) {
                y7.a_2 capturedHandler = clickHandler;
                // The lambda captures the handler chosen above, not the raw onClick argument.
                // Through onCardClick, every click is tracked before the handler may run.
                cardClick = (y7.a_2) () -> onCardClick(capturedHandler);
                restartComposer.L(cardClick);
            }
            // The content lambda reaches cardContent through invokeCardContent and uses the same
            // constant as cardContent's C_2.n call.
            CardKt.Card(null, title, null, null, null, (y7.a_2) cardClick, false, 0.0F,
                    k0.m_2.e(-1386074899, true,
                    (q_2) (scope, nextComposer, nextChanged) -> invokeCardContent(currentWeek, (A.x_2) scope, (r_2) nextComposer, (Integer) nextChanged),
                    restartComposer, 54), restartComposer, 102236160, 157);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            restartComposer.A();
        }
        // finalHandler is whatever clickHandler ended as. defaults is passed on unchanged, so on
        // re-entry the default branch runs again and replaces it once more.
        L1_2 scope = restartComposer.y();
        if (scope != null) {
            y7.a_2 finalHandler = clickHandler;
            scope.a((nextComposer, nextChanged) -> invokeRestartTrimesterChartCard(currentWeek, finalHandler, changed, defaults, (r_2) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * The default card handler: it does nothing and returns I_2.a.
     */
    private static final I_2 defaultOnClick() {
        return I_2.a;
    }

    // The click is always tracked; the handler only runs when the check allows it.
    private static final I_2 onCardClick(y7.a_2 onClick) {
        AnalyticsTracker.trackUserAction$default(AnalyticsTracker.Companion.getInstance(), "trimester_chart", UserAction.CLICK, null, null, 12, null);
        // The tracker and PremiumManager are read through getInstance when the click happens, not
        // when the card is built. A change in premium state therefore applies to the next click.
        // When isPremium is false, only the analytics event is sent.
        if (PremiumManager.Companion.getInstance().isPremium()) {
            onClick.a();
        }
        return I_2.a;
    }

    /**
     * Content of the card: the chart first, then the due-date line beneath it, both in the Card's
     * column receiver.
     */
    private static final I_2 cardContent(int currentWeek, A.x_2 $this$Card, r_2 composer, int changed) {
        z7.t_2.f($this$Card, "$this$Card");
        if ((changed & 6) == 0) {
            changed |= composer.T($this$Card) ? 4 : 2;
        }
        if (composer.C((changed & 0x13) != 18, changed & 1)) {
            if (C_2.j()) {
                C_2.n(-1386074899, changed, -1,
                        "com.sampleapps.pregnancy.ui.dashboard.TrimesterChartCard.<anonymous> (TrimesterChart.kt:72)");
            }
            // Mask 0 leaves the currentWeek slot empty, so TrimesterChart checks currentWeek
            // itself.
            TrimesterChart(currentWeek, composer, 0);
            // changed & 0xe passes on only the receiver's slot. DueDateText has no other
            // parameter.
            DueDateText($this$Card, composer, changed & 0xe);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer.A();
        }
        return I_2.a;
    }

    private static final I_2 restartTrimesterChartCard(int currentWeek, y7.a_2 onClick, int changed, int defaults, r_2 composer, int ignored) {
        TrimesterChartCard(currentWeek, onClick, composer, p1_2.a(changed | 1), defaults);
        return I_2.a;
    }

    /**
     * Draws one week box: a weight-1 cell with a rounded border and the week number. The border
     * colour differs when week equals currentWeek.
     */
    private static final void Week(d1_2 rowScope, int week, int currentWeek, r_2 composer, int changed) {
        int dirty = changed;
        r_2 restartComposer = composer.r(1540738856);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.T(rowScope) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.i(week) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.i(currentWeek) ? 256 : 128;
        }
        if (restartComposer.C((dirty & 0x93) != 146, dirty & 1)) {
            if (C_2.j()) {
                C_2.n(1540738856, dirty, -1, "com.sampleapps.pregnancy.ui.dashboard.Week (TrimesterChart.kt:194)");
            }
            o_2.a_2 modifier = o_2.a_5;
            // Weight 1.0 matches Empty. Four weeks plus one Empty fill the same five slots as five
            // weeks.
            o_2 weighted = d1_2.b(rowScope, modifier, 1.0F, false, 2, null);
            float verticalPadding = i_2.f(2);
            float spacing = 3;
            // spacing 3 is used here as the gap between boxes, and again below to place the label.
            o_2 clipped = f_2.a(O0_2.o(weighted, i_2.f(spacing), verticalPadding), h_2.f());
            // The 1.5 border width is drawn for every box, so the current week differs only in
            // colour, not in size.
            float borderWidth = i_2.f((float) 1.5);
            t0_2.a_2 colors = t0_2.b;
            // The current week gets a differently coloured border
            o_2 bordered = p_2.h(clipped, borderWidth, week == currentWeek ? colors.e() : colors.f(), h_2.f());
            P_2 measurePolicy = n_2.i(e_2.a.e(), false);
            int keyHash = Long.hashCode(m_2.b(restartComposer, 0));
            O_2 locals = restartComposer.H();
            o_2 materialized = r0.k_2.f(restartComposer, bordered);
            g_2.a_2 node = g_2.Z7;
            y7.a_2 constructor = node.b();
            if (restartComposer.v() == null) {
                m_2.d();
            }
            restartComposer.t();
            if (restartComposer.n()) {
                restartComposer.E(constructor);
            } else {
                restartComposer.J();
            }
            r_2 updater = w2_2.b(restartComposer);
            w2_2.f(updater, measurePolicy, node.f());
            w2_2.f(updater, locals, node.h());
            w2_2.c(updater, keyHash, node.c());
            w2_2.d(updater, node.a());
            w2_2.f(updater, materialized, node.g());
            t_2 boxScope = t_2.a;
            // The label passes 0L for colour and size, leaving both to a6_2.l's defaults, unlike
            // Month and Trimester.
            a6_2.l(String.valueOf(week), O0_2.p(modifier, 0.0F, i_2.f(spacing), 1, null), 0L, null, 0L, null, null, null, 0L, null,
                    l1.j_2.h(l1.j_2.b.a()), 0L, 0, false, 0, 0, null, null, restartComposer, 48, 0, 261116);
            restartComposer.R();
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            restartComposer.A();
        }
        // Registers the lambda that reaches restartWeek through invokeRestartWeek with the
        // original week and currentWeek.
        L1_2 scope = restartComposer.y();
        if (scope != null) {
            scope.a((nextComposer, nextChanged) -> invokeRestartWeek(rowScope, week, currentWeek, changed, (r_2) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Re-enters Week with bit 0 ORed into the saved mask.
     */
    private static final I_2 restartWeek(d1_2 rowScope, int week, int currentWeek, int changed, r_2 composer, int ignored) {
        Week(rowScope, week, currentWeek, composer, p1_2.a(changed | 1));
        return I_2.a;
    }

    /**
     * Row container for one month's week boxes. Its background comes from getRowColor for the
     * month's group, marked when month equals currentMonth. It then runs content with e1_2.a as
     * the receiver.
     */
    private static final void WeekRow(int month, int currentMonth, q_2 content, r_2 composer, int changed) {
        int dirty = changed;
        r_2 restartComposer = composer.r(1860828166);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.i(month) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.i(currentMonth) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.l(content) ? 256 : 128;
        }
        // highlighted is always true, so the condition in the colour call reduces to month ==
        // currentMonth.
        boolean highlighted = true;
        if (restartComposer.C((dirty & 0x93) != 146, dirty & 1)) {
            if (C_2.j()) {
                C_2.n(1860828166, dirty, -1, "com.sampleapps.pregnancy.ui.dashboard.WeekRow (TrimesterChart.kt:186)");
            }
            o_2.a_2 modifier = o_2.a_5;
            float half = (float) 0.5;
            float startPadding = i_2.f(half);
            float endPadding = i_2.f(half);
            // The same 0.5/1 spacing as Month and Trimester keeps the week rows level with the
            // month cells beside them.
            o_2 rowModifier = j_2.d(O0_2.r(modifier, startPadding, i_2.f(1), endPadding, 0.0F, 8, null), getRowColor(PregnancyHelper.INSTANCE.getAgeGroupByMonth(month), month != currentMonth ? false : highlighted, restartComposer, 0),
                    null, 2, null);
            P_2 measurePolicy = a1_2.b(A.e_2.a.g(), e_2.a.l(), restartComposer, 0);
            int keyHash = Long.hashCode(m_2.b(restartComposer, 0));
            O_2 locals = restartComposer.H();
            o_2 materialized = r0.k_2.f(restartComposer, rowModifier);
            g_2.a_2 node = g_2.Z7;
            y7.a_2 constructor = node.b();
            if (restartComposer.v() == null) {
                m_2.d();
            }
            restartComposer.t();
            if (restartComposer.n()) {
                restartComposer.E(constructor);
            } else {
                restartComposer.J();
            }
            r_2 updater = w2_2.b(restartComposer);
            w2_2.f(updater, measurePolicy, node.f());
            w2_2.f(updater, locals, node.h());
            w2_2.c(updater, keyHash, node.c());
            w2_2.d(updater, node.a());
            w2_2.f(updater, materialized, node.g());
            // dirty >> 3 moves the content slot (0x180) down to 0x30, & 0x70 keeps it, and | 6
            // fills the receiver slot. Example: 390 from TrimesterChart with the currentMonth
            // check adding 16 gives 406 (0x196). Then 0x196 >> 3 is 0x32, masking gives 0x30, and
            // ORing 6 gives 0x36.
            content.h(e1_2.a, restartComposer, dirty >> 3 & 0x70 | 6);
            restartComposer.R();
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            restartComposer.A();
        }
        // Registers the lambda that reaches restartWeekRow through invokeRestartWeekRow, keeping
        // the same content lambda.
        L1_2 scope = restartComposer.y();
        if (scope != null) {
            scope.a((nextComposer, nextChanged) -> invokeRestartWeekRow(month, currentMonth, content, changed, (r_2) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Re-enters WeekRow with the same content lambda and bit 0 ORed into the saved mask.
     */
    private static final I_2 restartWeekRow(int month, int currentMonth, q_2 content, int changed, r_2 composer, int ignored) {
        WeekRow(month, currentMonth, content, composer, p1_2.a(changed | 1));
        return I_2.a;
    }

    /**
     * Picks a background from six ThemeColors values: a plain and a current variant for group 1,
     * group 2 and every other value. The parameter is named trimester but receives
     * getAgeGroupByMonth's result. Any value other than 1 or 2, including 0 or anything above 3,
     * uses the third pair.
     */
    private static final long getRowColor(int trimester, boolean current, r_2 composer, int changed) {
        if (C_2.j()) {
            C_2.n(1252432387, changed, -1, "com.sampleapps.pregnancy.ui.dashboard.getRowColor (TrimesterChart.kt:218)");
        }
        long color;
        if (trimester != 1) {
            if (trimester != 2) {
                // Each branch opens two V groups with its own constants and closes both with two K
                // calls before leaving. The pairing has to stay balanced in every branch.
                composer.V(996691456);
                if (current) {
                    composer.V(996692248);
                    color = ThemeColors.getThirdTrimesterCurrentRow(a3_2.a.a(composer, a3_2.b));
                } else {
                    composer.V(996693502);
                    color = ThemeColors.getThirdTrimesterRow(a3_2.a.a(composer, a3_2.b));
                }
                composer.K();
                composer.K();
            } else {
                composer.V(996687874);
                if (current) {
                    composer.V(996688665);
                    color = ThemeColors.getSecondTrimesterCurrentRow(a3_2.a.a(composer, a3_2.b));
                } else {
                    composer.V(996689951);
                    color = ThemeColors.getSecondTrimesterRow(a3_2.a.a(composer, a3_2.b));
                }
                composer.K();
                composer.K();
            }
        } else {
            composer.V(996684448);
            if (current) {
                composer.V(996685240);
                color = ThemeColors.getFirstTrimesterCurrentRow(a3_2.a.a(composer, a3_2.b));
            } else {
                composer.V(996686494);
                color = ThemeColors.getFirstTrimesterRow(a3_2.a.a(composer, a3_2.b));
            }
            composer.K();
            composer.K();
        }
        if (C_2.j()) {
            C_2.m();
        }
        return color;
    }

    /**
     * The public bridge that Week's lambda calls. It forwards every argument unchanged to
     * restartWeek.
     */
    public static I_2 invokeRestartWeek(d1_2 rowScope, int week, int currentWeek, int changed, r_2 composer, int force) {
        return restartWeek(rowScope, week, currentWeek, changed, composer, force);
    }

    /**
     * Picks the fill for a Trimester cell: 1 and 2 get their own ThemeColors value, and any other
     * number gets the third. Each branch brackets its lookup with one V and one K under a distinct
     * constant.
     */
    private static final long getTrimesterColor(int trimester, r_2 composer, int changed) {
        if (C_2.j()) {
            C_2.n(749850774, changed, -1, "com.sampleapps.pregnancy.ui.dashboard.getTrimesterColor (TrimesterChart.kt:227)");
        }
        long color;
        if (trimester != 1) {
            if (trimester != 2) {
                composer.V(-947904843);
                color = ThemeColors.getThirdTrimester(a3_2.a.a(composer, a3_2.b));
                composer.K();
            } else {
                composer.V(-947906794);
                color = ThemeColors.getSecondTrimester(a3_2.a.a(composer, a3_2.b));
                composer.K();
            }
        } else {
            composer.V(-947908619);
            color = ThemeColors.getFirstTrimester(a3_2.a.a(composer, a3_2.b));
            composer.K();
        }
        if (C_2.j()) {
            C_2.m();
        }
        return color;
    }

    /**
     * Bridge used by Empty's lambda. The invoke* methods from here down are what the lambdas in
     * this file call, each forwarding its arguments as given.
     */
    public static I_2 invokeRestartEmpty(d1_2 rowScope, int changed, r_2 composer, int force) {
        return restartEmpty(rowScope, changed, composer, force);
    }

    // Previews show a fixed sample; long texts are wrapped after the label.
    private static final String getDueDateText(boolean inspectionMode) {
        if (inspectionMode) {
            return "Due Date: Aug 13, 2024, Tue";
        }
        UserPreferences.Companion settings = UserPreferences.Companion;
        // A null last menstruation date leaves dueDate null, and the method then returns null.
        l_2 lastPeriod = settings.getInstance().getLastMenstruationDate();
        l_2 dueDate = lastPeriod != null ? (l_2) PregnancyHelper.INSTANCE.getDueDate(lastPeriod) : null;
        a8.o_2 birthDate = settings.getInstance().getBabyBirthday();
        // A stored baby birthday also leads to null, even when a due date can be computed. Text is
        // produced only with a due date and no birthday.
        if (dueDate != null && birthDate == null) {
            Object[] formatArgs = new Object[1];
            PregnancyHelper dates = PregnancyHelper.INSTANCE;
            // The due date is formatted with the "yyyyMMdd" skeleton and placed into
            // Strings.dueDateFormat using the activity context from ActivityContextHolder.
            formatArgs[0] = dates.formatDateWithSkeleton(dueDate, "yyyyMMdd");
            String string = ActivityContextHolder.getActivityContext().getString(Strings.dueDateFormat, formatArgs);
            z7.t_2.e(string, "getString(...)");
            // 40 characters is the cutoff. A 40-character string is returned as is, while at 41 or
            // more the string goes through H with ": " and ":\n".
            if (string.length() <= 40) {
                return string;
            }
            return I7.o_2.H(string, ": ", ":\n", false, 4, null);
        }
        return null;
    }

    public static I_2 invokeRestartMonth(A.x_2 columnScope, int month, int currentMonth, int changed, r_2 composer, int force) {
        return restartMonth(columnScope, month, currentMonth, changed, composer, force);
    }

    public static I_2 invokeRestartHeader(d1_2 rowScope, String text, float weight, int changed, r_2 composer, int force) {
        return restartHeader(rowScope, text, weight, changed, composer, force);
    }

    public static I_2 invokeMonth5Weeks(int currentWeek, d1_2 rowScope, r_2 composer, int changed) {
        return month5Weeks(currentWeek, rowScope, composer, changed);
    }

    public static I_2 invokeRestartTrimester(d1_2 rowScope, int trimester, float weight, int changed, r_2 composer, int force) {
        return restartTrimester(rowScope, trimester, weight, changed, composer, force);
    }

    public static I_2 invokeRestartTrimesterChartCard(int currentWeek, y7.a_2 onClick, int changed, int defaults, r_2 composer, int force) {
        return restartTrimesterChartCard(currentWeek, onClick, changed, defaults, composer, force);
    }

    public static I_2 invokeCardContent(int currentWeek, A.x_2 columnScope, r_2 composer, int changed) {
        return cardContent(currentWeek, columnScope, composer, changed);
    }

    public static I_2 invokeRestartWeekRow(int month, int currentMonth, q_2 content, int changed, r_2 composer, int force) {
        return restartWeekRow(month, currentMonth, content, changed, composer, force);
    }

    public static I_2 invokeMonth3Weeks(int currentWeek, d1_2 rowScope, r_2 composer, int changed) {
        return month3Weeks(currentWeek, rowScope, composer, changed);
    }

    public static I_2 invokeMonth9Weeks(int currentWeek, d1_2 rowScope, r_2 composer, int changed) {
        return month9Weeks(currentWeek, rowScope, composer, changed);
    }

    public static I_2 invokeRestartTrimesterChart(int currentWeek, int changed, r_2 composer, int force) {
        return restartTrimesterChart(currentWeek, changed, composer, force);
    }

    public static I_2 invokeMonth6Weeks(int currentWeek, d1_2 rowScope, r_2 composer, int changed) {
        return month6Weeks(currentWeek, rowScope, composer, changed);
    }

    public static I_2 invokeMonth8Weeks(int currentWeek, d1_2 rowScope, r_2 composer, int changed) {
        return month8Weeks(currentWeek, rowScope, composer, changed);
    }

    public static I_2 invokeMonth2Weeks(int currentWeek, d1_2 rowScope, r_2 composer, int changed) {
        return month2Weeks(currentWeek, rowScope, composer, changed);
    }

    public static I_2 invokeRestartDueDateText(A.x_2 columnScope, int changed, r_2 composer, int force) {
        return restartDueDateText(columnScope, changed, composer, force);
    }

    public static I_2 invokeMonth4Weeks(int currentWeek, d1_2 rowScope, r_2 composer, int changed) {
        return month4Weeks(currentWeek, rowScope, composer, changed);
    }

    public static I_2 invokeMonth7Weeks(int currentWeek, d1_2 rowScope, r_2 composer, int changed) {
        return month7Weeks(currentWeek, rowScope, composer, changed);
    }

    public static I_2 invokeMonth1Weeks(int currentWeek, d1_2 rowScope, r_2 composer, int changed) {
        return month1Weeks(currentWeek, rowScope, composer, changed);
    }

    /**
     * Shows the due-date line under the chart, or nothing when getDueDateText gives null.
     */
    private static final void DueDateText(A.x_2 columnScope, r_2 composer, int changed) {
        int dirty = changed;
        r_2 restartComposer = composer.r(457756027);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.T(columnScope) ? 4 : 2) | changed;
        }
        if (restartComposer.C((dirty & 3) != 2, dirty & 1)) {
            if (C_2.j()) {
                C_2.n(457756027, dirty, -1, "com.sampleapps.pregnancy.ui.dashboard.DueDateText (TrimesterChart.kt:236)");
            }
            // The flag read through W decides whether getDueDateText returns its fixed sample or
            // reads preferences.
            boolean inspectionMode = (Boolean) restartComposer.W(androidx.compose.ui.platform.E0_2.a());
            Object remembered = restartComposer.g();
            // getDueDateText runs only when g returns the r_2.a.a() sentinel, and the result is
            // passed to L. Otherwise the object g returned is used as the text, so preferences are
            // not read again on that pass.
            if (remembered == r_2.a.a()) {
                remembered = getDueDateText(inspectionMode);
                restartComposer.L(remembered);
            }
            String dueDateText = (String) remembered;
            if (dueDateText != null) {
                // Each branch opens and closes its own V/K group with a different constant,
                // including the empty null branch. The group structure thus differs between text
                // and no text.
                restartComposer.V(488791489);
                // The text is drawn at size 16 with an offset of 20 in O0_2.r's second position,
                // positioned through columnScope.c.
                a6_2.l(dueDateText, O0_2.r(columnScope.c(o_2.a_5, e_2.a.g()), 0.0F, i_2.f(20), 0.0F, 0.0F, 13, null), 0L, null,
                        m1.x_2.g(16), null, null, null, 0L, null, l1.j_2.h(l1.j_2.b.a()), 0L, 0, false, 0, 0, null,
                        null, restartComposer, 24582, 0, 261100);
                restartComposer.K();
            } else {
                restartComposer.V(488920263);
                restartComposer.K();
            }
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            restartComposer.A();
        }
        // Registers the lambda that reaches restartDueDateText through invokeRestartDueDateText.
        L1_2 scope = restartComposer.y();
        if (scope != null) {
            scope.a((nextComposer, nextChanged) -> invokeRestartDueDateText(columnScope, changed, (r_2) nextComposer, (Integer) nextChanged));
        }
    }

    private static final I_2 restartDueDateText(A.x_2 columnScope, int changed, r_2 composer, int ignored) {
        DueDateText(columnScope, composer, p1_2.a(changed | 1));
        return I_2.a;
    }

    /**
     * Takes up one weight-1 slot in a week row and draws nothing visible. It pads four-week months
     * to the five slots of the others.
     */
    private static final void Empty(d1_2 rowScope, r_2 composer, int changed) {
        r_2 restartComposer = composer.r(342782565);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.T(rowScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (restartComposer.C((dirty & 3) != 2, dirty & 1)) {
            if (C_2.j()) {
                C_2.n(342782565, dirty, -1, "com.sampleapps.pregnancy.ui.dashboard.Empty (TrimesterChart.kt:213)");
            }
            // Weight 1.0 matches Week's weight, so the blank is exactly one box wide.
            n_2.b(d1_2.b(rowScope, o_2.a_5, 1.0F, false, 2, null), restartComposer, 0);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            restartComposer.A();
        }
        L1_2 scope = restartComposer.y();
        if (scope != null) {
            // Registers the lambda that reaches restartEmpty through invokeRestartEmpty.
            scope.a((nextComposer, nextChanged) -> invokeRestartEmpty(rowScope, changed, (r_2) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Re-enters Empty with bit 0 ORed into the saved mask.
     */
    private static final I_2 restartEmpty(d1_2 rowScope, int changed, r_2 composer, int ignored) {
        Empty(rowScope, composer, p1_2.a(changed | 1));
        return I_2.a;
    }

    /**
     * Draws one header cell: text centred on the ThemeColors header background, with weight
     * setting its share of the header row.
     */
    private static final void Header(d1_2 rowScope, String text, float weight, r_2 composer, int changed) {
        int dirty = changed;
        r_2 restartComposer = composer.r(-1040026150);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.T(rowScope) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            // The String argument goes through T, while ints use i and the float uses h.
            dirty |= restartComposer.T(text) ? 32 : 16;
        }
        int flags = (changed & 0x180) == 0 ? dirty | (restartComposer.h(weight) ? 256 : 128) : dirty;
        if (restartComposer.C((flags & 0x93) != 146, flags & 1)) {
            if (C_2.j()) {
                C_2.n(-1040026150, flags, -1, "com.sampleapps.pregnancy.ui.dashboard.Header (TrimesterChart.kt:138)");
            }
            o_2 weighted = d1_2.b(rowScope, o_2.a_5, weight, false, 2, null);
            a3_2 theme = a3_2.a;
            int themeKey = a3_2.b;
            // The header background uses the weighted modifier, so the coloured area spans the
            // whole column width. The 7 sets the inner spacing around the text.
            o_2 headerModifier = O0_2.p(j_2.d(weighted, ThemeColors.getHeaderBackground(theme.a(restartComposer, themeKey)), null, 2, null), 0.0F, i_2.f(7), 1, null);
            int centerAlign = l1.j_2.b.a();
            // flags >> 3 & 0xe moves the text slot into the low slot of a6_2.l's mask. Example:
            // 390 with the text check adding 32 gives 422 (0x1A6). Then 0x1A6 >> 3 is 0x34, and &
            // 0xe leaves 4.
            a6_2.l(text, headerModifier, ThemeColors.getHeaderText(theme.a(restartComposer, themeKey)), null, 0L, null, null, null, 0L, null, l1.j_2.h(centerAlign), 0L, 0, false,
                    0, 0, null, null, restartComposer, flags >> 3 & 0xe, 0, 261112);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            restartComposer.A();
        }
        L1_2 scope = restartComposer.y();
        // Registers the lambda that reaches restartHeader through invokeRestartHeader, keeping the
        // same text and weight.
        if (scope != null) {
            scope.a((nextComposer, nextChanged) -> invokeRestartHeader(rowScope, text, weight, changed, (r_2) nextComposer, (Integer) nextChanged));
        }
    }
}
