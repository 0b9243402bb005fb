/*
 * Static state only: the lambda is built once when the class loads, and every call to
 * getDragHandleLambda returns that object, which runs lambdaContent when composed.
 */
package app.landador;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * The help sheet's empty drag handle (the sheet shows none): one shared composable lambda, created once when the class loads, so every caller gets the
 * same instance.
 */
public final class LandadorHelpSheetComposables {
    public static final LandadorHelpSheetComposables INSTANCE = new LandadorHelpSheetComposables();

    /**
     * Tracking is off, since the body captures and reads nothing.
     */
    private static Function2 composableLambda = ComposableLambdaKt.composableLambdaInstance(-1960212930, false, (Function2) (composer, changed) -> lambdaContent((Composer) composer, (Integer) changed));

    private static final Unit lambdaContent(Composer $composer, int $changed) {
        // The body runs unless the changed bits and the composer both allow skipping; it emits
        // nothing, so only the trace markers run.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1960212930, $changed, -1, "com.midabex.pregnancy.ui.tools.landador.ComposableSingletons$LandadorHelpSheetKt.lambda$-1960212930.<anonymous> (LandadorHelpSheet.kt:40)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // A skip must still move the composer past this group so later groups stay aligned.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final y7.Function2 getDragHandleLambda() {
        return (y7.Function2) composableLambda;
    }
}
