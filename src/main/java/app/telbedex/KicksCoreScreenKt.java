/*
 * Builds the kick-counting screen. KicksCoreScreen keeps one KickTracker and a nullable KickDialog
 * holder in remembered slots, then passes the tracker's UiState and four callbacks to
 * KicksCoreScreenInternal. KicksCoreScreenInternal draws the status text and the tap control, and
 * shows the reset and complete buttons only while a session is in progress. The callbacks either
 * add a kick or write a KickDialog entry into the holder, and a non-null holder makes
 * KicksCoreScreen show a MaterialDialog whose confirm button runs that entry's action on the
 * tracker. Each composable registers a restart lambda that calls it again with the same arguments
 * and with bit 0 of changed set.
 */
package app.telbedex;

import A.O0_2;
import A.a1_2;
import A.d1_2;
import A.e1_2;
import A.h1_2;
import A.n_2;
import A.s_2;
import A.u_2;
import A.y_2;

import A0.f_2;

import C0.c_2;

import O0.P_2;

import V0.h_2;

import Z.a3_2;
import Z.a6_2;

import app.ui.common.ButtonKt;
import app.ui.common.ComposeUtilsKt;
import app.ui.common.DialogComponents;

import c0.C_2;
import c0.H0_2;
import c0.L1_2;
import c0.O_2;
import c0.e2_2;
import c0.m_2;
import c0.p1_2;
import c0.r_2;
import c0.w2_2;

import k7.I_2;

import m1.i_2;
import m1.x_2;

import r0.k_2;
import r0.o_2;

import com.midabex.pregnancy.R;

import ui.theme.ThemeColors;

import u.F_2;
import u.j_2;
import u.l0_2;

import y0.n1_2;

import y7.a_2;
import y7.l_2;

import z7.t_2;

/**
 * Holds only static composables and the lambdas they remember; every value lives in composer slots
 * or is passed in as an argument.
 */
public abstract class KicksCoreScreenKt {
    /**
     * Entry point of the screen. The tracker, the dialog holder and each callback are stored with
     * L() and read back with g(), so they outlive a single pass. Only onKick captures uiState, so
     * only onKick is rebuilt when uiState or the tracker tests true. The reset, complete and
     * dismiss lambdas capture just the holder and are built once.
     */
    public static final void KicksCoreScreen(r_2 $composer, int $changed) {
        r_2 $composer2 = $composer.r(376328854);
        if ($composer2.C($changed != 0, $changed & 1)) {
            if (C_2.j()) {
                C_2.n(376328854, $changed, -1, "com.example.pregnancy.ui.tools.telbedex.KicksCoreScreen (KicksCoreScreen.kt:54)");
            }
            // A new KickTracker is made only when the slot holds companion.a(). Later passes
            // reuse the stored instance and its counts.
            Object rememberedValue = $composer2.g();
            r_2.a companion = r_2.a;
            if (rememberedValue == companion.a()) {
                rememberedValue = new KickTracker();
                $composer2.L(rememberedValue);
            }
            KickTracker viewModel = (KickTracker) rememberedValue;
            KickTracker.UiState uiState = viewModel.getState();
            // The holder is made by e2_2.i with a null first argument. A null value means no
            // dialog, as the check further down shows, so a fresh screen opens with no dialog.
            Object rememberedValue2 = $composer2.g();
            if (rememberedValue2 == companion.a()) {
                rememberedValue2 = e2_2.i(null, null, 2, null);
                $composer2.L(rememberedValue2);
            }
            H0_2 dialogState$delegate = (H0_2) rememberedValue2;
            // onKick reads isInProgress from the uiState it captured. A lambda kept from an older
            // pass would decide on old state, so it is rebuilt whenever T(uiState) or l(viewModel)
            // returns true.
            boolean invalid = $composer2.T(uiState) | $composer2.l(viewModel);
            Object rememberedValue3 = $composer2.g();
            if (invalid || rememberedValue3 == companion.a()) {
                rememberedValue3 = (a_2) () -> KicksCoreScreen$lambda$1(uiState, viewModel, dialogState$delegate);
                $composer2.L(rememberedValue3);
            }
            a_2 onKick = (a_2) rememberedValue3;
            Object rememberedValue4 = $composer2.g();
            if (rememberedValue4 == companion.a()) {
                rememberedValue4 = (a_2) () -> KicksCoreScreen$lambda$2(dialogState$delegate);
                $composer2.L(rememberedValue4);
            }
            a_2 onReset = (a_2) rememberedValue4;
            Object rememberedValue5 = $composer2.g();
            if (rememberedValue5 == companion.a()) {
                rememberedValue5 = (a_2) () -> KicksCoreScreen$lambda$3(dialogState$delegate);
                $composer2.L(rememberedValue5);
            }
            // 3456 is 0xD80, which equals 0x180 | 0xC00. These are the values
            // KicksCoreScreenInternal ORs in for a defaulted onReset and onComplete, so it skips
            // the l() test for those two lambdas, which never change. The uiState and onKick slots
            // stay 0, so the callee tests them itself. $default is 0, so none of the no-op
            // defaults replace these callbacks.
            KicksCoreScreenInternal(uiState, onKick, onReset, (a_2) rememberedValue5, $composer2, 3456, 0);
            // The holder is read after the screen content has been emitted. Each branch opens its
            // own V() key and closes it with K(), so the null branch still keeps a matched pair
            // even though it emits nothing.
            KickTracker.KickDialog dialogStateValue = KicksCoreScreen$lambda$0(dialogState$delegate);
            if (dialogStateValue != null) {
                $composer2.V(1348733098);
                // Title and message come from the entry's resource ids. The confirm label is
                // R.string.start for every entry: start, reset and complete alike.
                String title = h_2.c(dialogStateValue.getTitleRes(), $composer2, 0);
                String message = h_2.c(dialogStateValue.getMessageRes(), $composer2, 0);
                String confirmText = h_2.c(R.string.start, $composer2, 0);
                // onConfirm captures both the entry and the tracker, so it is rebuilt when the
                // ordinal or the tracker tests true. For example, switching from START_DIALOG to
                // RESET_DIALOG swaps in a lambda that runs RESET_DIALOG's action.
                boolean invalid2 = $composer2.i(dialogStateValue.ordinal()) | $composer2.l(viewModel);
                Object rememberedValue6 = $composer2.g();
                if (invalid2 || rememberedValue6 == companion.a()) {
                    rememberedValue6 = (a_2) () -> KicksCoreScreen$lambda$7$lambda$5$lambda$4(dialogStateValue, viewModel);
                    $composer2.L(rememberedValue6);
                }
                a_2 onConfirm = (a_2) rememberedValue6;
                Object rememberedValue7 = $composer2.g();
                if (rememberedValue7 == companion.a()) {
                    rememberedValue7 = (a_2) () -> KicksCoreScreen$lambda$7$lambda$6$lambda$5(dialogState$delegate);
                    $composer2.L(rememberedValue7);
                }
                // The last number marks which arguments are left at their defaults. 1953 is binary
                // 11110100001, with bits 0, 5, 7, 8, 9 and 10 set: exactly the positions passed as
                // null, false or 0L. Keep it in step if arguments are added or moved.
                // DialogComponents.MaterialDialog's order (title, message, confirmText, onConfirm, dismissText, onDismiss,
                // onDismissRequest, ...): the dismiss lambda closes the dialog, as after either button; defaults 0x7b0.
                DialogComponents.MaterialDialog(title, message, confirmText, onConfirm, null, null, (a_2) rememberedValue7, false, null, 0L, null, $composer2, 0, 0, 1968);
                $composer2.K();
            } else {
                $composer2.V(1349017740);
                $composer2.K();
            }
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            $composer2.A();
        }
        // y() can return null, and then no restart block is registered. Otherwise the block
        // re-enters KicksCoreScreen with the captured $changed.
        L1_2 endRestartGroup = $composer2.y();
        if (endRestartGroup != null) {
            endRestartGroup.a((composer, changedFlags) -> KicksCoreScreen$lambda$8($changed, (r_2) composer, (Integer) changedFlags));
        }
    }

