/*
 * Builds a report-birth bottom sheet. reportBirthDialog creates one BabyBornViewModel and four
 * Boolean visibility states, then hands them to modalBottomSheetContent, which wires callbacks
 * into reportBirthDialogInternal. That function lays out a header with a done button, then rows
 * for date, time, gender, height and weight, built by dialogEditorItem and dialogGenderItem.
 * Clicking a row sets its flag to true, so reportBirthDialog shows the matching picker; the picker
 * writes into the view model and clears the flag on dismiss. Each composable computes a dirty mask
 * from i and i2, runs or skips its body, then registers a restart lambda that re-enters itself.
 */
package app.dashboard.babyborn;

import A.O0_2;
import A.a1_2;
import A.d1_2;
import A.e1_2;
import A.h1_2;
import A.u_2;
import A.y_2;

import O0.P_2;

import Q0.g_2;

import Z.L3_2;
import Z.N1_2;
import Z.a3_2;
import Z.a6_2;
import Z.w5_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import c0.C_2;
import c0.H0_2;
import c0.L1_2;
import c0.O_2;
import c0.e2_2;
import c0.m_2;
import c0.p1_2;
import c0.r_2;
import c0.w2_2;

import app.ui.common.ComposeUtilsKt;
import app.ui.common.DatePickerKt;
import app.ui.common.DropDownSelectorKt;
import app.ui.common.EditTextKt;
import app.ui.common.TextButtonKt;
import app.ui.common.TimePickerDialogKt;

import k0.f_2;

import k7.I_2;

import m1.i_2;
import m1.x_2;

import r0.e_2;
import r0.k_2;
import r0.o_2;

import app.resources.ArrayResources;
import app.resources.ResourceIds;

import app.analytics.ScreenName;

import u.j_2;

import app.date.units.PregnancyHelper;

import y7.a_2;
import y7.l_2;
import y7.p_2;
import y7.q_2;

/**
 * Declares no fields and is never instantiated. State lives only in values kept through the
 * composer and in the BabyBornViewModel instance created by reportBirthDialog.
 */
public abstract class ReportBirthDialogComponents {
    // Row with a label on the left and a clickable read-only text field on the right.
    private static final void dialogEditorItem(final String field, String value, a_2 onClick, r_2 r_, final int i, final int i2) {
        // The caller's change bits come in through i, and each parameter owns a two-bit slot:
        // field at 6, value at 48, onClick at 384. An empty slot is filled from the composer's
        // comparison, taking the higher bit (4, 32 or 256) when composer.T or composer.l returns
        // true and the lower bit (2, 16 or 128) otherwise.
        int dirty = i;
        r_2 composer = r_.r(-658261483);
        if ((i & 6) == 0) {
            dirty = (composer.T(field) ? 4 : 2) | i;
        }
        // Bits of i2 mark parameters the caller left out: i2 & 2 for value and i2 & 4 for onClick.
        // A defaulted parameter gets both bits of its slot, so it is never compared. For example,
        // i = 0 and i2 = 6 give dirty = 48 | 384 plus 2 or 4 for field, which is 434 or 436.
        int valueDefault = i2 & 2;
        if (valueDefault != 0) {
            dirty |= 48;
        } else if ((i & 48) == 0) {
            dirty |= composer.T(value) ? 32 : 16;
        }
        int onClickDefault = i2 & 4;
        if (onClickDefault != 0) {
            dirty |= 384;
        } else if ((i & 384) == 0) {
            dirty |= composer.l(onClick) ? 256 : 128;
        }
        // The body runs when dirty & 147 differs from 146. The mask 147 keeps bit 0 and each
        // slot's low bit (2, 16, 128), and 146 means all three low bits are set and bit 0 is
        // clear. So dirty = 434 gives 434 & 147 = 146 and skips the body through composer.A().
        // With field reported as changed, dirty = 436 gives 436 & 147 = 144, and the row is drawn
        // again.
        if (composer.C((dirty & 147) != 146, dirty & 1)) {
            // Defaults are resolved only inside the body, so on this path the restart lambda below
            // captures the resolved value and onClick rather than the caller's originals.
            if (valueDefault != 0) {
                value = "";
            }
            if (onClickDefault != 0) {
                // The fallback handler is built only when the stored slot equals the empty marker
                // r_2.a.a(), and it is saved with composer.L. Later passes get back the same
                // instance instead of a new lambda each time.
                Object value$iv = composer.g();
                if (value$iv == r_2.a.a()) {
                    value$iv = (a_2) () -> defaultAction();
                    composer.L(value$iv);
                }
                onClick = (a_2) value$iv;
            }
            // C_2.n here and C_2.m at the end of the body sit behind the same C_2.j() check, so
            // they stay paired. They report this function's key -658261483 together with its dirty
            // mask.
            if (C_2.j()) {
                C_2.n(-658261483, dirty, -1, "com.example.pregnancy.ui.dashboard.babyborn.DialogEditorItem (ReportBirthDialog.kt:163)");
            }
            o_2.a_2 modifierCompanion = o_2.a_5;
            o_2 fill = h1_2.i(modifierCompanion, i_2.f(44));
            e_2.c_2 verticalCenter = e_2.a.i();
            P_2 policy$iv$iv = a1_2.b(A.e_2.a.g(), verticalCenter, composer, 48);
            // Every container in this file is set up the same way. First the hash, composer.H()
            // and the k_2.f modifier are computed. Then composer.n() chooses between creating a
            // node through node.b() and composer.J(). Finally five w2_2 writes push the policy,
            // the H() value, the hash, node.a() and the modifier. The container stays open until
            // composer.R(), so its children must be emitted between these writes and that call.
            int hashCode = Long.hashCode(m_2.b(composer, 0));
            O_2 that$iv$iv$iv = composer.H();
            o_2 e = k_2.f(composer, fill);
            g_2.a_2 node = g_2.Z7;
            a_2 factory$iv$iv$iv = node.b();
            if (composer.v() == null) {
                m_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.E(factory$iv$iv$iv);
            } else {
                composer.J();
            }
            r_2 updater = w2_2.b(composer);
            w2_2.f(updater, policy$iv$iv, node.f());
            w2_2.f(updater, that$iv$iv$iv, node.h());
            w2_2.c(updater, hashCode, node.c());
            w2_2.d(updater, node.a());
            w2_2.f(updater, e, node.g());
            e1_2 rowScope = e1_2.a;
            // Only field's own two bits (dirty & 14) are forwarded to a6_2.l. The remaining bits
            // in 24576 and the trailing arguments are constants that do not depend on this call.
            a6_2.l(field, O0_2.r(d1_2.b(rowScope, modifierCompanion, 1.2F, false, 2, null), 0.0F, 0.0F, 0.0F, i_2.f(4), 7, null), 0L, null, x_2.g(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, (dirty & 14) | 24576, 0, 262124);
            // The value bits 16/32 are moved down to 2/4 with (dirty >> 3) & 14. The onClick bits
            // 128/256 are moved up with (dirty << 21) & 1879048192, so onClick marked 256 arrives
            // at EditText as 536870912. onClick is also EditText's click handler, so a tap on the
            // value runs the caller's action or the no-op default.
            EditTextKt.EditText(value, d1_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null), null, false, true, false, true, 0L, null, onClick, composer, (dirty >> 3) & 14 | 1597440 | (dirty << 21) & 1879048192, 428);
            composer.R();
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer.A();
        }
        // A restart lambda is registered only when composer.y() yields a non-null value. The final
        // copies str and clickAction are needed because value and onClick were reassigned above,
        // and Java lambdas capture only effectively final locals.
        L1_2 endRestartGroup$iv = composer.y();
        if (endRestartGroup$iv != null) {
            final String str = value;
            final a_2 clickAction = onClick;
            endRestartGroup$iv.a((given0, given1) -> renderEditorItem(field, str, clickAction, i, i2, (r_2) given0, (Integer) given1));
        }
    }

