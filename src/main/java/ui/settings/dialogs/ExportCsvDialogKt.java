/*
 * Shows a CSV export flow whose screen follows the state of an ExportCsvViewModel that is built
 * inside the composition. In the idle state it shows a confirm dialog and in the loading state a
 * progress dialog. The done and failed states call the dismiss callback, and the failed state also
 * shows a short toast. ExportCsvDialog takes defaults for its two arguments from bits of i9, reads
 * the view model's state on each pass, and registers restartExportCsvDialog so the same arguments
 * and masks can be passed in again. The confirm button reaches the view model through startExport,
 * which passes it the Context read from the composition.
 */
package ui.settings.dialogs;

import V0.h_2;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.resources.ResourceIds;
import app.ui.common.DialogComponents;
import app.ui.common.ProgressDialogKt;

import c0.C_2;
import c0.L1_2;
import c0.p1_2;
import c0.r_2;

import k7.I_2;

import y7.a_2;

public abstract class ExportCsvDialogKt {
    public static final void ExportCsvDialog(boolean z8, a_2 dismiss, r_2 composer, final int i8, final int i9) {
        int i10;
        r_2 composerStartRestartGroup = composer.r(-252373753);
        // Bit 1 of i9 marks z8 as omitted, and then bits 2 and 4 of i10 are both set (6).
        // Otherwise, when i8 carries nothing in those bits, d(z8) chooses 4 or 2.
        if ((i9 & 1) != 0) {
            i10 = i8 | 6;
        } else if ((i8 & 6) == 0) {
            i10 = i8 | (composerStartRestartGroup.d(z8) ? 4 : 2);
        } else {
            i10 = i8;
        }
        // Bit 2 of i9 marks dismiss as omitted and sets 48 in i10. Otherwise l(dismiss) chooses 32
        // or 16, which mirror 4 and 2 for z8.
        int i11 = i9 & 2;
        if (i11 != 0) {
            i10 |= 48;
        } else if ((i8 & 48) == 0) {
            i10 |= composerStartRestartGroup.l(dismiss) ? 32 : 16;
        }
        // The test is false only when i10 & 19 equals 18. With i8 = 0, i9 = 0 and both d and l
        // returning false, i10 is 2 | 16 = 18, so C receives false and 0; when C returns false,
        // the else branch calls A() instead of building a dialog.
        if (composerStartRestartGroup.C((i10 & 19) != 18, i10 & 1)) {
            if ((i9 & 1) != 0) {
                z8 = false;
            }
            if (i11 != 0) {
                // Default dismiss callback that does nothing
                Object objRememberedValue = composerStartRestartGroup.g();
                if (objRememberedValue == r_2.a.a()) {
                    objRememberedValue = new a_2() {
                        @Override
                        public final Object a() {
                            I_2 doNothing;
                            doNothing = ExportCsvDialogKt.doNothing();
                            return doNothing;
                        }
                    };
                    composerStartRestartGroup.L(objRememberedValue);
                }
                dismiss = (a_2) objRememberedValue;
            }
            if (C_2.j()) {
                C_2.n(-252373753, i10, -1, "com.example.pregnancy.ui.settings.dialogs.ExportCsvDialog (ExportCsvDialog.kt:18)");
            }
            // The view model is built only when g() returns r_2.a.a(), and otherwise the stored
            // object is cast and used as is, so z8 reaches the view model only on a pass that
            // builds it.
            Object objRememberedValue2 = composerStartRestartGroup.g();
            r_2.a companion = r_2.a;
            if (objRememberedValue2 == companion.a()) {
                objRememberedValue2 = new ExportCsvViewModel(z8);
                composerStartRestartGroup.L(objRememberedValue2);
            }
            final ExportCsvViewModel exportCsvViewModel = (ExportCsvViewModel) objRememberedValue2;
            final Context context = (Context) composerStartRestartGroup.W(AndroidCompositionLocals_androidKt.d());
            ExportCsvViewModel.ExportState state = exportCsvViewModel.getState();
            if (state instanceof ExportCsvViewModel.ExportState.ExportIdleState) {
                composerStartRestartGroup.V(2021512573);
                String strStringResource = h_2.c(ResourceIds.exportTitle, composerStartRestartGroup, 0);
                String strStringResource2 = h_2.c(ResourceIds.exportMessage, composerStartRestartGroup, 0);
                String strStringResource3 = h_2.c(ResourceIds.confirmLabel, composerStartRestartGroup, 0);
                // The non-short-circuit | runs both l calls. The confirm closure is rebuilt when
                // either call returns true or when nothing is stored yet.
                boolean zChanged = composerStartRestartGroup.l(exportCsvViewModel) | composerStartRestartGroup.l(context);
                Object objRememberedValue3 = composerStartRestartGroup.g();
                if (zChanged || objRememberedValue3 == companion.a()) {
                    objRememberedValue3 = new a_2() {
                        @Override
                        public final Object a() {
                            I_2 startExport;
                            startExport = ExportCsvDialogKt.startExport(exportCsvViewModel, context);
                            return startExport;
                        }
                    };
                    composerStartRestartGroup.L(objRememberedValue3);
                }
                // The same dismiss fills two callback slots. The mask copies the dismiss bits of
                // i10 (mask 48) into both slots, shifted left by 12 and by 15. For example, i10 =
                // 32 gives 131072 | 1048576, plus the fixed 12582912.
                DialogComponents.MaterialDialog(null, strStringResource, strStringResource2, (a_2) objRememberedValue3, strStringResource3, dismiss, dismiss, false, null, 0L, null, composerStartRestartGroup, ((i10 << 12) & 458752) | 12582912 | ((i10 << 15) & 3670016), 0, 1793);
                composerStartRestartGroup.K();
            } else if (state instanceof ExportCsvViewModel.ExportState.ExportLoadingState) {
                composerStartRestartGroup.V(2021944403);
                ProgressDialogKt.ProgressDialog(composerStartRestartGroup, 0);
                composerStartRestartGroup.K();
            } else if (state instanceof ExportCsvViewModel.ExportState.ExportDoneState) {
                // The group is closed before dismiss runs, and dismiss is called on every pass
                // that sees this state.
                composerStartRestartGroup.V(2022006744);
                composerStartRestartGroup.K();
                dismiss.a();
            } else if (state instanceof ExportCsvViewModel.ExportState.ExportFailedState) {
                // Dismiss runs first, then a Toast with duration 0 (Toast.LENGTH_SHORT) shows
                // exportFailedToast using the same Context the export received.
                composerStartRestartGroup.V(2022064776);
                composerStartRestartGroup.K();
                dismiss.a();
                Toast.makeText(context, ResourceIds.exportFailedToast, 0).show();
            } else {
                composerStartRestartGroup.V(-2013001517);
                composerStartRestartGroup.K();
                // Any state type other than the four handled above closes its group and throws
                // k7.o_2.
                throw new k7.o_2();
            }
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composerStartRestartGroup.A();
        }
        // These copies hold the values after defaults are applied, and they are final so the
        // restart lambda can capture them.
        final boolean z9 = z8;
        final a_2 lambdaNoArg = dismiss;
        L1_2 scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.y();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.a((obj, obj2) -> restartExportCsvDialog(z9, lambdaNoArg, i8, i9, (r_2) obj, (Integer) obj2));
        }
    }

    /**
     * The default dismiss body returns I_2.a and has no other effect.
     */
    private static final I_2 doNothing() {
        return I_2.a;
    }

    /**
     * Starts the export on the view model with the composition's Context; later passes read the
     * resulting state through getState.
     */
    private static final I_2 startExport(ExportCsvViewModel exportCsvViewModel, Context context) {
        exportCsvViewModel.exportCsv(context);
        return I_2.a;
    }

    /**
     * Sets bit 1 in i8 before p1_2.a and passes i9 unchanged, so omitted arguments get their
     * defaults again on re-entry.
     */
    private static final I_2 restartExportCsvDialog(boolean z8, a_2 lambdaNoArg, int i8, int i9, r_2 composer, int i10) {
        ExportCsvDialog(z8, lambdaNoArg, composer, p1_2.a(i8 | 1), i9);
        return I_2.a;
    }
}
