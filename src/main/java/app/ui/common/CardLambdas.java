/*
 * Holds two prebuilt composable lambdas, one taking a row-layout receiver and one a column-layout
 * receiver. Each is wrapped once by ComposableLambdas.composableLambdaInstance under a fixed key
 * and exposed through getters on INSTANCE. Each wrapper only casts its arguments and forwards to a
 * body, which checks that the receiver is non-null and can open and close a trace event under the
 * same key. Neither body emits any content.
 */
package app.ui.common;

import kotlin.jvm.functions.Function3;

import jvm.Intrinsics;

import kotlin.Unit;

import lambdas.ComposableLambdas;

import layout.ColumnLayoutScope;
import layout.RowLayoutScope;

import runtime.ComposeTracer;
import runtime.Composer;

public final class CardLambdas {
    public static final CardLambdas INSTANCE = new CardLambdas();

    /**
     * Created once when the class loads. The key 1_481_315_515 matches the key that
     * cardLambda1Body passes to traceEventStart.
     */
    private static Function3 cardLambda1 =
            ComposableLambdas.composableLambdaInstance(
                    1_481_315_515,
                    false,
                    (Function3)
                            (receiver, composer, changed) -> cardLambda1Call((RowLayoutScope) receiver, (Composer) composer, (Integer) changed));

    private static Function3 cardLambda2 =
            ComposableLambdas.composableLambdaInstance(
                    -1_295_429_753,
                    false,
                    (Function3)
                            (receiver, composer, changed) -> cardLambda2Call((ColumnLayoutScope) receiver, (Composer) composer, (Integer) changed));

    public static Unit cardLambda1Call(RowLayoutScope receiver, Composer composer, int changed) {
        return cardLambda1Body(receiver, composer, changed);
    }

    public static Unit cardLambda2Call(ColumnLayoutScope receiver, Composer composer, int changed) {
        return cardLambda2Body(receiver, composer, changed);
    }

    private static final Unit cardLambda1Body(RowLayoutScope receiver, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        // The mask keeps bits 0 and 4 of changed. For changed = 0x10 the masked value is 16, so
        // the first argument is false; for 0x11 it is 17, so it is true. shouldExecute uses that
        // together with bit 0 to decide whether the body runs or the group is skipped.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposeTracer.isTraceInProgress()) {
                ComposeTracer.traceEventStart(1_481_315_515, changed, -1, "com.example.pregnancy.ui.common.ComposableSingletons$CardKt.lambda$1481315515.<anonymous> (Card.kt:32)");
            }

            if (ComposeTracer.isTraceInProgress()) {
                ComposeTracer.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit cardLambda2Body(ColumnLayoutScope receiver, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        // Uses the same bit test as cardLambda1Body; only the key and the receiver type differ.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposeTracer.isTraceInProgress()) {
                ComposeTracer.traceEventStart(-1_295_429_753, changed, -1, "com.example.pregnancy.ui.common.ComposableSingletons$CardKt.lambda$-1295429753.<anonymous> (Card.kt:38)");
            }

            if (ComposeTracer.isTraceInProgress()) {
                ComposeTracer.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getCardLambda2() {
        return cardLambda2;
    }

    public final Function3 getCardLambda1() {
        return cardLambda1;
    }
}
