/*
 * Shows a dashboard card that invites the user to pin the circular home-screen widget, and hides
 * it once the user closes it. DashboardWidgetsCard decides visibility from the app config flag, a
 * dismissed state seeded from UserPreferences, and the AppWidgetManager pin support, then wraps
 * DashboardWidgetsInternal in an animated container. DashboardWidgetsInternal fills a card with
 * header, title, description, a hero image and a close icon. The close icon runs the dismiss
 * lambda, which persists the closed flag and flips the shared state; the pin lambda calls
 * requestPinWidget with CircularWidgetReceiver.
 */
package com.midabex.pregnancy.ui.dashboard;

import A.O0_2;
import A.a1_2;
import A.d1_2;
import A.e1_2;
import A.e_2;
import A.h1_2;
import A.n_2;
import A.u_2;
import A.y_2;

import O0.P_2;

import Q0.g_2;

import Z.a3_2;
import Z.a6_2;

import app.analytics.UserAction;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.AppConfig;
import app.UserPreferences;

import c0.C_2;
import c0.H0_2;
import c0.L1_2;
import c0.O_2;
import c0.e2_2;
import c0.p1_2;
import c0.r_2;
import c0.w2_2;

import com.midabex.pregnancy.ui.widgets.CircularWidgetReceiver;

import common.AppCardKt;
import app.ui.common.ComposeUtilsKt;
import common.TextComposablesKt;

import k0.m_2;

import k7.I_2;

import r.i_2;
import r.j_2;
import r.t_2;

import r0.o_2;

import resources.IconIds;
import app.resources.ResourceIds;

import theme.ThemeColors;

import u.F_2;
import u.l0_2;

import y0.u0_2;

import y7.p_2;
import y7.q_2;

public abstract class DashboardWidgetsCardKt {

   public static final void DashboardWidgetsCard(r_2 $composer, int $changed) {
      r_2 $composer2 = $composer.r(1752947125);
      boolean visibleOtherwise = false;
      L1_2 scopeUpdateScope;
      p_2 updateBlock;
      if ($composer2.C($changed != 0, $changed & 1)) {
         if (C_2.j()) {
            C_2.n(1752947125, $changed, -1, "com.midabex.pregnancy.ui.dashboard.DashboardWidgetsCard (DashboardWidgetsCard.kt:52)");
         }

         // In inspection mode the card is rendered directly, without the visibility checks
         if ((Boolean) $composer2.W(androidx.compose.ui.platform.E0_2.a())) {
            $composer2.V(-459484537);
            DashboardWidgetsInternal(null, null, $composer2, 0, 3);
            $composer2.K();
            if (C_2.j()) {
               C_2.m();
            }

            scopeUpdateScope = $composer2.y();
            if (scopeUpdateScope != null) {
               // Registers a callback that calls DashboardWidgetsCard again with the same $changed
               // (with bit 1 set via p1_2.a), so this function can be re-run on its own.
               updateBlock = (given0, given1) -> previewUpdateLambda($changed, (r_2) given0, (Integer) given1);
               scopeUpdateScope.a(updateBlock);
               return;
            }
            return;
         }

         $composer2.V(-459448019);
         $composer2.K();
         ComposeUtilsKt.logEvent("dashboard_widgets", UserAction.ACTIVATION, null, $composer2, 54, 4);
         Object it$iv$iv$iv = $composer2.g();
         // Only when g() yields the r_2.a.a() marker is a new state built from the stored closed
         // flag and handed to L; otherwise the object returned by g() is reused, so later passes
         // keep the in-memory value rather than re-reading preferences.
         if (it$iv$iv$iv == r_2.a.a()) {
            it$iv$iv$iv = e2_2.i(UserPreferences.Companion.getInstance().isWidgetsCardClosed(), null, 2, null);
            $composer2.L(it$iv$iv$iv);
         }

         H0_2 dismissed = (H0_2) it$iv$iv$iv;
         Context context = (Context) $composer2.W(AndroidCompositionLocals_androidKt.d());
         AppWidgetManager appWidgetManager = context.getSystemService(AppWidgetManager.class);
         // Visible only if widgets are enabled in AppConfig, the card is not dismissed, and the
         // launcher supports pin requests; otherwise visibleOtherwise (false) is passed. The
         // content lambda captures context and the dismissed state so the callbacks built inside
         // can pin and dismiss.
         i_2.f(AppConfig.Companion.getInstance().isWidgetsEnabled() && !isDismissed(dismissed) && appWidgetManager.isRequestPinAppWidgetSupported() ? true : visibleOtherwise, null, null, t_2.y(null, null, false, null, 15, null).c(t_2.q(null, 0.0F, 3, null)), null, m_2.e(443844749, true, (q_2) (given0, given1, given2) -> dashboardWidgetsContent(context, dismissed, (j_2) given0, (r_2) given1, (Integer) given2), $composer2, 54), $composer2, 199680, 22);
         if (C_2.j()) {
            C_2.m();
         }
      } else {
         $composer2.A();
      }

      scopeUpdateScope = $composer2.y();
      if (scopeUpdateScope == null) {
         return;
      }
      updateBlock = (given0, given1) -> updateLambda($changed, (r_2) given0, (Integer) given1);
      scopeUpdateScope.a(updateBlock);
   }

