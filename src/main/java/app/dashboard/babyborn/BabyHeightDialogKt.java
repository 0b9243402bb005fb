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
        int dirty = changed;
        r_2 restartComposer = composer.r(-303336473);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.h(height) ? 4 : 2) | changed;
        }
        // Bits 2 and 4 of defaults mark onConfirm and onDismiss as omitted. Their dirty slots are
        // then forced to 0x30 and 0x180.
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

        // 0x93 masks bit 0 and the low bit of each parameter's slot, and 146 (0x92) is 2|16|128.
        // The body is skipped only when all three slots hold that low value and bit 0 is clear;
        // otherwise it runs.
        if (restartComposer.C((dirty & 0x93) != 146, dirty & 1)) {
            if (onConfirmDefault != 0) {
                // The default no-op lambda is stored once. Later passes reuse the same instance
                // rather than creating a new one.
                Object defaultConfirm = restartComposer.g();
                if (defaultConfirm == r_2.a.a()) {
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

            ComposeUtilsKt.TrackEvent("baby_height_dialog", UserAction.OPEN, null, restartComposer, 54, 4);
            // The same inspection flag drives the conversion, the range and the unit, so the three
            // always agree.
            boolean inspectionMode = (Boolean) restartComposer.W(E0_2.a());
            Object rememberedHeight = restartComposer.g();
            r_2.a_2 companion = r_2.a;
            if (rememberedHeight == companion.a()) {
                // The height is converted and truncated to int only when the slot is empty. A
                // later change of the height argument does not reset the picker.
                rememberedHeight = T1_2.a((int) convertHeight(height, inspectionMode));
                restartComposer.L(rememberedHeight);
            }

            c0.F0_2 heightState = (c0.F0_2) rememberedHeight;
            q_2 range = heightRange(inspectionMode);
            String unit = heightUnit(inspectionMode);
            String title = h_2.c(ResourceIds.babyHeightTitle, restartComposer, 0);
            String confirmText = h_2.c(ResourceIds.confirmButton, restartComposer, 0);
            String dismissText = h_2.c(ResourceIds.dismissButton, restartComposer, 0);
            // The confirm callback is recreated when either callback parameter changed
            int callbacksChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object confirmCallback = restartComposer.g();
            if (callbacksChanged != 0 || confirmCallback == companion.a()) {
                // These are copied to locals so the lambda captures the callbacks resolved above,
                // including defaults.
                l_2 confirmed = confirmAction;
                a_2 dismissed = dismissAction;
                confirmCallback = (a_2) () -> confirmHeight(confirmed, dismissed, heightState);
                restartComposer.L(confirmCallback);
            }

            // Shifting by 12 moves the dismiss bits 0x380 to 0x380000. For example, 0x180 becomes
            // 0x180000.
            DialogComponents.AppDialog(title, null, confirmText, (a_2) confirmCallback, dismissText, null, dismissAction, false, null, 0L,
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

        L1_2 scope = restartComposer.y();
        if (scope != null) {
            // The restart lambda passes the original changed and defaults back, so omitted
            // callbacks are resolved again from the slots.
            l_2 finalConfirm = confirmAction;
            a_2 finalDismiss = dismissAction;
            scope.a((restarted, restartChanged) -> restartBabyHeightDialog(height, finalConfirm, finalDismiss, changed, defaults, (r_2) restarted, (Integer) restartChanged));
        }
    }

    private static final Unit_Placeholder_Never_Used_Guard dummy() {
        return null;
    }
}
