/*
 * Renders a dashboard card for one DailyUpdate article. Clicking the card logs a "daily_update"
 * user action. Its content stacks a tinted lightbulb icon and today's formatted date over a body
 * that holds a header chosen from the article's type and then the article's HTML text.
 * dailyUpdateCard hands dailyUpdateCardContent to CardKt.Card, and the content calls updateHeader,
 * which maps the type string to one of three string resources. After its body, each top-level
 * function registers a lambda with the object from y(), and that lambda calls the function again
 * through its restart helper with the original arguments.
 */
package com.midabex.pregnancy.ui.dashboard;

import A.O0_2;
import A.R0_2;
import A.h1_2;
import A.n_2;
import A.s_2;
import A.u_2;
import A.y_2;

import O0.P_2;

import Q0.g_2;

import V0.d_2;

import Z.a3_2;
import Z.a6_2;

import a8.l_2;

import app.analytics.AnalyticsTracker;
import app.analytics.UserAction;

import app.articles.DailyUpdate;

import app.date.units.DateExtensionsKt;
import app.date.units.PregnancyHelper;

import com.midabex.pregnancy.R;

import app.ui.common.CardKt;
import app.ui.common.ComposeUtilsKt;
import app.ui.common.HtmlTextKt;

import c0.C_2;
import c0.L1_2;
import c0.O_2;
import c0.p1_2;
import c0.r_2;
import c0.w2_2;

import k0.m_2;

import k7.I_2;

import m1.i_2;

import r0.e_2;
import r0.o_2;

import u.l0_2;

import ui.theme.ThemeColors;

import y0.u0_2;

import y7.q_2;

import z7.t_2;

public abstract class DailyUpdateCardKt {
    public static final void dailyUpdateCard(DailyUpdate article, r_2 composer, int changed) {
        t_2.f(article, "article");
        r_2 composer2 = composer.r(233219769);
        int changedFlags;
        // When bits 1–2 of changed are clear, composer2.T(article) decides them: true ORs in 4 and
        // false ORs in 2. Otherwise the caller's bits are kept.
        if ((changed & 6) == 0) {
            changedFlags = (composer2.T(article) ? 4 : 2) | changed;
        } else {
            changedFlags = changed;
        }
        // The first argument to C is false only when bits 0–1 equal 2. For example, changed 0 with
        // T false gives 2, while T true gives 4 and makes it true. When C returns false, the else
        // branch calls A() instead of the body.
        if (composer2.C((changedFlags & 3) != 2, changedFlags & 1)) {
            if (C_2.j()) {
                C_2.n(233219769, changedFlags, -1, "com.midabex.pregnancy.ui.dashboard.DailyUpdateCard (DailyUpdateCard.kt:37)");
            }
            R0_2 contentPadding = O0_2.e(i_2.f(0));
            // A new click lambda is built and handed to composer2.L only when g() returns the
            // r_2.a.a() marker; otherwise the object g() returned is used as the click handler.
            Object onClick = composer2.g();
            if (onClick == r_2.a.a()) {
                onClick = (y7.a_2) () -> trackDailyUpdateClick();
                composer2.L(onClick);
            }
            CardKt.Card(null, null, null, null, contentPadding, (y7.a_2) onClick, false, 0.0F,
                    m_2.e(2044379940, true,
                    (q_2) (card, inner, changed2) -> dailyUpdateCardContent(article, (A.x_2) card, (r_2) inner,
                    (Integer) changed2), composer2, 54), composer2, 102457344, 143);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer2.A();
        }
        // y() may return null, and then no restart lambda is registered.
        L1_2 nullable = composer2.y();
        if (nullable != null) {
            nullable.a((composer3, n4) -> restartDailyUpdateCard(article, changed, (r_2) composer3, (Integer) n4));
        }
    }

    /**
     * Logs a CLICK on "daily_update" through the shared tracker; nothing from the article goes
     * into the event.
     */
    private static final I_2 trackDailyUpdateClick() {
        AnalyticsTracker.trackUserAction$default(AnalyticsTracker.Companion.getInstance(), "daily_update", UserAction.CLICK, null, null, 12, null);
        return I_2.a;
    }

