/*
 * Holds one composable lambda, created once under a fixed key with composableLambdaInstance, and
 * hands it out through a getter. The lambda emits no UI. When the composer decides to run it, it
 * only opens and closes a trace section if tracing is active. Otherwise it skips to the end of its
 * group.
 */
package app.telbedex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class KicksEditorSingletons {
    public static final KicksEditorSingletons INSTANCE = new KicksEditorSingletons();

    /**
     * Built once at class initialization, so each caller of the getter gets the same lambda
     * instance.
     */
    private static Function2 composableLambda = ComposableLambdaKt.composableLambdaInstance(-1529529135, false, (Function2) (composer, changed) -> lambdaContent((Composer) composer, (Integer) changed));

    private static final Unit lambdaContent(Composer $composer, int $changed) {
        // ($changed & 3) != 2 is true unless the caller reports nothing changed; shouldExecute may
        // still force a run when bit 1 is set.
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
