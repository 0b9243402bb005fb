/*
 * Holds four composable lambdas used by the weight screen: header content that shows the
 * disclaimer icon, an upper-cased section label, a fixed-size tinted icon and a caption text. Each
 * is built once as a static field with composableLambdaInstance, under the key that its body
 * passes to traceEventStart, and is exposed through a getter. The public static wrappers cast the
 * generic arguments and call the private render methods. Each render method runs its body only
 * when shouldExecute allows and otherwise calls skipToGroupEnd to keep the earlier output.
 */
package app.ui.weight;

import A.O0_2;
import A.h1_2;
import A.s_2;

import V0.d_2;
import V0.h_2;

import Z.P2_2;
import Z.a6_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.common.ComposeUtilsKt;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import resources.DrawableResources;
import app.resources.ResourceIds;

import y0.t0_2;

/**
 Composable lambda holders for WeightScreen.
 */
public final class WeightScreenComposables {
    public static final WeightScreenComposables instance = new WeightScreenComposables();
    /**
     * A Function3 because the header content runs with an s_2 scope as its receiver.
     */
    private static Function3 headerContent = ComposableLambdaKt.composableLambdaInstance(878387859, false, (Function3) (scope, composer, changed) -> headerLambda((s_2) scope, (Composer) composer, (Integer) changed));
    private static Function2 uppercaseLabel = ComposableLambdaKt.composableLambdaInstance(946361186, false, (Function2) (composer, changed) -> uppercaseLabelLambda((Composer) composer, (Integer) changed));
    /**
     * Despite the name, renderSpacer draws an icon rather than empty space.
     */
    private static Function2 spacerContent = ComposableLambdaKt.composableLambdaInstance(981185123, false, (Function2) (composer, changed) -> spacerLambda((Composer) composer, (Integer) changed));
    private static Function2 captionText = ComposableLambdaKt.composableLambdaInstance(475209518, false, (Function2) (composer, changed) -> captionLambda((Composer) composer, (Integer) changed));

    public static Unit headerLambda(s_2 FullScreenLargeHeader, Composer c, int s) {
        return renderFullScreenHeader(FullScreenLargeHeader, c, s);
    }

    public static Unit spacerLambda(Composer c, int s) {
        return renderSpacer(c, s);
    }

    public static Unit uppercaseLabelLambda(Composer c, int s) {
        return renderUppercaseLabel(c, s);
    }

    public static Unit captionLambda(Composer c, int s) {
        return renderCaption(c, s);
    }

    private static final Unit renderCaption(Composer composer, int i) {
        // (i & 3) != 2 signals possibly changed inputs. Otherwise the composer may skip this
        // group.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(475209518, i, -1, "com.midabex.pregnancy.ui.tools.weight.ComposableSingletons$WeightScreenKt.lambda$475209518.<anonymous> (WeightScreen.kt:281)");
            }
            // Shows the screenCaption string. The modifier comes from O0_2.n with 24, then from
            // O0_2.r, whose mask 7 defaults the first three values and keeps 8 for the last. The
            // value 17 goes through m1.x_2.g.
            a6_2.l(h_2.c(ResourceIds.screenCaption, composer, 0), O0_2.r(O0_2.n(r0.o_2.a_5, m1.i_2.f(24)), 0.0f, 0.0f, 0.0f, m1.i_2.f(8), 7, null), 0L, null, m1.x_2.g(17), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 262124);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderFullScreenHeader(s_2 FullScreenLargeHeader, Composer composer, int i) {
        // The s_2 receiver is only null-checked; the body does not use it.
        Intrinsics.checkNotNullParameter(FullScreenLargeHeader, "$this$FullScreenLargeHeader");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(878387859, i, -1, "com.midabex.pregnancy.ui.tools.weight.ComposableSingletons$WeightScreenKt.lambda$878387859.<anonymous> (WeightScreen.kt:114)");
            }
            // All header content comes from WeightScreenKt.showDisclaimerIconPublic.
            WeightScreenKt.showDisclaimerIconPublic(composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderUppercaseLabel(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(946361186, i, -1, "com.midabex.pregnancy.ui.tools.weight.ComposableSingletons$WeightScreenKt.lambda$946361186.<anonymous> (WeightScreen.kt:191)");
            }
            // Locale.ROOT makes the upper-casing the same on every device locale, so rules such as
            // the dotless i of some languages do not alter the label.
            String upperCase = h_2.c(ResourceIds.sectionLabel, composer, 0).toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            e1.r_2 fontWeight = e1.r_2.b.a();
            // The value 15 is converted by ComposeUtilsKt.toSp and passed along with fontWeight
            // and with 0.7 from m1.x_2.e. Every argument left null or zero is defaulted by the
            // final mask.
            a6_2.l(upperCase, null, 0L, null, ComposeUtilsKt.toSp(m1.i_2.f(15), composer, 6), null, fontWeight, null, m1.x_2.e(0.7), null, null, 0L, 0, false, 0, 0, null, null, composer, 102236160, 0, 261806);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderSpacer(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(981185123, i, -1, "com.midabex.pregnancy.ui.tools.weight.ComposableSingletons$WeightScreenKt.lambda$981185123.<anonymous> (WeightScreen.kt:190)");
            }
            // The painter comes from DrawableResources.icon. It is drawn at size 20 through
            // h1_2.r, with an empty content description and the fixed tint from t0_2.b.h().
            C0.c_2 painter = d_2.c(DrawableResources.icon, composer, 0);
            long tint = t0_2.b.h();
            P2_2.d(painter, "", h1_2.r(r0.o_2.a_5, m1.i_2.f(20)), tint, composer, C0.c_2.g | 0xdb0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getCaptionText() {
        return captionText;
    }

    public final Function3 getHeaderContent() {
        return headerContent;
    }

    public final Function2 getUppercaseLabel() {
        return uppercaseLabel;
    }

    public final Function2 getSpacerContent() {
        return spacerContent;
    }
}
