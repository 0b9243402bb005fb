/*
 * Builds the dashboard weight card: the public entry computes a two-flag DashboardWeightUiState
 * once, from the user's target weight and stored weight entries, and remembers it in the composer.
 * It also builds the two navigation callbacks, each of which logs an analytics click, sets the
 * navigation visibility state to false and then opens a weight route. DashboardWeightCardInternal
 * uses the state flags to pick a title, a subtitle and which callback a card tap runs. Its content
 * lambda lays out a row holding a text column and an image. Each composable function registers a
 * restart lambda that calls it again with the same arguments.
 */
package com.midabex.pregnancy.ui.dashboard;

import A.O0_2;
import A.a1_2;
import A.d1_2;
import A.e1_2;
import A.h1_2;
import A.u_2;

import O0.P_2;

import Q0.g_2;

import V0.d_2;
import V0.h_2;

import Z.a3_2;
import Z.a6_2;

import a8.l_2;

import app.analytics.AnalyticsTracker;
import app.analytics.UserAction;

import c0.C_2;
import c0.L1_2;
import c0.O_2;
import c0.p1_2;
import c0.r_2;
import c0.w2_2;

import com.midabex.pregnancy.db.model.Weight;

import app.ui.common.CardKt;

import database.DatabaseHolder;

import app.date.units.DateExtensionsKt;

import java.util.Comparator;
import java.util.List;

import k0.m_2;

import k7.I_2;

import l1.j_2;

import m1.i_2;

import nav.AppNavigation;

import app.UserPreferences;

import r0.e_2;

import resources.DrawableIds;
import app.resources.ResourceIds;

import theme.ColorExtensions;

import u.l0_2;

import y7.q_2;

import z7.t_2;

public abstract class DashboardWeightCardKt {

    /**
     * Entry point: the $dirty bits below decide whether this pass can be skipped, and the
     * remembered state and callbacks are handed to DashboardWeightCardInternal.
     */
    public static final void DashboardWeightCard(AppNavigation navigation, r_2 $composer, int $changed) {
        t_2.f(navigation, "navigation");
        r_2 $composer2 = $composer.r(1018787366);
        int $dirty;
        // When the caller has not already set the two low bits of $changed, they are filled from
        // the composer's check of navigation: 4 if that call returns true, 2 otherwise. Bit 8
        // chooses which of the two composer calls (T or l) is used.
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer2.T(navigation) : $composer2.l(navigation)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // If the low bits read exactly 2 and bit 1 is clear, the body is skipped and A() runs
        // instead.
        if ($composer2.C(($dirty & 3) != 2, $dirty & 1)) {
            if (C_2.j()) {
                C_2.n(1018787366, $dirty, -1, "com.midabex.pregnancy.ui.dashboard.DashboardWeightCard (DashboardWeightCard.kt:47)");
            }
            // The flag read here goes straight into buildUiState, where true yields the empty
            // state without touching the database.
            boolean useEmptyState = (Boolean) $composer2.W(androidx.compose.ui.platform.E0_2.a());
            Object it$iv = $composer2.g();
            // The state is built only while the slot still holds the marker r_2.a.a(). Later
            // passes reuse the stored object, so new weight entries are not picked up until this
            // slot is built again.
            if (it$iv == r_2.a.a()) {
                it$iv = buildUiState(useEmptyState);
                $composer2.L(it$iv);
            }
            DashboardWeightUiState uiState = (DashboardWeightUiState) it$iv;
            // The callback is rebuilt when navigation is marked changed (bits 1–3 equal 4), or
            // when bit 8 is set and the composer reports a difference. Otherwise the stored lambda
            // is reused.
            boolean invalid$iv = ($dirty & 14) == 4 || (($dirty & 8) != 0 && $composer2.l(navigation));
            Object it$iv1 = $composer2.g();
            if (invalid$iv || it$iv1 == r_2.a.a()) {
                it$iv1 = (y7.a_2) () -> DashboardWeightCard$lambda$0(navigation);
                $composer2.L(it$iv1);
            }
            y7.a_2 addWeight = (y7.a_2) it$iv1;
            boolean invalid$iv2 = ($dirty & 14) == 4 || (($dirty & 8) != 0 && $composer2.l(navigation));
            Object it$iv2 = $composer2.g();
            if (invalid$iv2 || it$iv2 == r_2.a.a()) {
                it$iv2 = (y7.a_2) () -> DashboardWeightCard$lambda$1(navigation);
                $composer2.L(it$iv2);
            }
            // Passing 6 marks uiState's bits as already supplied, so the callee does not re-check
            // them. A $default of 0 means both callbacks are real and the no-op fallbacks are not
            // used.
            DashboardWeightCardInternal(uiState, addWeight, (y7.a_2) it$iv2, $composer2, 6, 0);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            $composer2.A();
        }
        // When the composer returns a restart holder, this registers a lambda that reruns the
        // function with the same navigation. It passes $changed with its lowest bit forced on
        // through p1_2.a.
        L1_2 endRestartGroup = $composer2.y();
        if (endRestartGroup != null) {
            endRestartGroup.a((obj1, obj2) -> DashboardWeightCard$lambda$2(navigation, $changed, (r_2) obj1, (Integer) obj2));
        }
    }

