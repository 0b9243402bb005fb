/*
 * Keeps two composable lambdas for the birth-report dialog as static fields, each built once with
 * a fixed key and reached through the shared INSTANCE. Each body gates its work with shouldExecute
 * and, when ComposerKt.j() is true, brackets that work with a trace start and end.
 */
package app.dashboard.babyborn;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/* compiled from: ReportBirthDialog.kt */
public final class ReportBirthDialogSingletons {
    public static final ReportBirthDialogSingletons INSTANCE = new ReportBirthDialogSingletons();

    /**
     * The key -1551164663 is repeated in traceEventStart below.
     */
    private static Function2 emptyStateDialogLambda = ComposableLambdaKt.composableLambdaInstance(-1551164663, false, new Function2() {
        @Override
        public final Object invoke(Object given0, Object given1) {
            return ReportBirthDialogSingletons.emptyStateDialogContent((Composer) given0, ((Integer) given1).intValue());
        }
    });

    /**
     * The key 229097883 is repeated in emptyContent's traceEventStart, so change both together.
     */
    private static Function2 emptyLambda = ComposableLambdaKt.composableLambdaInstance(229097883, false, new Function2() {
        @Override
        public final Object invoke(Object given0, Object given1) {
            return ReportBirthDialogSingletons.emptyContent((Composer) given0, ((Integer) given1).intValue());
        }
    });

    /**
     * The body only brackets a trace and draws nothing.
     */
    private static final Unit emptyContent(Composer composer, int i) {
        // With i = 2, (2 & 3) == 2 passes false, so composer.A() runs instead. With i = 3 the
        // check passes true.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.traceEventStart(229097883, i, -1, "com.midabex.pregnancy.ui.dashboard.babyborn.ComposableSingletons$ReportBirthDialogKt.lambda$229097883.<anonymous> (ReportBirthDialog.kt:55)");
            }
            // The end call is guarded by the same ComposerKt.j() check as the start, so each trace
            // start gets one matching m().
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.A();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders showReportBirthDialogInternal with a UiState built from nulls and zero, and with
     * none of the other arguments set here.
     */
    private static final Unit emptyStateDialogContent(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.traceEventStart(-1551164663, i, -1, "com.midabex.pregnancy.ui.dashboard.babyborn.ComposableSingletons$ReportBirthDialogKt.lambda$-1551164663.<anonymous> (ReportBirthDialog.kt:193)");
            }
            // Worked value: 126 is binary 1111110, which sets bits 1 through 6, one bit for each
            // of the six null arguments after the UiState.
            ReportBirthDialogComponents.showReportBirthDialogInternal(new BabyBornViewModel.UiState(null, null, 0, null, null, null, null, 127, null), null, null, null, null, null, null, (c0.r_2) (Object) composer, BabyBornViewModel.UiState.$stable, 126);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            // When shouldExecute returns false, this branch skips the dialog body instead of
            // rendering it again.
            composer.A();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns emptyLambda, the content that draws nothing.
     */
    public final Function2 getReportBirthDialogLambda1() {
        return emptyLambda;
    }
}
