/*
 * Holds the content lambda for a card that promotes a separate tracker app: a tap anywhere on its
 * row calls BabyTrackerAppCard.openMarket with the Android Context read from the composition. The
 * row, bound to IntrinsicSize.Max, holds an image on an accent background, a text column with
 * header and body, and a small accent-colored icon after the column. The click lambda is rebuilt
 * when composer.l(context) is true or the fetched value is getEmpty().
 */
package app.dashboard.babyborn;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.resources.DrawableIds;
import app.resources.ResourceIds;

import app.ui.common.IconKt;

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

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import ui.theme.ThemeColors;

/* compiled from: BabyTrackerAppCard.kt */
public final class TrackerAppCardSingletons {
    public static final TrackerAppCardSingletons INSTANCE = new TrackerAppCardSingletons();

    /**
     * Created once at class load under key 1906507856, the same key traceEventStart uses below.
     * getTrackerAppCardLambda1 returns this instance.
     */
    private static Function3 trackerAppCardLambda = ComposableLambdaKt.composableLambdaInstance(1906507856, false, new Function3() {
        @Override
        public final Object invoke(Object given0, Object given1, Object given2) {
            return TrackerAppCardSingletons.trackerAppCardContent((ColumnScope) given0, (Composer) given1, ((Integer) given2).intValue());
        }
    });

    /**
     * Same skip rule as the report-birth card body: the first shouldExecute argument is false when
     * (i & 17) equals 16, as for i = 16, and composer.A() runs instead.
     */
    private static final Unit trackerAppCardContent(ColumnScope $this$Card, Composer composer, int i) {
        Intrinsics.f($this$Card, "$this$Card");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.traceEventStart(1906507856, i, -1, "com.midabex.pregnancy.ui.dashboard.babyborn.ComposableSingletons$BabyTrackerAppCardKt.lambda$1906507856.<anonymous> (BabyTrackerAppCard.kt:38)");
            }
            // The Context comes from composer.consume. It is the only value the click lambda
            // captures, and it reaches openTrackerApp unchanged.
            final Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.d());
            Modifier.Companion modifier = Modifier.Companion;
            Modifier companion = IntrinsicKt.a(modifier, IntrinsicSize.Max);
            boolean contextChanged = composer.l(context);
            Object object = composer.g();
            // Unlike the remembered lambdas in ReportBirthCardKt, this one is also rebuilt when
            // composer.l(context) is true. The lambda therefore captures the Context of the
            // current pass rather than the first one.
            if (contextChanged || object == Composer.Companion.getEmpty()) {
                object = new Function0() {
                    @Override
                    public final Object invoke() {
                        return TrackerAppCardSingletons.openTrackerApp(context);
                    }
                };
                composer.L(object);
            }
            // The click modifier wraps the whole row, so the image, the texts and the icon all
            // share one tap target.
            Modifier modifier2 = ClickableKt.p(companion, false, null, null, null, (Function0) object, 15, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Horizontal horizontalArrangement = arrangement.g();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy measurePolicyB = RowKt.b(horizontalArrangement, alignment.l(), composer, 0);
            long compositeKey = ComposablesKt.b(composer, 0);
            int compositeKeyHash = Long.hashCode(compositeKey);
            CompositionLocalMap localMap = composer.H();
            Modifier modifierNode = ComposedModifierKt.f(composer, modifier2);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.b();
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
            Painter painter = PainterResources_androidKt.c(DrawableIds.trackerAppCardImage, composer, 0);
            // The image side gets factor 1.1f and the text column 3.0f through RowScope.b. The
            // image also takes cardAccentColor as its background and f = 16 as its padding.
            Modifier companion2 = SizeKt.d(RowScope.b(rowScope, modifier, 1.1f, false, 2, null), 0.0f, 1, null);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.b;
            Modifier imageBackground = BackgroundKt.d(companion2, ThemeColors.cardAccentColor(materialTheme.a(composer, themeStable)), null, 2, null);
            float f = 16;
            ImageKt.c(painter, "", PaddingKt.n(imageBackground, Dp.f(f)), null, null, 0.0f, null, composer, Painter.g | 48, 120);
            Modifier companion3 = RowScope.b(rowScope, modifier, 3.0f, false, 2, null);
            float f1 = 12;
            // The padding values are 12, 12, 0 and 16, with mask 4. f1 = 12 is reused for the
            // icon's spacing, so changing it moves both.
            Modifier companion4 = PaddingKt.r(companion3, Dp.f(f1), Dp.f(f1), 0.0f, Dp.f(f), 4, null);
            MeasurePolicy measurePolicyA = ColumnKt.a(arrangement.h(), alignment.k(), composer, 0);
            long compositeKey2 = ComposablesKt.b(composer, 0);
            int compositeKeyHash2 = Long.hashCode(compositeKey2);
            CompositionLocalMap localMap2 = composer.H();
            Modifier modifierNode2 = ComposedModifierKt.f(composer, companion4);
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
            DashboardScreenKt.DashboardHeader(StringResources_androidKt.c(ResourceIds.trackerAppCardTitle, composer, 0), null, composer, 0, 2);
            Modifier textModifier = PaddingKt.r(modifier, 0.0f, Dp.f(10), 0.0f, 0.0f, 13, null);
            String string = StringResources_androidKt.c(ResourceIds.trackerAppCardText, composer, 0);
            TextKt.l(string, textModifier, 0L, null, TextUnitKt.g(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 262124);
            // This R() pairs with the column's t(), so the icon emitted next is a third child of
            // the row rather than part of the text column.
            composer.R();
            int iconId = DrawableIds.trackerAppCardIcon;
            Modifier iconModifier = PaddingKt.r(modifier, 0.0f, Dp.f(f1), Dp.f(8), 0.0f, 9, null);
            float iconSize = Dp.f(13);
            float iconInset = Dp.f(0);
            // The icon shares cardAccentColor with the image background, with size 13 and inset 0.
            // The R() that follows pairs with the row's t().
            IconKt.Icon(iconId, iconModifier, ThemeColors.cardAccentColor(materialTheme.a(composer, themeStable)), iconSize, iconInset, 0.0f, null, composer, 27696, 96);
            composer.R();
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.A();
        }
        return Unit.INSTANCE;
    }

    /**
     * Called on each tap of the row with the captured Context. It returns Unit so it fits the
     * Function0 handed to the click modifier.
     */
    private static final Unit openTrackerApp(Context $context) {
        BabyTrackerAppCard.openMarket($context);
        return Unit.INSTANCE;
    }

    public final Function3 getTrackerAppCardLambda1() {
        return trackerAppCardLambda;
    }
}
