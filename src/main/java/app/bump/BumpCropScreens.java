/*
 * Builds the bump crop screen as a column that holds a BumpCropView for the image at uri, followed
 * by a row with Cancel and Save buttons. PhotoCrop sets the uri on the view and then passes the
 * view up through onViewCreated. The screen stores it in cropView$delegate, which the save lambda
 * reads later. Cancel logs the action and goes back. Save crops the image and hands it to
 * BumpPhotos.saveBump under the item key; after the save succeeds it logs completion and opens the
 * preview route for that item. Both composables record each argument as bit flags in $dirty, pass
 * a masked test to composer.C before building anything, and register a lambda that calls them
 * again with the same arguments.
 */
package app.bump;

import A.O0_2;
import A.a1_2;
import A.d1_2;
import A.e1_2;
import A.e_2;
import A.h1_2;
import A.u_2;
import A.y_2;

import B2.x_2;

import O0.P_2;

import Q0.g_2;

import V0.h_2;

import Z.a3_2;

import app.analytics.AnalyticsTracker;
import app.analytics.ScreenName;
import app.analytics.UserAction;
import app.navigation.DrawerNavigationState;
import app.resources.ResourceIds;
import ui.theme.ThemeColors;
import app.ui.common.ButtonKt;
import app.ui.common.ComposeUtilsKt;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import c0.C_2;
import c0.H0_2;
import c0.L1_2;
import c0.O_2;
import c0.e2_2;
import c0.m_2;
import c0.p1_2;
import c0.r_2;
import c0.w2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import m1.i_2;

import r0.k_2;
import r0.o_2;

