/*
 * Shows a dialog where the user picks metric or imperial separately for weight and for length, and
 * saves the pick only on confirm. unitsDialog builds a UnitsViewModel and a state holding a
 * UnitsSystem seeded from initialSystem, then hands the content lambda to
 * DialogComponents.MaterialDialog. Inside, two unitsDialogItem rows draw paired unitRadioButton
 * calls whose clicks rewrite one flag of that shared state through copy$default. Confirm passes
 * the state's value at click time to saveSystem, and dismiss only calls the caller's callback.
 * Each drawing method registers a lambda that calls it again with the same arguments and changed |
 * 1.
 */
package ui.settings.dialogs;

import A.a1_2;
import A.d1_2;
import A.e1_2;
import A.h1_2;
import A.u_2;
import A.y_2;

import O0.P_2;

import Q0.g_2;

import V0.h_2;

import Z.X4_2;
import Z.a3_2;
import Z.a5_2;
import Z.a6_2;

import app.resources.ResourceIds;

import app.ui.common.DialogComponents;

import ui.theme.ThemeColors;

import c0.C_2;
import c0.H0_2;
import c0.L1_2;
import c0.O_2;
import c0.e2_2;
import c0.p1_2;
import c0.r_2;
import c0.w2_2;

import k0.m_2;

import k7.I_2;

import m1.i_2;
import m1.x_2;

import r0.k_2;

import y7.a_2;
import y7.l_2;
import y7.p_2;

import z7.t_2;

/**
 * Holds only static methods and, being abstract, cannot be instantiated directly.
 */
