/*
 * Holds two composable lambdas on the shared INSTANCE, each drawing one line of text from a string
 * resource at size 15 with a weight taken from FontWeight.Companion. The two lambdas differ only
 * in the string resource and in the key passed to both composableLambdaInstance and
 * traceEventStart, so a style change to one label has to be repeated in the other.
 */
package app.dashboard.babyborn;

import app.resources.ResourceIds;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.font.FontWeight;

/* compiled from: BabyDetailsCard.kt */
public final class BabyDetailsCardSingletons {
    public static final BabyDetailsCardSingletons INSTANCE = new BabyDetailsCardSingletons();

    /**
     * Built once at class load under key -86255156, the same key primaryLabelContent traces with.
     * The adapter casts the Composer and unboxes the Integer before delegating.
     */
    private static Function2 primaryLabelLambda = ComposableLambdaKt.composableLambdaInstance(-86255156, false, new Function2() {
        @Override
        public final Object invoke(Object given0, Object given1) {
            return BabyDetailsCardSingletons.primaryLabelContent((Composer) given0, ((Integer) given1).intValue());
        }
    });

    private static Function2 secondaryLabelLambda = ComposableLambdaKt.composableLambdaInstance(1848639797, false, new Function2() {
        @Override
        public final Object invoke(Object given0, Object given1) {
            return BabyDetailsCardSingletons.secondaryLabelContent((Composer) given0, ((Integer) given1).intValue());
        }
    });

    /**
     * The body runs only when shouldExecute agrees. Its first argument is false just when the low
     * two bits of i equal 2, as for i = 2 or 6, and true for i = 0 or 3. When skipped,
     * composer.A() is called and no text is drawn. traceEventStart and ComposerKt.m() sit behind
     * the same ComposerKt.j() check, so they stay paired.
     */
    private static final Unit primaryLabelContent(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.traceEventStart(-86255156, i, -1, "com.midabex.pregnancy.ui.dashboard.babyborn.ComposableSingletons$BabyDetailsCardKt.lambda$-86255156.<anonymous> (BabyDetailsCard.kt:129)");
            }
            TextKt.l(StringResources_androidKt.c(ResourceIds.babyDetailsPrimaryLabel, composer, 0), null, 0L, null, TextUnitKt.g(15), null, FontWeight.Companion.c(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262062);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.A();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same flow as primaryLabelContent, with the secondary label resource and key 1848639797.
     */
    private static final Unit secondaryLabelContent(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.traceEventStart(1848639797, i, -1, "com.midabex.pregnancy.ui.dashboard.babyborn.ComposableSingletons$BabyDetailsCardKt.lambda$1848639797.<anonymous> (BabyDetailsCard.kt:130)");
            }
            TextKt.l(StringResources_androidKt.c(ResourceIds.babyDetailsSecondaryLabel, composer, 0), null, 0L, null, TextUnitKt.g(15), null, FontWeight.Companion.c(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262062);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.A();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getDetailsLambda1() {
        return primaryLabelLambda;
    }

    public final Function2 getDetailsLambda2() {
        return secondaryLabelLambda;
    }
}