    /**
     * No-op handler used as onClick when the caller sets i2 & 4.
     */
    private static final I_2 defaultAction() {
        return I_2.a;
    }

    /**
     * Re-entry point for the restart lambda. It calls dialogEditorItem again with the same
     * arguments and i | 1 passed through p1_2.a, so bit 0 is set in the mask that reaches
     * composer.C. The argument i3 is ignored.
     */
    private static final I_2 renderEditorItem(String str, String str2, a_2 action, int i, int i2, r_2 composer, int i3) {
        dialogEditorItem(str, str2, action, composer, p1_2.a(i | 1), i2);
        return I_2.a;
    }

    public static final void dialogGenderItem(final int selectedGender, final l_2 updateGender, r_2 r_, final int i) {
        // There are two slots and no defaults: selectedGender at 6, compared with composer.i, and
        // updateGender at 48. The body test uses 19 and 18 in the same way as in dialogEditorItem.
        // For example, dirty = 18 skips the body, while dirty = 20 (gender changed) gives 20 & 19
        // = 16 and runs it.
        int dirty = i;
        r_2 composer = r_.r(709233133);
        if ((i & 6) == 0) {
            dirty = (composer.i(selectedGender) ? 4 : 2) | i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.l(updateGender) ? 32 : 16;
        }
        if (composer.C((dirty & 19) != 18, dirty & 1)) {
            if (C_2.j()) {
                C_2.n(709233133, dirty, -1, "com.example.pregnancy.ui.dashboard.babyborn.DialogGenderItem (ReportBirthDialog.kt:177)");
            }
            // The gender labels are read from ArrayResources.genders on each run of the body. They
            // are passed to DropDownSelector together with selectedGender.
            String[] items = V0.h_2.b(ArrayResources.genders, composer, 0);
            o_2.a_2 modifierCompanion = o_2.a_5;
            o_2 fill = h1_2.i(modifierCompanion, i_2.f(44));
            e_2.c_2 verticalCenter = e_2.a.i();
            P_2 policy$iv$iv = a1_2.b(A.e_2.a.g(), verticalCenter, composer, 48);
            int hashCode = Long.hashCode(m_2.b(composer, 0));
            O_2 that$iv$iv$iv = composer.H();
            o_2 e = k_2.f(composer, fill);
            g_2.a_2 node = g_2.Z7;
            a_2 factory$iv$iv$iv = node.b();
            if (composer.v() == null) {
                m_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.E(factory$iv$iv$iv);
            } else {
                composer.J();
            }
            r_2 updater = w2_2.b(composer);
            w2_2.f(updater, policy$iv$iv, node.f());
            w2_2.f(updater, that$iv$iv$iv, node.h());
            w2_2.c(updater, hashCode, node.c());
            w2_2.d(updater, node.a());
            w2_2.f(updater, e, node.g());
            e1_2 rowScope = e1_2.a;
            a6_2.l(V0.h_2.c(ResourceIds.gender, composer, 0), d1_2.b(rowScope, modifierCompanion, 1.2F, false, 2, null), 0L, null, x_2.g(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262124);
            o_2 modifier = d1_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null);
            // z$iv is true when updateGender's slot holds the changed bit 32. In that case the
            // cached wrapper is rebuilt so it calls the new updateGender; otherwise the stored
            // wrapper would keep forwarding to the earlier callback.
            final boolean z$iv = (dirty & 112) == 32;
            Object value$iv = composer.g();
            if (z$iv || value$iv == r_2.a.a()) {
                value$iv = (l_2) given0 -> updateGender(updateGender, (Integer) given0);
                composer.L(value$iv);
            }
            // The selectedGender bits 2/4 are moved to 128/256 with (dirty << 6) & 896, so a
            // changed gender (4) reaches DropDownSelector as 256.
            DropDownSelectorKt.DropDownSelector(modifier, items, selectedGender, (l_2) value$iv, composer, (dirty << 6) & 896, 0);
            composer.R();
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer.A();
        }
        L1_2 endRestartGroup$iv = composer.y();
        if (endRestartGroup$iv != null) {
            endRestartGroup$iv.a((given0, given1) -> renderGenderItem(selectedGender, updateGender, i, (r_2) given0, (Integer) given1));
        }
    }