   private static final I_2 previewUpdateLambda(int $changed, r_2 $composer, int $force) {
      DashboardWidgetsCard($composer, p1_2.a($changed | 1));
      return I_2.a;
   }

   private static final boolean isDismissed(H0_2 $dismissed$delegate) {
      return (Boolean) $dismissed$delegate.getValue();
   }

   /**
    * Writing true here is what hides the card within the current screen.
    */
   private static final void setDismissed(H0_2 $dismissed$delegate, boolean value) {
      $dismissed$delegate.setValue(value);
   }

   private static final I_2 dashboardWidgetsContent(Context $context, H0_2 $dismissed$delegate, j_2 $this$AnimatedVisibility, r_2 $composer, int $changed) {
      z7.t_2.f($this$AnimatedVisibility, "$this$AnimatedVisibility");
      if (C_2.j()) {
         C_2.n(443844749, $changed, -1, "com.midabex.pregnancy.ui.dashboard.DashboardWidgetsCard.<anonymous> (DashboardWidgetsCard.kt:63)");
      }

      Object it$iv$iv$iv = $composer.g();
      r_2.a_2 empty = r_2.a;
      // The dismiss lambda captures only the dismissed state, which comes from a slot created
      // once, so it is built only when g() yields the marker and never rebuilt.
      if (it$iv$iv$iv == empty.a()) {
         it$iv$iv$iv = (y7.a_2) () -> dismissPinPrompt($dismissed$delegate);
         $composer.L(it$iv$iv$iv);
      }

      y7.a_2 onDismiss = (y7.a_2) it$iv$iv$iv;
      // Unlike the dismiss lambda, the pin lambda captures the Context, so a changed context
      // forces a new lambda; otherwise a stale context would be used for the pin request.
      boolean invalid = $composer.l($context);
      Object onPinValue = $composer.g();
      if (invalid || onPinValue == empty.a()) {
         onPinValue = (y7.a_2) () -> pinCircularWidget($context);
         $composer.L(onPinValue);
      }

      DashboardWidgetsInternal(onDismiss, (y7.a_2) onPinValue, $composer, 6, 0);
      if (C_2.j()) {
         C_2.m();
      }

      return I_2.a;
   }

   private static final I_2 dismissPinPrompt(H0_2 dismissed$delegate) {
      UserPreferences.Companion.getInstance().setWidgetsCardClosed(true);
      setDismissed(dismissed$delegate, true);
      return I_2.a;
   }

   private static final I_2 pinCircularWidget(Context $context) {
      // Only the circular widget is offered from this card.
      requestPinWidget($context, CircularWidgetReceiver.class);
      return I_2.a;
   }

   private static final I_2 updateLambda(int $changed, r_2 $composer, int $force) {
      DashboardWidgetsCard($composer, p1_2.a($changed | 1));
      return I_2.a;
   }