    private static final I_2 dailyUpdateCardContent(DailyUpdate article, A.x_2 card, r_2 inner, int changed2) {
        t_2.f(card, "$this$Card");
        // This test masks bits 0 and 4, so 16 alone makes the first argument false while 17 or 0
        // makes it true.
        if (inner.C((changed2 & 0x11) != 16, changed2 & 1)) {
            if (C_2.j()) {
                C_2.n(2044379940, changed2, -1,
                        "com.midabex.pregnancy.ui.dashboard.DailyUpdateCard.<anonymous> (DailyUpdateCard.kt:43)");
            }
            o_2.a_2 companion = o_2.a_5;
            e_2.a_2 alignment = e_2.a;
            P_2 boxPolicy = n_2.i(alignment.o(), false);
            int compositeKeyHash = Long.hashCode(c0.m_2.b(inner, 0));
            O_2 localMap = inner.H();
            o_2 materialized = r0.k_2.f(inner, companion);
            g_2.a_2 uiNode = g_2.Z7;
            y7.a_2 factory = uiNode.b();
            // Node set-up order, repeated for the second node below: check v(), call t(), and
            // create the node with E(factory) when n() is true or J() otherwise. Then write the
            // policy, the locals map, the key hash, the a() entry and the materialized modifier
            // through the updater.
            if (inner.v() == null) {
                c0.m_2.d();
            }
            inner.t();
            if (inner.n()) {
                inner.E(factory);
            } else {
                inner.J();
            }
            r_2 updater = w2_2.b(inner);
            w2_2.f(updater, boxPolicy, uiNode.f());
            w2_2.f(updater, localMap, uiNode.h());
            w2_2.c(updater, compositeKeyHash, uiNode.c());
            w2_2.d(updater, uiNode.a());
            w2_2.f(updater, materialized, uiNode.g());
            s_2 boxScope = A.t_2.a;
            C0.c_2 icon = d_2.c(R.drawable.ic_tip_lightbulb, inner, 0);
            // The icon gets the fixed sizes 160 and 44, the same alignment.n() the date uses, and
            // a tint from the theme's icon color.
            o_2 iconModifier = boxScope.a(h1_2.i(h1_2.w(companion, i_2.f(160)), i_2.f(44)), alignment.n());
            O0.i_2 contentScale = O0.i_2.a.b();
            u0_2.a_2 colorFilter = u0_2.b;
            a3_2 theme = a3_2.a;
            int themeKey = a3_2.b;
            l0_2.c(icon, "", iconModifier, null, contentScale, 0.0F, u0_2.a_2.b(colorFilter, ThemeColors.getIconColor(theme.a(inner, themeKey)), 0, 2, null), inner,
                    C0.c_2.g | 0x6030, 40);
            // The date shown is always today's, not a date taken from the article.
            String string = PregnancyHelper.INSTANCE.formatLongMonthDay(DateExtensionsKt.today(l_2.Companion));
            o_2 dateAlignedModifier = boxScope.a(companion, alignment.n());
            // spacing 8 serves both the date's offset and the gap above the HTML text; padding 16
            // serves the date's offset and the body's padding.
            float spacing = 8;
            float topPadding = i_2.f(spacing);
            float padding = 16;
            o_2 dateModifier = O0_2.r(dateAlignedModifier, 0.0F, topPadding, i_2.f(padding), 0.0F, 9, null);
            long fontSize = ComposeUtilsKt.toSp(i_2.f(14), inner, 6);
            long letterSpacing = ComposeUtilsKt.toSp(i_2.f((float) 0.5), inner, 6);
            a6_2.l(string, dateModifier, ThemeColors.getTextColor(theme.a(inner, themeKey)), null, fontSize, null, e1.r_2.b.b(), null, letterSpacing, null, null, 0L, 0, false, 0,
                    0, null, null, inner, 1572864, 0, 261800);
            o_2 bodyModifier = O0_2.n(companion, i_2.f(padding));
            // Second node, opened inside the first, laid out by u_2.a with A.e_2.a.h() and
            // alignment k(); the header is added before the text.
            P_2 columnPolicy = u_2.a(A.e_2.a.h(), alignment.k(), inner, 0);
            int compositeKeyHash2 = Long.hashCode(c0.m_2.b(inner, 0));
            O_2 localMap2 = inner.H();
            o_2 materialized2 = r0.k_2.f(inner, bodyModifier);
            y7.a_2 factory2 = uiNode.b();
            if (inner.v() == null) {
                c0.m_2.d();
            }
            inner.t();
            if (inner.n()) {
                inner.E(factory2);
            } else {
                inner.J();
            }
            r_2 updater2 = w2_2.b(inner);
            w2_2.f(updater2, columnPolicy, uiNode.f());
            w2_2.f(updater2, localMap2, uiNode.h());
            w2_2.c(updater2, compositeKeyHash2, uiNode.c());
            w2_2.d(updater2, uiNode.a());
            w2_2.f(updater2, materialized2, uiNode.g());
            y_2 columnScope = y_2.a;
            updateHeader(article.getType(), inner, 0);
            HtmlTextKt.HtmlText(article.getText(), O0_2.r(companion, 0.0F, i_2.f(spacing), 0.0F, 0.0F, 13, null), 0L, 0, ThemeColors.getTextColor(theme.a(inner, themeKey)), 0L, 0L, inner,
                    48, 108);
            // The two R() calls pair with the two earlier t() calls, closing the columnPolicy node
            // first and then the boxPolicy node.
            inner.R();
            inner.R();
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            inner.A();
        }
        return I_2.a;
    }