    /**
     * Wrapper given to DropDownSelector. It passes the chosen value on through function1.i and
     * returns I_2.a.
     */
    private static final I_2 updateGender(l_2 function1, int it) {
        function1.i(it);
        return I_2.a;
    }

    /**
     * Restart entry: calls dialogEditorItem's sibling dialogGenderItem again with bit 0 forced
     * into the mask through p1_2.a(i2 | 1).
     */
    private static final I_2 renderGenderItem(int i, l_2 function1, int i2, r_2 composer, int i3) {
        dialogGenderItem(i, function1, composer, p1_2.a(i2 | 1));
        return I_2.a;
    }

    public static final void reportBirthDialog(a_2 onConfirm, a_2 onDismiss, r_2 r_, final int i, final int i2) {
        // The slots are onConfirm at 6 (default when i2 & 1 is set) and onDismiss at 48 (default
        // when i2 & 2 is set). The body runs when dirty & 19 differs from 18.
        int dirty = i;
        r_2 composer = r_.r(102349744);
        int onConfirmDefault = i2 & 1;
        if (onConfirmDefault != 0) {
            dirty = i | 6;
        } else if ((i & 6) == 0) {
            dirty = (composer.l(onConfirm) ? 4 : 2) | i;
        }
        int onDismissDefault = i2 & 2;
        if (onDismissDefault != 0) {
            dirty |= 48;
        } else if ((i & 48) == 0) {
            dirty |= composer.l(onDismiss) ? 32 : 16;
        }
        if (composer.C((dirty & 19) != 18, dirty & 1)) {
            // Both default callbacks are created once, when their slot is empty, and then reused
            // on later passes.
            if (onConfirmDefault != 0) {
                Object value$iv = composer.g();
                if (value$iv == r_2.a.a()) {
                    value$iv = (a_2) () -> defaultConfirm();
                    composer.L(value$iv);
                }
                onConfirm = (a_2) value$iv;
            }
            if (onDismissDefault != 0) {
                Object value$iv = composer.g();
                if (value$iv == r_2.a.a()) {
                    value$iv = (a_2) () -> defaultDismiss();
                    composer.L(value$iv);
                }
                onDismiss = (a_2) value$iv;
            }
            if (C_2.j()) {
                C_2.n(102349744, dirty, -1, "com.example.pregnancy.ui.dashboard.babyborn.ReportBirthDialog (ReportBirthDialog.kt:43)");
            }
            // logScreen with ScreenName.BABY_BORN is invoked on every run of this body, not only
            // on the first.
            ComposeUtilsKt.logScreen(ScreenName.BABY_BORN, composer, 6);
            // The view model is created only while its slot is empty, so the same instance is kept
            // across passes. Every picker and sheet callback below captures this single instance.
            Object value$iv = composer.g();
            r_2.a empty = r_2.a;
            if (value$iv == empty.a()) {
                value$iv = new BabyBornViewModel(false, 1, null);
                composer.L(value$iv);
            }
            final BabyBornViewModel viewModel = (BabyBornViewModel) value$iv;
            // Visibility flags of the time, date, height and weight pickers.
            Object value$iv2 = composer.g();
            if (value$iv2 == empty.a()) {
                value$iv2 = e2_2.i(Boolean.FALSE, null, 2, null);
                composer.L(value$iv2);
            }
            // The checks further down show which flag belongs to which picker: sheetVmTwoState
            // gates the date picker and sheetVmOneState the time picker. All four flags start as
            // false, so no picker is open when the sheet first appears.
            final H0_2 sheetVmOneState = (H0_2) value$iv2;
            Object value$iv3 = composer.g();
            if (value$iv3 == empty.a()) {
                value$iv3 = e2_2.i(Boolean.FALSE, null, 2, null);
                composer.L(value$iv3);
            }
            final H0_2 sheetVmTwoState = (H0_2) value$iv3;
            Object value$iv4 = composer.g();
            if (value$iv4 == empty.a()) {
                value$iv4 = e2_2.i(Boolean.FALSE, null, 2, null);
                composer.L(value$iv4);
            }
            final H0_2 foetusLenState = (H0_2) value$iv4;
            Object value$iv5 = composer.g();
            if (value$iv5 == empty.a()) {
                value$iv5 = e2_2.i(Boolean.FALSE, null, 2, null);
                composer.L(value$iv5);
            }
            final H0_2 foetusWeightState = (H0_2) value$iv5;
            // uiState is read once per run of the body and shared by the sheet content and the
            // four pickers. Each picker takes its starting value from it.
            final BabyBornViewModel.UiState uiState = viewModel.getUiState();
            float f = 16;
            I.g_2 shape = I.h_2.e(i_2.f(f), i_2.f(f), 0.0F, 0.0F, 12, null);
            w5_2 sheetState = L3_2.T(false, null, composer, 0, 3);
            float dp = i_2.f(0);
            p_2 dragHandle = (p_2) ReportBirthDialogSingletons.INSTANCE.getReportBirthDialogLambda1();
            final a_2 confirmAction = onConfirm;
            final a_2 dismissAction = onDismiss;
            // The content lambda captures uiState, the resolved confirm and dismiss callbacks, the
            // view model and all four flags. Its key -62923250 is the same key that
            // modalBottomSheetContent reports to C_2.n.
            q_2 content = (given0, given1, given2) -> modalBottomSheetContent(uiState, confirmAction, dismissAction, sheetVmTwoState, sheetVmOneState, viewModel, foetusLenState, foetusWeightState, (A.x_2) given0, (r_2) given1, (Integer) given2);
            f_2 modalBottomSheetContent = k0.m_2.e(-62923250, true, content, composer, 54);
            // onDismiss goes to L3_2.s as its first argument and also into the content lambda,
            // where the done action calls it. Its slot bits 16/32 are moved to 2/4 by (dirty >> 3)
            // & 14 for that first slot.
            L3_2.s(onDismiss, null, sheetState, 0.0F, false, shape, 0L, 0L, dp, 0L, dragHandle, null, null, (q_2) modalBottomSheetContent, composer, (dirty >> 3) & 14 | 100663296, 3078, 6874);
            // Pickers are emitted after L3_2.s and not inside the sheet content, and only while
            // their flag is true. Each outcome opens a group with composer.V under its own key and
            // closes it with composer.K, so both branches leave the groups balanced.
            if (isDateDialogVisible(sheetVmTwoState)) {
                composer.V(-324348863);
                a8.l_2 date = (a8.l_2) (Object) uiState.getDate();
                Object value$iv6 = composer.g();
                if (value$iv6 == empty.a()) {
                    // The picker callbacks are cached with only an empty-slot check. They capture
                    // nothing but viewModel and a flag state, and both are created once above.
                    value$iv6 = (l_2) given0 -> onSelectedItemChanged(viewModel, (a8.l_2) given0);
                    composer.L(value$iv6);
                }
                l_2 onSelectedItemChanged = (l_2) value$iv6;
                Object value$iv7 = composer.g();
                if (value$iv7 == empty.a()) {
                    value$iv7 = (a_2) () -> hideDateDialog(sheetVmTwoState);
                    composer.L(value$iv7);
                }
                DatePickerKt.DatePickerDialog(date, onSelectedItemChanged, (a_2) value$iv7, null, null, composer, 432, 24);
                composer.K();
            } else {
                composer.V(-324178766);
                composer.K();
            }
            if (isTimeDialogVisible(sheetVmOneState)) {
                composer.V(-324145286);
                a8.p_2 time = (a8.p_2) (Object) uiState.getTime();
                Object value$iv8 = composer.g();
                if (value$iv8 == empty.a()) {
                    value$iv8 = (l_2) given0 -> onPickerChanged(viewModel, (a8.p_2) given0);
                    composer.L(value$iv8);
                }
                l_2 onPickerChanged = (l_2) value$iv8;
                Object value$iv9 = composer.g();
                if (value$iv9 == empty.a()) {
                    value$iv9 = (a_2) () -> hideTimeDialog(sheetVmOneState);
                    composer.L(value$iv9);
                }
                TimePickerDialogKt.timePickerDialog(time, onPickerChanged, (a_2) value$iv9, composer, 432, 0);
                composer.K();
            } else {
                composer.V(-323968462);
                composer.K();
            }
            if (isHeightDialogVisible(foetusLenState)) {
                composer.V(-323938857);
                Float heightValue = uiState.getHeight();
                // A height of null opens the dialog at 0.51. A null weight does the same below
                // with 3.5.
                float flt1 = heightValue != null ? heightValue.floatValue() : 0.51F;
                Object value$iv10 = composer.g();
                if (value$iv10 == empty.a()) {
                    value$iv10 = (l_2) given0 -> onSliderChanged(viewModel, (Float) given0);
                    composer.L(value$iv10);
                }
                l_2 onSliderChange = (l_2) value$iv10;
                Object value$iv11 = composer.g();
                if (value$iv11 == empty.a()) {
                    value$iv11 = (a_2) () -> hideHeightDialog(foetusLenState);
                    composer.L(value$iv11);
                }
                BabyHeightDialogKt.BabyHeightDialog(flt1, onSliderChange, (a_2) value$iv11, composer, 432, 0);
                composer.K();
            } else {
                composer.V(-323759150);
                composer.K();
            }
            if (isWeightDialogVisible(foetusWeightState)) {
                composer.V(-323729576);
                Float weightValue = uiState.getWeight();
                float flt2 = weightValue != null ? weightValue.floatValue() : 3.5F;
                Object value$iv12 = composer.g();
                if (value$iv12 == empty.a()) {
                    value$iv12 = (l_2) given0 -> onThresholdChanged(viewModel, (Float) given0);
                    composer.L(value$iv12);
                }
                l_2 onThreshold = (l_2) value$iv12;
                Object value$iv13 = composer.g();
                if (value$iv13 == empty.a()) {
                    value$iv13 = (a_2) () -> hideWeightDialog(foetusWeightState);
                    composer.L(value$iv13);
                }
                BabyWeightDialogKt.BabyWeightDialog(flt2, (y7.Function1) (Object) onThreshold, (y7.Function0) (Object) value$iv13, (runtime.Composer) (Object) composer, 432, 0);
                composer.K();
            } else {
                composer.V(-323550830);
                composer.K();
            }
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer.A();
        }
        // Same restart pattern as the other composables. The final copies exist because onConfirm
        // and onDismiss may have been replaced by defaults above.
        L1_2 endRestartGroup$iv = composer.y();
        if (endRestartGroup$iv != null) {
            final a_2 confirmAction = onConfirm;
            final a_2 dismissAction = onDismiss;
            endRestartGroup$iv.a((given0, given1) -> renderReportBirthDialog(confirmAction, dismissAction, i, i2, (r_2) given0, (Integer) given1));
        }
    }

