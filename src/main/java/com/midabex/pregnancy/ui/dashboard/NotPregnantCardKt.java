/*
 * Shows a prompt card on the dashboard unless it should be hidden. notPregnantCard reads the
 * inspection-mode flag and the repository's active pregnancy, and returns early without content
 * when either calls for hiding. Otherwise it draws largeCard or smallCard according to large and
 * passes the click handler on. The large card is a column of an image, two texts and a button that
 * runs the handler; the small card puts the handler on the Card itself and takes its content from
 * NotPregnantCardComposables. Arguments marked as omitted by bits of changed1 default to a large
 * card and a handler that does nothing.
 */
package com.midabex.pregnancy.ui.dashboard;

import A.O0_2;
import A.h1_2;
import A.u_2;
import A.y_2;

import C0.c_2;

import O0.P_2;

import Q0.g_2;

import V0.d_2;

import Z.a3_2;
import Z.a6_2;

import app.data.PregnancyRepository;

import app.resources.R;

import app.ui.common.ButtonKt;
import app.ui.common.CardKt;

import c0.C_2;
import c0.L1_2;
import c0.O_2;
import c0.p1_2;
import c0.r_2;
import c0.w2_2;

import k0.m_2;

import k7.I_2;

import l1.j_2;

import m1.i_2;

import r0.e_2;
import r0.o_2;

import u.l0_2;

import ui.theme.ThemeColorsKt;

import y7.p_2;
import y7.q_2;

import z7.t_2;

public abstract class NotPregnantCardKt {
    private static final void largeCard(y7.a_2 lambdaNoArg, r_2 composer, int changed, int changed1) {
        int changedFlags = changed;
        r_2 composer2 = composer.r(833149232);
        // changed1 bit 0 marks lambdaNoArg as omitted. Then bits 1–2 of changedFlags are forced to
        // 6 without a check, and the no-op default is put in place inside the body.
        int n = changed1 & 1;
        y7.a_2 lambdaNoArg2;
        if (n != 0) {
            changedFlags = changed | 6;
            lambdaNoArg2 = lambdaNoArg;
        } else if ((changed & 6) == 0) {
            lambdaNoArg2 = lambdaNoArg;
            // With no caller info on the handler, composer2.l(lambdaNoArg) sets 4 when true and 2
            // when false.
            changedFlags = (composer2.l(lambdaNoArg) ? 4 : 2) | changed;
        } else {
            lambdaNoArg2 = lambdaNoArg;
        }
        if (composer2.C((changedFlags & 3) != 2, changedFlags & 1)) {
            if (n != 0) {
                Object lambdaNoArg3 = composer2.g();
                if (lambdaNoArg3 == r_2.a.a()) {
                    lambdaNoArg3 = (y7.a_2) () -> largeCardDefaultClick();
                    composer2.L(lambdaNoArg3);
                }
                lambdaNoArg2 = (y7.a_2) lambdaNoArg3;
            }
            if (C_2.j()) {
                C_2.n(833149232, changedFlags, -1, "com.midabex.pregnancy.ui.dashboard.LargeCard (NotPregnantCard.kt:43)");
            }
            // Copied into a local that is never reassigned because the lambda below captures it
            // and lambdaNoArg2 is assigned on several paths; Java lambdas capture only effectively
            // final locals.
            y7.a_2 lambdaNoArg4 = lambdaNoArg2;
            // Unlike smallCard, the Card gets a null click handler here, so the handler reaches
            // only the button in largeCardContent.
            CardKt.Card(null, null, null, null, null, null, false, 0.0F,
                    m_2.e(-765861093, true,
                    (q_2) (card, inner, changed3) -> largeCardContent(lambdaNoArg4, (A.x_2) card, (r_2) inner, (Integer) changed3),
                    composer2, 54), composer2, 100663296, 255);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer2.A();
        }
        L1_2 nullable = composer2.y();
        if (nullable != null) {
            // The restart lambda receives the original changed and changed1, so an omitted handler
            // is defaulted again on each restart.
            y7.a_2 lambdaNoArg5 = lambdaNoArg2;
            nullable.a((composer3, n4) -> restartLargeCard(lambdaNoArg5, changed, changed1, (r_2) composer3, (Integer) n4));
        }
    }

