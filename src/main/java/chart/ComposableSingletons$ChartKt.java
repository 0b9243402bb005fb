/*
 * Holds the chart grid's empty default content as one shared composable lambda.
 */
package chart;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The chart grid's default content: a composable lambda that draws nothing. */
public final class ComposableSingletons$ChartKt {
    public static final ComposableSingletons$ChartKt INSTANCE = new ComposableSingletons$ChartKt();

    /**
     * Built once when the class loads; the body returns Unit without touching the composer, so it
     * draws nothing.
     */
    private static final Function2 emptyContent = (Function2) ComposableLambdaKt.composableLambdaInstance(2026358337, false,
            (Function2) (composer, changed) -> Unit.INSTANCE);

    public final Function2 getLambda$2026358337$app_release() {
        return emptyContent;
    }
}