public abstract class BumpCropScreens {
   /**
    * Each parameter has its own two-bit slot in $dirty: 4/2 for navigation, 32/16 for item and
    * 256/128 for uri.
    */
   public static final void BumpCropScreen(DrawerNavigationState navigation, String item, String uri, r_2 $composer, int $changed) {
      int $dirty = $changed;
      Intrinsics.checkNotNullParameter(navigation, "navigation");
      Intrinsics.checkNotNullParameter(item, "item");
      Intrinsics.checkNotNullParameter(uri, "uri");
      r_2 composer = $composer.r(457202909);
      // Work out which parameters changed since the last composition.
      if (($changed & 6) == 0) {
         // When bit 8 of $changed is set, navigation is tested with composer.l, otherwise with
         // composer.T; the result chooses 4 or 2, and the caller's own bits are kept.
         $dirty = ((($changed & 8) == 0 ? composer.T(navigation) : composer.l(navigation)) ? 4 : 2) | $changed;
      }

      if (($changed & 48) == 0) {
         $dirty |= (composer.T(item) ? 32 : 16);
      }

      if (($changed & 384) == 0) {
         $dirty |= (composer.T(uri) ? 256 : 128);
      }

      // The mask 147 keeps bit 0 and the low bit of each slot (2, 16, 128), so the value equals
      // 146 only when every slot holds its lower value and bit 0 is clear. For example, a uri
      // flagged 256 loses that bit to the mask, which gives 18 and a true test. A false answer
      // from composer.C leads to composer.A() instead of the UI.
      if (composer.C(($dirty & 147) != 146, $dirty & 1)) {
         if (C_2.j()) {
            C_2.n(457202909, $dirty, -1, "com.example.pregnancy.ui.tools.bump.BumpCropScreen (BumpCropScreen.kt:43)");
         }

         ComposeUtilsKt.logScreen(ScreenName.BUMP_CROP, composer, 6);
         Context context = (Context)composer.W(AndroidCompositionLocals_androidKt.d());
         Object cropViewValue = composer.g();
         r_2.a composerCompanion = r_2.a;
         if (cropViewValue == composerCompanion.a()) {
            // The holder is created only when the slot read returns the companion's sentinel, and
            // it starts from a null first argument, so the save lambda finds no view until
            // PhotoCrop reports one.
            cropViewValue = e2_2.i(null, null, 2, null);
            composer.L(cropViewValue);
         }

         H0_2 cropView$delegate = (H0_2)cropViewValue;
         o_2.a_2 modifierCompanion = o_2.a_5;
         a3_2 theme = a3_2.a;
         int themeFlags = a3_2.b;
         // The column background uses the theme's background color, the same value later used
         // behind the Cancel button.
         o_2 columnModifier = u.j_2.d(modifierCompanion, ThemeColors.backgroundColor(theme.a(composer, themeFlags)), null, 2, null);
         e_2.m_2 verticalArrangement = e_2.a.h();
         r0.e_2.a_2 alignmentCompanion = r0.e_2.a;
         P_2 columnMeasurePolicy = u_2.a(verticalArrangement, alignmentCompanion.k(), composer, 0);
         int columnKeyHash = Long.hashCode(m_2.b(composer, 0));
         O_2 columnLocals = composer.H();
         o_2 columnMaterialized = k_2.f(composer, columnModifier);
         g_2.a_2 nodeCompanion = g_2.Z7;
         Function0 columnFactory = nodeCompanion.b();
         if (composer.v() == null) {
            m_2.d();
         }

         // Node sequence: t() opens the node, then n() chooses between E with the factory and J.
         // The row below repeats these steps, and each node is closed by one of the two R() calls
         // near the end.
         composer.t();
         if (composer.n()) {
            composer.E(columnFactory);
         } else {
            composer.J();
         }

         r_2 columnUpdater = w2_2.b(composer);
         // The updater receives the measure policy, composition locals, key hash,
         // nodeCompanion.a() and the materialized modifier, each paired with its own companion
         // setter.
         w2_2.f(columnUpdater, columnMeasurePolicy, nodeCompanion.f());
         w2_2.f(columnUpdater, columnLocals, nodeCompanion.h());
         w2_2.c(columnUpdater, columnKeyHash, nodeCompanion.c());
         w2_2.d(columnUpdater, nodeCompanion.a());
         w2_2.f(columnUpdater, columnMaterialized, nodeCompanion.g());
         y_2 columnScope = y_2.a;
         Object onViewCreatedValue = composer.g();
         if (onViewCreatedValue == composerCompanion.a()) {
            // This callback is cached once through the sentinel check and only writes the
            // BumpCropView into cropView$delegate; it is the only way the screen learns the view
            // instance.
            onViewCreatedValue = (Function1)view -> BumpCropScreen$lambda$3$lambda$2(cropView$delegate, (BumpCropView)view);
            composer.L(onViewCreatedValue);
         }

         // Shifting right by 3 moves the uri slot (256/128) onto PhotoCrop's uri slot (32/16), and
         // & 112 drops the other slots. The constant 390 fills PhotoCrop's receiver slot with 6
         // and its onViewCreated slot with 384, so PhotoCrop tests neither. Example: uri flagged
         // 256 arrives as 32 | 390 = 422.
         PhotoCrop(columnScope, uri, (Function1)onViewCreatedValue, composer, $dirty >> 3 & 112 | 390);
         float spacing = 16;
         float outerPadding = i_2.f(spacing);
         // The values 8 and 16 go to O0_2.o, and the same 16 spaces the row's arrangement between
         // the buttons.
         o_2 rowModifier = O0_2.o(modifierCompanion, i_2.f(8), outerPadding);
         P_2 rowMeasurePolicy = a1_2.b(e_2.a_2.a.e(i_2.f(spacing)), alignmentCompanion.l(), composer, 6);
         int rowKeyHash = Long.hashCode(m_2.b(composer, 0));
         O_2 rowLocals = composer.H();
         o_2 rowMaterialized = k_2.f(composer, rowModifier);
         Function0 rowFactory = nodeCompanion.b();
         if (composer.v() == null) {
            m_2.d();
         }

         composer.t();
         if (composer.n()) {
            composer.E(rowFactory);
         } else {
            composer.J();
         }

         r_2 rowUpdater = w2_2.b(composer);
         w2_2.f(rowUpdater, rowMeasurePolicy, nodeCompanion.f());
         w2_2.f(rowUpdater, rowLocals, nodeCompanion.h());
         w2_2.c(rowUpdater, rowKeyHash, nodeCompanion.c());
         w2_2.d(rowUpdater, nodeCompanion.a());
         w2_2.f(rowUpdater, rowMaterialized, nodeCompanion.g());
         e1_2 rowScope = e1_2.a;
         String cancelText = h_2.c(ResourceIds.cancel, composer, 0);
         // Both buttons get d1_2.b with the same 1.0F factor, so the row treats them alike.
         o_2 cancelModifier = d1_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null);
         long cancelBackground = ThemeColors.backgroundColor(theme.a(composer, themeFlags));
         long cancelContent = ThemeColors.secondaryColor(theme.a(composer, themeFlags));
         long cancelAccent = theme.a(composer, themeFlags).J();
         int navigationBits = $dirty & 14;
         // The value is 1 when the navigation slot holds 4, or when bit 8 is set and
         // composer.l(navigation) is true. In either case the cancel lambda is rebuilt so it
         // captures the current navigation object.
         int navigationChanged = navigationBits != 4 && (($dirty & 8) == 0 || !composer.l(navigation)) ? 0 : 1;
         Object onCancelValue = composer.g();
         if (navigationChanged != 0 || onCancelValue == composerCompanion.a()) {
            onCancelValue = (Function0)() -> BumpCropScreen$lambda$6$lambda$5(navigation);
            composer.L(onCancelValue);
         }

         Function0 onCancel = (Function0)onCancelValue;
         // Cancel passes explicit theme colors (background, secondary and the theme's J value),
         // while Save below passes zeros in those positions.
         ButtonKt.Button(cancelText, cancelModifier, 0.0F, cancelBackground, cancelContent, 0L, cancelAccent, false, null, onCancel, composer, 0, 420);
         String saveText = h_2.c(ResourceIds.save, composer, 0);
         o_2 saveModifier = d1_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null);
         // The save lambda captures item, context, the view holder and navigation. It is rebuilt
         // when composer.l(context) is true, when the item slot equals 32, or on the same
         // navigation test used for Cancel.
         boolean saveChanged = composer.l(context) | ($dirty & 112) == 32 | (navigationBits != 4 && (($dirty & 8) == 0 || !composer.l(navigation)) ? false : true);
         Object onSaveValue = composer.g();
         if (saveChanged || onSaveValue == composerCompanion.a()) {
            onSaveValue = (Function0)() -> BumpCropScreen$lambda$8$lambda$7(item, context, cropView$delegate, navigation);
            composer.L(onSaveValue);
         }