    /**
     * Default used when changed1 bit 0 is set; it does nothing.
     */
    private static final I_2 largeCardDefaultClick() {
        return I_2.a;
    }

    private static final I_2 largeCardContent(y7.a_2 lambdaNoArg, A.x_2 card, r_2 inner, int changed3) {
        t_2.f(card, "$this$Card");
        if (inner.C((changed3 & 0x11) != 16, changed3 & 1)) {
            if (C_2.j()) {
                C_2.n(-765861093, changed3, -1,
                        "com.midabex.pregnancy.ui.dashboard.LargeCard.<anonymous> (NotPregnantCard.kt:45)");
            }
            o_2.a_2 companion = o_2.a_5;
            // The column's modifier adds offsets 20 and 14 to the h1_2.h result. Its children
            // follow in order: the image at size 150, the selfie prompt at text size 17 with
            // offset 32, the placeholder text at size 16 with offset 16, and the manage button
            // with offset 22.
            o_2 columnModifier = O0_2.r(h1_2.h(companion, 0.0F, 1, null), 0.0F, i_2.f(20), 0.0F, i_2.f(14), 5, null);
            e_2.b_2 horizontalAlignment = e_2.a.g();
            P_2 measurePolicy = u_2.a(A.e_2.a.h(), horizontalAlignment, inner, 48);
            int compositeKeyHash = Long.hashCode(c0.m_2.b(inner, 0));
            O_2 localMap = inner.H();
            o_2 materialized = r0.k_2.f(inner, columnModifier);
            g_2.a_2 uiNode = g_2.Z7;
            y7.a_2 factory = uiNode.b();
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
            w2_2.f(updater, measurePolicy, uiNode.f());
            w2_2.f(updater, localMap, uiNode.h());
            w2_2.c(updater, compositeKeyHash, uiNode.c());
            w2_2.d(updater, uiNode.a());
            w2_2.f(updater, materialized, uiNode.g());
            y_2 columnScope = y_2.a;
            l0_2.c(d_2.c(R.drawable.ic_parents_take_selfie, inner, 0), "", h1_2.r(companion, i_2.f(150)), null, null, 0.0F, null, inner, c_2.g | 0x1b0, 120);
            a6_2.l(V0.h_2.c(R.string.self_take_selfie, inner, 0), O0_2.r(companion, 0.0F, i_2.f(32), 0.0F, 0.0F, 13, null), 0L, null, m1.x_2.g(17), null, e1.r_2.b.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, inner, 1597488, 0, 262060);
            a6_2.l(V0.h_2.c(R.string.dashboard_registry_placeholder_1_text, inner, 0), O0_2.r(companion, 0.0F, i_2.f(16), 0.0F, 0.0F, 13, null), ThemeColorsKt.getTextColor(a3_2.a.a(inner, a3_2.b)), null, m1.x_2.g(16), null, null, null, 0L, null, j_2.h(j_2.b.a()), 0L, 0, false, 0, 0, null, null, inner, 24624, 0, 261096);
            // The button receives lambdaNoArg, making it the only element of the large card that
            // responds to clicks.
            ButtonKt.Button(V0.h_2.c(R.string.registry_manage, inner, 0), O0_2.r(companion, 0.0F, i_2.f(22), 0.0F, 0.0F, 13, null), 0.0F, 0L, 0L, 0L, 0L, false, O0_2.f(i_2.f(16), i_2.f(12)), lambdaNoArg, inner, 48, 252);
            // A single R() closes the one node opened with t() above.
            inner.R();
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            inner.A();
        }
        return I_2.a;
    }

    private static final I_2 restartLargeCard(y7.a_2 lambdaNoArg, int changed, int changed1, r_2 composer, int force) {
        largeCard(lambdaNoArg, composer, p1_2.a(changed | 1), changed1);
        return I_2.a;
    }

