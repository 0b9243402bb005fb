/*
 * Shows a dialog where the user picks a baby's height as a whole number and confirms or dismisses
 * it. BabyHeightDialog resolves both callbacks, substituting no-op lambdas when the defaults bits
 * ask for them. It turns the incoming height into a picker value once and keeps it in an int
 * state. The dialog body, dialogContent, writes picker changes into that shared state through
 * onHeightChanged, and the confirm button reads it back in confirmHeight. One boolean read from
 * the composer switches range, unit and conversion to fixed centimetre values.
 */
package app.dashboard.babyborn;

import A.O0_2;
import A.a1_2;
import A.e1_2;
import A.h1_2;

import app.date.units.DimensionsUtils;

import O0.P_2;

import app.resources.ResourceIds;

import V0.h_2;

import app.UserPreferences;

import app.analytics.UserAction;

import Z.a6_2;

import androidx.compose.ui.platform.E0_2;

import app.ui.common.ComposeUtilsKt;
import app.ui.common.DialogComponents;
import app.ui.common.NumberPickerKt;

import c0.C_2;
import c0.L1_2;
import c0.O_2;
import c0.T1_2;
import c0.p1_2;
import c0.r_2;
import c0.w2_2;

import k0.m_2;

import k7.I_2;
import k7.q_2;

import m1.i_2;

import r0.e_2;
import r0.k_2;

import y7.a_2;
import y7.l_2;
import y7.p_2;