    /**
     * The analytics event is sent before the visibility state is set to false and navigation to
     * the add route starts.
     */
    private static final I_2 DashboardWeightCard$lambda$0(AppNavigation $navigation) {
        AnalyticsTracker.trackEvent$default(AnalyticsTracker.Companion.getInstance(), "dashboard_weight_card", UserAction.CLICK, "add_weight", null, 8, null);
        $navigation.getVisibilityState().setValue(Boolean.FALSE);
        $navigation.navigate("weight/add");
        return I_2.a;
    }

    /**
     * Same order as the add callback, but it logs "open_chart" and opens the weight view route.
     */
    private static final I_2 DashboardWeightCard$lambda$1(AppNavigation $navigation) {
        AnalyticsTracker.trackEvent$default(AnalyticsTracker.Companion.getInstance(), "dashboard_weight_card", UserAction.CLICK, "open_chart", null, 8, null);
        $navigation.getVisibilityState().setValue(Boolean.FALSE);
        $navigation.navigate("weight/view");
        return I_2.a;
    }

    private static final I_2 DashboardWeightCard$lambda$2(AppNavigation $navigation, int $changed, r_2 $composer, int i) {
        DashboardWeightCard($navigation, $composer, p1_2.a($changed | 1));
        return I_2.a;
    }

