/*
 * Builds a weight chart card from a WeightTracker.UiState. weightChartCard passes a WeightCard a
 * content lambda that opens one block and, in order, calls chartHeader, WeightChart and
 * weightLegend inside it. The same uiState goes to the header (title, a unit label picked by
 * isWeightImperial, and the expected final weight) and to WeightChart; the legend reads no state.
 * Each function first derives a dirty bit set from its changed argument, then either builds
 * content or calls start.A(). Finally it registers a lambda on the value returned by start.y()
 * that calls the same function again with the same arguments.
 */
package app.ui.weight;

import A.C0_2;
import A.N_2;
import A.O0_2;
import A.a1_2;
import A.e1_2;
import A.e_2;
import A.h1_2;
import A.s_2;
import A.u_2;
import A.y_2;

import O0.P_2;

import Q0.g_2;

import V0.h_2;

import Z.a6_2;

import app.ui.common.ComposeUtilsKt;

import c0.L1_2;
import c0.O_2;
import c0.m_2;
import c0.p1_2;
import c0.w2_2;

import k7.I_2;

import r0.k_2;

import app.resources.ResourceIds;

import u.j_2;

import app.date.units.DimensionsUtils;

import y7.a_2;
import y7.q_2;

import z7.t_2;

public abstract class WeightChartCardKt {
    /**
     * The three-argument form carries the composer and a changed bit set; uiState must not be
     * null, and t_2.f checks it before any UI work starts.
     */
    public static final void weightChartCard(WeightTracker.UiState uiState, c0.r_2 composer, final int changed) {
        final int dirty;
        t_2.f(uiState, "uiState");
        c0.r_2 start = composer.r(940055227);
        // Change flags for uiState: compared by equality or by instance
        if ((changed & 6) == 0) {
            // Runs only when bits 6 are clear in changed. The result is 4 or 2, ORed with changed.
            // For example, changed=0 with a false check gives dirty=2, and a true check gives
            // dirty=4.
            dirty = (((changed & 8) == 0 ? start.T(uiState) : start.l(uiState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The first argument is false only when the low two bits of dirty equal 2. With changed=0
        // and a false check (dirty=2), the else branch runs and calls start.A() instead of
        // building the card.
        if (start.C((dirty & 3) != 2, dirty & 1)) {
            if (c0.C_2.j()) {
                c0.C_2.n(940055227, dirty, -1, "com.example.pregnancy.ui.tools.weight.WeightChartCard (WeightChartCard.kt:50)");
            }
            // The card gets the modifier chain built from h1_2 and m1.i_2.f(600), plus the O0_2.i
            // value whose only non-zero figure is 16. The lambda (key 1866682503) runs with its
            // own composer and flags, and the 54 and 12607494 values are flag arguments for those
            // calls.
            WeightCardKt.WeightCard(h1_2.i(h1_2.h(r0.o_2.a_5, 0.0f, 1, null), m1.i_2.f(600)), null, null, null, O0_2.i(0.0f, 0.0f, 0.0f, m1.i_2.f(16), 7, null), null, 0.0f, k0.m_2.e(1866682503, true, (q_2) (scopeArg, composerArg, flagsArg) -> {
                A.x_2 rowScope = (A.x_2) scopeArg;
                c0.r_2 composer2 = (c0.r_2) composerArg;
                int flags = (Integer) flagsArg;
                t_2.f(rowScope, "$this$WeightCard");
                if (composer2.C((flags & 17) != 16, flags & 1)) {
                    if (c0.C_2.j()) {
                        c0.C_2.n(1866682503, flags, -1, "com.example.pregnancy.ui.tools.weight.WeightChartCard.<anonymous> (WeightChartCard.kt:55)");
                    }
                    r0.o_2.a_2 companion = r0.o_2.a_5;
                    // Everything from here to composer2.R() follows the same open/build/close
                    // sequence used by the other functions: a measure policy, a key hash, a local
                    // map and a materialized modifier are stored into the new block through w2_2
                    // in a fixed order.
                    P_2 rowMeasurePolicy = u_2.a(e_2.a.h(), r0.e_2.a.k(), composer2, 0);
                    int currentCompositeKeyHash = Long.hashCode(m_2.b(composer2, 0));
                    O_2 compositionLocalMap = composer2.H();
                    r0.o_2 materialize = k_2.f(composer2, companion);
                    g_2.a_2 companion2 = g_2.Z7;
                    a_2 constructor = companion2.b();
                    // The m_2.d() call runs only when composer2.v() is null, before any block is
                    // opened.
                    if (composer2.v() == null) {
                        m_2.d();
                    }
                    composer2.t();
                    if (composer2.n()) {
                        composer2.E(constructor);
                    } else {
                        composer2.J();
                    }
                    // The five w2_2 writes pair each value with a different companion2 accessor
                    // (f, h, c, a, g). The same order appears in every block in the file, so a new
                    // block should copy it exactly.
                    c0.r_2 construct = w2_2.b(composer2);
                    w2_2.f(construct, rowMeasurePolicy, companion2.f());
                    w2_2.f(construct, compositionLocalMap, companion2.h());
                    w2_2.c(construct, currentCompositeKeyHash, companion2.c());
                    w2_2.d(construct, companion2.a());
                    w2_2.f(construct, materialize, companion2.g());
                    y_2 rowScopeInstance = y_2.a;
                    // One value is passed on as the changed argument to both children. The
                    // children read uiState from the enclosing method, not from this lambda's
                    // arguments.
                    int stable = WeightTracker.UiState.CHANGED_BITS_COUNT;
                    WeightChartCardKt.chartHeader(uiState, composer2, stable);
                    // The bits are shifted left by 3 because uiState is WeightChart's second
                    // parameter. In this file the first parameter uses bits 6 and 8 and the second
                    // uses 48, so the shift moves the flags into the second-parameter position.
                    // The modifier gives the chart a row-weight of 1.0f with paddings 12, 4 and
                    // 16.
                    WeightChartKt.WeightChart(O0_2.r(A.x_2.b(rowScopeInstance, companion, 1.0f, false, 2, null), m1.i_2.f(12), m1.i_2.f(4), m1.i_2.f(16), 0.0f, 8, null), uiState, composer2, stable << 3, 0);
                    // Passes 0 as changed, which makes weightLegend's start.C check false on its
                    // first argument.
                    WeightChartCardKt.weightLegend(composer2, 0);
                    composer2.R();
                    if (c0.C_2.j()) {
                        c0.C_2.m();
                    }
                } else {
                    composer2.A();
                }
                return I_2.a;
            }, start, 54), start, 12607494, 110);
            if (c0.C_2.j()) {
                c0.C_2.m();
            }
        }
        else {
            start.A();
        }
        L1_2 endRestartGroup = start.y();
        if (endRestartGroup != null) {
            // Recomposition re-invokes this composable with the original flags
            endRestartGroup.a((composerArg, flagsArg) -> {
                WeightChartCardKt.weightChartCard(uiState, (c0.r_2) composerArg, p1_2.a(changed | 1));
                return I_2.a;
            });
        }
    }

    /**
     * Uses the same uiState flag decoding as weightChartCard, but does not null-check uiState.
     */
    private static final void chartHeader(final WeightTracker.UiState uiState, c0.r_2 composer, final int changed) {
        final int dirty;
        c0.r_2 start = composer.r(825015632);
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? start.T(uiState) : start.l(uiState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (start.C((dirty & 3) != 2, dirty & 1)) {
            if (c0.C_2.j()) {
                c0.C_2.n(825015632, dirty, -1, "com.example.pregnancy.ui.tools.weight.ChartHeader (WeightChartCard.kt:64)");
            }
            r0.o_2.a_2 companion = r0.o_2.a_5;
            // Padding is built in two steps: first 16 through O0_2.p, then a second O0_2.r call
            // with 16 as its only non-zero value.
            r0.o_2 padding = O0_2.r(O0_2.p(companion, m1.i_2.f(16), 0.0f, 2, null), 0.0f, m1.i_2.f(16), 0.0f, 0.0f, 13, null);
            e_2 arrangement = e_2.a;
            e_2.e_3 top = arrangement.g();
            r0.e_2.a_2 companion2 = r0.e_2.a;
            // The block built with columnMeasurePolicy stays open around the two blocks that use
            // row policies; it is closed by the last of the three R() calls.
            P_2 columnMeasurePolicy = a1_2.b(top, companion2.l(), start, 0);
            int currentCompositeKeyHash = Long.hashCode(m_2.b(start, 0));
            O_2 compositionLocalMap = start.H();
            r0.o_2 materialize = k_2.f(start, padding);
            g_2.a_2 companion3 = g_2.Z7;
            a_2 constructor = companion3.b();
            if (start.v() == null) {
                m_2.d();
            }
            start.t();
            if (start.n()) {
                start.E(constructor);
            } else {
                start.J();
            }
            c0.r_2 construct = w2_2.b(start);
            w2_2.f(construct, columnMeasurePolicy, companion3.f());
            w2_2.f(construct, compositionLocalMap, companion3.h());
            w2_2.c(construct, currentCompositeKeyHash, companion3.c());
            w2_2.d(construct, companion3.a());
            w2_2.f(construct, materialize, companion3.g());
            // The first row's modifier comes from e1_2 with weight 1.0f, so the row is sized by
            // the column scope rather than by companion alone.
            r0.o_2 weightModifier = A.d1_2.b(e1_2.a, companion, 1.0f, false, 2, null);
            P_2 rowMeasurePolicy = u_2.a(arrangement.h(), companion2.k(), start, 0);
            int currentCompositeKeyHash2 = Long.hashCode(m_2.b(start, 0));
            O_2 compositionLocalMap2 = start.H();
            r0.o_2 materialize2 = k_2.f(start, weightModifier);
            a_2 constructor2 = companion3.b();
            if (start.v() == null) {
                m_2.d();
            }
            start.t();
            if (start.n()) {
                start.E(constructor2);
            } else {
                start.J();
            }
            c0.r_2 construct2 = w2_2.b(start);
            w2_2.f(construct2, rowMeasurePolicy, companion3.f());
            w2_2.f(construct2, compositionLocalMap2, companion3.h());
            w2_2.c(construct2, currentCompositeKeyHash2, companion3.c());
            w2_2.d(construct2, companion3.a());
            w2_2.f(construct2, materialize2, companion3.g());
            // The header title comes from ResourceIds.chartTitle and uses toSp(17). Its flag
            // arguments are 0, 0 and 262126.
            a6_2.l(h_2.c(ResourceIds.chartTitle, start, 0), null, 0L, null, ComposeUtilsKt.toSp(m1.i_2.f(17), start, 6), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, start, 0, 0, 262126);
            // The unit label text depends only on uiState.isWeightImperial(). The 48 passed to the
            // label call and the changed 262124 mask differ from the title call because this call
            // also supplies a modifier.
            a6_2.l(DimensionsUtils.instance.getInternationalWeightLabel(uiState.isWeightImperial(), start, 48), O0_2.r(companion, m1.i_2.f(4), m1.i_2.f(16), 0.0f, m1.i_2.f(4), 4, null), 0L, null, ComposeUtilsKt.toSp(m1.i_2.f(13), start, 6), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, start, 48, 0, 262124);
            // Closes the first row before the second row opens. Moving this call below the next
            // block would nest the final-weight row inside the title row.
            start.R();
            r0.e_2.b_2 verticalAlignment = companion2.j();
            // Passes 48 as the flag argument because a vertical alignment is supplied here,
            // whereas the first row used 0.
            P_2 rowMeasurePolicy2 = u_2.a(arrangement.h(), verticalAlignment, start, 48);
            int currentCompositeKeyHash3 = Long.hashCode(m_2.b(start, 0));
            O_2 compositionLocalMap3 = start.H();
            r0.o_2 materialize3 = k_2.f(start, companion);
            a_2 constructor3 = companion3.b();
            if (start.v() == null) {
                m_2.d();
            }
            start.t();
            if (start.n()) {
                start.E(constructor3);
            } else {
                start.J();
            }
            c0.r_2 construct3 = w2_2.b(start);
            w2_2.f(construct3, rowMeasurePolicy2, companion3.f());
            w2_2.f(construct3, compositionLocalMap3, companion3.h());
            w2_2.c(construct3, currentCompositeKeyHash3, companion3.c());
            w2_2.d(construct3, companion3.a());
            w2_2.f(construct3, materialize3, companion3.g());
            a6_2.l(h_2.c(ResourceIds.finalWeightTitle, start, 0), null, 0L, null, ComposeUtilsKt.toSp(m1.i_2.f(16), start, 6), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, start, 0, 0, 262126);
            // Shows uiState.getExpFinalWeight() in the unit chosen by isWeightImperial. The
            // m1.x_2.g values 22 and 16 are passed straight through, and 221568 and 8 are its flag
            // arguments.
            WeightItems.WeightItem(uiState.getExpFinalWeight(), uiState.isWeightImperial(), O0_2.r(companion, 0.0f, m1.i_2.f(2), 0.0f, 0.0f, 13, null), false, m1.x_2.g(22), m1.x_2.g(16), start, 221568, 8);
            start.R();
            // The second R() closes the outer column block opened at the start of this function.
            // Three blocks are opened and three are closed.
            start.R();
            if (c0.C_2.j()) {
                c0.C_2.m();
            }
        }
        else {
            start.A();
        }
        L1_2 endRestartGroup = start.y();
        if (endRestartGroup != null) {
            endRestartGroup.a((composerArg, flagsArg) -> {
                WeightChartCardKt.chartHeader(uiState, (c0.r_2) composerArg, p1_2.a(changed | 1));
                return I_2.a;
            });
        }
    }

    /**
     * Takes no data arguments, so changed is the only input that affects whether it builds.
     */
    private static final void weightLegend(c0.r_2 composer, final int changed) {
        c0.r_2 start = composer.r(-1046119981);
        // The check depends only on whether changed is non-zero, since there is no parameter to
        // compare.
        if (start.C(changed != 0, changed & 1)) {
            if (c0.C_2.j()) {
                c0.C_2.n(-1046119981, changed, -1, "com.example.pregnancy.ui.tools.weight.WeightLegend (WeightChartCard.kt:95)");
            }
            r0.o_2.a_2 companion = r0.o_2.a_5;
            r0.o_2 fillMaxWidth = h1_2.h(companion, 0.0f, 1, null);
            r0.e_2.a_2 alignment = r0.e_2.a;
            P_2 boxMeasurePolicy = A.n_2.i(alignment.o(), false);
            int currentCompositeKeyHash = Long.hashCode(m_2.b(start, 0));
            O_2 compositionLocalMap = start.H();
            r0.o_2 materialize = k_2.f(start, fillMaxWidth);
            g_2.a_2 companion2 = g_2.Z7;
            a_2 constructor = companion2.b();
            if (start.v() == null) {
                m_2.d();
            }
            start.t();
            if (start.n()) {
                start.E(constructor);
            } else {
                start.J();
            }
            c0.r_2 construct = w2_2.b(start);
            w2_2.f(construct, boxMeasurePolicy, companion2.f());
            w2_2.f(construct, compositionLocalMap, companion2.h());
            w2_2.c(construct, currentCompositeKeyHash, companion2.c());
            w2_2.d(construct, companion2.a());
            w2_2.f(construct, materialize, companion2.g());
            s_2 boxScope = A.t_2.a;
            // Padding values are 32, 14 and 60; the fourth is 0.0f, and the mask 8 goes with it.
            r0.o_2 padding = O0_2.r(companion, m1.i_2.f(32), m1.i_2.f(14), m1.i_2.f(60), 0.0f, 8, null);
            e_2 arrangement = e_2.a;
            // Items are spaced by arrangement.o(16) and arrangement.o(8), and the item content
            // comes from ChartCardComposables.instance.getChartCardContent(), not from legendItem
            // in this file.
            N_2.h(padding, arrangement.o(m1.i_2.f(16)), arrangement.o(m1.i_2.f(8)), null, 0, 0, ChartCardComposables.instance.getChartCardContent(), start, 1573302, 56);
            // The legend label is placed through boxScope.a with alignment.n(), padded by 14, and
            // passed -5 through C0_2.f.
            a6_2.l(h_2.c(ResourceIds.legendLabel, start, 0), C0_2.f(O0_2.r(boxScope.a(companion, alignment.n()), 0.0f, 0.0f, m1.i_2.f(14), 0.0f, 11, null), 0.0f, m1.i_2.f(-5), 1, null), 0L, null, ComposeUtilsKt.toSp(m1.i_2.f(13), start, 6), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, start, 0, 0, 262124);
            start.R();
            if (c0.C_2.j()) {
                c0.C_2.m();
            }
        }
        else {
            start.A();
        }
        L1_2 endRestartGroup = start.y();
        if (endRestartGroup != null) {
            endRestartGroup.a((composerArg, flagsArg) -> {
                WeightChartCardKt.weightLegend((c0.r_2) composerArg, p1_2.a(changed | 1));
                return I_2.a;
            });
        }
    }

    /**
     * Flag layout: bits 6 carry title changes, bits 48 carry color changes, and bit 1 is passed as
     * the second argument of start.C.
     */
    private static final void legendItem(final String title, final long color, c0.r_2 composer, final int changed) {
        int dirty;
        c0.r_2 start = composer.r(-1263329376);
        if ((changed & 6) == 0) {
            dirty = (start.T(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The color bits are decoded from changed, not from dirty, so a caller that sets them in
        // changed skips the start.j(color) check.
        if ((changed & 48) == 0) {
            dirty |= start.j(color) ? 32 : 16;
        }
        // Mask 19 covers bits 1, 2 and 16. With changed=0 and both checks false, dirty is 2|16=18,
        // 18&19=18, and the content is skipped.
        if (start.C((dirty & 19) != 18, dirty & 1)) {
            if (c0.C_2.j()) {
                c0.C_2.n(-1263329376, dirty, -1, "com.example.pregnancy.ui.tools.weight.LegendItem (WeightChartCard.kt:115)");
            }
            r0.e_2.c_2 horizontalAlignment = r0.e_2.a.i();
            r0.o_2.a_2 companion = r0.o_2.a_5;
            P_2 columnMeasurePolicy = a1_2.b(e_2.a.g(), horizontalAlignment, start, 48);
            int currentCompositeKeyHash = Long.hashCode(m_2.b(start, 0));
            O_2 compositionLocalMap = start.H();
            r0.o_2 materialize = k_2.f(start, companion);
            g_2.a_2 companion2 = g_2.Z7;
            a_2 constructor = companion2.b();
            if (start.v() == null) {
                m_2.d();
            }
            start.t();
            if (start.n()) {
                start.E(constructor);
            } else {
                start.J();
            }
            c0.r_2 construct = w2_2.b(start);
            w2_2.f(construct, columnMeasurePolicy, companion2.f());
            w2_2.f(construct, compositionLocalMap, companion2.h());
            w2_2.c(construct, currentCompositeKeyHash, companion2.c());
            w2_2.d(construct, companion2.a());
            w2_2.f(construct, materialize, companion2.g());
            e1_2 columnScopeInstance = e1_2.a;
            // Draws a square whose size argument is 16, with corners shaped by I.h_2.c(4) and
            // filled with the color parameter. The color is used only here.
            A.n_2.b(j_2.d(v0.f_2.a(h1_2.r(companion, m1.i_2.f(16)), I.h_2.c(m1.i_2.f(4))), color, null, 2, null), start, 0);
            // (dirty & 14) passes the title's change bits on to the text call, and 48 is added for
            // the supplied modifier.
            a6_2.l(title, O0_2.r(companion, m1.i_2.f(6), 0.0f, 0.0f, 0.0f, 14, null), 0L, null, ComposeUtilsKt.toSp(m1.i_2.f(13), start, 6), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, start, (dirty & 14) | 48, 0, 262124);
            start.R();
            if (c0.C_2.j()) {
                c0.C_2.m();
            }
        }
        else {
            start.A();
        }
        L1_2 endRestartGroup = start.y();
        if (endRestartGroup != null) {
            endRestartGroup.a((composerArg, flagsArg) -> {
                // Like the other restart lambdas, it re-passes the captured title and color with
                // the original changed ORed with 1, not the dirty value computed above.
                WeightChartCardKt.legendItem(title, color, (c0.r_2) composerArg, p1_2.a(changed | 1));
                return I_2.a;
            });
        }
    }

    // Public entry to the private legend item composable
    public static final void accessLegendItem(String title, long color, c0.r_2 composer, int changed) {
        // Flags are forwarded unchanged, so callers must encode them in the layout legendItem
        // decodes: 6 and 8 for title, 48 for color.
        legendItem(title, color, composer, changed);
    }
}
