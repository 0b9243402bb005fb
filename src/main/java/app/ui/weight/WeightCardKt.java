/*
 * Renders a clickable card-style block: a per-argument change mask decides whether the body runs,
 * a defaults bitmask fills in omitted arguments, and four nested layout nodes are then emitted.
 * The outer node carries a modifier chain built from padding, the corner radius, a theme
 * background and click wiring whose lambda calls invokeOnClick. Inside it, an inner padded node
 * holds the optional title and bodyContent, and a second node holds centerContent. Whether
 * WeightCard runs or skips, it ends by registering restartWeightCard with the restart scope, so a
 * later pass re-enters with the same arguments and masks.
 */
package app.ui.weight;

import A.O0_2;
import A.R0_2;
import A.a1_2;
import A.e1_2;
import A.e_2;
import A.h1_2;
import A.s_2;
import A.t_2;
import A.u_2;
import A.y_2;

import I.h_2;

import O0.P_2;

import Q0.g_2;

import Z.a3_2;
import Z.a6_2;
import Z.e5_2;

import app.ui.common.ComposeUtilsKt;
import ui.theme.ThemeColors;

import c0.L1_2;
import c0.O_2;
import c0.m_2;
import c0.p1_2;
import c0.w2_2;

import k7.I_2;

import l1.v_2;

import u.F_2;
import u.j_2;
import u.u0_2;

import y.k_2;
import y.l_2;

import y7.a_2;
import y7.p_2;
import y7.q_2;

/**
 * Holds only static functions and, being abstract, cannot be instantiated directly.
 */
