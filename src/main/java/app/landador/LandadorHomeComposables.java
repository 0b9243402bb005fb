/*
 * Holds two composable lambdas as static fields of a singleton. One draws a card body as a row
 * holding a text column and an image; the other places LandadorHomeScreen inside a box with the
 * screen background. Each lambda is created once at class initialization with a fixed key, the
 * same key its body passes to traceEventStart. Both bodies emit layout nodes through the composer
 * with the same node sequence, and each opened node is closed by an endNode in reverse order.
 */
package app.landador;

import A.Arrangement;
import A.AspectRatioKt;
import A.BoxKt;
import A.BoxScopeInstance;
import A.ColumnKt;
import A.ColumnScope;
import A.ColumnScopeInstance;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import A.PaddingKt;
import A.RowKt;
import A.RowScope;
import A.RowScopeInstance;
import A.SizeKt;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.layout.ContentScale;
import O0.MeasurePolicy;

import Q0.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import V0.StringResources_androidKt;

import Z.MaterialTheme;
import Z.TextKt;

import app.resources.IconResources;
import app.resources.ResourceIds;

import app.ui.common.CardKt;

import c0.ComposablesKt;
import runtime.Composer;
import c0.ComposerKt;
import c0.CompositionLocalMap;
import c0.Updater;

import k0.ComposableLambdaKt;

import k7.Unit;

import m1.Dp;
import m1.TextUnitKt;

import r0.Alignment;
import r0.ComposedModifierKt;
import r0.Modifier;

import u.BackgroundKt;
import androidx.compose.foundation.ImageKt;

import ui.theme.ThemeColors;

import y7.Function0;
import y7.Function2;
import y7.Function3;

import z7.Intrinsics;

/*
 * Holds the card and screen lambdas used in LandadorHomeScreen.
 */
public final class LandadorHomeComposables {

   /**
    * The singleton gives callers access to getCardLambda.
    */
   public static final LandadorHomeComposables INSTANCE = new LandadorHomeComposables();

   /**
    * The instance is built once at class initialization, so each caller gets the same object and
    * composition can treat the card content as unchanged between passes; key -353255392 matches
    * cardContent's trace key.
    */
   private static Function3 cardLambda = (Function3) ComposableLambdaKt.composableLambdaInstance(
      -353255392,
      false,
      (Function3) (given0, given1, given2) -> cardContent((RowScope) given0, (Composer) given1, (Integer) given2)
   );

   /**
    * Key -1075953172 matches the trace key in homeScreenContent.
    */
   private static Function2 homeScreenLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(
      -1075953172,
      false,
      (Function2) (given0, given1) -> homeScreenContent((Composer) given0, (Integer) given1)
   );

   public final Function3 getCardLambda() { return cardLambda; }

   private static final Unit homeScreenContent(Composer composer, int changed) {
      // Skipping needs bits 0-1 equal to 2, so changed = 2 may skip while changed = 3 forces a
      // run.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventStart(-1075953172, changed, -1,
               "com.example.pregnancy.ui.tools.landador.ComposableSingletons$LandadorHomeScreenKt.lambda$-1075953172.<anonymous> (LandadorHomeScreen.kt:210)");