    public static final void notPregnantCard(boolean large, y7.a_2 lambdaNoArg, r_2 composer, int changed, int changed1) {
        r_2 composer2 = composer.r(1093060895);
        // changed1 bit 0 marks large as omitted and bit 1 marks lambdaNoArg as omitted. Each
        // omitted slot gets its flag bits forced (6 for large, 0x30 for the handler) without a
        // check on the argument.
        int n = changed1 & 1;
        int changedFlags;
        if (n != 0) {
            changedFlags = changed | 6;
        } else if ((changed & 6) == 0) {
            // d(large) ORs in 4 when true and 2 when false.
            changedFlags = (composer2.d(large) ? 4 : 2) | changed;
        } else {
            changedFlags = changed;
        }
        int n2 = changed1 & 2;
        if (n2 != 0) {
            changedFlags |= 0x30;
        } else if ((changed & 0x30) == 0) {
            // The handler's slot is bits 4–5: 32 when l(lambdaNoArg) is true, 16 when false.
            changedFlags |= composer2.l(lambdaNoArg) ? 32 : 16;
        }
        boolean hiddenValue = true;
        L1_2 nullable;
        p_2 restart;
        // After masking with 0x13, only the value 18 makes the first argument false. For example,
        // changed 0 with both checks false gives 2 | 16 = 18, while any 4 or 32 makes it true.
        if (composer2.C((changedFlags & 0x13) != 18, changedFlags & 1)) {
            if (n != 0) {
                // An omitted large defaults to true, so a caller that supplies only a handler gets
                // the large card.
                large = true;
            }
            if (n2 != 0) {
                Object lambdaNoArg4 = composer2.g();
                if (lambdaNoArg4 == r_2.a.a()) {
                    lambdaNoArg4 = (y7.a_2) () -> notPregnantCardDefaultClick();
                    composer2.L(lambdaNoArg4);
                }
                lambdaNoArg = (y7.a_2) lambdaNoArg4;
            }
            if (C_2.j()) {
                C_2.n(1093060895, changedFlags, -1, "com.midabex.pregnancy.ui.dashboard.NotPregnantCard (NotPregnantCard.kt:35)");
            }
            boolean inspectionMode = (Boolean) composer2.W(androidx.compose.ui.platform.E0_2.a());
            // The card is hidden in inspection mode and when a pregnancy is already set.
            Object hidden = composer2.g();
            if (hidden == r_2.a.a()) {
                // The repository is queried only on the branch where g() returns the marker;
                // otherwise the object g() returned decides.
                hidden = !inspectionMode && PregnancyRepository.Companion.getInstance().getActivePregnancy() == null ? false : hiddenValue;
                composer2.L(hidden);
            }
            // The hidden path closes the C_2.n call with m(), registers
            // restartHiddenNotPregnantCard and returns at once. No V/K pair or card is emitted,
            // and the registration at the end is not reached.
            if ((Boolean) hidden) {
                if (C_2.j()) {
                    C_2.m();
                }
                nullable = composer2.y();
                if (nullable != null) {
                    // Copies are needed because large and lambdaNoArg may be reassigned above, and
                    // Java lambdas capture only effectively final locals.
                    boolean large2 = large;
                    y7.a_2 lambdaNoArg2 = lambdaNoArg;
                    restart = (composer3, n7) -> restartHiddenNotPregnantCard(large2, lambdaNoArg2, changed, changed1, (r_2) composer3, (Integer) n7);
                    nullable.a(restart);
                    return;
                }
                return;
            }
            if (large) {
                // Each branch opens V with a key of its own, and the K below closes whichever was
                // opened.
                composer2.V(-1835459343);
                // changedFlags >> 3 & 0xe moves the handler's bits 4–5 down to bits 1–2, the slot
                // largeCard and smallCard read. For example, 0x20 becomes 4 and 0x30 becomes 6.
                // Passing 0 as changed1 marks the handler as supplied.
                largeCard(lambdaNoArg, composer2, changedFlags >> 3 & 0xe, 0);
            } else {
                composer2.V(-1835458575);
                smallCard(lambdaNoArg, composer2, changedFlags >> 3 & 0xe, 0);
            }
            composer2.K();
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer2.A();
        }
        nullable = composer2.y();
        if (nullable == null) {
            return;
        }
        boolean large3 = large;
        y7.a_2 lambdaNoArg3 = lambdaNoArg;
        restart = (composer3, n7) -> restartNotPregnantCard(large3, lambdaNoArg3, changed, changed1, (r_2) composer3, (Integer) n7);
        nullable.a(restart);
    }

