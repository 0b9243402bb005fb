/*
 * Holds two shared composable lambdas, each built once as a static field and returned through a
 * getter, so callers reuse one instance rather than creating a new lambda on every composition.
 * The first takes only a composer and change flags. The second also takes a receiver of type x_2.
 * Both bodies skip when the composer allows it and otherwise record only trace events, so neither
 * emits any UI.
 */
package app.ui.weight;

import A.x_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Singleton lambdas for WeightCardKt
 */
public final class WeightCardSingletons {
    /**
     * Single shared instance through which callers reach the getters for the two static lambdas.
     */
    public static final WeightCardSingletons INSTANCE = new WeightCardSingletons();
    /**
     * Key 1550191747 ties this lambda to its composition group, and the trace events below use the
     * same key.
     */
    private static Function2 lambda_1550191747 = ComposableLambdaKt.composableLambdaInstance(1550191747, false, new Function2() {
        @Override
        public Object invoke(Object p1, Object p2) {
            invoke((Composer) p1, (int) (Integer) p2);
            return Unit.INSTANCE;
        }

        public final void invoke(Composer $composer, int $changed) {
            // When the low two bits of $changed equal 2, nothing changed and no rerun is forced,
            // so the composer may skip the body. Passing $changed & 1 lets a forced rerun execute
            // anyway.
            if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                $composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1550191747, $changed, -1, "com.midabex.pregnancy.ui.tools.weight.ComposableSingletons$WeightCardKt.lambda$1550191747.<anonymous> (WeightCard.kt:35)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    });
    private static Function3 lambda_1071284310 = ComposableLambdaKt.composableLambdaInstance(-1071284310, false, new Function3() {
        @Override
        public Object invoke(Object p1, Object p2, Object p3) {
            invoke((x_2) p1, (Composer) p2, (int) (Integer) p3);
            return Unit.INSTANCE;
        }

        public final void invoke(x_2 $receiver, Composer $composer, int $changed) {
            // Rejects a null receiver before the composer is touched.
            Intrinsics.checkNotNullParameter($receiver, "<this>");
            // Mask 17 keeps bit 0 and bit 4. The result equals 16 only when bit 4 is set and the
            // force bit is clear, which is the one case where skipping is allowed.
            if (!$composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                $composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1071284310, $changed, -1, "com.midabex.pregnancy.ui.tools.weight.ComposableSingletons$WeightCardKt.lambda$-1071284310.<anonymous> (WeightCard.kt:40)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    });

    public final Function2 getLambda1550191747() {
        return lambda_1550191747;
    }

    public final Function3 getLambdaMinus1071284310() {
        return lambda_1071284310;
    }
}
