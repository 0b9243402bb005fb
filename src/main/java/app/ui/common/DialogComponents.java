/*
 * Builds a dialog with an optional title, an optional message or custom content, and a row of up
 * to two buttons, each drawn through DialogButton with font size x_2.g(16) and the theme's button
 * text color. MaterialDialog first packs a change code for each parameter into the dirty and
 * dirty1 bit words, then resolves a default for every parameter whose bit is set in defaults. It
 * then hands a dismiss handler and a content lambda to androidx.compose.ui.window.a_2.a. That
 * lambda reaches dialogContent, which nests a card column, a padded inner column and a button row.
 * DialogButton and MaterialDialog each register a lambda on the scope returned by y(), and that
 * lambda re-enters them through the on...Restart and restart... pairs with bit 0 of the change
 * word set.
 */
package app.ui.common;

import A.O0_2;
import A.R0_2;
import A.a1_2;
import A.e1_2;
import A.e_2;
import A.h1_2;
import A.n_2;
import A.u_2;
import A.y_2;

import O0.P_2;

import Q0.g_2;

import Z.a3_2;
import Z.a6_2;

import c0.C_2;
import c0.L1_2;
import c0.O_2;
import c0.r_2;
import c0.w2_2;

import k0.m_2;

import k7.I_2;

import m1.i_2;
import m1.x_2;

import r0.o_2;

import u.j_2;

import y7.a_2;
import y7.p_2;

import z7.t_2;

import ui.theme.ThemeColors;

/**
 * Holds only static members; the public on... methods are one-line bridges that the registered
 * lambdas call, each forwarding its arguments to a private worker that returns I_2.a.
 */
public abstract class DialogComponents {
    /**
     * Bridge for the lambda registered in DialogButton; the lambda's Integer argument is unboxed
     * into scopeChanged here.
     */
    public static I_2 onDialogButtonRestart(String text, a_2 onClick, int changed, r_2 composer, int scopeChanged) {
        return restartDialogButton(text, onClick, changed, composer, scopeChanged);
    }

    /**
     * Bridge for the content lambda built in MaterialDialog; it forwards the already resolved
     * values, so no defaulting happens in dialogContent.
     */
    public static I_2 onDialogContent(long background, R0_2 padding, String title, String message, p_2 content,
            String dismissText, a_2 onDismiss, boolean dismissOnClick, a_2 onDismissRequest, String confirmText,
            a_2 onConfirm, r_2 composer, int changed) {
        return dialogContent(background, padding, title, message, content, dismissText, onDismiss, dismissOnClick,
                onDismissRequest, confirmText, onConfirm, composer, changed);
    }

    public static I_2 onMaterialDialogRestart(String title, String message, String confirmText, a_2 onConfirm,
            String dismissText, a_2 onDismiss, a_2 onDismissRequest, boolean dismissOnClick, R0_2 contentPadding,
            long backgroundColor, p_2 content, int changed, int changed1, int defaults, r_2 composer,
            int scopeChanged) {
        return restartMaterialDialog(title, message, confirmText, onConfirm, dismissText, onDismiss, onDismissRequest,
                dismissOnClick, contentPadding, backgroundColor, content, changed, changed1, defaults, composer,
                scopeChanged);
    }

