/*
 * Holds the content lambda placed inside the report-birth card: a row bound to IntrinsicSize.Min,
 * with a text column on the left and a tinted image in a colored box on the right.
 * ReportBirthCardKt fetches it through getReportBirthCardLambda1 on INSTANCE and hands it to
 * CardKt.Card as the body. Each layout node is set up by the same fixed sequence of composer and
 * Updater calls, and nodes nest in the order their t() and R() calls appear.
 */
package app.dashboard.babyborn;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.BoxScopeInstance;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;

import app.resources.DrawableIds;
import app.resources.ResourceIds;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;

import com.midabex.pregnancy.ui.dashboard.DashboardScreenKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.graphics.ColorFilter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import ui.theme.ThemeColors;

/* compiled from: ReportBirthCard.kt */
public final class ReportBirthCardSingletons {
    public static final ReportBirthCardSingletons INSTANCE = new ReportBirthCardSingletons();

    /**
     * Built once at class load under key -1206013031, which matches the traceEventStart key in
     * reportBirthCardContent. The adapter casts the first argument to ColumnScope and unboxes the
     * Integer.
     */
    private static Function3 reportBirthCardLambda = ComposableLambdaKt.composableLambdaInstance(-1206013031, false, new Function3() {
        @Override
        public final Object invoke(Object given0, Object given1, Object given2) {
            return ReportBirthCardSingletons.reportBirthCardContent((ColumnScope) given0, (Composer) given1, ((Integer) given2).intValue());
        }
    });