    private static final I_2 notPregnantCardDefaultClick() {
        return I_2.a;
    }

    /**
     * Used on the hidden path. Like restartNotPregnantCard, it re-runs notPregnantCard with the
     * original changed1 and with changed having bit 0 set through p1_2.a, so omitted arguments are
     * defaulted again.
     */
    private static final I_2 restartHiddenNotPregnantCard(boolean large, y7.a_2 lambdaNoArg, int changed, int changed1, r_2 composer, int force) {
        notPregnantCard(large, lambdaNoArg, composer, p1_2.a(changed | 1), changed1);
        return I_2.a;
    }

    private static final I_2 restartNotPregnantCard(boolean large, y7.a_2 lambdaNoArg, int changed, int changed1, r_2 composer, int force) {
        notPregnantCard(large, lambdaNoArg, composer, p1_2.a(changed | 1), changed1);
        return I_2.a;
    }

    private static final void smallCard(y7.a_2 lambdaNoArg, r_2 composer, int changed, int changed1) {
        int changedFlags = changed;
        r_2 composer4 = composer.r(6263780);
        int n3 = changed1 & 1;
        // Same default handling as largeCard: changed1 bit 0 forces the handler bits to 6, and a
        // no-op handler is used.
        if (n3 != 0) {
            changedFlags = changed | 6;
        } else if ((changed & 6) == 0) {
            changedFlags = (composer4.l(lambdaNoArg) ? 4 : 2) | changed;
        }
        if (composer4.C((changedFlags & 3) != 2, changedFlags & 1)) {
            if (n3 != 0) {
                Object lambdaNoArg3 = composer4.g();
                if (lambdaNoArg3 == r_2.a.a()) {
                    lambdaNoArg3 = (y7.a_2) () -> smallCardDefaultClick();
                    composer4.L(lambdaNoArg3);
                }
                lambdaNoArg = (y7.a_2) lambdaNoArg3;
            }
            y7.a_2 lambdaNoArg2 = lambdaNoArg;
            if (C_2.j()) {
                C_2.n(6263780, changedFlags, -1, "com.midabex.pregnancy.ui.dashboard.SmallCard (NotPregnantCard.kt:80)");
            }
            // The handler becomes the Card's click action and the padding is zero. changedFlags <<
            // 15 & 0x70000 lifts the handler bits into the Card's slot before 0x6006000 is ORed
            // in, e.g. 4 becomes 0x20000 and 6 becomes 0x30000.
            CardKt.Card(null, null, null, null, O0_2.e(i_2.f(0)), lambdaNoArg2, false, 0.0F, NotPregnantCardComposables.INSTANCE.getCardContent(), composer4,
                    changedFlags << 15 & 0x70000 | 0x6006000, 207);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer4.A();
        }
        L1_2 nullable = composer4.y();
        if (nullable != null) {
            y7.a_2 lambdaNoArg4 = lambdaNoArg;
            nullable.a((composer3, n4) -> restartSmallCard(lambdaNoArg4, changed, changed1, (r_2) composer3, (Integer) n4));
        }
    }

    private static final I_2 smallCardDefaultClick() {
        return I_2.a;
    }

    private static final I_2 restartSmallCard(y7.a_2 lambdaNoArg, int changed, int changed1, r_2 composer, int force) {
        smallCard(lambdaNoArg, composer, p1_2.a(changed | 1), changed1);
        return I_2.a;
    }

    /**
     * Passes straight to largeCard, so this draws the card without the hidden check done in
     * notPregnantCard.
     */
    public static final void showLargeCard(y7.a_2 lambdaNoArg, r_2 composer, int changed, int changed1) {
        largeCard(lambdaNoArg, composer, changed, changed1);
    }

    /**
     * Passes straight to smallCard, likewise without the hidden check.
     */
    public static final void showSmallCard(y7.a_2 lambdaNoArg, r_2 composer, int changed, int changed1) {
        smallCard(lambdaNoArg, composer, changed, changed1);
    }
}
