/*
 * Lays out a themed card whose outer element is built from the caller's modifier, padded by
 * outerPadding, clipped to a rounded shape of containerRadius, given a theme background and made
 * clickable through onClick. Inside it, a box holds two things: a column padded by contentPadding
 * with an optional size-17 title followed by titleAccessory, and a row that runs content. Card and
 * CardHeader each pack one slot per argument into a bits word from changed and defaults, and use
 * that word to decide whether to emit anything. Each then registers a lambda that re-enters it
 * through restartCard or restartCardHeader with the same changed and defaults. CardHeader alone
 * draws one size-17 text.
 */
package app.ui.common;

import A.O0_2;
import A.R0_2;
import A.a1_2;
import A.e1_2;
import A.e_2;
import A.h1_2;
import A.n_2;
import A.t_2;
import A.u_2;
import A.y_2;

import O0.P_2;

import Q0.g_2;

import Z.a3_2;
import Z.a6_2;
import Z.e5_2;

import c0.C_2;
import c0.L1_2;
import c0.O_2;
import c0.m_2;
import c0.r_2;
import c0.w2_2;

import k7.I_2;

import m1.i_2;
import m1.x_2;

import r0.o_2;

import u.F_2;
import u.j_2;
import u.u0_2;

import v0.f_2;

import y.l_2;

import y7.a_2;

import ui.theme.ThemeColors;