    /**
     * The cast holds because setDialogState is the only writer shown, and it stores a KickDialog
     * or null.
     */
    private static final KickTracker.KickDialog KicksCoreScreen$lambda$0(H0_2 dialogState$delegate) {
        return (KickTracker.KickDialog) dialogState$delegate.getValue();
    }

    /**
     * Sole writer of the holder. Callers pass an enum entry to open a dialog or null to close it.
     */
    private static final void setDialogState(H0_2 dialogState$delegate, KickTracker.KickDialog dialogState) {
        dialogState$delegate.setValue(dialogState);
    }

    /**
     * The onComplete callback. It only opens COMPLETE_DIALOG; the tracker is touched only if the
     * dialog is confirmed.
     */
    private static final I_2 KicksCoreScreen$lambda$3(H0_2 dialogState$delegate) {
        setDialogState(dialogState$delegate, KickTracker.KickDialog.COMPLETE_DIALOG);
        return I_2.a;
    }

    /**
     * Confirm handler. It runs the entry's action with the tracker and does not write the holder
     * itself.
     */
    private static final I_2 KicksCoreScreen$lambda$7$lambda$5$lambda$4(KickTracker.KickDialog dialogStateValue, KickTracker viewModel) {
        dialogStateValue.getAction().i(viewModel);
        return I_2.a;
    }

