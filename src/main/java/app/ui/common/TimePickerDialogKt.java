/*
 * Shows a modal time-picker dialog: timePickerDialog seeds a picker state g7_2 from the incoming
 * p_2 time, builds a colour set c6 from the theme, and hands timePickerDialogContent to a dialog
 * window call. The content draws a title, then clockPicker or keyboardPicker on that same state,
 * then a button row. A stored Boolean holder, showKeyboard, starting false, picks the picker and
 * is flipped by the mode icon. Confirm turns the state into a new p_2 for onTimeChange and then
 * dismisses; Cancel only dismisses. Each composable registers a restart lambda that re-enters it
 * through its Wrapper method.
 */
package app.ui.common;

import A.O0_2;
import A.a1_2;
import A.e1_2;
import A.k1_2;
import A.o0_2;
import A.q0_2;
import A.u_2;
import A.x_2;
import A.y_2;

import O0.P_2;

import Q0.g_2;

import Z.R6_2;
import Z.a3_2;
import Z.a6_2;
import Z.c6;
import Z.d6_2;
import Z.g7_2;

import a8.p_2;

import c0.C_2;
import c0.H0_2;
import c0.L1_2;
import c0.O_2;
import c0.e2_2;
import c0.r_2;
import c0.w2_2;

import k0.m_2;

import k7.I_2;

import m1.i_2;

import r0.e_2;
import r0.o_2;

import u.j_2;

import y0.t0_2;

import y7.a_2;
import y7.l_2;

import z7.t_2;

import res.Drawables;
import res.Strings;
import ui.theme.ThemeColors;

public abstract class TimePickerDialogKt {