    private static final I_2 defaultConfirm() {
        return I_2.a;
    }

    private static final I_2 defaultDismiss() {
        return I_2.a;
    }

    /**
     * Height picker flag. It is written only by setHeightDialogVisible, which is reached through
     * showHeightDialog (true) and hideHeightDialog (false).
     */
    private static final boolean isHeightDialogVisible(H0_2 state) {
        return (Boolean) state.getValue();
    }

    private static final void setHeightDialogVisible(H0_2 state, boolean value) {
        state.setValue(value);
    }

    /**
     * Weight picker flag. It is set to true by showWeightDialog and back to false by
     * hideWeightDialog.
     */
    private static final boolean isWeightDialogVisible(H0_2 state) {
        return (Boolean) state.getValue();
    }

    private static final void setWeightDialogVisible(H0_2 state, boolean value) {
        state.setValue(value);
    }

    private static final I_2 modalBottomSheetContent(BabyBornViewModel.UiState uiState, a_2 onConfirm, a_2 onDismiss, final H0_2 sheetVmTwoState, final H0_2 sheetVmOneState, final BabyBornViewModel viewModel, final H0_2 foetusLenState, final H0_2 foetusWeightState, A.x_2 $this$ModalBottomSheet, r_2 r_, int $changed) {
        // The body runs unless $changed & 17 equals 16, that is, unless bit 16 is set and bit 0 is
        // clear. The $this$ModalBottomSheet receiver is not used.
        if (r_.C(($changed & 17) != 16, $changed & 1)) {
            if (C_2.j()) {
                C_2.n(-62923250, $changed, -1, "com.example.pregnancy.ui.dashboard.babyborn.ReportBirthDialog.<anonymous> (ReportBirthDialog.kt:58)");
            }
            // The date, time, gender, height and weight callbacks are each created once. Showing a
            // picker only sets a flag to true, and the gender choice goes straight to
            // viewModel.setGenderIndex.
            Object value$iv = r_.g();
            r_2.a empty = r_2.a;
            if (value$iv == empty.a()) {
                value$iv = (a_2) () -> showDateDialog(sheetVmTwoState);
                r_.L(value$iv);
            }
            a_2 onDateClick = (a_2) value$iv;
            Object value$iv2 = r_.g();
            if (value$iv2 == empty.a()) {
                value$iv2 = (a_2) () -> showTimeDialog(sheetVmOneState);
                r_.L(value$iv2);
            }
            a_2 onTimeClick = (a_2) value$iv2;
            Object value$iv3 = r_.g();
            if (value$iv3 == empty.a()) {
                value$iv3 = (l_2) given0 -> onGenderSelected(viewModel, (Integer) given0);
                r_.L(value$iv3);
            }
            l_2 onGenderSelected = (l_2) value$iv3;
            Object value$iv4 = r_.g();
            if (value$iv4 == empty.a()) {
                value$iv4 = (a_2) () -> showHeightDialog(foetusLenState);
                r_.L(value$iv4);
            }
            a_2 updateFoetusLen = (a_2) value$iv4;
            Object value$iv5 = r_.g();
            if (value$iv5 == empty.a()) {
                value$iv5 = (a_2) () -> showWeightDialog(foetusWeightState);
                r_.L(value$iv5);
            }
            a_2 updateFoetusW = (a_2) value$iv5;
            // Only the done callback is rebuilt when composer.T reports a new onConfirm or
            // onDismiss. Caching it unconditionally would keep invoking callbacks from an earlier
            // pass.
            boolean changed = r_.T(onConfirm) | r_.T(onDismiss);
            Object value$iv6 = r_.g();
            if (changed || value$iv6 == empty.a()) {
                value$iv6 = (a_2) () -> dismissAndRun(viewModel, onConfirm, onDismiss);
                r_.L(value$iv6);
            }
            // 224688 is 48 + 384 + 3072 + 24576 + 196608, which fills both bits of the five cached
            // callbacks' slots so they are not compared. onDone's slot (1572864) is left clear so
            // reportBirthDialogInternal compares it with composer.l. uiState's slot gets
            // UiState.$stable.
            reportBirthDialogInternal(uiState, onDateClick, onTimeClick, onGenderSelected, updateFoetusLen, updateFoetusW, (a_2) value$iv6, r_, BabyBornViewModel.UiState.$stable | 224688, 0);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            r_.A();
        }
        return I_2.a;
    }