    /**
     * Renders the card from an already built state; bit 2 of $default replaces onAddWeight and bit
     * 4 replaces onViewChart with remembered no-op lambdas.
     */
    private static final void DashboardWeightCardInternal(DashboardWeightUiState uiState, y7.a_2 onAddWeight, y7.a_2 onViewChart, r_2 $composer, int $changed, int $default) {
        y7.a_2 onAddWeight2;
        y7.a_2 onViewChart2;
        int $dirty = $changed;
        r_2 $composer2 = $composer.r(-1090654469);
        if (($changed & 6) == 0) {
            $dirty = ($composer2.T(uiState) ? 4 : 2) | $changed;
        }
        // A defaulted parameter has its bits forced to "unchanged" (48 or 384), so only
        // caller-supplied callbacks are compared.
        if (($default & 2) != 0) {
            $dirty |= 48;
            onAddWeight2 = onAddWeight;
        } else if (($changed & 48) == 0) {
            onAddWeight2 = onAddWeight;
            $dirty |= $composer2.l(onAddWeight) ? 32 : 16;
        } else {
            onAddWeight2 = onAddWeight;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
            onViewChart2 = onViewChart;
        } else if (($changed & 384) == 0) {
            onViewChart2 = onViewChart;
            $dirty |= $composer2.l(onViewChart) ? 256 : 128;
        } else {
            onViewChart2 = onViewChart;
        }
        // 147 masks bits 1, 2, 16 and 128, and the body is skipped only when they equal 146. For
        // example, 6|48|384 gives 438, and 438&147 = 146, so that pass is skipped.
        if ($composer2.C(($dirty & 147) != 146, $dirty & 1)) {
            if (($default & 2) != 0) {
                Object it$iv = $composer2.g();
                if (it$iv == r_2.a.a()) {
                    it$iv = (y7.a_2) () -> DashboardWeightCardInternal$lambda$4();
                    $composer2.L(it$iv);
                }
                onAddWeight2 = (y7.a_2) it$iv;
            }
            if (($default & 4) != 0) {
                Object it$iv = $composer2.g();
                if (it$iv == r_2.a.a()) {
                    it$iv = (y7.a_2) () -> DashboardWeightCardInternal$lambda$5();
                    $composer2.L(it$iv);
                }
                onViewChart2 = (y7.a_2) it$iv;
            }
            if (C_2.j()) {
                C_2.n(-1090654469, $dirty, -1, "com.midabex.pregnancy.ui.dashboard.DashboardWeightCardInternal (DashboardWeightCard.kt:71)");
            }
            // Title and subtitle live in mutable holders so the card content lambda created later
            // reads the strings chosen in the branch below.
            z7.N_2 title = new z7.N_2();
            title.a = "";
            z7.N_2 subtitle = new z7.N_2();
            subtitle.a = "";
            Object it$iv = $composer2.g();
            if (it$iv == r_2.a.a()) {
                it$iv = (y7.a_2) () -> DashboardWeightCardInternal$lambda$6();
                $composer2.L(it$iv);
            }
            y7.a_2 onCardClick;
            // There are three cases. With no data, a tap opens the chart; when data needs an
            // update, a tap goes to adding a weight; otherwise a tap opens the chart. Each case
            // wraps its string reads in its own V/K group with a distinct key.
            if (!uiState.getHasData()) {
                $composer2.V(-259445256);
                title.a = h_2.c(ResourceIds.dashboard_weight_empty_title, $composer2, 0);
                subtitle.a = h_2.c(ResourceIds.dashboard_weight_add_hint, $composer2, 0);
                $composer2.K();
                onCardClick = onViewChart2;
            } else if (uiState.getNeedsUpdate()) {
                $composer2.V(-259239788);
                title.a = h_2.c(ResourceIds.dashboard_weight_update_title, $composer2, 0);
                subtitle.a = h_2.c(ResourceIds.dashboard_weight_add_hint, $composer2, 0);
                $composer2.K();
                onCardClick = onAddWeight2;
            } else {
                $composer2.V(-259045976);
                title.a = h_2.c(ResourceIds.dashboard_weight_data_title, $composer2, 0);
                subtitle.a = h_2.c(ResourceIds.dashboard_weight_data_subtitle, $composer2, 0);
                $composer2.K();
                onCardClick = onViewChart2;
            }
            // The onCardClick chosen above becomes the card's click handler. The content is built
            // by m_2.e around lambda$11, which captures the title and subtitle holders.
            CardKt.Card(null, null, null, null, O0_2.i(i_2.f(16), 0.0f, i_2.f(16), 0.0f, 10, null), onCardClick, false, 0.0f, m_2.e(1895094448, true, (q_2) (obj1, obj2, obj3) -> DashboardWeightCardInternal$lambda$11(title, subtitle, (A.x_2) obj1, (r_2) obj2, (Integer) obj3), $composer2, 54), $composer2, 100687872, 207);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            $composer2.A();
        }
        L1_2 endRestartGroup = $composer2.y();
        if (endRestartGroup != null) {
            // The callbacks were reassigned above and so are not effectively final; these copies
            // let the restart lambda capture the values actually used.
            final y7.a_2 onAddWeightFinal = onAddWeight2;
            final y7.a_2 onViewChartFinal = onViewChart2;
            endRestartGroup.a((obj1, obj2) -> DashboardWeightCardInternal$lambda$12(uiState, onAddWeightFinal, onViewChartFinal, $changed, $default, (r_2) obj1, (Integer) obj2));
        }
    }