    /**
     * The body runs only when the first shouldExecute argument holds. (i & 17) != 16 is false for
     * i = 16 or 18 and true for i = 0 or 17. When skipped, composer.A() is called instead of
     * emitting the row.
     */
    private static final Unit reportBirthCardContent(ColumnScope $this$Card, Composer composer, int i) {
        Intrinsics.f($this$Card, "$this$Card");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.traceEventStart(-1206013031, i, -1, "com.midabex.pregnancy.ui.dashboard.babyborn.ComposableSingletons$ReportBirthCardKt.lambda$-1206013031.<anonymous> (ReportBirthCard.kt:38)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            Modifier companion = IntrinsicKt.a(modifier, IntrinsicSize.Min);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Horizontal horizontalArrangement = arrangement.g();
            Alignment.Companion alignment = Alignment.Companion;
            // The row's measure policy is built from arrangement.g() and alignment.l(). Only these
            // inputs decide how the column and the box are placed side by side.
            MeasurePolicy measurePolicyB = RowKt.b(horizontalArrangement, alignment.l(), composer, 0);
            long compositeKey = ComposablesKt.b(composer, 0);
            int compositeKeyHash = Long.hashCode(compositeKey);
            CompositionLocalMap localMap = composer.H();
            Modifier modifierNode = ComposedModifierKt.f(composer, companion);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.b();
            // Every node below repeats this order: check composer.v(), call t(), then call
            // createNode when composer.n() is true or J() otherwise. After that, measure policy,
            // locals, key hash and modifier are applied through Updater. Copying a node means
            // copying the whole sequence.
            if (composer.v() == null) {
                ComposablesKt.d();
            }
            composer.t();
            if (composer.n()) {
                composer.createNode(constructor);
            } else {
                composer.J();
            }
            Composer updater = Updater.b(composer);
            Updater.f(updater, measurePolicyB, node.f());
            Updater.f(updater, localMap, node.h());
            Updater.c(updater, compositeKeyHash, node.c());
            Updater.d(updater, node.a());
            Updater.f(updater, modifierNode, node.g());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The text column gets factor 3.0f and the image box gets 1.0f through RowScope.b, so
            // changing one ratio means checking the other.
            Modifier weighted = RowScope.b(rowScope, modifier, 3.0f, false, 2, null);
            float f = 16;
            float start = Dp.f(f);
            float end = Dp.f(f);
            // The padding uses 16, 12, 16 and 16 as Dp values. Because f is shared, changing it
            // alters three of the four values.
            Modifier companion2 = PaddingKt.q(weighted, start, Dp.f(12), end, Dp.f(f));
            MeasurePolicy measurePolicyA = ColumnKt.a(arrangement.h(), alignment.k(), composer, 0);
            long compositeKey2 = ComposablesKt.b(composer, 0);
            int compositeKeyHash2 = Long.hashCode(compositeKey2);
            CompositionLocalMap localMap2 = composer.H();
            Modifier modifierNode2 = ComposedModifierKt.f(composer, companion2);
            Function0 constructor2 = node.b();
            if (composer.v() == null) {
                ComposablesKt.d();
            }
            composer.t();
            if (composer.n()) {
                composer.createNode(constructor2);
            } else {
                composer.J();
            }
            Composer updater2 = Updater.b(composer);
            Updater.f(updater2, measurePolicyA, node.f());
            Updater.f(updater2, localMap2, node.h());
            Updater.c(updater2, compositeKeyHash2, node.c());
            Updater.d(updater2, node.a());
            Updater.f(updater2, modifierNode2, node.g());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The title goes through DashboardScreenKt.DashboardHeader, as in the tracker app
            // card. The body text below it is size 16, with 8 as its own top spacing.
            DashboardScreenKt.DashboardHeader(StringResources_androidKt.c(ResourceIds.reportBirthCardTitle, composer, 0), null, composer, 0, 2);
            Modifier textModifier = PaddingKt.r(modifier, 0.0f, Dp.f(8), 0.0f, 0.0f, 13, null);
            String string = StringResources_androidKt.c(ResourceIds.reportBirthCardText, composer, 0);
            TextKt.l(string, textModifier, 0L, null, TextUnitKt.g(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 262124);
            // This R() pairs with the column's t(). It comes before the box's t(), so the box is a
            // sibling of the column inside the row, not a child of it.
            composer.R();
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.b;
            // The box background and the image tint further down both pass
            // materialTheme.a(composer, themeStable) to ThemeColors, so both colors come from the
            // current theme.
            Modifier companionBackground = SizeKt.d(RowScope.b(rowScope, BackgroundKt.d(modifier, ThemeColors.imageBackgroundColor(materialTheme.a(composer, themeStable)), null, 2, null), 1.0f, false, 2, null), 0.0f, 1, null);
            MeasurePolicy measurePolicyB2 = BoxKt.i(alignment.e(), false);
            long compositeKey3 = ComposablesKt.b(composer, 0);
            int compositeKeyHash3 = Long.hashCode(compositeKey3);
            CompositionLocalMap localMap3 = composer.H();
            Modifier modifierNode3 = ComposedModifierKt.f(composer, companionBackground);
            Function0 constructor3 = node.b();
            if (composer.v() == null) {
                ComposablesKt.d();
            }
            composer.t();
            if (composer.n()) {
                composer.createNode(constructor3);
            } else {
                composer.J();
            }
            Composer updater3 = Updater.b(composer);
            Updater.f(updater3, measurePolicyB2, node.f());
            Updater.f(updater3, localMap3, node.h());
            Updater.c(updater3, compositeKeyHash3, node.c());
            Updater.d(updater3, node.a());
            Updater.f(updater3, modifierNode3, node.g());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Painter painter = PainterResources_androidKt.c(DrawableIds.reportBirthCardImage, composer, 0);
            ColorFilter colorFilter = ColorFilter.Companion.b(ColorFilter.Companion, ThemeColors.imageTintColor(materialTheme.a(composer, themeStable)), 0, 2, null);
            // The image is tinted through colorFilter built from imageTintColor, sized with 96 and
            // padded with f on top of the base modifier.
            ImageKt.c(painter, "", PaddingKt.n(SizeKt.k(modifier, 0.0f, Dp.f(96), 1, null), Dp.f(f)), null, null, 0.0f, colorFilter, composer, Painter.g | 432, 56);
            // The last two R() calls pair with the box's and the row's t(). That makes three t()
            // calls matched by three R() calls in total.
            composer.R();
            composer.R();
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.A();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getReportBirthCardLambda1() {
        return reportBirthCardLambda;
    }
}