public abstract class CardKt {
    /**
     * Each set bit in defaults marks an argument as not supplied: 1 modifier, 2 title, 4 content,
     * 8 outerPadding, 0x10 contentPadding, 0x20 onClick, 0x40 floating, 0x80 containerRadius,
     * 0x100 titleAccessory. The values passed in those positions are replaced inside the body.
     * changed holds the caller's slot codes, and the restart lambda passes it back unchanged.
     */
    public static final void Card(o_2 modifier, String title, y7.q_2 content, R0_2 outerPadding, R0_2 contentPadding,
            a_2 onClick, boolean floating, float containerRadius, y7.q_2 titleAccessory, r_2 composer, int changed,
            int defaults) {
        int bits = changed;
        r_2 restartComposer = composer.r(-1037949468);
        // Record which arguments are defaulted or changed since the last composition
        int modifierDefault = defaults & 1;
        o_2 actualModifier;
        // Each argument owns a two-bit slot (6, 0x30, 0x180 and so on). A defaulted argument fills
        // its whole slot. A slot the caller left at zero gets its upper code (4 here) or its lower
        // code (2) from T, l, d or h. A slot the caller already filled is kept as given. The eight
        // blocks below repeat this pattern.
        if (modifierDefault != 0) {
            bits = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            bits = (restartComposer.T(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }
        int titleDefault = defaults & 2;
        String actualTitle;
        if (titleDefault != 0) {
            bits |= 0x30;
            actualTitle = title;
        } else if ((changed & 0x30) == 0) {
            actualTitle = title;
            bits |= restartComposer.T(title) ? 32 : 16;
        } else {
            actualTitle = title;
        }
        int contentDefault = defaults & 4;
        y7.q_2 actualContent;
        if (contentDefault != 0) {
            bits |= 0x180;
            actualContent = content;
        } else if ((changed & 0x180) == 0) {
            actualContent = content;
            bits |= restartComposer.l(content) ? 256 : 128;
        } else {
            actualContent = content;
        }
        // outerPadding gets no local copy here, because actualPadding is assigned in both branches
        // of the test below.
        int paddingDefault = defaults & 8;
        if (paddingDefault != 0) {
            bits |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            bits |= restartComposer.T(outerPadding) ? 2048 : 1024;
        }
        int contentPaddingDefault = defaults & 0x10;
        R0_2 actualContentPadding;
        if (contentPaddingDefault != 0) {
            bits |= 0x6000;
            actualContentPadding = contentPadding;
        } else if ((changed & 0x6000) == 0) {
            actualContentPadding = contentPadding;
            bits |= restartComposer.T(contentPadding) ? 16384 : 8192;
        } else {
            actualContentPadding = contentPadding;
        }
        int onClickDefault = defaults & 0x20;
        if (onClickDefault != 0) {
            bits |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            bits |= restartComposer.l(onClick) ? 131072 : 65536;
        }
        int floatingDefault = defaults & 0x40;
        if (floatingDefault != 0) {
            bits |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            bits |= restartComposer.d(floating) ? 1048576 : 524288;
        }
        int radiusDefault = defaults & 0x80;
        if (radiusDefault != 0) {
            bits |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            bits |= restartComposer.h(containerRadius) ? 8388608 : 4194304;
        }
        int titleAccessoryDefault = defaults & 0x100;
        if (titleAccessoryDefault != 0) {
            bits |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            bits |= restartComposer.l(titleAccessory) ? 67108864 : 33554432;
        }
        // Used only to turn the onClick slot check into the 0/1 flag onClickChanged.
        int changedFlag = 1;
        y7.q_2 actualTitleAccessory;
        a_2 actualOnClick;
        R0_2 actualPadding;
        // 0x2492493 selects bit 0 plus the lower bit of each of the nine slots, and 38347922 is
        // 0x2492492, the same mask without bit 0. The first argument to C is therefore false only
        // when bit 0 is clear and no slot holds its upper-only code. For example, modifier coded 4
        // leaves bit 1 clear and makes it true. The else branch skips the body and keeps the
        // caller's values.
        if (restartComposer.C((bits & 0x2492493) != 38347922, bits & 1)) {
            if (modifierDefault != 0) {
                actualModifier = o_2.a_5;
            }
            if (titleDefault != 0) {
                actualTitle = null;
            }
            if (contentDefault != 0) {
                actualContent = (y7.q_2) CardLambdas.INSTANCE.getCardLambda1();
            }
            if (paddingDefault != 0) {
                float dp = 8;
                // The default outer padding is built from 8, 0, 8 and 12 passed through i_2.f,
                // with flag 2. A caller-supplied outerPadding is used as is.
                actualPadding = O0_2.i(i_2.f(dp), 0.0F, i_2.f(dp), i_2.f(12), 2, null);
            } else {
                actualPadding = outerPadding;
            }
            if (contentPaddingDefault != 0) {
                actualContentPadding = O0_2.e(i_2.f(16));
            }
            if (onClickDefault != 0) {
                actualOnClick = null;
            } else {
                actualOnClick = onClick;
            }
            if (floatingDefault != 0) {
                floating = true;
            }
            if (radiusDefault != 0) {
                containerRadius = i_2.f(14);
            }
            if (titleAccessoryDefault != 0) {
                actualTitleAccessory = (y7.q_2) CardLambdas.INSTANCE.getCardLambda2();
            } else {
                actualTitleAccessory = titleAccessory;
            }
            if (C_2.j()) {
                C_2.n(-1037949468, bits, -1, "com.example.pregnancy.ui.common.Card (Card.kt:39)");
            }
            // The interaction source is created only when g() returns the r_2.a.a() sentinel, and
            // is then handed to L. Any other result from g() is used directly as the l_2 for the
            // clickable step.
            Object interactionSource = restartComposer.g();
            r_2.a composerCompanion = r_2.a;
            if (interactionSource == composerCompanion.a()) {
                interactionSource = y.k_2.a();
                restartComposer.L(interactionSource);
            }
            l_2 interactionSourceValue = (l_2) interactionSource;
            // The chain order is the caller's modifier, then actualPadding, then h1_2.h, then the
            // clip to a containerRadius shape, then the theme background S(), then the clickable
            // step. Moving the padding after the clip or background changes which of those steps
            // it comes before.
            o_2 clippedModifier = f_2.a(h1_2.h(O0_2.l(actualModifier, actualPadding), 0.0F, 1, null),
                    I.h_2.c(containerRadius));
            a3_2 theme = a3_2.a;
            int themeStable = a3_2.b;
            o_2 backgroundModifier = j_2.d(clippedModifier, theme.a(restartComposer, themeStable).S(), null, 2, null);
            u0_2 indication;
            // Only a floating card gets an indication, a ripple tinted with
            // ThemeColors.getRippleColor. Otherwise null is passed to F_2.l. Each branch has its
            // own V key and a matching K.
            if (floating) {
                restartComposer.V(-1037001370);
                indication = (u0_2) e5_2.e(false, 0.0F, ThemeColors.getRippleColor(theme.a(restartComposer, themeStable)), 3,
                        null);
                restartComposer.K();
            } else {
                restartComposer.V(-2082232647);
                restartComposer.K();
                indication = null;
            }
            // A null onClick still yields a click lambda, but clickable is false for F_2.l.
            boolean clickable = actualOnClick != null;
            // 0x70000 isolates the onClick slot, and 131072 is its upper code from l(onClick). The
            // click lambda is rebuilt when that code is present or when g() returns the sentinel;
            // otherwise the stored lambda is reused.
            int onClickChanged = (0x70000 & bits) != 131072 ? 0 : changedFlag;
            Object clickAction = restartComposer.g();
            if (onClickChanged != 0 || clickAction == composerCompanion.a()) {
                a_2 capturedOnClick = actualOnClick;
                clickAction = (a_2) () -> {
                    // The null check is needed because the lambda is also built when onClick was
                    // defaulted to null.
                    if (capturedOnClick != null) {
                        capturedOnClick.a();
                    }
                    return I_2.a;
                };
                restartComposer.L(clickAction);
            }
            o_2 clickableModifier = F_2.l(backgroundModifier, interactionSourceValue, indication, clickable, null, null,
                    (a_2) clickAction, 24, null);

            // Outer column holding the whole card
            e_2 arrangement = e_2.a;
            e_2.m_2 verticalArrangement = arrangement.h();
            r0.e_2.a_2 alignment = r0.e_2.a;
            P_2 outerColumnPolicy = u_2.a(verticalArrangement, alignment.k(), restartComposer, 0);
            int outerColumnKey = Long.hashCode(m_2.b(restartComposer, 0));
            O_2 outerColumnLocals = restartComposer.H();
            o_2 outerColumnModifier = r0.k_2.f(restartComposer, clickableModifier);
            g_2.a_2 node = g_2.Z7;
            a_2 outerColumnFactory = node.b();
            // Every layout node here is opened the same way. A policy, a key hashed from m_2.b,
            // the locals from H() and a modifier from r0.k_2.f are prepared. m_2.d() runs when v()
            // is null, t() is called, and the node comes from the factory via E when n() is true,
            // or via J otherwise. The updater then writes policy, locals, key, node.a() and
            // modifier in that order.
            if (restartComposer.v() == null) {
                m_2.d();
            }
            restartComposer.t();
            if (restartComposer.n()) {
                restartComposer.E(outerColumnFactory);
            } else {
                restartComposer.J();
            }
            r_2 outerColumnUpdater = w2_2.b(restartComposer);
            w2_2.f(outerColumnUpdater, outerColumnPolicy, node.f());
            w2_2.f(outerColumnUpdater, outerColumnLocals, node.h());
            w2_2.c(outerColumnUpdater, outerColumnKey, node.c());
            w2_2.d(outerColumnUpdater, node.a());
            w2_2.f(outerColumnUpdater, outerColumnModifier, node.g());
            y_2 columnScope = y_2.a;

            // Box layering the padded body and the bottom row
            o_2.a_2 modifierCompanion = o_2.a_5;
            // The box gets the plain modifier companion, so its size comes from its children
            // inside the clickable outer column.
            P_2 boxPolicy = n_2.i(alignment.o(), false);
            int boxKey = Long.hashCode(m_2.b(restartComposer, 0));
            O_2 boxLocals = restartComposer.H();
            o_2 boxModifier = r0.k_2.f(restartComposer, modifierCompanion);
            a_2 boxFactory = node.b();
            if (restartComposer.v() == null) {
                m_2.d();
            }
            restartComposer.t();
            if (restartComposer.n()) {
                restartComposer.E(boxFactory);
            } else {
                restartComposer.J();
            }
            r_2 boxUpdater = w2_2.b(restartComposer);
            w2_2.f(boxUpdater, boxPolicy, node.f());
            w2_2.f(boxUpdater, boxLocals, node.h());
            w2_2.c(boxUpdater, boxKey, node.c());
            w2_2.d(boxUpdater, node.a());
            w2_2.f(boxUpdater, boxModifier, node.g());
            A.s_2 boxScope = t_2.a;

            // Inner column with title and body
            o_2 paddedModifier = O0_2.l(modifierCompanion, actualContentPadding);
            P_2 innerColumnPolicy = u_2.a(arrangement.h(), alignment.k(), restartComposer, 0);
            int innerColumnKey = Long.hashCode(m_2.b(restartComposer, 0));
            O_2 innerColumnLocals = restartComposer.H();
            o_2 innerColumnModifier = r0.k_2.f(restartComposer, paddedModifier);
            a_2 innerColumnFactory = node.b();
            if (restartComposer.v() == null) {
                m_2.d();
            }
            restartComposer.t();
            if (restartComposer.n()) {
                restartComposer.E(innerColumnFactory);
            } else {
                restartComposer.J();
            }
            r_2 innerColumnUpdater = w2_2.b(restartComposer);
            w2_2.f(innerColumnUpdater, innerColumnPolicy, node.f());
            w2_2.f(innerColumnUpdater, innerColumnLocals, node.h());
            w2_2.c(innerColumnUpdater, innerColumnKey, node.c());
            w2_2.d(innerColumnUpdater, node.a());
            w2_2.f(innerColumnUpdater, innerColumnModifier, node.g());
            // The title is drawn only when present, with V key 992162047, and an absent title
            // opens and closes key 992226992 instead. bits >> 3 & 0xe moves the title slot from
            // 0x30 down to 0x6, so a title coded 32 reaches a6_2.l as 4.
            if (actualTitle != null) {
                restartComposer.V(992162047);
                e1.r_2 fontWeight = e1.r_2.b.a();
                a6_2.l(actualTitle, null, 0L, null, x_2.g(17), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, restartComposer, bits >> 3 & 0xe | 0x186000, 0, 262062);
                restartComposer.K();
            } else {
                restartComposer.V(992226992);
                restartComposer.K();
            }
            // titleAccessory always runs, even without a title, and follows the title inside the
            // padded column with columnScope. bits >> 21 & 0x70 moves its slot from 0x6000000 to
            // 0x30, then 6 is added.
            actualTitleAccessory.h(columnScope, restartComposer, bits >> 21 & 0x70 | 6);
            // This closes the inner column. The three R calls after content close the row, the box
            // and the outer column, in that order. Every node opened must be closed here for the
            // nesting to stay balanced.
            restartComposer.R();

            // Row aligned inside the box
            o_2 rowAlignedModifier = boxScope.a(modifierCompanion, alignment.n());
            P_2 rowPolicy = a1_2.b(arrangement.g(), alignment.l(), restartComposer, 0);
            int rowKey = Long.hashCode(m_2.b(restartComposer, 0));
            O_2 rowLocals = restartComposer.H();
            o_2 rowModifier = r0.k_2.f(restartComposer, rowAlignedModifier);
            a_2 rowFactory = node.b();
            if (restartComposer.v() == null) {
                m_2.d();
            }
            restartComposer.t();
            if (restartComposer.n()) {
                restartComposer.E(rowFactory);
            } else {
                restartComposer.J();
            }
            r_2 rowUpdater = w2_2.b(restartComposer);
            w2_2.f(rowUpdater, rowPolicy, node.f());
            w2_2.f(rowUpdater, rowLocals, node.h());
            w2_2.c(rowUpdater, rowKey, node.c());
            w2_2.d(rowUpdater, node.a());
            w2_2.f(rowUpdater, rowModifier, node.g());
            // content runs inside the row with e1_2.a. bits >> 3 & 0x70 shifts its slot from 0x180
            // to 0x30, so a content slot coded 256 arrives as 32.
            actualContent.h(e1_2.a, restartComposer, bits >> 3 & 0x70 | 6);
            restartComposer.R();
            restartComposer.R();
            restartComposer.R();
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            // In the skipped case, nothing is emitted and the caller's raw arguments are what the
            // restart lambda captures.
            restartComposer.A();
            actualPadding = outerPadding;
            actualTitleAccessory = titleAccessory;
            actualOnClick = onClick;
        }
        // A restart scope exists only when y() returns non-null. The lambda captures the resolved
        // values together with the original changed and defaults.
        L1_2 scope = restartComposer.y();
        if (scope != null) {
            o_2 finalModifier = actualModifier;
            String finalTitle = actualTitle;
            y7.q_2 finalContent = actualContent;
            R0_2 finalPadding = actualPadding;
            R0_2 finalContentPadding = actualContentPadding;
            a_2 finalOnClick = actualOnClick;
            boolean finalFloating = floating;
            float finalRadius = containerRadius;
            y7.q_2 finalTitleAccessory = actualTitleAccessory;
            scope.a((given0, given1) -> restartCard(finalModifier, finalTitle, finalContent, finalPadding,
                    finalContentPadding, finalOnClick, finalFloating, finalRadius, finalTitleAccessory, changed,
                    defaults, (r_2) given0, (Integer) given1));
        }
    }

    /**
     * Draws text at font size 17 with weight e1.r_2.b.a(). Defaults bit 2 marks modifier as
     * absent, and text has no default bit.
     */
    public static final void CardHeader(String text, o_2 modifier, r_2 composer, int changed, int defaults) {
        z7.t_2.f(text, "text");
        r_2 restartComposer = composer.r(647063285);
        int bits;
        // The text slot is 6. It becomes 4 or 2 from T(text) unless the caller already filled it.
        if ((changed & 6) == 0) {
            bits = changed | (restartComposer.T(text) ? 4 : 2);
        } else {
            bits = changed;
        }
        int modifierDefault = defaults & 2;
        o_2 actualModifier;
        if (modifierDefault != 0) {
            bits |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            bits |= restartComposer.T(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        // 0x13 keeps bit 0 and the lower bits of both slots, and 18 is 0x12. For example, text
        // coded 2 and modifier coded 16 with bit 0 clear give 18, so C is handed false. Text coded
        // 4 gives 16 instead and makes it true.
        if (restartComposer.C((bits & 0x13) != 18, bits & 1)) {
            if (modifierDefault != 0) {
                actualModifier = o_2.a_5;
            }
            if (C_2.j()) {
                C_2.n(647063285, bits, -1, "com.example.pregnancy.ui.common.CardHeader (Card.kt:67)");
            }
            e1.r_2 fontWeight = e1.r_2.b.a();
            long fontSize = x_2.g(17);
            // The modifier is passed through O0_2.r with 16 in its second position and flag 13.
            // The text slot bits & 0xe needs no shift because text is the first argument.
            a6_2.l(text, O0_2.r(actualModifier, 0.0F, i_2.f(16), 0.0F, 0.0F, 13, null), 0L, null, fontSize, null,
                    fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer,
                    bits & 0xe | 0x186000, 0, 262060);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            restartComposer.A();
        }
        L1_2 scope = restartComposer.y();
        if (scope != null) {
            o_2 finalModifier = actualModifier;
            scope.a((given0, given1) -> restartCardHeader(text, finalModifier, changed, defaults, (r_2) given0,
                    (Integer) given1));
        }
    }

    private static final I_2 restartCardHeader(String text, o_2 modifier, int changed, int defaults, r_2 composer,
            int updateChanged) {
        // Setting bit 0 of changed means the 0x13 test can never equal 18 on restart, so the first
        // argument to C is true on every re-entry.
        CardHeader(text, modifier, composer, c0.p1_2.a(changed | 1), defaults);
        return I_2.a;
    }

    private static final I_2 restartCard(o_2 modifier, String title, y7.q_2 content, R0_2 outerPadding,
            R0_2 contentPadding, a_2 onClick, boolean floating, float containerRadius, y7.q_2 titleAccessory,
            int changed, int defaults, r_2 composer, int updateChanged) {
        // Passing changed | 1 makes (bits & 0x2492493) differ from 0x2492492, so a restarted Card
        // always hands C true. The original defaults are kept, so defaulted arguments are resolved
        // again.
        Card(modifier, title, content, outerPadding, contentPadding, onClick, floating, containerRadius,
                titleAccessory, composer, c0.p1_2.a(changed | 1), defaults);
        return I_2.a;
    }
}