public abstract class WeightCardKt {
    /**
     * changed holds a two-bit slot per argument at bit offsets 1, 4, 7 … 22, plus bit 0. defaults
     * holds one bit per argument in declaration order, from 1 for modifier to 128 for bodyContent;
     * a set bit means the passed value is replaced inside the running branch.
     */
    public static final void WeightCard(r0.o_2 modifier, String title, p_2 centerContent, R0_2 outerPadding, R0_2 innerPadding, a_2 onClick, float cornerRadius, q_2 bodyContent, c0.r_2 composer, final int changed, final int defaults) {
        int dirty;
        r0.o_2 usedModifier;
        String usedTitle;
        p_2 usedCenterContent;
        R0_2 usedOuterPadding;
        R0_2 usedInnerPadding;
        a_2 usedOnClick;
        float usedCornerRadius;
        q_2 usedBodyContent;
        c0.r_2 restarted = composer.r(-973093433);
        // A defaulted argument gets both bits of its slot (6 here). Otherwise, a slot the caller
        // left at zero becomes 4 when restarted.T(modifier) returns true and 2 when it returns
        // false, and a nonzero slot is kept as passed; for example, title with changed slot 0 and
        // T false adds 16.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restarted.T(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restarted.T(title) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restarted.l(centerContent) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restarted.T(outerPadding) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= restarted.T(innerPadding) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= restarted.l(onClick) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            // The float argument is checked through h() and the lambdas through l(), while the
            // object arguments go through T().
            dirty |= restarted.h(cornerRadius) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= restarted.l(bodyContent) ? 8388608 : 4194304;
        }
        // Runs the body unless every parameter is known to be unchanged.
        if (restarted.C((4793491 & dirty) != 4793490, dirty & 1)) {
            // 4793490 is 2+16+128+1024+8192+65536+524288+4194304, the false-result value of every
            // slot; the extra bit 0 in 4793491 means a set bit 0, any true result or any defaulted
            // slot makes the masked value differ.
            if (modifierDefault != 0) {
                modifier = r0.o_2.a_5;
            }
            if ((defaults & 2) != 0) {
                title = null;
            }
            p_2 cardLambda1 = (defaults & 4) != 0 ? (p_2) WeightCardSingletons.INSTANCE.getLambda1550191747() : centerContent;
            // The default outer padding passes 12 as the fourth value with 0 for the other three
            // and flag 7; the default inner padding is a single 16 and the default radius 22, each
            // through m1.i_2.f.
            R0_2 cardPadding = (defaults & 8) != 0 ? O0_2.i(0.0F, 0.0F, 0.0F, m1.i_2.f(12), 7, null) : outerPadding;
            R0_2 contentPadding = (defaults & 16) != 0 ? O0_2.e(m1.i_2.f(16)) : innerPadding;
            final a_2 clickAction = (defaults & 32) != 0 ? null : onClick;
            float radius = (defaults & 64) != 0 ? m1.i_2.f(22) : cornerRadius;
            q_2 cardLambda2 = (defaults & 128) != 0 ? (q_2) WeightCardSingletons.INSTANCE.getLambdaMinus1071284310() : bodyContent;
            // Tracing is bracketed by n() here and m() after the last node closes, both guarded by
            // the same j() check.
            if (c0.C_2.j()) {
                c0.C_2.n(-973093433, dirty, -1, "com.acmeapps.pregnancy.ui.tools.weight.WeightCard (WeightCard.kt:41)");
            }
            // When g() returns the companion's a() value, a new object from k_2.a() is stored with
            // L(); otherwise the stored one is reused as the interaction source.
            Object rememberedValue = restarted.g();
            c0.r_2.a composerCompanion = c0.r_2.a;
            if (rememberedValue == composerCompanion.a()) {
                rememberedValue = k_2.a();
                restarted.L(rememberedValue);
            }
            l_2 interactionSource = (l_2) rememberedValue;
            // Order matters: cardPadding is applied first, then h1_2.h, then v0.f_2.a with the
            // radius, the S() theme background, and finally the click wiring on top.
            r0.o_2 clippedModifier = v0.f_2.a(h1_2.h(O0_2.l(modifier, cardPadding), 0.0F, 1, null), h_2.c(radius));
            a3_2 themeLocals = a3_2.a;
            int themeIndex = a3_2.b;
            r0.o_2 backgroundModifier = j_2.d(clippedModifier, themeLocals.a(restarted, themeIndex).S(), null, 2, null);
            u0_2 indication = (u0_2) e5_2.e(false, 0.0F, ThemeColors.getRippleColor(themeLocals.a(restarted, themeIndex)), 3, null);
            // Click handling is disabled when onClick was omitted or null, and invokeOnClick also
            // tolerates null.
            boolean clickEnabled = clickAction != null;
            // 458752 masks onClick's slot (bits 16–18), which equals 131072 only after l(onClick)
            // returned true or a caller passed that value; defaulted reads 196608 and false 65536.
            // The lambda captures clickAction, so it is rebuilt in that case or when nothing is
            // stored yet.
            boolean clickChanged = (458752 & dirty) == 131072;
            Object rememberedClick = restarted.g();
            if (clickChanged || rememberedClick == composerCompanion.a()) {
                rememberedClick = (a_2) () -> invokeOnClick(clickAction);

                restarted.L(rememberedClick);
            }
            r0.o_2 clickableModifier = F_2.l(backgroundModifier, interactionSource, indication, clickEnabled, null, null, (a_2) rememberedClick, 24, null);
            e_2 arrangement = e_2.a;
            e_2.m_2 top = arrangement.h();
            r0.e_2.a_2 alignment = r0.e_2.a;
            P_2 columnPolicy = u_2.a(top, alignment.k(), restarted, 0);
            // Each of the four nodes opens the same way: a key hash, H(), a materialized modifier,
            // t(), then E(constructor) when n() is true, else J(). Five w2_2 writes follow through
            // the nodeFactory setters, and the node stays open until a matching R().
            int compositeKeyHash = Long.hashCode(m_2.b(restarted, 0));
            O_2 localMap = restarted.H();
            r0.o_2 materialized = r0.k_2.f(restarted, clickableModifier);
            g_2.a_2 nodeFactory = g_2.Z7;
            a_2 constructor = nodeFactory.b();
            if (restarted.v() == null) {
                m_2.d();
            }
            restarted.t();
            if (restarted.n()) {
                restarted.E(constructor);
            } else {
                restarted.J();
            }
            c0.r_2 columnUpdater = w2_2.b(restarted);
            w2_2.f(columnUpdater, columnPolicy, nodeFactory.f());
            w2_2.f(columnUpdater, localMap, nodeFactory.h());
            w2_2.c(columnUpdater, compositeKeyHash, nodeFactory.c());
            w2_2.d(columnUpdater, nodeFactory.a());
            w2_2.f(columnUpdater, materialized, nodeFactory.g());
            y_2 columnScope = y_2.a;
            r0.o_2.a_2 emptyModifier = r0.o_2.a_5;
            // This node uses an empty modifier and parents both the padded inner node and the node
            // holding centerContent.
            P_2 boxPolicy = A.n_2.i(alignment.o(), false);
            int compositeKeyHash2 = Long.hashCode(m_2.b(restarted, 0));
            O_2 localMap2 = restarted.H();
            r0.o_2 materialized2 = r0.k_2.f(restarted, emptyModifier);
            a_2 constructor2 = nodeFactory.b();
            if (restarted.v() == null) {
                m_2.d();
            }
            restarted.t();
            if (restarted.n()) {
                restarted.E(constructor2);
            } else {
                restarted.J();
            }
            c0.r_2 boxUpdater = w2_2.b(restarted);
            w2_2.f(boxUpdater, boxPolicy, nodeFactory.f());
            w2_2.f(boxUpdater, localMap2, nodeFactory.h());
            w2_2.c(boxUpdater, compositeKeyHash2, nodeFactory.c());
            w2_2.d(boxUpdater, nodeFactory.a());
            w2_2.f(boxUpdater, materialized2, nodeFactory.g());
            s_2 boxScope = t_2.a;
            // contentPadding reaches only the inner node, so the title and bodyContent are inset
            // by it while centerContent is not.
            r0.o_2 paddedModifier = O0_2.l(emptyModifier, contentPadding);
            P_2 innerColumnPolicy = u_2.a(arrangement.h(), alignment.k(), restarted, 0);
            int compositeKeyHash3 = Long.hashCode(m_2.b(restarted, 0));
            O_2 localMap3 = restarted.H();
            r0.o_2 materialized3 = r0.k_2.f(restarted, paddedModifier);
            a_2 constructor3 = nodeFactory.b();
            if (restarted.v() == null) {
                m_2.d();
            }
            restarted.t();
            if (restarted.n()) {
                restarted.E(constructor3);
            } else {
                restarted.J();
            }
            c0.r_2 innerColumnUpdater = w2_2.b(restarted);
            w2_2.f(innerColumnUpdater, innerColumnPolicy, nodeFactory.f());
            w2_2.f(innerColumnUpdater, localMap3, nodeFactory.h());
            w2_2.c(innerColumnUpdater, compositeKeyHash3, nodeFactory.c());
            w2_2.d(innerColumnUpdater, nodeFactory.a());
            w2_2.f(innerColumnUpdater, materialized3, nodeFactory.g());
            // The two branches open groups with different keys through V() and K(), so adding or
            // removing a title does not reuse the other branch's group.
            if (title != null) {
                restarted.V(-1470964091);
                // The text size is 17 converted through toSp. (dirty >> 3) & 14 moves title's slot
                // from bits 4–5 to bits 1–2, e.g. 32 becomes 4.
                a6_2.l(title, null, 0L, null, ComposeUtilsKt.toSp(m1.i_2.f(17), restarted, 6), null, null, null, 0L, null, null, 0L, v_2.a.b(), false, 1, 0, null, null, restarted, (dirty >> 3) & 14, 24960, 241646);
                restarted.K();
            } else {
                restarted.V(-1470877043);
                restarted.K();
            }
            // (dirty >> 18) & 112 moves bodyContent's slot from bits 22–23 to bits 4–5, e.g.
            // 8388608 becomes 32; OR-ing 6 sets both bits of the first argument's slot.
            cardLambda2.h(columnScope, restarted, ((dirty >> 18) & 112) | 6);
            // This R() closes the inner padded node, so the next node becomes a sibling inside the
            // parent node.
            restarted.R();
            r0.o_2 centeredModifier = boxScope.a(emptyModifier, alignment.n());
            P_2 rowPolicy = a1_2.b(arrangement.g(), alignment.l(), restarted, 0);
            int compositeKeyHash4 = Long.hashCode(m_2.b(restarted, 0));
            O_2 localMap4 = restarted.H();
            r0.o_2 materialized4 = r0.k_2.f(restarted, centeredModifier);
            a_2 constructor4 = nodeFactory.b();
            if (restarted.v() == null) {
                m_2.d();
            }
            restarted.t();
            if (restarted.n()) {
                restarted.E(constructor4);
            } else {
                restarted.J();
            }
            c0.r_2 rowUpdater = w2_2.b(restarted);
            w2_2.f(rowUpdater, rowPolicy, nodeFactory.f());
            w2_2.f(rowUpdater, localMap4, nodeFactory.h());
            w2_2.c(rowUpdater, compositeKeyHash4, nodeFactory.c());
            w2_2.d(rowUpdater, nodeFactory.a());
            w2_2.f(rowUpdater, materialized4, nodeFactory.g());
            e1_2 rowScope = e1_2.a;
            // (dirty >> 6) & 14 moves centerContent's slot from bits 7–8 to bits 1–2, e.g. 256
            // becomes 4.
            cardLambda1.r(restarted, (dirty >> 6) & 14);
            // These three R() calls close the row node, the parent node and the outer clickable
            // node, in reverse order of opening.
            restarted.R();
            restarted.R();
            restarted.R();
            if (c0.C_2.j()) {
                c0.C_2.m();
            }
            // The resolved values, with defaults applied, are the ones captured for the restart.
            usedModifier = modifier;
            usedTitle = title;
            usedCenterContent = cardLambda1;
            usedOuterPadding = cardPadding;
            usedInnerPadding = contentPadding;
            usedOnClick = clickAction;
            usedCornerRadius = radius;
            usedBodyContent = cardLambda2;
        } else {
            // On the skip path, A() is called and the arguments are kept exactly as passed; any
            // defaulted ones are replaced again on the next running pass because the defaults mask
            // travels with the restart.
            restarted.A();
            usedModifier = modifier;
            usedTitle = title;
            usedCenterContent = centerContent;
            usedOuterPadding = outerPadding;
            usedInnerPadding = innerPadding;
            usedOnClick = onClick;
            usedCornerRadius = cornerRadius;
            usedBodyContent = bodyContent;
        }
        // Copied into final locals because the restart lambda below can only capture effectively
        // final variables.
        final r0.o_2 finalModifier = usedModifier;
        final String finalTitle = usedTitle;
        final p_2 finalCenterContent = usedCenterContent;
        final R0_2 finalOuterPadding = usedOuterPadding;
        final R0_2 finalInnerPadding = usedInnerPadding;
        final a_2 finalOnClick = usedOnClick;
        final float finalCornerRadius = usedCornerRadius;
        final q_2 finalBodyContent = usedBodyContent;
        // When y() returns null, no restart is registered and nothing re-enters WeightCard from
        // here.
        L1_2 restartScope = restarted.y();
        if (restartScope != null) {
            restartScope.a((nextComposer, nextChanged) ->
                    restartWeightCard(finalModifier, finalTitle, finalCenterContent, finalOuterPadding, finalInnerPadding,
                            finalOnClick, finalCornerRadius, finalBodyContent, changed, defaults, (c0.r_2) nextComposer, ((Integer) nextChanged).intValue()));
        }
    }

    /**
     * Runs the click callback only when one exists, and returns I_2.a so that it can serve as the
     * result of the a_2 lambda built in WeightCard.
     */
    private static final I_2 invokeOnClick(final a_2 onClick) {
        if (onClick != null) {
            onClick.a();
        }
        return I_2.a;
    }

    /**
     * Re-enters WeightCard with the captured arguments and the original defaults, passing changed
     * with bit 0 set through p1_2.a; returns I_2.a for the restart lambda.
     */
    private static final I_2 restartWeightCard(r0.o_2 modifier, String title, p_2 centerContent, R0_2 outerPadding, R0_2 innerPadding, a_2 onClick, float cornerRadius, q_2 bodyContent, int changed, int defaults, c0.r_2 composer, int ignoredChanged) {
        WeightCard(modifier, title, centerContent, outerPadding, innerPadding, onClick, cornerRadius, bodyContent, composer, p1_2.a(changed | 1), defaults);
        return I_2.a;
    }
}