         ButtonKt.Button(saveText, saveModifier, 0.0F, 0L, 0L, 0L, 0L, false, null, (Function0)onSaveValue, composer, 0, 508);
         // The row closes first and then the column, the reverse of the order they were opened.
         composer.R();
         composer.R();
         if (C_2.j()) {
            C_2.m();
         }
      } else {
         composer.A();
      }

      // When y() returns a scope, it receives a lambda that calls BumpCropScreen again with the
      // same arguments and p1_2.a($changed | 1).
      L1_2 scope = composer.y();
      if (scope != null) {
         scope.a((nextComposer, force) -> BumpCropScreen$lambda$9(navigation, item, uri, $changed, (r_2)nextComposer, (Integer)force));
      }

   }

   private static final BumpCropView BumpCropScreen$lambda$0(H0_2 $cropView$delegate) {
      // Returns null until onViewCreated has stored a view.
      return (BumpCropView)$cropView$delegate.getValue();
   }

   private static final void BumpCropScreen$lambda$1(H0_2 $cropView$delegate, BumpCropView cropView) {
      $cropView$delegate.setValue(cropView);
   }

   private static final Unit BumpCropScreen$lambda$3$lambda$2(H0_2 $cropView$delegate, BumpCropView it) {
      Intrinsics.checkNotNullParameter(it, "it");
      BumpCropScreen$lambda$1($cropView$delegate, it);
      return Unit.INSTANCE;
   }

   private static final Unit BumpCropScreen$lambda$6$lambda$5(DrawerNavigationState $navigation) {
      // CANCEL is logged under "bump_crop" before navigating back.
      AnalyticsTracker.trackUserAction$default(AnalyticsTracker.Companion.getInstance(), "bump_crop", UserAction.CANCEL, (String)null, (Integer)null, 12, (Object)null);
      $navigation.back();
      return Unit.INSTANCE;
   }

   private static final Unit BumpCropScreen$lambda$8$lambda$7(String $item, Context $context, H0_2 $cropView$delegate, DrawerNavigationState $navigation) {
      // Save does nothing until a view has been reported; the cropped bitmap is then stored under
      // the item key.
      BumpCropView cropView = BumpCropScreen$lambda$0($cropView$delegate);
      if (cropView != null) {
         Bitmap croppedImage = cropView.getCroppedImage();
         if (croppedImage != null) {
            // Navigation to the preview runs only from saveBump's success callback, so the preview
            // opens after the photo is stored.
            BumpPhotos.INSTANCE.saveBump($context, $item, croppedImage, () -> BumpCropScreen$lambda$8$lambda$7$lambda$6($navigation, $item));
         }
      }

      return Unit.INSTANCE;
   }

   private static final Unit BumpCropScreen$lambda$8$lambda$7$lambda$6(DrawerNavigationState $navigation, String $item) {
      AnalyticsTracker.trackUserAction$default(AnalyticsTracker.Companion.getInstance(), "bump_crop", UserAction.COMPLETE, (String)null, (Integer)null, 12, (Object)null);
      // The route is "bump_preview/" plus the item key; for example, item "week12" gives
      // "bump_preview/week12". The builder lambda passes "bump" to x_2.f.
      $navigation.navigate("bump_preview/" + $item, builder -> BumpCropScreen$lambda$8$lambda$7$lambda$6$lambda$4((x_2)builder));
      return Unit.INSTANCE;
   }

   private static final Unit BumpCropScreen$lambda$8$lambda$7$lambda$6$lambda$4(x_2 $this$navigate) {
      Intrinsics.checkNotNullParameter($this$navigate, "$this$navigate");
      x_2.f($this$navigate, "bump", null, 2, null);
      return Unit.INSTANCE;
   }

   private static final Unit BumpCropScreen$lambda$9(DrawerNavigationState $navigation, String $item, String $uri, int $$changed, r_2 composer, int force) {
      BumpCropScreen($navigation, $item, $uri, composer, p1_2.a($$changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Uses the same flag layout: receiver 4/2, uri 32/16 and onViewCreated 256/128, with
    * onViewCreated tested by composer.l.
    */
   public static final void PhotoCrop(A.x_2 $this$PhotoCrop, String uri, Function1 onViewCreated, r_2 $composer, int $changed) {
      int $dirty = $changed;
      Intrinsics.checkNotNullParameter($this$PhotoCrop, "<this>");
      Intrinsics.checkNotNullParameter(uri, "uri");
      Intrinsics.checkNotNullParameter(onViewCreated, "onViewCreated");
      r_2 composer = $composer.r(52603880);
      if (($changed & 6) == 0) {
         $dirty = (composer.T($this$PhotoCrop) ? 4 : 2) | $changed;
      }

      if (($changed & 48) == 0) {
         $dirty |= (composer.T(uri) ? 32 : 16);
      }

      int $dirty2 = ($changed & 384) == 0 ? $dirty | (composer.l(onViewCreated) ? 256 : 128) : $dirty;
      if (composer.C(($dirty2 & 147) != 146, $dirty2 & 1)) {
         if (C_2.j()) {
            C_2.n(52603880, $dirty2, -1, "com.example.pregnancy.ui.tools.bump.PhotoCrop (BumpCropScreen.kt:77)");
         }

         // The modifier comes from A.x_2.b on the receiver with factor 1.0F, then passes through
         // h1_2.h.
         o_2 modifier = h1_2.h(A.x_2.b($this$PhotoCrop, o_2.a_5, 1.0F, false, 2, null), 0.0F, 1, null);
         Object factoryValue = composer.g();
         r_2.a composerCompanion = r_2.a;
         if (factoryValue == composerCompanion.a()) {
            // The factory depends on no argument and is cached once, so a new uri never rebuilds
            // it.
            factoryValue = (Function1)context -> PhotoCrop$lambda$0((Context)context);
            composer.L(factoryValue);
         }

         Function1 factory = (Function1)factoryValue;
         // The update lambda captures uri and onViewCreated, so it is rebuilt when the uri slot is
         // 32 or the onViewCreated slot is 256. With the 384 passed by BumpCropScreen, only a uri
         // flag can trigger a rebuild.
         int updateChanged = (($dirty2 & 112) == 32 ? 1 : 0) | (($dirty2 & 896) == 256 ? 1 : 0);
         Object updateValue = composer.g();
         if (updateChanged != 0 || updateValue == composerCompanion.a()) {
            updateValue = (Function1)view -> PhotoCrop$lambda$2(uri, onViewCreated, (BumpCropView)view);
            composer.L(updateValue);
         }

         // The factory, modifier and update lambda are passed together to the viewinterop e_2.a
         // call.
         androidx.compose.ui.viewinterop.e_2.a(factory, modifier, (Function1)updateValue, composer, 6, 0);
         if (C_2.j()) {
            C_2.m();
         }
      } else {
         composer.A();
      }

      L1_2 scope = composer.y();
      if (scope != null) {
         scope.a((nextComposer, force) -> PhotoCrop$lambda$3($this$PhotoCrop, uri, onViewCreated, $changed, (r_2)nextComposer, (Integer)force));
      }

   }

   private static final BumpCropView PhotoCrop$lambda$0(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // Mask 2 routes through the default-argument constructor, which passes null attrs.
      return new BumpCropView(context, null, 2, null);
   }

   private static final Unit PhotoCrop$lambda$2(String $uri, Function1 $onViewCreated, BumpCropView view) {
      Intrinsics.checkNotNullParameter(view, "view");
      Uri parsedUri = Uri.parse($uri);
      Intrinsics.checkNotNullExpressionValue(parsedUri, "parse(...)");
      // The view receives its uri before onViewCreated runs, so the screen's holder never gets a
      // view that has no image set.
      view.setUri(parsedUri);
      $onViewCreated.invoke(view);
      return Unit.INSTANCE;
   }

   private static final Unit PhotoCrop$lambda$3(A.x_2 $this$PhotoCrop, String $uri, Function1 $onViewCreated, int $$changed, r_2 composer, int force) {
      // Calls PhotoCrop again with the original arguments and p1_2.a($changed | 1).
      PhotoCrop($this$PhotoCrop, $uri, $onViewCreated, composer, p1_2.a($$changed | 1));
      return Unit.INSTANCE;
   }
}