    private static final I_2 showDateDialog(H0_2 sheetVmTwoState) {
        setDateDialogVisible(sheetVmTwoState, true);
        return I_2.a;
    }

    private static final I_2 showTimeDialog(H0_2 sheetVmOneState) {
        setTimeDialogVisible(sheetVmOneState, true);
        return I_2.a;
    }

    private static final I_2 onGenderSelected(BabyBornViewModel babyBornViewModel, int it) {
        babyBornViewModel.setGenderIndex(it);
        return I_2.a;
    }

    private static final I_2 showHeightDialog(H0_2 foetusLenState) {
        setHeightDialogVisible(foetusLenState, true);
        return I_2.a;
    }

    private static final I_2 showWeightDialog(H0_2 foetusWeightState) {
        setWeightDialogVisible(foetusWeightState, true);
        return I_2.a;
    }

    /**
     * Runs in a fixed order: viewModel.complete() first, then onConfirm, then onDismiss.
     */
    private static final I_2 dismissAndRun(BabyBornViewModel babyBornViewModel, a_2 onConfirm, a_2 onDismiss) {
        babyBornViewModel.complete();
        onConfirm.a();
        onDismiss.a();
        return I_2.a;
    }

    /**
     * Date picker change handler. It stores the picked date with setBirthDate but leaves the flag
     * alone; the flag is cleared only by hideDateDialog.
     */
    private static final I_2 onSelectedItemChanged(BabyBornViewModel babyBornViewModel, a8.l_2 it) {
        babyBornViewModel.setBirthDate((a8.LocalDate) (Object) it);
        return I_2.a;
    }