    private static final I_2 DashboardWeightCardInternal$lambda$4() {
        return I_2.a;
    }

    private static final I_2 DashboardWeightCardInternal$lambda$5() {
        return I_2.a;
    }

    private static final I_2 DashboardWeightCardInternal$lambda$6() {
        return I_2.a;
    }

    /**
     * Card content: the body is skipped when ($changed & 17) equals 16. The title and subtitle are
     * read from the holders at the moment this lambda runs.
     */
    private static final I_2 DashboardWeightCardInternal$lambda$11(z7.N_2 title, z7.N_2 subtitle, A.x_2 $this$Card, r_2 $composer, int $changed) {
        t_2.f($this$Card, "$this$Card");
        if ($composer.C(($changed & 17) != 16, $changed & 1)) {
            if (C_2.j()) {
                C_2.n(1895094448, $changed, -1, "com.midabex.pregnancy.ui.dashboard.DashboardWeightCardInternal.<anonymous> (DashboardWeightCard.kt:97)");
            }
            e_2.a_2 companion2 = e_2.a;
            e_2.c_2 verticalAlignment = companion2.i();
            r0.o_2.a_2 companion = r0.o_2.a_5;
            A.e_2 arrangement = A.e_2.a;
            // Row: text column next to the image
            P_2 measurePolicy = a1_2.b(arrangement.g(), verticalAlignment, $composer, 48);
            int compoundKeyHash$iv = Long.hashCode(c0.m_2.b($composer, 0));
            O_2 currentCompositionLocalMap$iv = $composer.H();
            r0.o_2 materialized$iv = r0.k_2.f($composer, companion);
            g_2.a_2 companion3 = g_2.Z7;
            y7.a_2 factory$iv = companion3.b();
            if ($composer.v() == null) {
                c0.m_2.d();
            }
            $composer.t();
            if ($composer.n()) {
                $composer.E(factory$iv);
            } else {
                $composer.J();
            }
            r_2 $this$Row$iv = w2_2.b($composer);
            w2_2.f($this$Row$iv, measurePolicy, companion3.f());
            w2_2.f($this$Row$iv, currentCompositionLocalMap$iv, companion3.h());
            w2_2.c($this$Row$iv, compoundKeyHash$iv, companion3.c());
            w2_2.d($this$Row$iv, companion3.a());
            w2_2.f($this$Row$iv, materialized$iv, companion3.g());
            // Column: header, title and subtitle
            r0.o_2 modifier = d1_2.b(e1_2.a, companion, 3.0f, false, 2, null);
            r0.o_2 columnModifier = O0_2.r(modifier, 0.0f, 0.0f, 0.0f, i_2.f(16), 7, null);
            P_2 measurePolicy2 = u_2.a(arrangement.h(), companion2.k(), $composer, 0);
            int compoundKeyHash$iv2 = Long.hashCode(c0.m_2.b($composer, 0));
            O_2 currentCompositionLocalMap$iv2 = $composer.H();
            r0.o_2 materialized$iv2 = r0.k_2.f($composer, columnModifier);
            y7.a_2 factory$iv2 = companion3.b();
            if ($composer.v() == null) {
                c0.m_2.d();
            }
            $composer.t();
            if ($composer.n()) {
                $composer.E(factory$iv2);
            } else {
                $composer.J();
            }
            r_2 $this$Column$iv = w2_2.b($composer);
            w2_2.f($this$Column$iv, measurePolicy2, companion3.f());
            w2_2.f($this$Column$iv, currentCompositionLocalMap$iv2, companion3.h());
            w2_2.c($this$Column$iv, compoundKeyHash$iv2, companion3.c());
            w2_2.d($this$Column$iv, companion3.a());
            w2_2.f($this$Column$iv, materialized$iv2, companion3.g());
            // The fixed card header sits above the branch-chosen title, with the subtitle below.
            CardKt.cardHeader(h_2.c(ResourceIds.dashboard_weight_card_title, $composer, 0), null, $composer, 0, 2);
            String title2 = (String) title.a;
            long titleFontSize = m1.x_2.g(16);
            a3_2 materialTheme = a3_2.a;
            int themeFlags = a3_2.b;
            long titleColor = ColorExtensions.getTextPrimary(materialTheme.a($composer, themeFlags));
            long titleLineHeight = m1.x_2.g(22);
            float top = i_2.f(8);
            float bottom = i_2.f(8);
            a6_2.l(title2, O0_2.r(companion, 0.0f, top, i_2.f(16), bottom, 1, null), titleColor, null, titleFontSize, null, null, null, 0L, null, null, titleLineHeight, 0, false, 0, 0, null, null, $composer, 24576, 48, 260072);
            String subtitle2 = (String) subtitle.a;
            r0.o_2 subtitleModifier = O0_2.p(companion, 0.0f, i_2.f(2), 1, null);
            e1.r_2 regular = e1.r_2.b.a();
            long subtitleFontSize = m1.x_2.g(15);
            int primary = j_2.b.a();
            long spacing = m1.x_2.a(0.9f, m1.y_2.b.b());
            a6_2.l(subtitle2, subtitleModifier, ColorExtensions.getTextSecondary(materialTheme.a($composer, themeFlags)), null, subtitleFontSize, null, regular, null, spacing, null, j_2.h(primary), 0L, 0, false, 0, 0, null, null, $composer, 1597488, 0, 260776);
            // The first R() ends the column, so the image emitted next becomes a sibling of the
            // column inside the row. The second R() then ends the row.
            $composer.R();
            l0_2.c(d_2.c(DrawableIds.dashboard_weight_image, $composer, 0), "", A.g_2.b(h1_2.r(O0_2.p(companion, 0.0f, i_2.f(8), 1, null), i_2.f(100)), 1.0f, false, 2, null), null, null, 0.0f, null, $composer, C0.c_2.g | 432, 120);
            $composer.R();
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            $composer.A();
        }
        return I_2.a;
    }

