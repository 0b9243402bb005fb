/*
 * Holds two composable lambdas for items in the weight records lazy list. Each lambda renders one
 * spacer of fixed size, 12 for the small one and 80 for the large one. Both are built once as
 * static fields with composableLambdaInstance and exposed through getters. The public static
 * wrappers cast the generic arguments and call the private render methods. These methods skip
 * their body through skipToGroupEnd when the changed flags allow it.
 */
package app.ui.weight;

import A.h1_2;
import A.k1_2;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 Composable lambda holders for WeightRecordsScreen.
 */
public final class RecordsComposables {
    public static final RecordsComposables instance = new RecordsComposables();
    /**
     * Key -1407073362 matches the one renderSmallSpacer passes to traceEventStart.
     */
    private static Function3 smallSpacer = ComposableLambdaKt.composableLambdaInstance(-1407073362, false, (Function3) (scope, composer, changed) -> smallSpacerLambda((LazyItemScope) scope, (Composer) composer, (Integer) changed));
    private static Function3 largeSpacer = ComposableLambdaKt.composableLambdaInstance(340547287, false, (Function3) (scope, composer, changed) -> largeSpacerLambda((LazyItemScope) scope, (Composer) composer, (Integer) changed));

    public static Unit largeSpacerLambda(LazyItemScope scope, Composer c, int s) {
        return renderLargeSpacer(scope, c, s);
    }

    public static Unit smallSpacerLambda(LazyItemScope scope, Composer c, int s) {
        return renderSmallSpacer(scope, c, s);
    }

    private static final Unit renderLargeSpacer(LazyItemScope item, Composer composer, int i) {
        // The LazyItemScope receiver is only null-checked and not used otherwise.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Mask 17 with value 16 means nothing changed. If skipping is allowed, skipToGroupEnd then
        // keeps the previously emitted spacer.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(340547287, i, -1, "com.midabex.pregnancy.ui.tools.weight.ComposableSingletons$WeightRecordsScreenKt.lambda$340547287.<anonymous> (WeightRecordsScreen.kt:98)");
            }
            // A spacer sized 80 through h1_2.i on the empty modifier; 6 is the changed value
            // handed down.
            k1_2.a(h1_2.i(r0.o_2.a_5, m1.i_2.f(80)), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderSmallSpacer(LazyItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1407073362, i, -1, "com.midabex.pregnancy.ui.tools.weight.ComposableSingletons$WeightRecordsScreenKt.lambda$-1407073362.<anonymous> (WeightRecordsScreen.kt:82)");
            }
            // Same as the large spacer except for size 12.
            k1_2.a(h1_2.i(r0.o_2.a_5, m1.i_2.f(12)), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the 12-sized spacer lambda; the next getter returns the 80-sized one.
     */
    public final Function3 getSmallSpacer() {
        return smallSpacer;
    }

    public final Function3 getLargeSpacer() {
        return largeSpacer;
    }
}