public abstract class UnitsDialog {
    /**
     * Draws one radio button; selected and onClick are tracked in the dirty bits 0x6 and 0x30 so
     * the body can be skipped when neither differs.
     */
    private static final void unitRadioButton(boolean selected, a_2 onClick, r_2 composer, int changed) {
        int dirty = changed;
        r_2 restartComposer = composer.r(-762912391);
        // A zero pair means the caller passed no comparison result, so selected is compared here:
        // 4 marks it changed, 2 unchanged.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.d(selected) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.l(onClick) ? 32 : 16;
        }
        // Skips only if both arguments are unchanged and bit 0 is clear: selected unchanged (2)
        // plus onClick unchanged (16) gives 0x13 mask 18, so it skips; selected changed gives 4|16
        // = 20 and the button is drawn.
        if (restartComposer.C((dirty & 0x13) != 18, dirty & 1)) {
            if (C_2.j()) {
                C_2.n(-762912391, dirty, -1, "com.midabex.pregnancy.ui.settings.dialogs.UnitRadioButton (UnitsDialog.kt:59)");
            }
            r0.o_2 modifier = h1_2.w(r0.o_2.a_5, i_2.f(36));
            X4_2 radioDefaults = X4_2.a;
            a3_2 theme = a3_2.a;
            int themeChanged = a3_2.b;
            // Selected color comes from the theme's J(), unselected from
            // ThemeColors.radioUnselectedColor; dirty & 0xe and dirty & 0x70 forward the
            // comparison results already made for selected and onClick.
            a5_2.c(selected, onClick, modifier, false, radioDefaults.b(theme.a(restartComposer, themeChanged).J(), ThemeColors.radioUnselectedColor(theme.a(restartComposer, themeChanged)), 0L, 0L, restartComposer, X4_2.b << 12, 12), null, restartComposer, dirty & 0xe | 0x180 | dirty & 0x70, 40);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            // Nothing is drawn on a skipped pass.
            restartComposer.A();
        }
        L1_2 scope = restartComposer.y();
        if (scope != null) {
            // The lambda captures the original changed, not dirty, so a re-run compares the
            // arguments afresh.
            scope.a((nextComposer, force) -> unitRadioButtonUpdate(selected, onClick, changed, (r_2) nextComposer, (Integer) force));
        }
    }

    private static final I_2 unitRadioButtonUpdate(boolean selected, a_2 onClick, int changed, r_2 composer, int force) {
        // Sets bit 0, which the C check reads through dirty & 1, so the re-run draws even when
        // both arguments compare equal; force is ignored.
        unitRadioButton(selected, onClick, composer, p1_2.a(changed | 1));
        return I_2.a;
    }

    public static final void unitsDialog(a_2 dismiss, boolean preview, r_2 composer, int changed, int defaults) {
        int dirty = changed;
        t_2.f(dismiss, "dismiss");
        r_2 restartComposer = composer.r(1101521575);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.l(dismiss) ? 4 : 2) | changed;
        }
        // Bit 2 of defaults means preview was left out by the caller.
        int previewDefault = defaults & 2;
        if (previewDefault != 0) {
            // A defaulted preview sets both 0x30 bits, so with dismiss unchanged (2) the check
            // below sees 0x12 = 18 and skips, just as for an unchanged preview.
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.d(preview) ? 32 : 16;
        }
        if (restartComposer.C((dirty & 0x13) != 18, dirty & 1)) {
            if (previewDefault != 0) {
                // Default value applied only on a pass that runs the body.
                preview = false;
            }
            if (C_2.j()) {
                C_2.n(1101521575, dirty, -1, "com.midabex.pregnancy.ui.settings.dialogs.UnitsDialog (UnitsDialog.kt:26)");
            }
            Object cachedViewModel = restartComposer.g();
            r_2.a composerCompanion = r_2.a;
            // Compared with the sentinel composerCompanion.a(), the model is built and stored only
            // when nothing was stored yet, so the OPEN analytics event in its constructor is not
            // repeated on every pass.
            if (cachedViewModel == composerCompanion.a()) {
                cachedViewModel = new UnitsViewModel(preview);
                restartComposer.L(cachedViewModel);
            }
            UnitsViewModel viewModel = (UnitsViewModel) cachedViewModel;
            Object cachedState = restartComposer.g();
            if (cachedState == composerCompanion.a()) {
                // Seeded once from initialSystem; later passes reuse the stored state, so user
                // clicks are not overwritten by preference values.
                cachedState = e2_2.i(viewModel.initialSystem(), null, 2, null);
                restartComposer.L(cachedState);
            }
            H0_2 systemState = (H0_2) cachedState;
            String title = h_2.c(ResourceIds.unitsDialogTitle, restartComposer, 0);
            String dismissText = h_2.c(ResourceIds.dismissButton, restartComposer, 0);
            String confirmText = h_2.c(ResourceIds.confirmButton, restartComposer, 0);
            boolean viewModelChanged = restartComposer.l(viewModel);
            Object cachedConfirm = restartComposer.g();
            // Rebuilt when the view model compares as changed or on the first pass.
            if (viewModelChanged || cachedConfirm == composerCompanion.a()) {
                cachedConfirm = (a_2) () -> confirm(viewModel, systemState);
                restartComposer.L(cachedConfirm);
            }
            a_2 onConfirm = (a_2) cachedConfirm;
            // A value of 4 in the dismiss pair means dismiss differed from the last pass, forcing
            // a new wrapper lambda.
            boolean dismissChanged = (dirty & 0xe) == 4;
            Object cachedDismiss = restartComposer.g();
            if (dismissChanged || cachedDismiss == composerCompanion.a()) {
                cachedDismiss = (a_2) () -> dismiss(dismiss);
                restartComposer.L(cachedDismiss);
            }
            // Title, confirm text and handler, and dismiss text and handler go to MaterialDialog;
            // the content is wrapped under key -1977805414, the same key the content method
            // reports inside.
            DialogComponents.MaterialDialog(title, null, confirmText, onConfirm, dismissText, null, (a_2) cachedDismiss, false, null, 0L,
                    m_2.e(-1977805414, true,
                    (p_2) (contentComposer, contentChanged) -> unitsDialogContent(systemState, (r_2) contentComposer, (Integer) contentChanged), restartComposer, 54), restartComposer, 0, 6,
                    930);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            restartComposer.A();
        }
        L1_2 scope = restartComposer.y();
        if (scope != null) {
            // preview is reassigned above, so a final copy is needed for the lambda to capture it.
            boolean previewValue = preview;
            scope.a((nextComposer, force) -> unitsDialogUpdate(dismiss, previewValue, changed, defaults, (r_2) nextComposer, (Integer) force));
        }
    }

    private static final UnitsSystem getSystem(H0_2 systemState) {
        return (UnitsSystem) systemState.getValue();
    }

    private static final void setSystem(H0_2 systemState, UnitsSystem unitsSystem) {
        systemState.setValue(unitsSystem);
    }

    private static final I_2 confirm(UnitsViewModel vm, H0_2 systemState) {
        // Reads the state when confirm is clicked, so it saves whatever the radio rows last wrote.
        vm.saveSystem(getSystem(systemState));
        return I_2.a;
    }

    private static final I_2 dismiss(a_2 dismiss) {
        dismiss.a();
        return I_2.a;
    }

    // Column with one metric/imperial row for weight and one for length.
    private static final I_2 unitsDialogContent(H0_2 systemState, r_2 composer, int changed) {
        // Skips when the low pair equals 2 (unchanged, bit 0 clear); any other value draws the
        // column.
        if (composer.C((changed & 3) != 2, changed & 1)) {
            if (C_2.j()) {
                C_2.n(-1977805414, changed, -1, "com.midabex.pregnancy.ui.settings.dialogs.UnitsDialog.<anonymous> (UnitsDialog.kt:35)");
            }
            r0.o_2.a_2 modifierCompanion = r0.o_2.a_5;
            P_2 measurePolicy = u_2.a(A.e_2.a.h(), r0.e_2.a.k(), composer, 0);
            int compositeKeyHash = Long.hashCode(c0.m_2.b(composer, 0));
            O_2 localMap = composer.H();
            r0.o_2 materializedModifier = k_2.f(composer, modifierCompanion);
            g_2.a_2 nodeCompanion = g_2.Z7;
            a_2 nodeFactory = nodeCompanion.b();
            if (composer.v() == null) {
                c0.m_2.d();
            }
            // Depending on n(), a node is created from the factory through E or J is called; the
            // updater then writes the measure policy, local map, key hash and modifier, and R
            // below closes this node.
            composer.t();
            if (composer.n()) {
                composer.E(nodeFactory);
            } else {
                composer.J();
            }
            r_2 updater = w2_2.b(composer);
            w2_2.f(updater, measurePolicy, nodeCompanion.f());
            w2_2.f(updater, localMap, nodeCompanion.h());
            w2_2.c(updater, compositeKeyHash, nodeCompanion.c());
            w2_2.d(updater, nodeCompanion.a());
            w2_2.f(updater, materializedModifier, nodeCompanion.g());
            y_2 columnScope = y_2.a;
            int weightTitle = ResourceIds.weightTitle;
            int weightMetric = ResourceIds.weightMetric;
            int weightImperial = ResourceIds.weightImperial;
            // Read on every pass, so each row reflects the latest click.
            boolean isWeightImperial = getSystem(systemState).isWeightImperial();
            Object cachedWeightChange = composer.g();
            r_2.a composerCompanion = r_2.a;
            // systemState is the same object on every pass, so the lambda is built only once.
            if (cachedWeightChange == composerCompanion.a()) {
                cachedWeightChange = (l_2) imperial -> unitsDialogContent$lambda$1$lambda$0(systemState, (Boolean) imperial);
                composer.L(cachedWeightChange);
            }
            // 24576 sets both 0x6000 bits, so unitsDialogItem treats the callback as unchanged
            // without comparing it and never rebuilds its click lambdas for it.
            unitsDialogItem(weightTitle, weightMetric, weightImperial, isWeightImperial, (l_2) cachedWeightChange, composer, 24576);
            int lengthTitle = ResourceIds.lengthTitle;
            int lengthMetric = ResourceIds.lengthMetric;
            int lengthImperial = ResourceIds.lengthImperial;
            boolean isLengthImperial = getSystem(systemState).isLengthImperial();
            Object cachedLengthChange = composer.g();
            if (cachedLengthChange == composerCompanion.a()) {
                cachedLengthChange = (l_2) imperial -> unitsDialogContent$lambda$3$lambda$2(systemState, (Boolean) imperial);
                composer.L(cachedLengthChange);
            }
            unitsDialogItem(lengthTitle, lengthMetric, lengthImperial, isLengthImperial, (l_2) cachedLengthChange, composer, 24576);
            composer.R();
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer.A();
        }
        return I_2.a;
    }

    private static final I_2 unitsDialogContent$lambda$1$lambda$0(H0_2 systemState, boolean imperial) {
        // Mask 2 keeps the current length flag and ignores the false passed for it: from (false,
        // true), a click with true gives (true, true).
        setSystem(systemState, UnitsSystem.copy$default(getSystem(systemState), imperial, false, 2, null));
        return I_2.a;
    }

    private static final I_2 unitsDialogContent$lambda$3$lambda$2(H0_2 systemState, boolean imperial) {
        // Mask 1 keeps the current weight flag and replaces only length.
        setSystem(systemState, UnitsSystem.copy$default(getSystem(systemState), false, imperial, 1, null));
        return I_2.a;
    }

    private static final I_2 unitsDialogUpdate(a_2 dismiss, boolean preview, int changed, int defaults, r_2 composer, int force) {
        // defaults is passed unchanged so the re-run still applies preview's default.
        unitsDialog(dismiss, preview, composer, p1_2.a(changed | 1), defaults);
        return I_2.a;
    }

    // Row: title, metric radio button with label, imperial radio button with label.
    private static final void unitsDialogItem(int title, int metricLabel, int imperialLabel, boolean imperial, l_2 onImperialChanged, r_2 composer, int changed) {
        // Five argument pairs: title 0x6, metricLabel 0x30, imperialLabel 0x180, imperial 0xc00,
        // onImperialChanged 0x6000; in each, the higher bit means changed and the lower means
        // unchanged.
        int dirty = changed;
        r_2 restartComposer = composer.r(1600392772);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.i(title) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.i(metricLabel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.i(imperialLabel) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.d(imperial) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.l(onImperialChanged) ? 16384 : 8192;
        }
        // 9362 is 0x2492, the "unchanged" bit of every pair with bit 0 clear; the body is skipped
        // only when all five arguments compare equal.
        if (restartComposer.C((dirty & 0x2493) != 9362, dirty & 1)) {
            if (C_2.j()) {
                C_2.n(1600392772, dirty, -1, "com.midabex.pregnancy.ui.settings.dialogs.UnitsDialogItem (UnitsDialog.kt:48)");
            }
            r0.e_2.c_2 verticalAlignment = r0.e_2.a.i();
            r0.o_2.a_2 modifierCompanion = r0.o_2.a_5;
            P_2 measurePolicy = a1_2.b(A.e_2.a.g(), verticalAlignment, restartComposer, 48);
            int compositeKeyHash = Long.hashCode(c0.m_2.b(restartComposer, 0));
            O_2 localMap = restartComposer.H();
            r0.o_2 materializedModifier = k_2.f(restartComposer, modifierCompanion);
            g_2.a_2 nodeCompanion = g_2.Z7;
            a_2 nodeFactory = nodeCompanion.b();
            if (restartComposer.v() == null) {
                c0.m_2.d();
            }
            restartComposer.t();
            if (restartComposer.n()) {
                restartComposer.E(nodeFactory);
            } else {
                restartComposer.J();
            }
            r_2 updater = w2_2.b(restartComposer);
            w2_2.f(updater, measurePolicy, nodeCompanion.f());
            w2_2.f(updater, localMap, nodeCompanion.h());
            w2_2.c(updater, compositeKeyHash, nodeCompanion.c());
            w2_2.d(updater, nodeCompanion.a());
            w2_2.f(updater, materializedModifier, nodeCompanion.g());
            e1_2 rowScope = e1_2.a;
            // Title at size 16 through x_2.g, with a modifier built in the row scope from d1_2.b
            // and 1.0F.
            a6_2.l(h_2.c(title, restartComposer, dirty & 0xe), d1_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null), 0L, null, x_2.g(16), null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 24576, 0, 262124);
            // Metric is selected exactly when imperial is false, so one button of the pair is
            // always on.
            boolean metricSelected = !imperial;
            int callbackDirty = dirty & 0xe000;
            // 16384 means the callback compared as changed; with the 24576 passed by the content
            // method this is never true, so the click lambdas are built once.
            int metricCallbackChanged = callbackDirty == 16384 ? 1 : 0;
            Object cachedMetricClick = restartComposer.g();
            if (metricCallbackChanged != 0 || cachedMetricClick == r_2.a.a()) {
                cachedMetricClick = (a_2) () -> unitsDialogItem$lambda$8$lambda$5$lambda$4(onImperialChanged);
                restartComposer.L(cachedMetricClick);
            }
            // Passing 0 makes unitRadioButton compare both its arguments itself.
            unitRadioButton(metricSelected, (a_2) cachedMetricClick, restartComposer, 0);
            // Shifting by 3 moves metricLabel's pair 0x30 into 0x6: changed 32 becomes 4.
            String metricText = h_2.c(metricLabel, restartComposer, dirty >> 3 & 0xe);
            // Both labels in every row use this same width, so the buttons of the weight and
            // length rows line up.
            float labelWidth = 30;
            a6_2.l(metricText, h1_2.w(modifierCompanion, i_2.f(labelWidth)), 0L, null, x_2.g(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, restartComposer, 24624, 0, 262124);
            int imperialCallbackChanged = callbackDirty == 16384 ? 1 : 0;
            Object cachedImperialClick = restartComposer.g();
            if (imperialCallbackChanged != 0 || cachedImperialClick == r_2.a.a()) {
                cachedImperialClick = (a_2) () -> unitsDialogItem$lambda$8$lambda$7$lambda$6(onImperialChanged);
                restartComposer.L(cachedImperialClick);
            }
            // Shifting by 9 moves imperial's pair 0xc00 into 0x6: changed 2048 becomes 4, which is
            // unitRadioButton's "selected changed".
            unitRadioButton(imperial, (a_2) cachedImperialClick, restartComposer, dirty >> 9 & 0xe);
            // Shifting by 6 moves imperialLabel's pair 0x180 into 0x6: changed 256 becomes 4.
            a6_2.l(h_2.c(imperialLabel, restartComposer, dirty >> 6 & 0xe), h1_2.w(modifierCompanion, i_2.f(labelWidth)), 0L, null, x_2.g(14), null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 24624, 0, 262124);
            // Closes the row node opened above.
            restartComposer.R();
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            restartComposer.A();
        }
        L1_2 scope = restartComposer.y();
        if (scope != null) {
            scope.a((nextComposer, force) -> unitsDialogItemUpdate(title, metricLabel, imperialLabel, imperial, onImperialChanged, changed, (r_2) nextComposer, (Integer) force));
        }
    }

    private static final I_2 unitsDialogItem$lambda$8$lambda$5$lambda$4(l_2 onImperialChanged) {
        // Metric click reports false; the row's callback decides which flag of the state changes.
        onImperialChanged.i(Boolean.FALSE);
        return I_2.a;
    }

    private static final I_2 unitsDialogItem$lambda$8$lambda$7$lambda$6(l_2 onImperialChanged) {
        // Imperial click reports true.
        onImperialChanged.i(Boolean.TRUE);
        return I_2.a;
    }

    private static final I_2 unitsDialogItemUpdate(int title, int metricLabel, int imperialLabel, boolean imperial, l_2 onImperialChanged, int changed, r_2 composer, int force) {
        // Same re-entry pattern as the other update methods: changed | 1 makes the row draw again
        // even if nothing compares as changed.
        unitsDialogItem(title, metricLabel, imperialLabel, imperial, onImperialChanged, composer, p1_2.a(changed | 1));
        return I_2.a;
    }
}