    /**
     * Builds a dirty mask with one three-bit slot per parameter: 2 or 4 for columnScope, 16 or 32
     * for state, 128 or 256 for colors, each tested only when the caller's changed mask leaves
     * that slot empty. For example, with changed 0 and only columnScope reported different, dirty
     * is 4|16|128 = 148; 148 & 147 = 144, not 146, so true goes to composerR.C. All three reported
     * the same gives 146, and false goes to composerR.C.
     */
    private static final void clockPicker(final x_2 columnScope, final g7_2 state, final c6 colors, r_2 composer, final int changed) {
        int dirty;
        int stateBits;
        r_2 composerR = composer.r(884695852);
        if ((changed & 6) == 0) {
            if (composerR.T(columnScope)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty = changed | dirty;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            if (composerR.l(state)) {
                stateBits = 32;
            } else {
                stateBits = 16;
            }
            dirty |= stateBits;
        }
        if ((changed & 384) == 0) {
            dirty |= composerR.T(colors) ? 256 : 128;
        }
        if (composerR.C((dirty & 147) != 146, dirty & 1)) {
            if (C_2.j()) {
                C_2.n(884695852, dirty, -1, "com.midabex.pregnancy.ui.common.ClockPicker (TimePickerDialog.kt:100)");
            }
            // (dirty >> 3) & 14 moves state's slot from 16/32 down to 2/4, and dirty & 896 keeps
            // colors in the third slot, matching R6_2.H0's argument order; dirty 148 yields 2 |
            // 128 = 130. In O0_2.r the trailing 13 (binary 1101) marks the first, third and fourth
            // floats as defaults, so only the 20 value is supplied.
            R6_2.H0(state, O0_2.r(columnScope.c(o_2.a_5, e_2.a.g()), 0.0F, i_2.f(20), 0.0F, 0.0F, 13, null), colors, 0, composerR, ((dirty >> 3) & 14) | (dirty & 896), 8);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composerR.A();
        }
        // Set up after both branches, so a skipped pass still leaves a restart that calls
        // clockPickerWrapper with the same arguments.
        L1_2 scopeUpdate = composerR.y();
        if (scopeUpdate != null) {
            scopeUpdate.a((composer1, num) -> TimePickerDialogKt.clockPickerWrapper(columnScope, state, colors, changed, (r_2) composer1, (Integer) num));
        }
    }

    /**
     * Re-enters clockPicker with bit 0 of the original changed mask set, passed through c0.p1_2.a;
     * recomposeFlags is not read.
     */
    private static final I_2 clockPickerWrapper(final x_2 columnScope, final g7_2 state, final c6 colors, final int changed, r_2 composer, final int recomposeFlags) {
        TimePickerDialogKt.clockPicker(columnScope, state, colors, composer, c0.p1_2.a(changed | 1));
        return I_2.a;
    }

    /**
     * Same mask and skip logic as clockPicker, but it draws R6_2.v0, which takes no extra int
     * before the composer; the two methods differ only in that call and their group keys, so a
     * change to the mask handling must be made in both.
     */
    private static final void keyboardPicker(final x_2 columnScope, final g7_2 state, final c6 colors, r_2 composer, final int changed) {
        int dirty;
        int stateBits;
        r_2 composerR = composer.r(-1768592831);
        if ((changed & 6) == 0) {
            if (composerR.T(columnScope)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty = changed | dirty;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            if (composerR.l(state)) {
                stateBits = 32;
            } else {
                stateBits = 16;
            }
            dirty |= stateBits;
        }
        if ((changed & 384) == 0) {
            dirty |= composerR.T(colors) ? 256 : 128;
        }
        if (composerR.C((dirty & 147) != 146, dirty & 1)) {
            if (C_2.j()) {
                C_2.n(-1768592831, dirty, -1, "com.midabex.pregnancy.ui.common.KeyboardPicker (TimePickerDialog.kt:110)");
            }
            R6_2.v0(state, O0_2.r(columnScope.c(o_2.a_5, e_2.a.g()), 0.0F, i_2.f(20), 0.0F, 0.0F, 13, null), colors, composerR, ((dirty >> 3) & 14) | (dirty & 896), 0);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composerR.A();
        }
        L1_2 scopeUpdate = composerR.y();
        if (scopeUpdate != null) {
            scopeUpdate.a((composer1, num) -> TimePickerDialogKt.keyboardPickerWrapper(columnScope, state, colors, changed, (r_2) composer1, (Integer) num));
        }
    }

    /**
     * Restart entry for keyboardPicker, setting bit 0 of changed in the same way.
     */
    private static final I_2 keyboardPickerWrapper(final x_2 columnScope, final g7_2 state, final c6 colors, final int changed, r_2 composer, final int recomposeFlags) {
        TimePickerDialogKt.keyboardPicker(columnScope, state, colors, composer, c0.p1_2.a(changed | 1));
        return I_2.a;
    }

    /**
     * Bit value 4 of defaults marks onDismissRequest as omitted; its slot is then forced to 384 so
     * it never blocks skipping, and the body swaps in a stored no-op lambda. time and onTimeChange
     * are passed with their names to t_2.f before any composition work.
     */
    public static final void timePickerDialog(final p_2 time, final l_2 onTimeChange, a_2 onDismissRequest, r_2 composer, final int changed, final int defaults) {
        int dirty;
        int dismissBits;
        a_2 dismiss;
        t_2.f(time, "time");
        t_2.f(onTimeChange, "onTimeChange");
        r_2 composerR = composer.r(-1555601219);
        if ((changed & 6) == 0) {
            if (composerR.l(time)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty = changed | dirty;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerR.l(onTimeChange) ? 32 : 16;
        }
        int defaultDismiss = defaults & 4;
        if (defaultDismiss != 0) {
            dirty |= 384;
            dismiss = onDismissRequest;
        } else if ((changed & 384) == 0) {
            if (composerR.l(onDismissRequest)) {
                dismissBits = 256;
            } else {
                dismissBits = 128;
            }
            dirty |= dismissBits;
            dismiss = onDismissRequest;
        } else {
            dismiss = onDismissRequest;
        }
        if (composerR.C((dirty & 147) != 146, dirty & 1)) {
            if (defaultDismiss != 0) {
                // The stored value is compared with r_2.a.a(); only on a match is a new noOp
                // lambda built and handed to L, so later passes reuse the first lambda and the
                // default keeps one identity.
                Object objG = composerR.g();
                if (objG == r_2.a.a()) {
                    objG = (a_2) () -> TimePickerDialogKt.noOp();
                    composerR.L(objG);
                }
                dismiss = (a_2) objG;
            }
            if (C_2.j()) {
                C_2.n(-1555601219, dirty, -1, "com.midabex.pregnancy.ui.common.TimePickerDialog (TimePickerDialog.kt:46)");
            }
            Object objG2 = composerR.g();
            if (objG2 == r_2.a.a()) {
                // The Boolean holder starts at FALSE and is stored the same way, so the dialog
                // opens on the clock picker and the chosen mode lasts across later passes.
                objG2 = e2_2.i(Boolean.FALSE, null, 2, null);
                composerR.L(objG2);
            }
            final H0_2 showKeyboard = (H0_2) objG2;
            // The picker state is seeded from time.b() and time.c(); the false argument and mask 4
            // are passed as given.
            final g7_2 state = R6_2.P1(time.b(), time.c(), false, composerR, 0, 4);
            d6_2 pickerDefaults = d6_2.a;
            a3_2 theme = a3_2.a;
            int themeKey = a3_2.b;
            // Both selector colours come from the theme's J() colour through t0_2.m with 0.15f,
            // and the trailing 14 (binary 1110) defaults the other floats, so the two values are
            // computed identically.
            long timeSelectorColor = t0_2.m(theme.a(composerR, themeKey).J(), 0.15f, 0.0f, 0.0f, 0.0f, 14, null);
            long periodSelectorColor = t0_2.m(theme.a(composerR, themeKey).J(), 0.15f, 0.0f, 0.0f, 0.0f, 14, null);
            // The picker background is passed in two positions; the remaining long arguments are
            // 0L placeholders covered by the final default mask.
            final c6 colors = pickerDefaults.b(ThemeColors.getPickerBackground(theme.a(composerR, themeKey)), 0L, 0L, 0L, 0L, 0L, periodSelectorColor, 0L, 0L, 0L, timeSelectorColor, ThemeColors.getPickerBackground(theme.a(composerR, themeKey)), 0L, 0L, composerR, 0, 24576, 13246);
            // Lambdas may capture only effectively final locals, and dismiss is reassigned above,
            // so it is copied here; dismissForRestart below is copied for the same reason.
            final a_2 dismissForContent = dismiss;
            y7.p_2 content = (composer1, num) -> TimePickerDialogKt.timePickerDialogContent(state, colors, showKeyboard, dismissForContent, onTimeChange, (r_2) composer1, (Integer) num);
            // (dirty >> 6) & 14 moves dismiss's slot from 128/256 to 2/4, its first position here,
            // and 384 fills the third slot for the content lambda; the trailing 2 defaults the
            // null second argument. Key -1295350188 is the same one timePickerDialogContent
            // reports.
            androidx.compose.ui.window.a_2.a(dismiss, null, (y7.p_2) m_2.e(-1295350188, true, content, composerR, 54), composerR, ((dirty >> 6) & 14) | 384, 2);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composerR.A();
        }
        L1_2 scopeUpdate = composerR.y();
        if (scopeUpdate != null) {
            final a_2 dismissForRestart = dismiss;
            scopeUpdate.a((composer1, num) -> TimePickerDialogKt.timePickerDialogWrapper(time, onTimeChange, dismissForRestart, changed, defaults, (r_2) composer1, (Integer) num));
        }
    }

    private static final I_2 noOp() {
        return I_2.a;
    }

    /**
     * The cast holds because the holder only ever receives the starting FALSE or a value from
     * setKeyboardShown.
     */
    private static final boolean isKeyboardShown(H0_2 showKeyboard) {
        return (Boolean) showKeyboard.getValue();
    }

    private static final void setKeyboardShown(H0_2 showKeyboard, boolean shown) {
        showKeyboard.setValue(shown);
    }

    /**
     * Lays out an outer column with the dialog background and a shape from I.h_2.c(28), then an
     * inner padded column with the title and one picker, then a button row. It takes a two-bit
     * changed mask: a value of 2 with bit 0 clear sends false to composer.C.
     */
    private static final I_2 timePickerDialogContent(g7_2 state, c6 colors, H0_2 showKeyboard, a_2 onDismissRequest, l_2 onTimeChange, r_2 composer, int changed) {
        if (composer.C((changed & 3) != 2, changed & 1)) {
            if (C_2.j()) {
                C_2.n(-1295350188, changed, -1, "com.midabex.pregnancy.ui.common.TimePickerDialog.<anonymous> (TimePickerDialog.kt:61)");
            }
            o_2.a_2 modifierCompanion = o_2.a_5;
            o_2 intrinsicModifier = o0_2.b(modifierCompanion, q0_2.Min);
            a3_2 theme = a3_2.a;
            int themeKey = a3_2.b;
            o_2 dialogModifier = j_2.c(intrinsicModifier, ThemeColors.getDialogBackground(theme.a(composer, themeKey)), I.h_2.c(i_2.f(28)));
            A.e_2 arrangement = A.e_2.a;
            A.e_2.m_2 verticalArrangement = arrangement.h();
            e_2.a_2 alignment = e_2.a;
            P_2 outerColumnPolicy = u_2.a(verticalArrangement, alignment.k(), composer, 0);
            int outerKey = Long.hashCode(c0.m_2.b(composer, 0));
            O_2 outerLocals = composer.H();
            o_2 outerModifier = r0.k_2.f(composer, dialogModifier);
            g_2.a_2 node = g_2.Z7;
            a_2 outerFactory = node.b();
            // Every layout node repeats this order: the v() check, t(), then E with the node
            // factory or J depending on n(), then five w2_2 writes for measure policy, locals,
            // compound key and modifier. Each node opened this way needs one later composer.R(),
            // so moving a block breaks the nesting.
            if (composer.v() == null) {
                c0.m_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.E(outerFactory);
            } else {
                composer.J();
            }
            r_2 outerUpdater = w2_2.b(composer);
            w2_2.f(outerUpdater, outerColumnPolicy, node.f());
            w2_2.f(outerUpdater, outerLocals, node.h());
            w2_2.c(outerUpdater, outerKey, node.c());
            w2_2.d(outerUpdater, node.a());
            w2_2.f(outerUpdater, outerModifier, node.g());
            y_2 columnScope = y_2.a;
            float startPadding = i_2.f(24);
            float endPadding = i_2.f(24);
            // Padding uses 24 on both sides with 20 as the second value; mask 8 (binary 1000)
            // defaults the fourth value.
            o_2 pickerPadding = O0_2.r(modifierCompanion, startPadding, i_2.f(20), endPadding, 0.0f, 8, null);
            P_2 innerColumnPolicy = u_2.a(arrangement.h(), alignment.k(), composer, 0);
            int innerKey = Long.hashCode(c0.m_2.b(composer, 0));
            O_2 innerLocals = composer.H();
            o_2 innerModifier = r0.k_2.f(composer, pickerPadding);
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
            w2_2.f(innerUpdater, innerColumnPolicy, node.f());
            w2_2.f(innerUpdater, innerLocals, node.h());
            w2_2.c(innerUpdater, innerKey, node.c());
            w2_2.d(innerUpdater, node.a());
            w2_2.f(innerUpdater, innerModifier, node.g());
            a6_2.l(V0.h_2.c(Strings.timePickerTitle, composer, 0), null, 0L, null, 0L, null, e1.r_2.b.b(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262078);
            if (isKeyboardShown(showKeyboard)) {
                // Each branch gets its own group key, so the two pickers live in separate groups.
                composer.V(1823663379);
                // Passing 6 leaves columnScope unchecked, and 6 & 147 = 2, the unchanged pattern,
                // so only state and colors can make the picker run. Both pickers get the same
                // state, so a value set in one mode shows in the other.
                TimePickerDialogKt.keyboardPicker(columnScope, state, colors, composer, 6);
                composer.K();
            } else {
                composer.V(1823747606);
                TimePickerDialogKt.clockPicker(columnScope, state, colors, composer, 6);
                composer.K();
            }
            // Closes the inner column; the row below is its sibling inside the outer column.
            composer.R();
            o_2 buttonRowPadding = O0_2.r(O0_2.p(modifierCompanion, i_2.f(16), 0.0f, 2, null), 0.0f, 0.0f, 0.0f, i_2.f(12), 7, null);
            e_2.c_2 verticalAlignment = alignment.i();
            P_2 rowPolicy = a1_2.b(arrangement.g(), verticalAlignment, composer, 48);
            int rowKey = Long.hashCode(c0.m_2.b(composer, 0));
            O_2 rowLocals = composer.H();
            o_2 rowModifier = r0.k_2.f(composer, buttonRowPadding);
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
            w2_2.f(rowUpdater, rowModifier, node.g());
            e1_2 rowScope = e1_2.a;
            // Uses clockModeIcon while the keyboard picker is shown and keyboardModeIcon
            // otherwise.
            int toggleIcon = isKeyboardShown(showKeyboard) ? Drawables.clockModeIcon : Drawables.keyboardModeIcon;
            long iconTint = ThemeColors.getIconTint(theme.a(composer, themeKey));
            float iconSize = i_2.f(47);
            float iconInset = i_2.f(11);
            // Stored once with no change check, because the lambda captures only showKeyboard,
            // which is itself stored once.
            Object toggleAction = composer.g();
            r_2.a composerCompanion = r_2.a;
            if (toggleAction == composerCompanion.a()) {
                toggleAction = (a_2) () -> TimePickerDialogKt.toggleInputMode(showKeyboard);
                composer.L(toggleAction);
            }
            IconKt.Icon(toggleIcon, null, iconTint, iconSize, iconInset, 0.0f, (a_2) toggleAction, composer, 1600512, 34);
            k1_2.a(A.d1_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null), composer, 0);
            String cancelText = V0.h_2.c(Strings.cancel, composer, 0);
            // The cancel lambda is rebuilt whenever onDismissRequest is reported changed or
            // nothing is stored yet, so a new dismiss callback is always picked up.
            boolean dismissChanged = composer.T(onDismissRequest);
            Object cancelAction = composer.g();
            if (dismissChanged || cancelAction == composerCompanion.a()) {
                cancelAction = (a_2) () -> TimePickerDialogKt.onCancelClick(onDismissRequest);
                composer.L(cancelAction);
            }
            DialogComponents.DialogButton(cancelText, (a_2) cancelAction, composer, 0);
            String confirmText = V0.h_2.c(Strings.confirm, composer, 0);
            // The non-short-circuit | makes all three checks run on every pass, rather than
            // stopping at the first true.
            boolean confirmChanged = composer.T(onTimeChange) | composer.l(state) | composer.T(onDismissRequest);
            Object confirmAction = composer.g();
            if (confirmChanged || confirmAction == composerCompanion.a()) {
                confirmAction = (a_2) () -> TimePickerDialogKt.onConfirmClick(onTimeChange, state, onDismissRequest);
                composer.L(confirmAction);
            }
            DialogComponents.DialogButton(confirmText, (a_2) confirmAction, composer, 0);
            // These two closes end the row and then the outer column, balancing the nodes opened
            // above.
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

    /**
     * Flips the stored Boolean; the next pass reads it and swaps both the picker and the icon.
     */
    private static final I_2 toggleInputMode(H0_2 showKeyboard) {
        TimePickerDialogKt.setKeyboardShown(showKeyboard, !isKeyboardShown(showKeyboard));
        return I_2.a;
    }

    private static final I_2 onCancelClick(a_2 onDismissRequest) {
        onDismissRequest.a();
        return I_2.a;
    }

    /**
     * Builds the result from state.g() and state.c(), where mask 12 (binary 1100) defaults the two
     * 0 arguments. onTimeChange runs before onDismissRequest.
     */
    private static final I_2 onConfirmClick(l_2 onTimeChange, g7_2 state, a_2 onDismissRequest) {
        onTimeChange.i(new p_2(state.g(), state.c(), 0, 0, 12, null));
        onDismissRequest.a();
        return I_2.a;
    }

    /**
     * Passes defaults through unchanged, so an omitted onDismissRequest is again replaced by the
     * stored no-op.
     */
    private static final I_2 timePickerDialogWrapper(final p_2 time, final l_2 onTimeChange, final a_2 onDismissRequest, final int changed, final int defaults, r_2 composer, final int recomposeFlags) {
        TimePickerDialogKt.timePickerDialog(time, onTimeChange, onDismissRequest, composer, c0.p1_2.a(changed | 1), defaults);
        return I_2.a;
    }
}