    private static final I_2 DashboardWeightCardInternal$lambda$12(DashboardWeightUiState $uiState, y7.a_2 $onAddWeight, y7.a_2 $onViewChart, int $changed, int $default, r_2 $composer, int i) {
        DashboardWeightCardInternal($uiState, $onAddWeight, $onViewChart, $composer, p1_2.a($changed | 1), $default);
        return I_2.a;
    }

    /**
     * Derives the card state. A true flag returns both flags false at once; otherwise the target
     * weight and all weight entries are loaded before any check.
     */
    private static final DashboardWeightUiState buildUiState(boolean hasWeightEntry) {
        if (hasWeightEntry) {
            return new DashboardWeightUiState(false, false, 3, null);
        }
        Float targetWeight = UserPreferences.Companion.getInstance().getTargetWeight();
        // Newest entry first
        List weights = l7.u_2.F0((Iterable) DatabaseHolder.Companion.getInstance().getWeightDao().getAll(), new Comparator() {
            @Override
            public final int compare(Object o1, Object o2) {
                return n7.a_2.d(((Weight) o2).getDate(), ((Weight) o1).getDate());
            }
        });
        // The database is read and sorted even when no target weight is set. A missing target or
        // an empty list both give hasData false and needsUpdate false.
        if (targetWeight == null) {
            return new DashboardWeightUiState(false, false, 2, null);
        }
        if (weights.isEmpty()) {
            return new DashboardWeightUiState(false, false, 2, null);
        }
        // needsUpdate is true when daysBetween from the date of the entry chosen by l7.u_2.d0 to
        // today is at least 7. For example, 7 gives true and 6 gives false.
        return new DashboardWeightUiState(true, DateExtensionsKt.daysBetween(((Weight) l7.u_2.d0(weights)).getDate(), DateExtensionsKt.today(l_2.Companion)) >= 7);
    }
}