    /**
     * Draws everything from uiState and reports taps only through the three callbacks, so it can
     * be driven with any UiState. Bits 2, 4 and 8 of $default mark onKick, onReset and onComplete
     * as omitted. An omitted callback is swapped for a remembered no-op inside the body; uiState
     * has no default.
     */
    public static final void KicksCoreScreenInternal(KickTracker.UiState uiState, a_2 onKick, a_2 onReset, a_2 onComplete, r_2 $composer, int $changed, int $default) {
        int $dirty = $changed;
        t_2.f(uiState, "uiState");
        r_2 $composer2 = $composer.r(1714308628);
        // Each parameter owns a 3-bit slot of $dirty: uiState uses 0xE, onKick 0x70, onReset 0x380
        // and onComplete 0x1C00. If the caller left a slot empty, the value is tested here. A true
        // test ORs in 4, 32, 256 or 2048 for the respective slot, and a false test ORs in 2, 16,
        // 128 or 1024.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.T(uiState) ? 4 : 2) | $changed;
        }
        int onKickDefault = $default & 2;
        a_2 onKick2;
        if (onKickDefault != 0) {
            $dirty |= 0x30;
            onKick2 = onKick;
        } else if (($changed & 0x30) == 0) {
            onKick2 = onKick;
            $dirty |= $composer2.l(onKick) ? 32 : 16;
        } else {
            onKick2 = onKick;
        }
        int onResetDefault = $default & 4;
        a_2 onReset2;
        if (onResetDefault != 0) {
            $dirty |= 0x180;
            onReset2 = onReset;
        } else if (($changed & 0x180) == 0) {
            onReset2 = onReset;
            $dirty |= $composer2.l(onReset) ? 256 : 128;
        } else {
            onReset2 = onReset;
        }
        int onCompleteDefault = $default & 8;
        a_2 onComplete2;
        if (onCompleteDefault != 0) {
            $dirty |= 0xc00;
            onComplete2 = onComplete;
        } else if (($changed & 0xc00) == 0) {
            onComplete2 = onComplete;
            $dirty |= $composer2.l(onComplete) ? 2048 : 1024;
        } else {
            onComplete2 = onComplete;
        }
        // 0x493 keeps bit 0 and the two low bits of each of the four slots. The sum 2 + 16 + 128 +
        // 1024 = 1170 is reached only when every slot holds its tested-false value and bit 0 is
        // clear, and only in that case is C given false.
        if ($composer2.C(($dirty & 0x493) != 1170, $dirty & 1)) {
            // Defaults are substituted only inside the branch that runs. Each default is
            // remembered once, so the no-op keeps the same identity on every pass.
            if (onKickDefault != 0) {
                Object rememberedValue = $composer2.g();
                if (rememberedValue == r_2.a.a()) {
                    rememberedValue = (a_2) () -> KicksCoreScreenInternal$lambda$10$lambda$9();
                    $composer2.L(rememberedValue);
                }
                onKick2 = (a_2) rememberedValue;
            }
            if (onResetDefault != 0) {
                Object rememberedValue2 = $composer2.g();
                if (rememberedValue2 == r_2.a.a()) {
                    rememberedValue2 = (a_2) () -> KicksCoreScreenInternal$lambda$12$lambda$11();
                    $composer2.L(rememberedValue2);
                }
                onReset2 = (a_2) rememberedValue2;
            }
            if (onCompleteDefault != 0) {
                Object rememberedValue3 = $composer2.g();
                if (rememberedValue3 == r_2.a.a()) {
                    rememberedValue3 = (a_2) () -> KicksCoreScreenInternal$lambda$14$lambda$13();
                    $composer2.L(rememberedValue3);
                }
                onComplete2 = (a_2) rememberedValue3;
            }
            if (C_2.j()) {
                C_2.n(1714308628, $dirty, -1, "com.example.pregnancy.ui.tools.telbedex.KicksCoreScreenInternal (KicksCoreScreen.kt:84)");
            }
            o_2.a_2 modifierCompanion = o_2.a_5;
            o_2 boxModifier = O0_2.p(j_2.d(h1_2.f(modifierCompanion, 0.0F, 1, null), a3_2.a.a($composer2, a3_2.b).S(), null, 2, null),
                    ComposeUtilsKt.calculateContainerPadding($composer2, 0), 0.0F, 2, null);
            r0.e_2.a_2 alignment = r0.e_2.a;
            P_2 measurePolicy = n_2.i(alignment.o(), false);
            // The same sequence appears for every layout node in this file: t(), then
            // E(constructor) or J() depending on n(), then five w2_2 updates. Everything emitted
            // before the matching R() becomes a child of the node opened here.
            int hash = Long.hashCode(m_2.b($composer2, 0));
            O_2 currentCompositionLocalMap = $composer2.H();
            o_2 modifierMaterialize = k_2.f($composer2, boxModifier);
            Q0.g_2.a_2 companion = Q0.g_2.Z7;
            a_2 constructor = companion.b();
            if ($composer2.v() == null) {
                m_2.d();
            }
            $composer2.t();
            if ($composer2.n()) {
                $composer2.E(constructor);
            } else {
                $composer2.J();
            }
            r_2 $this$KicksCoreScreenInternal_u24lambda_u2417_u24lambda_u2416_u24lambda_u2415 = w2_2.b($composer2);
            w2_2.f($this$KicksCoreScreenInternal_u24lambda_u2417_u24lambda_u2416_u24lambda_u2415, measurePolicy, companion.f());
            w2_2.f($this$KicksCoreScreenInternal_u24lambda_u2417_u24lambda_u2416_u24lambda_u2415, currentCompositionLocalMap, companion.h());
            w2_2.c($this$KicksCoreScreenInternal_u24lambda_u2417_u24lambda_u2416_u24lambda_u2415, hash, companion.c());
            w2_2.d($this$KicksCoreScreenInternal_u24lambda_u2417_u24lambda_u2416_u24lambda_u2415, companion.a());
            w2_2.f($this$KicksCoreScreenInternal_u24lambda_u2417_u24lambda_u2416_u24lambda_u2415, modifierMaterialize, companion.g());
            s_2 boxScopeInstance = A.t_2.a;
            // uiStateDirty keeps only uiState's slot (0xE), so the children receive its change
            // state without the callback bits.
            int uiStateDirty = $dirty & 0xe;
            kicksStatus(uiState, $composer2, uiStateDirty);
            // $dirty << 3 & 0x380 moves onKick's slot from 0x70 to 0x380, the slot where
            // KicksControl keeps onClick. For example, onKick tested true (32) becomes 256.
            KicksControl(uiState, boxScopeInstance.a(modifierCompanion, alignment.e()), onKick2, $composer2, uiStateDirty | $dirty << 3 & 0x380, 0);
            // The reset and complete buttons exist only while a session is in progress. The other
            // branch is an empty V()/K() group.
            if (uiState.isInProgress()) {
                $composer2.V(757783069);
                // Shifting right by 3 moves onReset from 0x380 to 0x70 and onComplete from 0x1C00
                // to 0x380, which are ButtonsRow's second and third slots. OR-ing in 6 fills the
                // boxScope slot so that ButtonsRow does not test it.
                int shiftedDirty = $dirty >> 3;
                ButtonsRow(boxScopeInstance, onReset2, onComplete2, $composer2, shiftedDirty & 0x380 | (shiftedDirty & 0x70 | 6));
                $composer2.K();
            } else {
                $composer2.V(757835924);
                $composer2.K();
            }
            $composer2.R();
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            $composer2.A();
        }
        // The restart block captures these resolved callbacks but passes the original $default, so
        // the callee resolves any omitted callback again itself.
        a_2 onReset3 = onReset2;
        a_2 onComplete3 = onComplete2;
        L1_2 endRestartGroup = $composer2.y();
        if (endRestartGroup != null) {
            a_2 onKick3 = onKick2;
            endRestartGroup.a((composer, changedFlags) -> KicksCoreScreenInternal$lambda$15(uiState, onKick3, onReset3, onComplete3, $changed, $default, (r_2) composer, (Integer) changedFlags));
        }
    }

    /**
     * A column with the circle button above a row of three labelled values: amount, start and
     * finish from uiState, under the kicks_left, kicks_middle and kicks_right titles. Bit 4 of
     * $default marks onClick as omitted, and an omitted onClick becomes a remembered no-op.
     */
    private static final void KicksControl(KickTracker.UiState uiState, o_2 modifier, a_2 onClick, r_2 $composer, int $changed, int $default) {
        int $dirty = $changed;
        r_2 $composer2 = $composer.r(-2109224232);
        if (($changed & 6) == 0) {
            $dirty = ($composer2.T(uiState) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.T(modifier) ? 32 : 16;
        }
        int onClickDefault = $default & 4;
        a_2 onClick2;
        if (onClickDefault != 0) {
            $dirty |= 0x180;
            onClick2 = onClick;
        } else if (($changed & 0x180) == 0) {
            onClick2 = onClick;
            $dirty |= $composer2.l(onClick) ? 256 : 128;
        } else {
            onClick2 = onClick;
        }
        // Three slots are used here, so the idle value is 2 + 16 + 128 = 146 under the mask 0x93.
        if ($composer2.C(($dirty & 0x93) != 146, $dirty & 1)) {
            if (onClickDefault != 0) {
                Object rememberedValue = $composer2.g();
                if (rememberedValue == r_2.a.a()) {
                    rememberedValue = (a_2) () -> KicksControl$lambda$16();
                    $composer2.L(rememberedValue);
                }
                onClick2 = (a_2) rememberedValue;
            }
            if (C_2.j()) {
                C_2.n(-2109224232, $dirty, -1, "com.example.pregnancy.ui.tools.telbedex.KicksControl (KicksCoreScreen.kt:107)");
            }
            o_2 columnModifier = h1_2.h(modifier, 0.0F, 1, null);
            r0.e_2.a_2 alignment = r0.e_2.a;
            r0.e_2.b_2 horizontalAlignment = alignment.g();
            A.e_2 arrangement = A.e_2.a;
            P_2 measurePolicy = u_2.a(arrangement.h(), horizontalAlignment, $composer2, 48);
            int hash = Long.hashCode(m_2.b($composer2, 0));
            O_2 currentCompositionLocalMap = $composer2.H();
            o_2 modifierMaterialize = k_2.f($composer2, columnModifier);
            Q0.g_2.a_2 companion = Q0.g_2.Z7;
            a_2 constructor = companion.b();
            if ($composer2.v() == null) {
                m_2.d();
            }
            $composer2.t();
            if ($composer2.n()) {
                $composer2.E(constructor);
            } else {
                $composer2.J();
            }
            r_2 updater = w2_2.b($composer2);
            w2_2.f(updater, measurePolicy, companion.f());
            w2_2.f(updater, currentCompositionLocalMap, companion.h());
            w2_2.c(updater, hash, companion.c());
            w2_2.d(updater, companion.a());
            w2_2.f(updater, modifierMaterialize, companion.g());
            y_2 columnScope = y_2.a;
            // $dirty >> 3 & 0x70 moves onClick's slot from 0x380 down to 0x70, KicksCircleButton's
            // second slot. The ratio slot stays 0, so the button tests the float itself.
            KicksCircleButton(uiState.getCircleRatio(), onClick2, $composer2, $dirty >> 3 & 0x70, 0);
            o_2 rowModifier = O0_2.r(o_2.a_5, 0.0F, i_2.f(32), 0.0F, 0.0F, 13, null);
            P_2 rowMeasurePolicy = a1_2.b(arrangement.g(), alignment.l(), $composer2, 0);
            int rowHash = Long.hashCode(m_2.b($composer2, 0));
            O_2 rowLocalMap = $composer2.H();
            o_2 rowMaterialize = k_2.f($composer2, rowModifier);
            a_2 rowConstructor = companion.b();
            if ($composer2.v() == null) {
                m_2.d();
            }
            $composer2.t();
            if ($composer2.n()) {
                $composer2.E(rowConstructor);
            } else {
                $composer2.J();
            }
            r_2 rowUpdater = w2_2.b($composer2);
            w2_2.f(rowUpdater, rowMeasurePolicy, companion.f());
            w2_2.f(rowUpdater, rowLocalMap, companion.h());
            w2_2.c(rowUpdater, rowHash, companion.c());
            w2_2.d(rowUpdater, companion.a());
            w2_2.f(rowUpdater, rowMaterialize, companion.g());
            e1_2 rowScope = e1_2.a;
            // Each item passes 6, which fills rowScope's slot so KicksControlItem does not test
            // it. The title and value slots stay 0 and are tested inside.
            KicksControlItem((d1_2) rowScope, h_2.c(R.string.kicks_left_title, $composer2, 0), uiState.getAmount(), $composer2, 6);
            KicksControlItem((d1_2) rowScope, h_2.c(R.string.kicks_middle_title, $composer2, 0), uiState.getStart(), $composer2, 6);
            KicksControlItem((d1_2) rowScope, h_2.c(R.string.kicks_right_title, $composer2, 0), uiState.getFinish(), $composer2, 6);
            // The first R() closes the row and the second closes the column opened earlier.
            $composer2.R();
            $composer2.R();
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            $composer2.A();
        }
        L1_2 endRestartGroup = $composer2.y();
        if (endRestartGroup != null) {
            a_2 onClick3 = onClick2;
            endRestartGroup.a((composer, changedFlags) -> KicksControl$lambda$19(uiState, modifier, onClick3, $changed, $default, (r_2) composer, (Integer) changedFlags));
        }
    }

    private static final I_2 KicksControl$lambda$16() {
        return I_2.a;
    }

    /**
     * Re-enters KicksControl with the captured arguments and $default, and with bit 0 of changed
     * set.
     */
    private static final I_2 KicksControl$lambda$19(KickTracker.UiState uiState, o_2 modifier, a_2 onClick, int changed, int defaults, r_2 composer, int force) {
        KicksControl(uiState, modifier, onClick, composer, p1_2.a(changed | 1), defaults);
        return I_2.a;
    }

    /**
     * One column inside the row: the title at size 18 above the value at size 20 in the theme's
     * primary colour. All three items pass the same 1.0F to d1_2.b.
     */
    private static final void KicksControlItem(d1_2 rowScope, String title, String value, r_2 $composer, int $changed) {
        int $dirty = $changed;
        r_2 $composer2 = $composer.r(158789895);
        if (($changed & 6) == 0) {
            $dirty = ($composer2.T(rowScope) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.T(title) ? 32 : 16;
        }
        // Tests value's slot the same way as the other two, folded into a single expression.
        int $dirty2 = ($changed & 0x180) == 0 ? $dirty | ($composer2.T(value) ? 256 : 128) : $dirty;
        if ($composer2.C(($dirty2 & 0x93) != 146, $dirty2 & 1)) {
            if (C_2.j()) {
                C_2.n(158789895, $dirty2, -1, "com.example.pregnancy.ui.tools.telbedex.KicksControlItem (KicksCoreScreen.kt:120)");
            }
            o_2.a_2 modifierCompanion = o_2.a_5;
            o_2 columnModifier = d1_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null);
            r0.e_2.b_2 horizontalAlignment = r0.e_2.a.g();
            P_2 measurePolicy = u_2.a(A.e_2.a.h(), horizontalAlignment, $composer2, 48);
            int hash = Long.hashCode(m_2.b($composer2, 0));
            O_2 currentCompositionLocalMap = $composer2.H();
            o_2 modifierMaterialize = k_2.f($composer2, columnModifier);
            Q0.g_2.a_2 companion = Q0.g_2.Z7;
            a_2 constructor = companion.b();
            if ($composer2.v() == null) {
                m_2.d();
            }
            $composer2.t();
            if ($composer2.n()) {
                $composer2.E(constructor);
            } else {
                $composer2.J();
            }
            r_2 updater = w2_2.b($composer2);
            w2_2.f(updater, measurePolicy, companion.f());
            w2_2.f(updater, currentCompositionLocalMap, companion.h());
            w2_2.c(updater, hash, companion.c());
            w2_2.d(updater, companion.a());
            w2_2.f(updater, modifierMaterialize, companion.g());
            y_2 columnScope = y_2.a;
            // $dirty2 >> 3 & 0xE moves title's slot from 0x70 into the first slot of the text
            // call. 0x6000 fills the slot of the fifth argument, the constant size 18.
            a6_2.l(title, null, 0L, null, x_2.g(18), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2,
                    $dirty2 >> 3 & 0xe | 0x6000, 0, 262126);
            o_2 valueModifier = O0_2.r(modifierCompanion, 0.0F, i_2.f(12), 0.0F, 0.0F, 13, null);
            long valueFontSize = x_2.g(20);
            a6_2.l(value, valueModifier, ThemeColors.getPrimary(a3_2.a.a($composer2, a3_2.b)), null, valueFontSize, null, e1.r_2.b.a(), null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, $composer2, $dirty2 >> 6 & 0xe | 0x186030, 0, 262056);
            $composer2.R();
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            $composer2.A();
        }
        L1_2 endRestartGroup = $composer2.y();
        if (endRestartGroup != null) {
            endRestartGroup.a((composer, changedFlags) -> KicksControlItem$lambda$21(rowScope, title, value, $changed, (r_2) composer, (Integer) changedFlags));
        }
    }

    private static final I_2 KicksControlItem$lambda$21(d1_2 rowScope, String title, String value, int changed, r_2 composer, int force) {
        KicksControlItem(rowScope, title, value, composer, p1_2.a(changed | 1));
        return I_2.a;
    }

    /**
     * Full-width status text from getStatus at size 17 on the status background colour. 24576 is
     * 0x6000, which fills the size slot; the text's slot is left for the callee to test.
     */
    private static final void kicksStatus(KickTracker.UiState uiState, r_2 $composer, int $changed) {
        int $dirty = $changed;
        r_2 $composer2 = $composer.r(890963918);
        if (($changed & 6) == 0) {
            $dirty = ($composer2.T(uiState) ? 4 : 2) | $changed;
        }
        // There is only one slot here, so the mask is 3 and the idle value is 2.
        if ($composer2.C(($dirty & 3) != 2, $dirty & 1)) {
            if (C_2.j()) {
                C_2.n(890963918, $dirty, -1, "com.example.pregnancy.ui.tools.telbedex.KicksStatus (KicksCoreScreen.kt:95)");
            }
            a6_2.l(uiState.getStatus(),
                    O0_2.n(j_2.d(h1_2.h(o_2.a_5, 0.0F, 1, null), ThemeColors.getStatusBackground(a3_2.a.a($composer2, a3_2.b)), null, 2, null),
                    i_2.f(16)), 0L, null, x_2.g(17), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    $composer2, 24576, 0, 262124);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            $composer2.A();
        }
        L1_2 endRestartGroup = $composer2.y();
        if (endRestartGroup != null) {
            // Restart block for kicksStatus, capturing only uiState and $changed.
            endRestartGroup.a((composer, changedFlags) -> kicksStatus$lambda$23(uiState, $changed, (r_2) composer, (Integer) changedFlags));
        }
    }

    /**
     * Two buttons side by side: change_start_time calls onReset and complete calls onComplete. The
     * value 12 in spacing goes to both the padding call and the row's arrangement, so changing it
     * changes both.
     */
    private static final void ButtonsRow(s_2 boxScope, a_2 onReset, a_2 onComplete, r_2 $composer, int $changed) {
        int $dirty = $changed;
        r_2 $composer2 = $composer.r(658119112);
        if (($changed & 6) == 0) {
            $dirty = ($composer2.T(boxScope) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.l(onReset) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.l(onComplete) ? 256 : 128;
        }
        if ($composer2.C(($dirty & 0x93) != 146, $dirty & 1)) {
            if (C_2.j()) {
                C_2.n(658119112, $dirty, -1, "com.example.pregnancy.ui.tools.telbedex.ButtonsRow (KicksCoreScreen.kt:170)");
            }
            o_2.a_2 modifierCompanion = o_2.a_5;
            r0.e_2.a_2 alignment = r0.e_2.a;
            o_2 align = O0_2.r(boxScope.a(modifierCompanion, alignment.b()), 0.0F, 0.0F, 0.0F, i_2.f(24), 7, null);
            float spacing = 12;
            o_2 rowModifier = O0_2.p(align, i_2.f(spacing), 0.0F, 2, null);
            P_2 measurePolicyRowMeasurePolicy = a1_2.b(A.e_2.a.o(i_2.f(spacing)), alignment.l(), $composer2, 6);
            int hash = Long.hashCode(m_2.b($composer2, 0));
            O_2 currentCompositionLocalMap = $composer2.H();
            o_2 modifierMaterialize = k_2.f($composer2, rowModifier);
            Q0.g_2.a_2 companion = Q0.g_2.Z7;
            a_2 constructor = companion.b();
            if ($composer2.v() == null) {
                m_2.d();
            }
            $composer2.t();
            if ($composer2.n()) {
                $composer2.E(constructor);
            } else {
                $composer2.J();
            }
            r_2 $this$ButtonsRow_u24lambda_u2422_u24lambda_u2421_u24lambda_u2420 = w2_2.b($composer2);
            w2_2.f($this$ButtonsRow_u24lambda_u2422_u24lambda_u2421_u24lambda_u2420, measurePolicyRowMeasurePolicy, companion.f());
            w2_2.f($this$ButtonsRow_u24lambda_u2422_u24lambda_u2421_u24lambda_u2420, currentCompositionLocalMap, companion.h());
            w2_2.c($this$ButtonsRow_u24lambda_u2422_u24lambda_u2421_u24lambda_u2420, hash, companion.c());
            w2_2.d($this$ButtonsRow_u24lambda_u2422_u24lambda_u2421_u24lambda_u2420, companion.a());
            w2_2.f($this$ButtonsRow_u24lambda_u2422_u24lambda_u2421_u24lambda_u2420, modifierMaterialize, companion.g());
            e1_2 $this$ButtonsRow_u24lambda_u2422_u24lambda_u2421 = e1_2.a;
            // $dirty << 24 & 0x70000000 moves onReset's slot from 0x70 to bits 28 to 30, the slot
            // of Button's tenth argument, which is where the callback sits. The complete button
            // reaches the same slot with << 21 from 0x380.
            ButtonKt.Button(h_2.c(R.string.change_start_time, $composer2, 0), d1_2.b($this$ButtonsRow_u24lambda_u2422_u24lambda_u2421, modifierCompanion, 1.0F, false, 2, null), 0.0F, 0L, 0L, 0L, 0L, false, null, onReset,
                    $composer2, $dirty << 24 & 0x70000000, 508);
            ButtonKt.Button(h_2.c(R.string.complete, $composer2, 0), d1_2.b($this$ButtonsRow_u24lambda_u2422_u24lambda_u2421, modifierCompanion, 1.0F, false, 2, null), 0.0F, 0L, 0L, 0L, 0L, false, null,
                    onComplete, $composer2, $dirty << 21 & 0x70000000, 508);
            $composer2.R();
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            $composer2.A();
        }
        L1_2 endRestartGroup = $composer2.y();
        if (endRestartGroup != null) {
            endRestartGroup.a((composer, changedFlags) -> ButtonsRow$lambda$24(boxScope, onReset, onComplete, $changed, (r_2) composer, (Integer) changedFlags));
        }
    }

    /**
     * A box holding a ring drawn on a canvas and a plus icon that calls onClick. The ratio
     * argument, which comes from getCircleRatio, sets how much of the ring is filled by the
     * primary arc.
     */
    private static final void KicksCircleButton(float ratio, a_2 onClick, r_2 $composer, int $changed, int $default) {
        int $dirty = $changed;
        r_2 $composer2 = $composer.r(-1666440653);
        if (($changed & 6) == 0) {
            // ratio is tested with h(), not T(), because it is a primitive float.
            $dirty = ($composer2.h(ratio) ? 4 : 2) | $changed;
        }
        int onClickDefault = $default & 2;
        a_2 onClick2;
        if (onClickDefault != 0) {
            $dirty |= 0x30;
            onClick2 = onClick;
        } else if (($changed & 0x30) == 0) {
            onClick2 = onClick;
            $dirty |= $composer2.l(onClick) ? 32 : 16;
        } else {
            onClick2 = onClick;
        }
        if ($composer2.C(($dirty & 0x13) != 18, $dirty & 1)) {
            if (onClickDefault != 0) {
                Object rememberedValue = $composer2.g();
                if (rememberedValue == r_2.a.a()) {
                    rememberedValue = (a_2) () -> KicksCircleButton$lambda$25();
                    $composer2.L(rememberedValue);
                }
                onClick2 = (a_2) rememberedValue;
            }
            if (C_2.j()) {
                C_2.n(-1666440653, $dirty, -1, "com.example.pregnancy.ui.tools.telbedex.KicksCircleButton (KicksCoreScreen.kt:134)");
            }
            o_2.a_2 modifierCompanion = o_2.a_5;
            o_2 boxModifier = O0_2.n(h1_2.r(modifierCompanion, i_2.f(150)), i_2.f(12));
            P_2 measurePolicy = n_2.i(r0.e_2.a.o(), false);
            int hash = Long.hashCode(m_2.b($composer2, 0));
            O_2 currentCompositionLocalMap = $composer2.H();
            o_2 modifierMaterialize = k_2.f($composer2, boxModifier);
            Q0.g_2.a_2 companion = Q0.g_2.Z7;
            a_2 constructor = companion.b();
            if ($composer2.v() == null) {
                m_2.d();
            }
            $composer2.t();
            if ($composer2.n()) {
                $composer2.E(constructor);
            } else {
                $composer2.J();
            }
            r_2 $this$KicksCircleButton_u24lambda_u2432_u24lambda_u243128 = w2_2.b($composer2);
            w2_2.f($this$KicksCircleButton_u24lambda_u2432_u24lambda_u243128, measurePolicy, companion.f());
            w2_2.f($this$KicksCircleButton_u24lambda_u2432_u24lambda_u243128, currentCompositionLocalMap, companion.h());
            w2_2.c($this$KicksCircleButton_u24lambda_u2432_u24lambda_u243128, hash, companion.c());
            w2_2.d($this$KicksCircleButton_u24lambda_u2432_u24lambda_u243128, companion.a());
            w2_2.f($this$KicksCircleButton_u24lambda_u2432_u24lambda_u243128, modifierMaterialize, companion.g());
            A.t_2 boxScopeInstance = A.t_2.a;
            a3_2 materialTheme = a3_2.a;
            int themeKey = a3_2.b;
            long primary = ThemeColors.getPrimary(materialTheme.a($composer2, themeKey));
            long onPrimary = ThemeColors.getOnPrimary(materialTheme.a($composer2, themeKey));
            o_2 canvasModifier = h1_2.f(modifierCompanion, 0.0F, 1, null);
            // The draw lambda captures both colours and ratio. It is rebuilt when either colour
            // tests true or when ratio's slot equals 4, meaning it was tested changed here or
            // marked changed by the caller.
            boolean invalid = $composer2.j(onPrimary) | ($dirty & 0xe) == 4 | $composer2.j(primary);
            Object rememberedValue2 = $composer2.g();
            if (invalid || rememberedValue2 == r_2.a.a()) {
                rememberedValue2 = (l_2) drawScope -> KicksCircleButton$lambda$31$lambda$30$lambda$29(onPrimary, ratio, primary, (f_2) drawScope);
                $composer2.L(rememberedValue2);
            }
            u.A_2.b(canvasModifier, (l_2) rememberedValue2, $composer2, 6);
            c_2 painterPainterResource = V0.d_2.c(R.drawable.ic_plus, $composer2, 0);
            o_2 modifierBackground = j_2.d(v0.f_2.a(O0_2.n(h1_2.f(modifierCompanion, 0.0F, 1, null), i_2.f(10)), I.h_2.f()), ThemeColors.getButtonBackground(materialTheme.a($composer2, themeKey)),
                    null, 2, null);
            // The wrapper is rebuilt only when onClick's slot is exactly 32. A slot of 16, or 0x30
            // after defaulting, reuses the stored wrapper.
            boolean onClickChanged = ($dirty & 0x70) == 32;
            Object rememberedValue3 = $composer2.g();
            if (onClickChanged || rememberedValue3 == r_2.a.a()) {
                a_2 onClick3 = onClick2;
                rememberedValue3 = (a_2) () -> KicksCircleButton$lambda$38$lambda$36$lambda$35(onClick3);
                $composer2.L(rememberedValue3);
            }
            l0_2.c(painterPainterResource, "", O0_2.n(F_2.p(modifierBackground, false, null, null, null, (a_2) rememberedValue3, 15, null), i_2.f(18)), null, null, 0.0F,
                    null, $composer2, c_2.g | 0x30, 120);
            $composer2.R();
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            $composer2.A();
        }
        L1_2 endRestartGroup = $composer2.y();
        if (endRestartGroup != null) {
            a_2 onClick4 = onClick2;
            endRestartGroup.a((composer, changedFlags) -> KicksCircleButton$lambda$39(ratio, onClick4, $changed, $default, (r_2) composer, (Integer) changedFlags));
        }
    }

    /**
     * Tapping the circle counts a kick while a session is in progress. Otherwise it opens
     * START_DIALOG and leaves the tracker unchanged.
     */
    private static final I_2 KicksCoreScreen$lambda$1(KickTracker.UiState kicksUiState, KickTracker kicksViewModel, H0_2 dialogState$delegate) {
        if (kicksUiState.isInProgress()) {
            kicksViewModel.addKick();
        } else {
            setDialogState(dialogState$delegate, KickTracker.KickDialog.START_DIALOG);
        }
        return I_2.a;
    }

    /**
     * onReset only opens RESET_DIALOG. The tracker changes only through that entry's action when
     * the dialog is confirmed.
     */
    private static final I_2 KicksCoreScreen$lambda$2(H0_2 dialogState$delegate) {
        setDialogState(dialogState$delegate, KickTracker.KickDialog.RESET_DIALOG);
        return I_2.a;
    }

    /**
     * The dismiss path sets the holder to null, which sends KicksCoreScreen's check into the
     * branch that emits nothing.
     */
    private static final I_2 KicksCoreScreen$lambda$7$lambda$6$lambda$5(H0_2 dialogState$delegate) {
        setDialogState(dialogState$delegate, null);
        return I_2.a;
    }

    /**
     * Re-enters KicksCoreScreen with bit 0 of changed set.
     */
    private static final I_2 KicksCoreScreen$lambda$8(int changed, r_2 composer, int force) {
        KicksCoreScreen(composer, p1_2.a(changed | 1));
        return I_2.a;
    }

    /**
     * No-op used when onKick is omitted from KicksCoreScreenInternal.
     */
    private static final I_2 KicksCoreScreenInternal$lambda$10$lambda$9() {
        return I_2.a;
    }

    /**
     * No-op used when onReset is omitted.
     */
    private static final I_2 KicksCoreScreenInternal$lambda$12$lambda$11() {
        return I_2.a;
    }

    /**
     * No-op used when onComplete is omitted.
     */
    private static final I_2 KicksCoreScreenInternal$lambda$14$lambda$13() {
        return I_2.a;
    }

    /**
     * Re-enters KicksCoreScreenInternal with the captured callbacks and the original $default.
     */
    private static final I_2 KicksCoreScreenInternal$lambda$15(KickTracker.UiState kicksUiState, a_2 onKick, a_2 onReset, a_2 onComplete, int changed, int defaults, r_2 composer, int force) {
        KicksCoreScreenInternal(kicksUiState, onKick, onReset, onComplete, composer, p1_2.a(changed | 1), defaults);
        return I_2.a;
    }

    private static final I_2 kicksStatus$lambda$23(KickTracker.UiState kicksUiState, int changed, r_2 composer, int force) {
        kicksStatus(kicksUiState, composer, p1_2.a(changed | 1));
        return I_2.a;
    }

    /**
     * Re-enters ButtonsRow with the same scope and callbacks.
     */
    private static final I_2 ButtonsRow$lambda$24(s_2 boxScope, a_2 onReset, a_2 onComplete, int changed, r_2 composer, int force) {
        ButtonsRow(boxScope, onReset, onComplete, composer, p1_2.a(changed | 1));
        return I_2.a;
    }

    /**
     * No-op used when onClick is omitted from KicksCircleButton.
     */
    private static final I_2 KicksCircleButton$lambda$25() {
        return I_2.a;
    }

    // Draws the full ring first, then the progress arc starting at the top.
    private static final I_2 KicksCircleButton$lambda$31$lambda$30$lambda$29(long onPrimary, float ratio, long primary, f_2 $this$Canvas) {
        t_2.f($this$Canvas, "$this$Canvas");
        // The background ring is a full 360 degree sweep in onPrimary, with a stroke width of 7
        // passed through e1.
        A0.k_2 fillStartX = new A0.k_2($this$Canvas.e1(i_2.f(7)), 0.0F, 0, 0, null, 30, null);
        f_2.A1($this$Canvas, onPrimary, 0.0F, 360.0F, false, 0L, 0L, 0.0F, fillStartX, null, 0, 880, null);
        // Same width as the first stroke, but this one also supplies n1_2.a.b(), and its defaults
        // mask is 26 instead of 30.
        A0.k_2 stroke = new A0.k_2($this$Canvas.e1(i_2.f(7)), 0.0F, n1_2.a.b(), 0, null, 26, null);
        // The arc starts at -90 degrees and sweeps 360 * ratio degrees. Ratio 0.5 gives 180, and
        // any ratio at or below 0 gives a sweep of 0. Values above 1 are not capped here, so 1.5
        // gives 540.
        f_2.A1($this$Canvas, primary, -90.0F, 360 * Math.max(ratio, 0.0F), false, 0L, 0L, 0.0F, stroke, null, 0, 880, null);
        return I_2.a;
    }

    /**
     * Forwards the click to the current onClick. It is rebuilt when onClick's slot shows it
     * changed.
     */
    private static final I_2 KicksCircleButton$lambda$38$lambda$36$lambda$35(a_2 onClick) {
        onClick.a();
        return I_2.a;
    }

    /**
     * Re-enters KicksCircleButton with the captured ratio, onClick and $default.
     */
    private static final I_2 KicksCircleButton$lambda$39(float ratio, a_2 onClick, int changed, int defaults, r_2 composer, int force) {
        KicksCircleButton(ratio, onClick, composer, p1_2.a(changed | 1), defaults);
        return I_2.a;
    }
}