public abstract class BabyHeightDialogKt {
    public static final void BabyHeightDialog(
            final float height,
            l_2 onConfirm,
            a_2 onDismiss,
            r_2 composer,
            final int changed,
            final int defaults) {
        // Bits 4/2 mark height as changed or unchanged, 32/16 mark onConfirm and 256/128 mark
        // onDismiss; slots the caller already filled in changed are left as given.
        int dirty = changed;
        r_2 restartComposer = composer.r(-303336473);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.h(height) ? 4 : 2) | changed;
        }
        // Bit 2 of defaults means onConfirm was omitted and bit 4 means onDismiss was omitted; the
        // 0x30 and 0x180 masks then stand in for a checked argument.
        int onConfirmDefault = defaults & 2;
        l_2 confirmAction;
        if (onConfirmDefault != 0) {
            dirty |= 0x30;
            confirmAction = onConfirm;
        } else if ((changed & 0x30) == 0) {
            confirmAction = onConfirm;
            dirty |= restartComposer.l(onConfirm) ? 32 : 16;
        } else {
            confirmAction = onConfirm;
        }
        int onDismissDefault = defaults & 4;
        a_2 dismissAction;
        if (onDismissDefault != 0) {
            dirty |= 0x180;
            dismissAction = onDismiss;
        } else if ((changed & 0x180) == 0) {
            dismissAction = onDismiss;
            dirty |= restartComposer.l(onDismiss) ? 256 : 128;
        } else {
            dismissAction = onDismiss;
        }

        // 0x93 keeps bit 1 plus the low bits 2, 16 and 128 of each slot; the result equals 146
        // only when all three report those low bits with bit 1 clear, and that case takes the else
        // branch.
        if (restartComposer.C((dirty & 0x93) != 146, dirty & 1)) {
            if (onConfirmDefault != 0) {
                Object defaultConfirm = restartComposer.g();
                if (defaultConfirm == r_2.a.a()) {
                    // An omitted onConfirm becomes a lambda that ignores the float, stored so the
                    // same instance is reused on later passes.
                    defaultConfirm = (l_2) value -> emptyFloatAction((Float) value);
                    restartComposer.L(defaultConfirm);
                }
                confirmAction = (l_2) defaultConfirm;
            }

            if (onDismissDefault != 0) {
                Object defaultDismiss = restartComposer.g();
                if (defaultDismiss == r_2.a.a()) {
                    defaultDismiss = (a_2) () -> emptyAction();
                    restartComposer.L(defaultDismiss);
                }
                dismissAction = (a_2) defaultDismiss;
            }

            if (C_2.j()) {
                C_2.n(-303336473, dirty, -1, "com.example.pregnancy.ui.dashboard.babyborn.BabyHeightDialog (BabyHeightDialog.kt:30)");
            }

            ComposeUtilsKt.logEvent("baby_height_dialog", UserAction.OPEN, null, restartComposer, 54, 4);
            boolean inspectionMode = (Boolean) restartComposer.W(E0_2.a());
            Object rememberedHeight = restartComposer.g();
            r_2.a companion = r_2.a;
            if (rememberedHeight == companion.a()) {
                // The state is built only when the read slot equals the companion's sentinel, so a
                // later height argument does not reset a value the user already picked. The cast
                // truncates, so 50.7 becomes 50.
                rememberedHeight = T1_2.a((int) convertHeight(height, inspectionMode));
                restartComposer.L(rememberedHeight);
            }

            c0.MutableIntState heightState = (c0.MutableIntState) rememberedHeight;
            q_2 range = heightRange(inspectionMode);
            String unit = heightUnit(inspectionMode);
            String title = h_2.c(ResourceIds.babyHeightTitle, restartComposer, 0);
            String confirmText = h_2.c(ResourceIds.confirmButton, restartComposer, 0);
            String dismissText = h_2.c(ResourceIds.dismissButton, restartComposer, 0);
            // The confirm callback is recreated when either callback parameter changed
            int callbacksChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object confirmCallback = restartComposer.g();
            if (callbacksChanged != 0 || confirmCallback == companion.a()) {
                l_2 confirmed = confirmAction;
                a_2 dismissed = dismissAction;
                // The lambda captures the resolved callbacks and the state object, so the height
                // is read when the button is pressed, not when the lambda is built.
                confirmCallback = (a_2) () -> confirmHeight(confirmed, dismissed, heightState);
                restartComposer.L(confirmCallback);
            }

            // Shifting by 12 moves onDismiss's bits 0x380 to 0x380000, so only those flags pass on
            // with dismissAction.
            DialogComponents.MaterialDialog(title, null, confirmText, (a_2) confirmCallback, dismissText, null, dismissAction, false, null, 0L,
                    m_2.e(1057271642, true,
                    (p_2) (content, contentChanged) -> dialogContent(range, unit, heightState, (r_2) content, (Integer) contentChanged), restartComposer, 54),
                    restartComposer, dirty << 12 & 0x380000, 6, 930);
            if (C_2.j()) {
                C_2.m();
            }
        }
        else {
            restartComposer.A();
        }

        // The restart lambda captures the resolved callbacks, including substituted defaults,
        // together with the original changed and defaults values.
        L1_2 scope = restartComposer.y();
        if (scope != null) {
            l_2 finalConfirm = confirmAction;
            a_2 finalDismiss = dismissAction;
            scope.a((restarted, restartChanged) -> restartBabyHeightDialog(height, finalConfirm, finalDismiss, changed, defaults, (r_2) restarted, (Integer) restartChanged));
        }
    }

    private static final I_2 restartBabyHeightDialog(float height, l_2 onConfirm, a_2 onDismiss, int changed, int defaults, r_2 composer, int it) {
        // Bit 1 is set on changed before it goes through p1_2.a.
        BabyHeightDialog(height, onConfirm, onDismiss, composer, p1_2.a(changed | 1), defaults);
        return I_2.a;
    }

    // Row with the height picker and the unit
    private static final I_2 dialogContent(q_2 range, String unit, c0.MutableIntState heightState, r_2 composer, int changed) {
        // The body is skipped through composer.A() only when the low two bits equal 2.
        if (composer.C((changed & 3) != 2, changed & 1)) {
            if (C_2.j()) {
                C_2.n(1057271642, changed, -1, "com.example.pregnancy.ui.dashboard.babyborn.BabyHeightDialog.<anonymous> (BabyHeightDialog.kt:44)");
            }
            r0.o_2 fill = h1_2.h(r0.o_2.a_5, 0.0F, 1, null);
            e_2.a_2 alignment = e_2.a;
            P_2 policy = a1_2.b(A.e_2.a_2.a.f(i_2.f(3), alignment.g()), alignment.i(), composer, 54);
            int hashCode = Long.hashCode(c0.m_2.b(composer, 0));
            O_2 localMap = composer.H();
            r0.o_2 materialized = k_2.f(composer, fill);
            Q0.g_2.a_2 node = Q0.g_2.Z7;
            a_2 factory = node.b();
            // The row node is created through factory when composer.n() is true and reused through
            // composer.J() otherwise; composer.R() at the end closes it.
            if (composer.v() == null) {
                c0.m_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.E(factory);
            } else {
                composer.J();
            }
            r_2 updater = w2_2.b(composer);
            w2_2.f(updater, policy, node.f());
            w2_2.f(updater, localMap, node.h());
            w2_2.c(updater, hashCode, node.c());
            w2_2.d(updater, node.a());
            w2_2.f(updater, materialized, node.g());
            e1_2 rowScope = e1_2.a;
            // The bounds come back as Number because heightRange boxes its int pair.
            int minValue = ((Number) range.c()).intValue();
            int maxValue = ((Number) range.d()).intValue();
            Object onChange = composer.g();
            if (onChange == r_2.a.a()) {
                // Stored once, this lambda writes into the same state object that confirmHeight
                // later reads.
                onChange = (l_2) value -> onHeightChanged(heightState, (Integer) value);
                composer.L(onChange);
            }
            // The picker gets the state's current value, which may lie outside minValue..maxValue
            // if the converted height did.
            NumberPickerKt.numberPicker(minValue, maxValue, heightState.getIntValue(), null, null, (l_2) onChange, composer, 196608, 24);
            a6_2.l(unit, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    0, 0, 262142);
            composer.R();
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer.A();
        }
        return I_2.a;
    }

    private static final I_2 onHeightChanged(c0.MutableIntState heightState, int value) {
        // No clamping happens here; the value is stored exactly as the picker reports it.
        heightState.setIntValue(value);
        return I_2.a;
    }

    /**
     * The picked height is in display units (centimetres or inches) and goes back to metres
     * before onConfirm. Confirm runs before dismiss.
     */
    private static final I_2 confirmHeight(l_2 onConfirm, a_2 onDismiss, c0.MutableIntState heightState) {
        // The picker's int goes to fromDisplayLength unchanged, so a picked 50 is converted before
        // onConfirm receives it.
        onConfirm.i(DimensionsUtils.instance.fromDisplayLength(heightState.getIntValue()));
        onDismiss.a();
        return I_2.a;
    }

    private static final float convertHeight(float height, boolean inspectionMode) {
        // With the flag set, metres are scaled straight to centimetres, so 0.5 gives 50.0;
        // otherwise DimensionsUtils decides the display length.
        return inspectionMode ? height * 100 : DimensionsUtils.instance.toDisplayLength(height);
    }

    private static final q_2 heightRange(boolean inspectionMode) {
        // Centimetres pick from 30 to 70, inches from 12 to 28.
        return (inspectionMode || !UserPreferences.Companion.getInstance().isLengthImperial()) ? new q_2(30, 70) : new q_2(12, 28);
    }

    private static final String heightUnit(boolean inspectionMode) {
        // With the flag set the unit is fixed to "cm", in step with convertHeight and heightRange;
        // otherwise DimensionsUtils supplies the label with its default arguments.
        return inspectionMode ? "cm" : DimensionsUtils.getLengthUnitLabel$default(DimensionsUtils.instance, null, 1, null);
    }

    private static final I_2 emptyAction() {
        return I_2.a;
    }

    private static final I_2 emptyFloatAction(float it) {
        return I_2.a;
    }
}
