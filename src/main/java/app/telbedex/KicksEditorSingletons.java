package app.telbedex;

import c0.Composer;
import c0.ComposerKt;

import k0.ComposableLambdaKt;

import k7.Unit;

import y7.Function2;

/**
 * Holds one shared composable lambda, created once when the class loads, so every caller gets the
 * same instance.
 */
public final class KicksEditorSingletons {
    public static final KicksEditorSingletons INSTANCE = new KicksEditorSingletons();

    private static Function2 composableLambda = ComposableLambdaKt.composableLambdaInstance(-1529529135, false, (Function2) (composer, changed) -> lambdaContent((Composer) composer, (Integer) changed));

    /**
     * The body only opens and closes a trace section and emits no UI.
     */
    private static final Unit lambdaContent(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1529529135, $changed, -1, "com.midabex.pregnancy.ui.tools.telbedex.ComposableSingletons$KicksEditorKt.lambda$-1529529135.<anonymous> (KicksEditor.kt:66)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getComposableLambda$app_fdroidRelease() {
        return composableLambda;
    }
}