    public static final void DialogButton(String text, a_2 onClick, r_2 composer, int changed) {
        int dirty = changed;
        t_2.f(text, "text");
        t_2.f(onClick, "onClick");
        r_2 restartComposer = composer.r(1281525070);
        // A slot is filled only when the caller left it zero: with changed = 0 and T(text) true,
        // dirty becomes 4, and with T false it becomes 2; any bit the caller already set in mask 6
        // is kept instead.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.T(text) ? 4 : 2) | changed;
        }
        // onClick uses the 0x30 slot the same way, getting 32 when l(onClick) is true and 16
        // otherwise.
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.l(onClick) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and the low bit of each slot, and the first argument is false only for
        // exactly 18, that is text coded 2, onClick coded 16 and bit 0 clear; that case takes the
        // else branch, which calls A() instead of TextButton.
        if (restartComposer.C((dirty & 0x13) != 18, dirty & 1)) {
            if (C_2.j()) {
                C_2.n(1281525070, dirty, -1, "com.example.pregnancy.ui.common.DialogButton (MaterialDialog.kt:82)");
            }
            long fontSize = x_2.g(16);
            // The final flag word copies text's slot (dirty & 0xe), ORs in 0xc00db0 and moves
            // onClick's slot up by 24 into bits 28-30; for dirty 0x24 this gives 0x4 | 0xc00db0 |
            // 0x20000000.
            TextButtonKt.TextButton(text, h1_2.y(o_2.a_5, i_2.f(60), 0.0F, 2, null), e1.r_2.b.b(), fontSize,
                    ThemeColors.getButtonTextColor(a3_2.a.a(restartComposer, a3_2.b)), null, null,
                    false, 0.0F, onClick, restartComposer,
                    dirty & 0xe | 0xc00db0 | dirty << 24 & 0x70000000, 352);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            restartComposer.A();
        }
        // The lambda is registered only when y() is non-null, and it passes the original changed
        // rather than dirty, so slots left zero by the caller are computed again on re-entry.
        L1_2 scope = restartComposer.y();
        if (scope != null) {
            scope.a((scopeComposer, scopeChanged) -> onDialogButtonRestart(text, onClick, changed,
                    (r_2) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * Re-enters DialogButton with bit 0 of changed forced on and passed through c0.p1_2.a;
     * scopeChanged is not used.
     */
    private static final I_2 restartDialogButton(String text, a_2 onClick, int changed, r_2 composer,
            int scopeChanged) {
        DialogButton(text, onClick, composer, c0.p1_2.a(changed | 1));
        return I_2.a;
    }

    /**
     * Each of the eleven parameters owns a slot starting at bit 1 + 3k: title at mask 0x6 up to
     * backgroundColor at 0x30000000 in dirty, and content at mask 0x6 in dirty1. Bit k of
     * defaults, from 0x1 for title to 0x400 for content, marks that parameter for its default
     * value.
     */
    public static final void MaterialDialog(String title, String message, String confirmText, a_2 onConfirm,
            String dismissText, a_2 onDismiss, a_2 onDismissRequest, boolean dismissOnClick, R0_2 contentPadding,
            long backgroundColor, p_2 content, r_2 composer, int changed, int changed1, int defaults) {
        int dirty = changed;
        r_2 restartComposer = composer.r(-943491707);
        // A defaulted parameter's slot is filled with its full mask (6 here), which the 0x12492493
        // test reads the same as the lower code 2; titleValue keeps the caller's argument until
        // the default is applied further down.
        int defaultTitle = defaults & 1;
        String titleValue;
        if (defaultTitle != 0) {
            dirty = changed | 6;
            titleValue = title;
        } else if ((changed & 6) == 0) {
            titleValue = title;
            dirty = (restartComposer.T(title) ? 4 : 2) | changed;
        } else {
            titleValue = title;
        }
        int defaultMessage = defaults & 2;
        String messageValue;
        if (defaultMessage != 0) {
            dirty |= 0x30;
            messageValue = message;
        } else if ((changed & 0x30) == 0) {
            messageValue = message;
            dirty |= restartComposer.T(message) ? 32 : 16;
        } else {
            messageValue = message;
        }
        int defaultConfirmText = defaults & 4;
        String confirmTextValue;
        if (defaultConfirmText != 0) {
            dirty |= 0x180;
            confirmTextValue = confirmText;
        } else if ((changed & 0x180) == 0) {
            confirmTextValue = confirmText;
            dirty |= restartComposer.T(confirmText) ? 256 : 128;
        } else {
            confirmTextValue = confirmText;
        }
        int defaultOnConfirm = defaults & 8;
        a_2 onConfirmValue;
        if (defaultOnConfirm != 0) {
            dirty |= 0xc00;
            onConfirmValue = onConfirm;
        } else if ((changed & 0xc00) == 0) {
            onConfirmValue = onConfirm;
            dirty |= restartComposer.l(onConfirm) ? 2048 : 1024;
        } else {
            onConfirmValue = onConfirm;
        }
        // dismissText, onDismiss, onDismissRequest and dismissOnClick use the same scheme in slots
        // 0x6000, 0x30000, 0x180000 and 0xc00000, with their ...Value locals assigned only once
        // the branch below is chosen.
        int defaultDismissText = defaults & 0x10;
        if (defaultDismissText != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.T(dismissText) ? 16384 : 8192;
        }
        int defaultOnDismiss = defaults & 0x20;
        if (defaultOnDismiss != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.l(onDismiss) ? 131072 : 65536;
        }
        int defaultOnDismissRequest = defaults & 0x40;
        if (defaultOnDismissRequest != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= restartComposer.l(onDismissRequest) ? 1048576 : 524288;
        }
        int defaultDismissOnClick = defaults & 0x80;
        if (defaultDismissOnClick != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= restartComposer.d(dismissOnClick) ? 8388608 : 4194304;
        }
        // Padding and background have no separate default check: with default bit 0x100 or 0x200
        // set, the && skips T or j and the slot gets the lower code (33554432 or 268435456).
        if ((changed & 0x6000000) == 0) {
            dirty |= (defaults & 0x100) == 0 && restartComposer.T(contentPadding) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            int backgroundBits;
            if ((defaults & 0x200) == 0 && restartComposer.j(backgroundColor)) {
                backgroundBits = 536870912;
            } else {
                backgroundBits = 268435456;
            }
            dirty |= backgroundBits;
        }
        // content is the only parameter in dirty1, using slot mask 6 and default bit 0x400.
        int defaultContent = defaults & 0x400;
        int dirty1;
        if (defaultContent != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (restartComposer.l(content) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // Serves only as the false value when dismissRequestChanged is computed.
        int unchanged = 0;
        R0_2 paddingValue;
        p_2 contentValue;
        String dismissTextValue;
        a_2 onDismissValue;
        a_2 resolvedOnDismissRequest;
        // 306783378 is 0x12492492, which is the mask with bit 0 clear. The first argument is false
        // only when every slot in both words holds its lower code or full default mask and bit 0
        // of dirty is clear. That sends control to the else branch, which keeps the caller's
        // arguments.
        if (restartComposer.C((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            restartComposer.q();
            a_2 onDismissRequestValue;
            // With bit 0 of changed set and I() false, no defaults are applied and the caller's
            // values stand; only the padding and background slots are cleared (0xf1ffffff,
            // 0x8fffffff) when their default bits are set.
            if ((changed & 1) != 0 && !restartComposer.I()) {
                restartComposer.A();
                if ((defaults & 0x100) != 0) {
                    dirty &= 0xf1ffffff;
                }
                if ((defaults & 0x200) != 0) {
                    dirty &= 0x8fffffff;
                }
                dismissTextValue = dismissText;
                onDismissValue = onDismiss;
                paddingValue = contentPadding;
                contentValue = content;
                onDismissRequestValue = onDismissRequest;
            } else {
                // Defaults: title, message and content become null, both button labels become the
                // empty string, and dismissOnClick becomes true.
                if (defaultTitle != 0) {
                    titleValue = null;
                }
                if (defaultMessage != 0) {
                    messageValue = null;
                }
                if (defaultConfirmText != 0) {
                    confirmTextValue = "";
                }
                if (defaultOnConfirm != 0) {
                    // A new no-op lambda is built and passed to L only when g() returns r_2.a.a();
                    // otherwise the object g() returned is cast and used.
                    Object cached = restartComposer.g();
                    if (cached == r_2.a.a()) {
                        cached = (a_2) () -> defaultOnConfirm();
                        restartComposer.L(cached);
                    }
                    onConfirmValue = (a_2) cached;
                }
                if (defaultDismissText != 0) {
                    dismissTextValue = "";
                } else {
                    dismissTextValue = dismissText;
                }
                if (defaultOnDismiss != 0) {
                    Object cached = restartComposer.g();
                    if (cached == r_2.a.a()) {
                        cached = (a_2) () -> defaultOnDismiss();
                        restartComposer.L(cached);
                    }
                    onDismissValue = (a_2) cached;
                } else {
                    onDismissValue = onDismiss;
                }
                if (defaultOnDismissRequest != 0) {
                    Object cached = restartComposer.g();
                    if (cached == r_2.a.a()) {
                        cached = (a_2) () -> defaultOnDismissRequest();
                        restartComposer.L(cached);
                    }
                    onDismissRequestValue = (a_2) cached;
                } else {
                    onDismissRequestValue = onDismissRequest;
                }
                if (defaultDismissOnClick != 0) {
                    dismissOnClick = true;
                }
                if ((defaults & 0x100) != 0) {
                    // Default padding: 24dp horizontally, 20dp vertically
                    float horizontalDp = 24;
                    float startPadding = i_2.f(horizontalDp);
                    float endPadding = i_2.f(horizontalDp);
                    float verticalDp = 20;
                    paddingValue = O0_2.h(startPadding, i_2.f(verticalDp), endPadding, i_2.f(verticalDp));
                    // Clearing bits 25-27 empties the padding slot once the default has been
                    // computed.
                    dirty &= 0xf1ffffff;
                } else {
                    paddingValue = contentPadding;
                }
                // The default background is read from ThemeColors.getDialogBackground, and
                // 0x8fffffff then clears bits 28-30, the background slot.
                if ((defaults & 0x200) != 0) {
                    backgroundColor = ThemeColors.getDialogBackground(a3_2.a.a(restartComposer, a3_2.b));
                    dirty = 0x8fffffff & dirty;
                }
                if (defaultContent != 0) {
                    contentValue = null;
                } else {
                    contentValue = content;
                }
            }
            restartComposer.S();
            if (C_2.j()) {
                C_2.n(-943491707, dirty, dirty1,
                        "com.example.pregnancy.ui.common.MaterialDialog (MaterialDialog.kt:41)");
            }
            // The handler is rebuilt only when onDismissRequest's slot (bits 19-21) holds exactly
            // 1048576, the code set when l(onDismissRequest) was true, or when g() returns
            // r_2.a.a(). A defaulted slot (0x180000) or the lower code 524288 keeps the object g()
            // returned.
            int dismissRequestChanged = (0x380000 & dirty) == 1048576 ? 1 : unchanged;
            Object cached = restartComposer.g();
            if (dismissRequestChanged != 0 || cached == r_2.a.a()) {
                a_2 dismissTarget = onDismissRequestValue;
                cached = (a_2) () -> invokeDismissRequest(dismissTarget);
                restartComposer.L(cached);
            }
            a_2 dismissRequestHandler = (a_2) cached;
            // These copies are needed because titleValue, messageValue, confirmTextValue,
            // onConfirmValue, backgroundColor and dismissOnClick are reassigned above, and Java
            // lambdas can capture only effectively final locals.
            a_2 finalOnDismissRequest = onDismissRequestValue;
            long finalBackground = backgroundColor;
            R0_2 finalPadding = paddingValue;
            String finalTitle = titleValue;
            String finalMessage = messageValue;
            p_2 finalContent = contentValue;
            String finalDismissText = dismissTextValue;
            a_2 finalOnDismiss = onDismissValue;
            boolean finalDismissOnClick = dismissOnClick;
            String finalConfirmText = confirmTextValue;
            a_2 finalOnConfirm = onConfirmValue;
            // The handler is the first argument. The content lambda goes third and is built by
            // m_2.e with key -847850468, the same key dialogContent traces.
            androidx.compose.ui.window.a_2.a(dismissRequestHandler, null,
                    (p_2) m_2.e(-847850468, true,
                    (p_2) (contentComposer, contentChanged) -> onDialogContent(finalBackground, finalPadding,
                    finalTitle, finalMessage, finalContent, finalDismissText, finalOnDismiss, finalDismissOnClick,
                    finalOnDismissRequest, finalConfirmText, finalOnConfirm,
                    (r_2) contentComposer, (Integer) contentChanged), restartComposer, 54), restartComposer, 384, 2);
            if (C_2.j()) {
                C_2.m();
            }
            // Carries the resolved callback out of this branch so the lambda registered below sees
            // the defaulted value.
            resolvedOnDismissRequest = finalOnDismissRequest;
        } else {
            // Takes this path when the test above yields false: A() is called and every argument
            // is kept as given, for the lambda below.
            restartComposer.A();
            onDismissValue = onDismiss;
            resolvedOnDismissRequest = onDismissRequest;
            paddingValue = contentPadding;
            dismissTextValue = dismissText;
            contentValue = content;
        }
        // The lambda captures the resolved values but passes the original changed, changed1 and
        // defaults. On re-entry a set default bit is resolved again unless the (changed & 1)
        // branch keeps the captured values.
        L1_2 scope = restartComposer.y();
        if (scope != null) {
            String scopeTitle = titleValue;
            String scopeMessage = messageValue;
            String scopeConfirmText = confirmTextValue;
            a_2 scopeOnConfirm = onConfirmValue;
            String scopeDismissText = dismissTextValue;
            a_2 scopeOnDismiss = onDismissValue;
            a_2 scopeOnDismissRequest = resolvedOnDismissRequest;
            boolean scopeDismissOnClick = dismissOnClick;
            R0_2 scopePadding = paddingValue;
            long scopeBackground = backgroundColor;
            p_2 scopeContent = contentValue;
            scope.a((scopeComposer, scopeChanged) -> onMaterialDialogRestart(scopeTitle, scopeMessage,
                    scopeConfirmText, scopeOnConfirm, scopeDismissText, scopeOnDismiss, scopeOnDismissRequest,
                    scopeDismissOnClick, scopePadding, scopeBackground, scopeContent, changed, changed1, defaults,
                    (r_2) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * defaultOnConfirm, defaultOnDismiss and defaultOnDismissRequest do nothing and return I_2.a;
     * they back the callbacks chosen when a defaults bit is set.
     */
    private static final I_2 defaultOnConfirm() {
        return I_2.a;
    }

    private static final I_2 defaultOnDismiss() {
        return I_2.a;
    }

    private static final I_2 defaultOnDismissRequest() {
        return I_2.a;
    }

    /**
     * Calls onDismissRequest.a() and returns I_2.a; the dismiss handler built in MaterialDialog
     * wraps this so it reaches the resolved callback.
     */
    private static final I_2 invokeDismissRequest(a_2 onDismissRequest) {
        onDismissRequest.a();
        return I_2.a;
    }

    /**
     * dismissText and confirmText must not be null, because length() is read on both. content is
     * used only on the message-absent path.
     */
    private static final I_2 dialogContent(long background, R0_2 padding, String title, String message, p_2 content,
            String dismissText, a_2 onDismiss, boolean dismissOnClick, a_2 onDismissRequest, String confirmText,
            a_2 onConfirm, r_2 composer, int changed) {
        // Proceeds unless the low two bits of changed are exactly 2; bit 0 is also passed as the
        // second argument.
        if (composer.C((changed & 3) != 2, changed & 1)) {
            if (C_2.j()) {
                C_2.n(-847850468, changed, -1,
                        "com.example.pregnancy.ui.common.MaterialDialog.<anonymous> (MaterialDialog.kt:43)");
            }
            o_2.a_2 modifierCompanion = o_2.a_5;
            // Only the outer column uses cardModifier; the inner column starts again from
            // modifierCompanion with padding applied.
            o_2 cardModifier = j_2.c(h1_2.h(modifierCompanion, 0.0F, 1, null), background, I.h_2.c(i_2.f(14)));
            e_2 arrangement = e_2.a;
            e_2.m_2 topArrangement = arrangement.h();
            r0.e_2.a_2 alignments = r0.e_2.a;
            // Each node below repeats one sequence: policy, key from c0.m_2.b, locals from H(),
            // modifier from r0.k_2.f, then t(), E or J depending on n(), and five w2_2 writes
            // through node's setters. Every t() needs a matching R() in nested order.
            P_2 columnPolicy = u_2.a(topArrangement, alignments.k(), composer, 0);
            int columnKey = Long.hashCode(c0.m_2.b(composer, 0));
            O_2 columnLocals = composer.H();
            o_2 columnModifier = r0.k_2.f(composer, cardModifier);
            g_2.a_2 node = g_2.Z7;
            a_2 columnFactory = node.b();
            if (composer.v() == null) {
                c0.m_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.E(columnFactory);
            } else {
                composer.J();
            }
            r_2 columnUpdater = w2_2.b(composer);
            w2_2.f(columnUpdater, columnPolicy, node.f());
            w2_2.f(columnUpdater, columnLocals, node.h());
            w2_2.c(columnUpdater, columnKey, node.c());
            w2_2.d(columnUpdater, node.a());
            w2_2.f(columnUpdater, columnModifier, node.g());
            y_2 columnScope = y_2.a;
            o_2 paddedModifier = O0_2.l(modifierCompanion, padding);
            P_2 innerPolicy = u_2.a(arrangement.h(), alignments.k(), composer, 0);
            int innerKey = Long.hashCode(c0.m_2.b(composer, 0));
            O_2 innerLocals = composer.H();
            o_2 innerModifier = r0.k_2.f(composer, paddedModifier);
            a_2 innerFactory = node.b();
            if (composer.v() == null) {
                c0.m_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.E(innerFactory);
            } else {
                composer.J();
            }
            r_2 innerUpdater = w2_2.b(composer);
            w2_2.f(innerUpdater, innerPolicy, node.f());
            w2_2.f(innerUpdater, innerLocals, node.h());
            w2_2.c(innerUpdater, innerKey, node.c());
            w2_2.d(innerUpdater, node.a());
            w2_2.f(innerUpdater, innerModifier, node.g());
            // Both branches for title, and later for message, call V with distinct keys and then
            // K, so the null and non-null paths keep the same V/K pairing.
            if (title != null) {
                composer.V(2119730388);
                a6_2.l(title, null, 0L, null, x_2.g(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 24576, 0, 262126);
                composer.K();
            } else {
                composer.V(2119797658);
                composer.K();
            }
            if (message != null) {
                composer.V(2119841027);
                // The value passed to i_2.f is 16 when title is non-null and 0 otherwise; the box
                // path below uses the same rule.
                a6_2.l(message, O0_2.r(modifierCompanion, 0.0F, i_2.f(title != null ? (float) 16 : 0), 0.0F, 0.0F,
                        13, null), 0L, null, x_2.g(16), null, null, null, 0L, null, null, x_2.g(18), 0, false, 0, 0,
                        null, null, composer, 24576, 48, 260076);
                composer.K();
            } else {
                // Without a message, the custom content is shown in a box instead
                composer.V(2119997329);
                o_2 boxModifier = O0_2.r(modifierCompanion, 0.0F, i_2.f(title != null ? (float) 16 : 0), 0.0F, 0.0F,
                        13, null);
                P_2 boxPolicy = n_2.i(alignments.o(), false);
                int boxKey = Long.hashCode(c0.m_2.b(composer, 0));
                O_2 boxLocals = composer.H();
                o_2 boxMaterialized = r0.k_2.f(composer, boxModifier);
                a_2 boxFactory = node.b();
                if (composer.v() == null) {
                    c0.m_2.d();
                }
                composer.t();
                if (composer.n()) {
                    composer.E(boxFactory);
                } else {
                    composer.J();
                }
                r_2 boxUpdater = w2_2.b(composer);
                w2_2.f(boxUpdater, boxPolicy, node.f());
                w2_2.f(boxUpdater, boxLocals, node.h());
                w2_2.c(boxUpdater, boxKey, node.c());
                w2_2.d(boxUpdater, node.a());
                w2_2.f(boxUpdater, boxMaterialized, node.g());
                A.t_2 boxScope = A.t_2.a;
                // A null content still opens and closes its own V/K pair, with a key different
                // from the non-null path.
                if (content == null) {
                    composer.V(1854770320);
                    composer.K();
                } else {
                    composer.V(475473297);
                    content.r(composer, 0);
                    composer.K();
                    I_2 unit = I_2.a;
                }
                // R() closes the box node opened by the t() above, before K() ends the
                // message-absent group.
                composer.R();
                composer.K();
            }
            // This R() closes the inner padded column; the row that follows is its sibling inside
            // the card column.
            composer.R();
            o_2 rowModifier = O0_2.r(h1_2.h(modifierCompanion, 0.0F, 1, null), 0.0F, 0.0F, i_2.f(12), i_2.f(8), 3,
                    null);
            P_2 rowPolicy = a1_2.b(arrangement.d(), alignments.l(), composer, 6);
            int rowKey = Long.hashCode(c0.m_2.b(composer, 0));
            O_2 rowLocals = composer.H();
            o_2 rowMaterialized = r0.k_2.f(composer, rowModifier);
            a_2 rowFactory = node.b();
            if (composer.v() == null) {
                c0.m_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.E(rowFactory);
            } else {
                composer.J();
            }
            r_2 rowUpdater = w2_2.b(composer);
            w2_2.f(rowUpdater, rowPolicy, node.f());
            w2_2.f(rowUpdater, rowLocals, node.h());
            w2_2.c(rowUpdater, rowKey, node.c());
            w2_2.d(rowUpdater, node.a());
            w2_2.f(rowUpdater, rowMaterialized, node.g());
            e1_2 rowScope = e1_2.a;
            // A button is placed only for a non-empty label, so the default "" leaves it out.
            if (dismissText.length() > 0) {
                composer.V(-1444083512);
                // The non-short-circuit | runs all three composer checks on each pass even when an
                // earlier one is true. The click lambda is rebuilt when any check reports true or
                // g() returns r_2.a.a().
                boolean invalid = composer.T(onDismiss) | composer.d(dismissOnClick) | composer.T(onDismissRequest);
                Object cached = composer.g();
                if (invalid || cached == r_2.a.a()) {
                    cached = (a_2) () -> dismissButtonClick(onDismiss, dismissOnClick, onDismissRequest);
                    composer.L(cached);
                }
                DialogButton(dismissText, (a_2) cached, composer, 0);
                composer.K();
            } else {
                composer.V(-1443895156);
                composer.K();
            }
            // The confirm button comes after the dismiss button in the row. It uses the same
            // three-way check, with onConfirm in place of onDismiss.
            if (confirmText.length() > 0) {
                composer.V(-1443839511);
                boolean invalid = composer.T(onConfirm) | composer.d(dismissOnClick) | composer.T(onDismissRequest);
                Object cached = composer.g();
                if (invalid || cached == r_2.a.a()) {
                    cached = (a_2) () -> confirmButtonClick(onConfirm, dismissOnClick, onDismissRequest);
                    composer.L(cached);
                }
                DialogButton(confirmText, (a_2) cached, composer, 0);
                composer.K();
            } else {
                composer.V(-1443652116);
                composer.K();
            }
            // The first R() ends the row and the second the outer card column, matching the order
            // in which their t() calls ran.
            composer.R();
            composer.R();
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer.A();
        }
        return I_2.a;
    }

    // Runs the button action, then closes the dialog if requested
    private static final I_2 dismissButtonClick(a_2 action, boolean dismissOnClick, a_2 onDismissRequest) {
        action.a();
        if (dismissOnClick) {
            onDismissRequest.a();
        }
        return I_2.a;
    }

    /**
     * Same order as dismissButtonClick: onConfirm runs first, then onDismissRequest only when
     * dismissOnClick is true. With the default of true, either button ends by calling
     * onDismissRequest.
     */
    private static final I_2 confirmButtonClick(a_2 action, boolean dismissOnClick, a_2 onDismissRequest) {
        action.a();
        if (dismissOnClick) {
            onDismissRequest.a();
        }
        return I_2.a;
    }

    /**
     * Re-enters MaterialDialog with bit 0 of changed forced on and both change words passed
     * through c0.p1_2.a. defaults goes through as is, and scopeChanged is not used.
     */
    private static final I_2 restartMaterialDialog(String title, String message, String confirmText, a_2 onConfirm,
            String dismissText, a_2 onDismiss, a_2 onDismissRequest, boolean dismissOnClick, R0_2 contentPadding,
            long backgroundColor, p_2 content, int changed, int changed1, int defaults, r_2 composer,
            int scopeChanged) {
        MaterialDialog(title, message, confirmText, onConfirm, dismissText, onDismiss, onDismissRequest,
                dismissOnClick, contentPadding, backgroundColor, content, composer, c0.p1_2.a(changed | 1),
                c0.p1_2.a(changed1), defaults);
        return I_2.a;
    }
}
