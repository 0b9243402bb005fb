/*
 * Keeps one composable lambda that draws nothing, built once in a static field and returned by
 * getDefaultTrailingContent as the trailing content for settings rows that are given none.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* ComposableSingletons of SettingsScreenKt: the trailing content a settings row gets when its caller gives none. */
public final class SettingsScreenSingletons {
    public static final SettingsScreenSingletons INSTANCE = new SettingsScreenSingletons();

    private static Function2 defaultTrailingContent = ComposableLambdaKt.composableLambdaInstance(-1843287305, false,
            (Function2) (given0, given1) -> emptyContent((Composer) given0, ((Integer) given1).intValue()));

    /**
     * Draws nothing.
     */
    private static Unit emptyContent(Composer composer, int changed) {
        // The body is skipped only when the low two bits of changed equal 2 and the composer
        // allows it; otherwise it runs, and here that only records an empty trace span while
        // tracing is on.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1843287305, changed, -1, "com.midabex.pregnancy.ui.settings.ComposableSingletons$SettingsScreenKt.lambda$-1843287305.<anonymous> (SettingsScreen.kt)");
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getDefaultTrailingContent() {
        return defaultTrailingContent;
    }
}