    private static final I_2 hideDateDialog(H0_2 sheetVmTwoState) {
        setDateDialogVisible(sheetVmTwoState, false);
        return I_2.a;
    }

    /**
     * Time picker change handler. It stores the picked time with setBirthTime, while
     * hideTimeDialog separately clears the flag.
     */
    private static final I_2 onPickerChanged(BabyBornViewModel babyBornViewModel, a8.p_2 it) {
        babyBornViewModel.setBirthTime((a8.LocalTime) (Object) it);
        return I_2.a;
    }

    private static final I_2 hideTimeDialog(H0_2 sheetVmOneState) {
        setTimeDialogVisible(sheetVmOneState, false);
        return I_2.a;
    }

    /**
     * Height dialog change handler. It forwards the chosen value to setHeight.
     */
    private static final I_2 onSliderChanged(BabyBornViewModel babyBornViewModel, float lengthValue) {
        babyBornViewModel.setHeight(lengthValue);
        return I_2.a;
    }

    private static final I_2 hideHeightDialog(H0_2 foetusLenState) {
        setHeightDialogVisible(foetusLenState, false);
        return I_2.a;
    }

    /**
     * Weight dialog change handler. It forwards the chosen value to setWeight.
     */
    private static final I_2 onThresholdChanged(BabyBornViewModel babyBornViewModel, float weightValue) {
        babyBornViewModel.setWeight(weightValue);
        return I_2.a;
    }

    private static final I_2 hideWeightDialog(H0_2 foetusWeightState) {
        setWeightDialogVisible(foetusWeightState, false);
        return I_2.a;
    }

    /**
     * Restart entry for reportBirthDialog. It passes i | 1 through p1_2.a and i2 unchanged, so
     * omitted callbacks are again replaced by defaults.
     */
    private static final I_2 renderReportBirthDialog(a_2 onConfirm, a_2 onDismiss, int i, int i2, r_2 r_, int i3) {
        reportBirthDialog(onConfirm, onDismiss, r_, p1_2.a(i | 1), i2);
        return I_2.a;
    }

    /**
     * Time picker flag. It is set to true by showTimeDialog and to false by hideTimeDialog.
     */
    private static final boolean isTimeDialogVisible(H0_2 state) {
        return (Boolean) state.getValue();
    }

    private static final void setTimeDialogVisible(H0_2 state, boolean value) {
        state.setValue(value);
    }

    /**
     * Date picker flag. It is set to true by showDateDialog and to false by hideDateDialog.
     */
    private static final boolean isDateDialogVisible(H0_2 state) {
        return (Boolean) state.getValue();
    }

    private static final void setDateDialogVisible(H0_2 state, boolean value) {
        state.setValue(value);
    }