    /**
     * Re-runs dailyUpdateCard with the same article and the original changed, with bit 0 set
     * through p1_2.a.
     */
    private static final I_2 restartDailyUpdateCard(DailyUpdate article, int changed, r_2 composer, int force) {
        dailyUpdateCard(article, composer, p1_2.a(changed | 1));
        return I_2.a;
    }

    private static final void updateHeader(String type, r_2 composer, int changed) {
        r_2 composer2 = composer.r(-109794131);
        int changedFlags;
        if ((changed & 6) == 0) {
            changedFlags = (composer2.T(type) ? 4 : 2) | changed;
        } else {
            changedFlags = changed;
        }
        if (composer2.C((changedFlags & 3) != 2, changedFlags & 1)) {
            if (C_2.j()) {
                C_2.n(-109794131, changedFlags, -1, "com.midabex.pregnancy.ui.dashboard.Header (DailyUpdateCard.kt:76)");
            }
            String title;
            // Matches are exact. "daily_tip" gives the daily tip title, "daily_milestone" the
            // weekly milestone text, and any other value, e.g. "weekly", the daily update heading.
            // Each branch opens V with a key of its own and closes it with K.
            if (t_2.a(type, "daily_tip")) {
                composer2.V(1862025359);
                title = V0.h_2.c(R.string.dashboard_daily_tip, composer2, 0);
                composer2.K();
            } else if (t_2.a(type, "daily_milestone")) {
                composer2.V(1862027413);
                title = V0.h_2.c(R.string.dashboard_weekly_milestone_text, composer2, 0);
                composer2.K();
            } else {
                composer2.V(1862029234);
                title = V0.h_2.c(R.string.dashboard_weekly_baby_section_daily_update, composer2, 0);
                composer2.K();
            }
            DashboardScreenKt.DashboardHeader(title, null, composer2, 0, 2);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer2.A();
        }
        L1_2 nullable = composer2.y();
        if (nullable != null) {
            nullable.a((composer3, n4) -> restartUpdateHeader(type, changed, (r_2) composer3, (Integer) n4));
        }
    }

    /**
     * Re-runs updateHeader with the same type and the original changed, with bit 0 set through
     * p1_2.a.
     */
    private static final I_2 restartUpdateHeader(String type, int changed, r_2 composer, int force) {
        updateHeader(type, composer, p1_2.a(changed | 1));
        return I_2.a;
    }
}