   private static final void DashboardWidgetsInternal(y7.a_2 dismiss, y7.a_2 onPin, r_2 $composer, int $changed, int $default) {
      int $dirty = $changed;
      r_2 $composer2 = $composer.r(-1317211864);
      int dismissDefault = $default & 1;
      y7.a_2 dismiss2;
      if (dismissDefault != 0) {
         $dirty = $changed | 6;
         dismiss2 = dismiss;
      } else if (($changed & 6) == 0) {
         dismiss2 = dismiss;
         // Bits 0x6 of $dirty hold the dismiss state: 4 when l(dismiss) returns true, 2 otherwise.
         // Bits 0x30 below hold the same for onPin with 32 or 16.
         $dirty = ($composer2.l(dismiss) ? 4 : 2) | $changed;
      } else {
         dismiss2 = dismiss;
      }

      int onPinDefault = $default & 2;
      y7.a_2 onPin3;
      if (onPinDefault != 0) {
         $dirty |= 0x30;
         onPin3 = onPin;
      } else if (($changed & 0x30) == 0) {
         onPin3 = onPin;
         $dirty |= $composer2.l(onPin) ? 32 : 16;
      } else {
         onPin3 = onPin;
      }

      // With both parameters defaulted and $changed 0, $dirty is 0x36, and 0x36 & 0x13 is 0x12
      // (18), so the first argument is false and the else branch calls A() instead of building the
      // card.
      if ($composer2.C(($dirty & 0x13) != 18, $dirty & 1)) {
         if (dismissDefault != 0) {
            Object it$iv$iv$iv = $composer2.g();
            if (it$iv$iv$iv == r_2.a.a()) {
               it$iv$iv$iv = (y7.a_2) () -> emptyCallback();
               $composer2.L(it$iv$iv$iv);
            }
            dismiss2 = (y7.a_2) it$iv$iv$iv;
         }

         if (onPinDefault != 0) {
            Object it$iv$iv$iv = $composer2.g();
            if (it$iv$iv$iv == r_2.a.a()) {
               it$iv$iv$iv = (y7.a_2) () -> emptyAction();
               $composer2.L(it$iv$iv$iv);
            }
            onPin3 = (y7.a_2) it$iv$iv$iv;
         }

         if (C_2.j()) {
            C_2.n(-1317211864, $dirty, -1, "com.midabex.pregnancy.ui.dashboard.DashboardWidgetsInternal (DashboardWidgetsCard.kt:71)");
         }

         y7.a_2 onDismiss = dismiss2;
         // $dirty << 12 & 0x70000 moves only the onPin bits into place for the sixth argument,
         // e.g. 0x30 becomes 0x30000, while the dismiss bits (0x6000) are masked off. dismiss
         // never reaches AppCard directly; it only drives the close icon inside the content.
         AppCardKt.AppCard(null, null, null, null, O0_2.e(m1.i_2.f(0)), onPin3, false, 0.0F, m_2.e(656936403, true, (q_2) (given0, given1, given2) -> dashboardWidgetsCardContent(onDismiss, (A.x_2) given0, (r_2) given1, (Integer) given2), $composer2, 54), $composer2, $dirty << 12 & 0x70000 | 0x6006000, 207);
         if (C_2.j()) {
            C_2.m();
         }
      } else {
         $composer2.A();
      }

      L1_2 scopeUpdateScope = $composer2.y();
      if (scopeUpdateScope != null) {
         y7.a_2 dismissFinal = dismiss2;
         y7.a_2 onPinFinal = onPin3;
         // Captures the resolved callbacks, possibly the no-op defaults, together with the
         // original $changed and $default, so a re-run takes the same parameter path.
         scopeUpdateScope.a((given0, given1) -> internalLambda(dismissFinal, onPinFinal, $changed, $default, (r_2) given0, (Integer) given1));
      }
   }

   private static final I_2 emptyCallback() {
      return I_2.a;
   }

   private static final I_2 emptyAction() {
      return I_2.a;
   }