         Modifier modifier = BackgroundKt.d(
            Modifier.Companion,
            ThemeColors.getScreenBackground(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.b)),
            null,
            2,
            null
         );
         MeasurePolicy measurePolicy = BoxKt.i(Alignment.Companion.o(), false);
         // Box node sequence: the key hash, locals and modifier are read, the applier is checked,
         // the node is created or reused, then the setters run.
         int hashCode = Long.hashCode(ComposablesKt.b(composer, 0));
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.f(composer, modifier);
         ComposeUiNode.Companion composeNode = ComposeUiNode.Companion;
         Function0 constructor = composeNode.getConstructor();
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }
         composer.startReusableNode();
         if (composer.getInserting()) composer.createNode(constructor);
         else composer.useNode();

         Composer composer1 = Updater.b(composer);
         Updater.f(composer1, measurePolicy, composeNode.getSetMeasurePolicy());
         Updater.f(composer1, localMap, composeNode.getSetResolvedCompositionLocals());
         Updater.c(composer1, hashCode, composeNode.getSetCompositeKeyHash());
         Updater.d(composer1, composeNode.a());
         Updater.f(composer1, materialized, composeNode.getSetModifier());

         BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
         // Defaults 3 set bits 0 and 1, so both null arguments take their defaults.
         LandadorHomeScreenKt.LandadorHomeScreen(null, null, composer, 0, 3);

         // Closes the box, so later siblings are not nested inside it.
         composer.endNode();
         if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Card body: a row holding a text column and an image. The receiver is the card's RowScope.
    */
   private static final Unit cardContent(RowScope CardItem, Composer composer, int changed) {
      // The receiver is checked under the name $this$Card, so a null RowScope fails before any
      // nodes are emitted.
      Intrinsics.checkNotNullParameter(CardItem, "$this$Card");
      // 0x11 keeps force bit 0 and bit 4; called with 16 the body may skip, with 17 it runs.
      if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventStart(-353255392, changed, -1,
               "com.example.pregnancy.ui.tools.landador.ComposableSingletons$LandadorHomeScreenKt.lambda$-353255392.<anonymous> (LandadorHomeScreen.kt:79)");

         // Row with the text column and the image
         Modifier.Companion companion = Modifier.Companion;
         // IntrinsicSize.Min is applied to the row's modifier before the row node is emitted.
         Modifier intrinsicSize = (Modifier) IntrinsicKt.a(companion, IntrinsicSize.Min);
         Alignment.Vertical verticalAlignment = Alignment.Companion.i();
         Arrangement arrangement = Arrangement.INSTANCE;
         // Flags 48 mark the vertical alignment, the second argument, as static.
         MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, composer, 48);
         int hashCode = Long.hashCode(ComposablesKt.b(composer, 0));
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.f(composer, intrinsicSize);
         ComposeUiNode.Companion composeNode = ComposeUiNode.Companion;
         Function0 constructor = composeNode.getConstructor();
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }
         composer.startReusableNode();
         if (composer.getInserting()) composer.createNode(constructor);
         else composer.useNode();

         Composer composer1 = Updater.b(composer);
         Updater.f(composer1, measurePolicy, composeNode.getSetMeasurePolicy());
         Updater.f(composer1, localMap, composeNode.getSetResolvedCompositionLocals());
         Updater.c(composer1, hashCode, composeNode.getSetCompositeKeyHash());
         Updater.d(composer1, composeNode.a());
         Updater.f(composer1, materialized, composeNode.getSetModifier());

         // Text column
         RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
         // The text column is given 3.3f through RowScope.b, against 1.0f for the image further
         // down.
         Modifier weight = RowScope.b(rowScopeInstance, companion, 3.3f, false, 2, null);
         MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(
            arrangement.getTop(),
            Alignment.Companion.getStart(),
            composer,
            0
         );
         // The column node opened here stays open until the first endNode below, so the header and
         // text become its children.
         int hashCode1 = Long.hashCode(ComposablesKt.b(composer, 0));
         CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
         Modifier materialized1 = ComposedModifierKt.f(composer, weight);
         ComposeUiNode.Companion composeNode1 = ComposeUiNode.Companion;
         Function0 constructor1 = composeNode1.getConstructor();
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }
         composer.startReusableNode();
         if (composer.getInserting()) composer.createNode(constructor1);
         else composer.useNode();

         Composer composer2 = Updater.b(composer);
         Updater.f(composer2, columnMeasurePolicy, composeNode1.getSetMeasurePolicy());
         Updater.f(composer2, localMap1, composeNode1.getSetResolvedCompositionLocals());
         Updater.c(composer2, hashCode1, composeNode1.getSetCompositeKeyHash());
         Updater.d(composer2, composeNode1.a());
         Updater.f(composer2, materialized1, composeNode1.getSetModifier());

         ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
         // Defaults 2 let the second argument, passed as null, take its default.
         CardKt.CardHeader(StringResources_androidKt.stringResource(ResourceIds.landadorCardTitle, composer, 0), null, (c0.r_2) composer, 0, 2);

         // 24624 marks the second and fifth arguments, modifier and 16 sp size, as static;
         // defaults 262120 leave bits 2 and 4 clear because color and size are supplied.
         TextKt.l(
            StringResources_androidKt.stringResource(ResourceIds.landadorCardText, composer, 0),
            PaddingKt.r(companion, 0.0f, Dp.f(10), 0.0f, Dp.f(10), 5, null),
            ThemeColors.getTextColor(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.b)),
            null,
            TextUnitKt.g(16),
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            24624,
            0,
            262120
         );

         // Closing the text column here makes the image a sibling of that column inside the row.
         composer.endNode();

         Painter painterResource = PainterResources_androidKt.painterResource(IconResources.landadorCardImage, composer, 0);
         ContentScale contentScale = ContentScale.Companion.d();
         // The image modifier chain starts from RowScope.b with 1.0f and wraps it in
         // AspectRatioKt.b with 1.0f and then SizeKt.d, before the padding added in the call
         // below.
         Modifier fillMaxWidth = SizeKt.d(
            AspectRatioKt.b(
               RowScope.b(rowScopeInstance, companion, 1.0f, false, 2, null),
               1.0f,
               false,
               2,
               null
            ),
            0.0f,
            1,
            null
         );
         // 0x6030 marks the second and fifth arguments, the description and content scale, as
         // static; defaults 104 set bits 3, 5 and 6, the null, 0.0f and null positions.
         ImageKt.Image(
            painterResource,
            "",
            PaddingKt.r(fillMaxWidth, 0.0f, Dp.f(8), 0.0f, Dp.f(8), 5, null),
            null,
            contentScale,
            0.0f,
            null,
            composer,
            Painter.g | 0x6030,
            104
         );

         // Closes the row; this and the earlier endNode balance the two startReusableNode calls.
         composer.endNode();
         if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