    private static final void reportBirthDialogInternal(final BabyBornViewModel.UiState uiState, a_2 onDateClick, a_2 onTimeClick, l_2 onGenderSelected, a_2 onHeightClick, a_2 onWeightClick, a_2 onDone, r_2 r_, final int i, final int i2) {
        // There are seven slots: uiState at 6, onDateClick at 48, onTimeClick at 384,
        // onGenderSelected at 3072, onHeightClick at 24576, onWeightClick at 196608 and onDone at
        // 1572864. The i2 bits 2, 4, 8, 16, 32 and 64 mark the defaulted callbacks in the same
        // order; uiState has no default.
        int dirty = i;
        r_2 composer = r_.r(-473786225);
        if ((i & 6) == 0) {
            // Bit 8 of i chooses how uiState is compared: composer.T when the bit is clear,
            // composer.l when it is set.
            dirty = (((i & 8) == 0 ? composer.T(uiState) : composer.l(uiState)) ? 4 : 2) | i;
        }
        int onDateClickDefault = i2 & 2;
        if (onDateClickDefault != 0) {
            dirty |= 48;
        } else if ((i & 48) == 0) {
            dirty |= composer.l(onDateClick) ? 32 : 16;
        }
        int onTimeClickDefault = i2 & 4;
        if (onTimeClickDefault != 0) {
            dirty |= 384;
        } else if ((i & 384) == 0) {
            dirty |= composer.l(onTimeClick) ? 256 : 128;
        }
        int onGenderSelectedDefault = i2 & 8;
        if (onGenderSelectedDefault != 0) {
            dirty |= 3072;
        } else if ((i & 3072) == 0) {
            dirty |= composer.l(onGenderSelected) ? 2048 : 1024;
        }
        int onHeightClickDefault = i2 & 16;
        if (onHeightClickDefault != 0) {
            dirty |= 24576;
        } else if ((i & 24576) == 0) {
            dirty |= composer.l(onHeightClick) ? 16384 : 8192;
        }
        int onWeightClickDefault = i2 & 32;
        if (onWeightClickDefault != 0) {
            dirty |= 196608;
        } else if ((i & 196608) == 0) {
            dirty |= composer.l(onWeightClick) ? 131072 : 65536;
        }
        int onDoneDefault = i2 & 64;
        if (onDoneDefault != 0) {
            dirty |= 1572864;
        } else if ((i & 1572864) == 0) {
            dirty |= composer.l(onDone) ? 1048576 : 524288;
        }
        // 599186 is the low bit of every slot (2 + 16 + 128 + 1024 + 8192 + 65536 + 524288). The
        // body is skipped only when all seven parameters report unchanged and bit 0 is clear.
        if (composer.C((dirty & 599187) != 599186, dirty & 1)) {
            // Each omitted callback is replaced by a no-op that is cached once. Later passes and
            // the restart lambda therefore see the same instance.
            if (onDateClickDefault != 0) {
                Object value$iv = composer.g();
                if (value$iv == r_2.a.a()) {
                    value$iv = (a_2) () -> defaultOnDateClick();
                    composer.L(value$iv);
                }
                onDateClick = (a_2) value$iv;
            }
            if (onTimeClickDefault != 0) {
                Object value$iv = composer.g();
                if (value$iv == r_2.a.a()) {
                    value$iv = (a_2) () -> defaultOnTimeClick();
                    composer.L(value$iv);
                }
                onTimeClick = (a_2) value$iv;
            }
            if (onGenderSelectedDefault != 0) {
                Object value$iv = composer.g();
                if (value$iv == r_2.a.a()) {
                    value$iv = (l_2) given0 -> defaultOnGenderSelected((Integer) given0);
                    composer.L(value$iv);
                }
                onGenderSelected = (l_2) value$iv;
            }
            if (onHeightClickDefault != 0) {
                Object value$iv = composer.g();
                if (value$iv == r_2.a.a()) {
                    value$iv = (a_2) () -> defaultOnHeightClick();
                    composer.L(value$iv);
                }
                onHeightClick = (a_2) value$iv;
            }
            if (onWeightClickDefault != 0) {
                Object value$iv = composer.g();
                if (value$iv == r_2.a.a()) {
                    value$iv = (a_2) () -> defaultOnWeightClick();
                    composer.L(value$iv);
                }
                onWeightClick = (a_2) value$iv;
            }
            if (onDoneDefault != 0) {
                Object value$iv = composer.g();
                if (value$iv == r_2.a.a()) {
                    value$iv = (a_2) () -> defaultOnDone();
                    composer.L(value$iv);
                }
                onDone = (a_2) value$iv;
            }
            if (C_2.j()) {
                C_2.n(-473786225, dirty, -1, "com.example.pregnancy.ui.dashboard.babyborn.ReportBirthDialogInternal (ReportBirthDialog.kt:114)");
            }
            // The Context read here is used only by helper.formatTime; formatFullDate takes the
            // date alone.
            Context context$iv = (Context) composer.W(AndroidCompositionLocals_androidKt.d());
            o_2.a_2 modifierCompanion = o_2.a_5;
            a3_2 theme = a3_2.a;
            int themeKey = a3_2.b;
            o_2 modifier$iv = O0_2.r(j_2.d(modifierCompanion, theme.a(composer, themeKey).S(), null, 2, null), 0.0F, 0.0F, 0.0F, i_2.f(20), 7, null);
            A.e_2 arrangement = A.e_2.a;
            A.e_2.m_2 top = arrangement.h();
            e_2.a_2 alignmentCompanions = e_2.a;
            P_2 policy$iv$iv = u_2.a(top, alignmentCompanions.k(), composer, 0);
            int hashCode = Long.hashCode(m_2.b(composer, 0));
            O_2 that$iv$iv$iv = composer.H();
            o_2 e = k_2.f(composer, modifier$iv);
            g_2.a_2 node = g_2.Z7;
            a_2 factory$iv$iv$iv = node.b();
            if (composer.v() == null) {
                m_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.E(factory$iv$iv$iv);
            } else {
                composer.J();
            }
            r_2 updater = w2_2.b(composer);
            w2_2.f(updater, policy$iv$iv, node.f());
            w2_2.f(updater, that$iv$iv$iv, node.h());
            w2_2.c(updater, hashCode, node.c());
            w2_2.d(updater, node.a());
            w2_2.f(updater, e, node.g());
            y_2 columnScopeInstance = y_2.a;
            // Header row: title and done button.
            o_2 modifier$iv2 = O0_2.p(modifierCompanion, 0.0F, i_2.f(6), 1, null);
            e_2.c_2 verticalCenter = alignmentCompanions.i();
            P_2 policy$iv$iv2 = a1_2.b(arrangement.g(), verticalCenter, composer, 48);
            int hashCode2 = Long.hashCode(m_2.b(composer, 0));
            O_2 that$iv$iv$iv2 = composer.H();
            o_2 e2 = k_2.f(composer, modifier$iv2);
            a_2 factory$iv$iv$iv2 = node.b();
            if (composer.v() == null) {
                m_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.E(factory$iv$iv$iv2);
            } else {
                composer.J();
            }
            r_2 updater2 = w2_2.b(composer);
            w2_2.f(updater2, policy$iv$iv2, node.f());
            w2_2.f(updater2, that$iv$iv$iv2, node.h());
            w2_2.c(updater2, hashCode2, node.c());
            w2_2.d(updater2, node.a());
            w2_2.f(updater2, e2, node.g());
            e1_2 rowScope = e1_2.a;
            a6_2.l(V0.h_2.c(ResourceIds.BABY_BORN_LABEL, composer, 0), O0_2.r(d1_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null), i_2.f(32), 0.0F, 0.0F, 0.0F, 14, null), 0L, null, x_2.g(18), null, null, null, 0L, null, l1.j_2.h(l1.j_2.b.a()), 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261100);
            // onDone is the button's click action. Its bits 524288/1048576 are moved to
            // 268435456/536870912 by (dirty << 9) & 1879048192.
            TextButtonKt.TextButton(V0.h_2.c(ResourceIds.done, composer, 0), O0_2.p(modifierCompanion, i_2.f(8), 0.0F, 2, null), e1.r_2.b.c(), x_2.g(18), theme.a(composer, themeKey).J(), null, null, false, 0.0F, onDone, composer, (dirty << 9) & 1879048192 | 12586416, 352);
            // Closes the header row before N1_2.h and the field column, so those are emitted after
            // it inside the outer column.
            composer.R();
            N1_2.h(null, 0.0F, 0L, composer, 0, 7);
            // Editable fields of the report.
            o_2 modifier$iv3 = O0_2.o(modifierCompanion, i_2.f(16), i_2.f(12));
            P_2 policy$iv$iv3 = u_2.a(arrangement.o(i_2.f(4)), alignmentCompanions.k(), composer, 6);
            int hashCode3 = Long.hashCode(m_2.b(composer, 0));
            O_2 that$iv$iv$iv3 = composer.H();
            o_2 e3 = k_2.f(composer, modifier$iv3);
            a_2 factory$iv$iv$iv3 = node.b();
            if (composer.v() == null) {
                m_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.E(factory$iv$iv$iv3);
            } else {
                composer.J();
            }
            r_2 updater3 = w2_2.b(composer);
            w2_2.f(updater3, policy$iv$iv3, node.f());
            w2_2.f(updater3, that$iv$iv$iv3, node.h());
            w2_2.c(updater3, hashCode3, node.c());
            w2_2.d(updater3, node.a());
            w2_2.f(updater3, e3, node.g());
            // The value slot is left at 0 for every row, so dialogEditorItem compares the
            // formatted text itself. Each click callback's bits are shifted into that function's
            // onClick slot. For example, onDateClick marked 32 becomes 256 through (dirty << 3) &
            // 896, while onTimeClick already sits in 384 and is passed with dirty & 896.
            String label1 = V0.h_2.c(ResourceIds.date, composer, 0);
            PregnancyHelper helper = PregnancyHelper.INSTANCE;
            dialogEditorItem(label1, helper.formatFullDate(uiState.getDate()), onDateClick, composer, (dirty << 3) & 896, 0);
            dialogEditorItem(V0.h_2.c(ResourceIds.time, composer, 0), helper.formatTime(context$iv, uiState.getTime()), onTimeClick, composer, dirty & 896, 0);
            int gender = uiState.getGenderIndex();
            int shifted = dirty >> 6;
            // onGenderSelected bit 2048 shifted right by six becomes 32, the changed bit in
            // dialogGenderItem's updateGender slot. onHeightClick 16384 >> 6 and onWeightClick
            // 131072 >> 9 both land on 256 in the onClick slot.
            dialogGenderItem(gender, onGenderSelected, composer, shifted & 112);
            dialogEditorItem(V0.h_2.c(ResourceIds.height, composer, 0), uiState.getHeightFormatted(), onHeightClick, composer, shifted & 896, 0);
            dialogEditorItem(V0.h_2.c(ResourceIds.weight, composer, 0), uiState.getWeightFormatted(), onWeightClick, composer, (dirty >> 9) & 896, 0);
            // The first composer.R() closes the field column and the second closes the outer
            // column. The header row was already closed, so this order matches the containers
            // still open.
            composer.R();
            composer.R();
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer.A();
        }
        L1_2 endRestartGroup$iv = composer.y();
        if (endRestartGroup$iv != null) {
            final a_2 dateAction = onDateClick;
            final a_2 timeAction = onTimeClick;
            final l_2 genderAction = onGenderSelected;
            final a_2 heightAction = onHeightClick;
            final a_2 weightAction = onWeightClick;
            final a_2 doneAction = onDone;
            // The restart lambda captures the resolved callbacks, so the defaults stay the same
            // instances when the function re-enters through renderReportBirthDialogInternal.
            endRestartGroup$iv.a((given0, given1) -> renderReportBirthDialogInternal(uiState, dateAction, timeAction, genderAction, heightAction, weightAction, doneAction, i, i2, (r_2) given0, (Integer) given1));
        }
    }

    /**
     * The six default callbacks below do nothing and only return I_2.a. They are used when the
     * matching i2 bit is set.
     */
    private static final I_2 defaultOnDateClick() {
        return I_2.a;
    }

    private static final I_2 defaultOnTimeClick() {
        return I_2.a;
    }

    private static final I_2 defaultOnGenderSelected(int it) {
        return I_2.a;
    }

    private static final I_2 defaultOnHeightClick() {
        return I_2.a;
    }

    private static final I_2 defaultOnWeightClick() {
        return I_2.a;
    }

    private static final I_2 defaultOnDone() {
        return I_2.a;
    }

    /**
     * Restart entry for reportBirthDialogInternal. It forces bit 0 through p1_2.a(i | 1) and
     * ignores i3.
     */
    private static final I_2 renderReportBirthDialogInternal(BabyBornViewModel.UiState uiState, a_2 action, a_2 action2, l_2 function1, a_2 action3, a_2 action4, a_2 action5, int i, int i2, r_2 composer, int i3) {
        reportBirthDialogInternal(uiState, action, action2, function1, action3, action4, action5, composer, p1_2.a(i | 1), i2);
        return I_2.a;
    }

    /**
     * Public entry that forwards every argument, including the masks i and i2, unchanged to the
     * private reportBirthDialogInternal.
     */
    public static final void showReportBirthDialogInternal(BabyBornViewModel.UiState uiState, a_2 action, a_2 action2, l_2 function1, a_2 action3, a_2 action4, a_2 action5, r_2 composer, int i, int i2) {
        reportBirthDialogInternal(uiState, action, action2, function1, action3, action4, action5, composer, i, i2);
    }
}