   private static final I_2 dashboardWidgetsCardContent(y7.a_2 dismiss, A.x_2 $this$Card, r_2 $composer, int $changed) {
      z7.t_2.f($this$Card, "$this$Card");
      // Card body is skipped when ($changed & 0x11) equals 16; for example, a $changed of 16 makes
      // the first argument false.
      if ($composer.C(($changed & 0x11) != 16, $changed & 1)) {
         if (C_2.j()) {
            C_2.n(656936403, $changed, -1, "com.midabex.pregnancy.ui.dashboard.DashboardWidgetsInternal.<anonymous> (DashboardWidgetsCard.kt:73)");
         }

         o_2.a_2 modifier$iv = o_2.a_5;
         e_2 arrangement = e_2.a;
         e_2.e_3 horizontalOrVertical$iv = arrangement.g();
         r0.e_2.a_2 alignment = r0.e_2.a;
         P_2 materialized$iv$iv = a1_2.b(horizontalOrVertical$iv, alignment.l(), $composer, 0);
         int compositeKeyHash$iv$iv = Long.hashCode(c0.m_2.b($composer, 0));
         O_2 currentCompositionLocalMap$iv$iv = $composer.H();
         o_2 matchParent$iv$iv = r0.k_2.f($composer, modifier$iv);
         g_2.a_2 nodeFactory = g_2.Z7;
         y7.a_2 const$iv$iv = nodeFactory.b();
         if ($composer.v() == null) {
            c0.m_2.d();
         }

         $composer.t();
         if ($composer.n()) {
            $composer.E(const$iv$iv);
         } else {
            $composer.J();
         }

         r_2 tmp6_3 = w2_2.b($composer);
         w2_2.f(tmp6_3, materialized$iv$iv, nodeFactory.f());
         w2_2.f(tmp6_3, currentCompositionLocalMap$iv$iv, nodeFactory.h());
         w2_2.c(tmp6_3, compositeKeyHash$iv$iv, nodeFactory.c());
         w2_2.d(tmp6_3, nodeFactory.a());
         w2_2.f(tmp6_3, matchParent$iv$iv, nodeFactory.g());
         e1_2 this_$iv = e1_2.a;
         float startIconWidth = m1.i_2.f(16);
         float endIcoWidth = m1.i_2.f(16);
         float gap = m1.i_2.f(8);
         // The column is given the factor 1.0 and its own padding, so it takes the width left
         // beside the image node.
         o_2 weight = d1_2.b(this_$iv, O0_2.r(modifier$iv, startIconWidth, endIcoWidth, gap, 0.0F, 8, null), 1.0F, false, 2, null);
         P_2 columnMeasurePolicy = u_2.a(arrangement.h(), alignment.k(), $composer, 0);
         int columnHash = Long.hashCode(c0.m_2.b($composer, 0));
         O_2 columnLocals = $composer.H();
         o_2 modifier = r0.k_2.f($composer, weight);
         y7.a_2 applier = nodeFactory.b();
         if ($composer.v() == null) {
            c0.m_2.d();
         }

         $composer.t();
         if ($composer.n()) {
            $composer.E(applier);
         } else {
            $composer.J();
         }

         r_2 tmp17_14 = w2_2.b($composer);
         w2_2.f(tmp17_14, columnMeasurePolicy, nodeFactory.f());
         w2_2.f(tmp17_14, columnLocals, nodeFactory.h());
         w2_2.c(tmp17_14, columnHash, nodeFactory.c());
         w2_2.d(tmp17_14, nodeFactory.a());
         w2_2.f(tmp17_14, modifier, nodeFactory.g());
         y_2 this_$iv$iv = y_2.a;
         String str$iv = V0.h_2.c(ResourceIds.widgets_card_header, $composer, 0);
         DashboardScreenKt.DashboardHeader(str$iv, null, $composer, 0, 2);
         String title = V0.h_2.c(ResourceIds.widgets_card_title, $composer, 0);
         o_2 modifier2 = O0_2.r(modifier$iv, 0.0F, m1.i_2.f(8), 0.0F, 0.0F, 13, null);
         a3_2 theme = a3_2.a;
         int $changed$tmp$iv$iv = a3_2.b;
         TextComposablesKt.TitleText(title, modifier2, 0L, 0, ThemeColors.getTitleColor(theme.a($composer, $changed$tmp$iv$iv)), 0L, 0L, $composer, 48, 108);
         String subtitle = V0.h_2.c(ResourceIds.widgets_card_description, $composer, 0);
         o_2 modifier3 = O0_2.r(modifier$iv, 0.0F, m1.i_2.f(10), 0.0F, m1.i_2.f(18), 5, null);
         e1.r_2 font = e1.r_2.b.a();
         long fontSize = m1.x_2.g(15);
         int textAlign = l1.j_2.b.a();
         // Description text uses 15 size, a 0.9 line-height value, and the body text color of the
         // current theme.
         a6_2.l(subtitle, modifier3, ThemeColors.getBodyTextColor(theme.a($composer, $changed$tmp$iv$iv)), null, fontSize, null, font, null, m1.x_2.a(0.9F, m1.y_2.b.b()), null, l1.j_2.h(textAlign), 0L, 0, false, 0, 0, null, null, $composer, 1597488, 0, 260776);
         $composer.R();
         P_2 cornerBadgeMeasurePolicy = n_2.i(alignment.o(), false);
         int cornerBadgeHash = Long.hashCode(c0.m_2.b($composer, 0));
         O_2 cornerBadgeLocals = $composer.H();
         o_2 cornerBadgeModifier = r0.k_2.f($composer, modifier$iv);
         y7.a_2 cornerBadgeApplier = nodeFactory.b();
         if ($composer.v() == null) {
            c0.m_2.d();
         }

         $composer.t();
         if ($composer.n()) {
            $composer.E(cornerBadgeApplier);
         } else {
            $composer.J();
         }

         r_2 tmp36_33 = w2_2.b($composer);
         w2_2.f(tmp36_33, cornerBadgeMeasurePolicy, nodeFactory.f());
         w2_2.f(tmp36_33, cornerBadgeLocals, nodeFactory.h());
         w2_2.c(tmp36_33, cornerBadgeHash, nodeFactory.c());
         w2_2.d(tmp36_33, nodeFactory.a());
         w2_2.f(tmp36_33, cornerBadgeModifier, nodeFactory.g());
         A.s_2 this_$iv$iv$iv = A.t_2.a;
         C0.c_2 hero$iv = V0.d_2.c(IconIds.widgets_card_image, $composer, 0);
         o_2 modifier4 = O0_2.r(modifier$iv, 0.0F, m1.i_2.f(18), m1.i_2.f(16), m1.i_2.f(16), 1, null);
         // The hero image is sized 106 by 106 after its padding is applied.
         float i$iv = 106;
         modifier4 = h1_2.t(modifier4, m1.i_2.f(i$iv), m1.i_2.f(i$iv));
         int painterFlags = C0.c_2.g;
         l0_2.c(hero$iv, "", modifier4, null, null, 0.0F, null, $composer, painterFlags | 0x1b0, 120);
         C0.c_2 close$iv = V0.d_2.c(IconIds.ic_close, $composer, 0);
         o_2 modifier5 = h1_2.r(modifier$iv, m1.i_2.f(40));
         // The click lambda is rebuilt when dismiss changes, so the close icon always calls the
         // current callback.
         boolean invalid$iv = $composer.T(dismiss);
         Object it$iv$iv = $composer.g();
         if (invalid$iv || it$iv$iv == r_2.a.a()) {
            it$iv$iv = (y7.a_2) () -> onCloseClick(dismiss);
            $composer.L(it$iv$iv);
         }

         // The close icon is 40 in size with 10 padding and is aligned inside the second node;
         // clicking it calls onCloseClick.
         l0_2.c(close$iv, "", this_$iv$iv$iv.a(O0_2.n(F_2.p(modifier5, false, null, null, null, (y7.a_2) it$iv$iv, 15, null), m1.i_2.f(10)), alignment.n()), null, null, 0.0F, u0_2.a_2.b(u0_2.b, ThemeColors.getIconTint(theme.a($composer, $changed$tmp$iv$iv)), 0, 2, null), $composer, painterFlags | 0x30, 56);
         $composer.R();
         $composer.R();
         if (C_2.j()) {
            C_2.m();
         }
      } else {
         $composer.A();
      }

      return I_2.a;
   }

   /**
    * Runs the dismiss callback handed down from DashboardWidgetsCard, or the no-op default.
    */
   private static final I_2 onCloseClick(y7.a_2 $dismiss) {
      $dismiss.a();
      return I_2.a;
   }

   private static final I_2 internalLambda(y7.a_2 dismiss, y7.a_2 onPin, int $changed, int $default, r_2 $composer, int $force) {
      DashboardWidgetsInternal(dismiss, onPin, $composer, p1_2.a($changed | 1), $default);
      return I_2.a;
   }

   private static final void requestPinWidget(Context $this$requestPinWidget, Class widgetClass) {
      AppWidgetManager manager = $this$requestPinWidget.getSystemService(AppWidgetManager.class);
      ComponentName provider = new ComponentName($this$requestPinWidget, widgetClass);
      // Support is checked again at click time; if pinning is unsupported, nothing happens and no
      // error is shown. The request passes no extras and no success callback, and its boolean
      // result is ignored.
      if (manager.isRequestPinAppWidgetSupported()) {
         manager.requestPinAppWidget(provider, null, null);
      }

   }

}
