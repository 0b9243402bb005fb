/*
 * Draws a screen's top bar: a full-width column painted with backgroundColor, holding a
 * 56-unit-high row with a navigation icon, the title and an optional action icon. The navigation
 * icon and its click depend on navigation.isTopLevel(). Top-level screens show the menu icon and
 * call openMenu; other screens show the back icon, log a back_button click through
 * AnalyticsTracker and call back. A null actionIcon hides the action icon, and an omitted
 * background falls back to the theme's header colour.
 */
package app.ui.common;

import A.a1_2;
import A.e1_2;
import A.e_2;
import A.h1_2;
import A.u_2;
import A.y_2;

import O0.P_2;

import Q0.g_2;

import app.analytics.AnalyticsTracker;
import app.analytics.UserAction;

import Z.a3_2;
import Z.a6_2;

import c0.C_2;
import c0.L1_2;
import c0.O_2;
import c0.m_2;
import c0.p1_2;
import c0.r_2;
import c0.w2_2;

import app.navigation.DrawerNavigationState;

import k7.I_2;

import m1.i_2;

import r0.o_2;

import u.j_2;

import y7.a_2;

import z7.t_2;

import app.resources.Drawables;

import ui.theme.ThemeColors;

public abstract class ScreenHeaderKt {
   /**
    * Flag slots in changed are: text at bits 1-3 (mask 6), navigation at 4-6 (48), actionIcon at
    * 7-9 (384), onAction at 10-12 (3072) and backgroundColor at 13-15 (24576). Bits 2, 3 and 4 of
    * defaults mark actionIcon, onAction and backgroundColor as omitted.
    */
   public static final void ScreenHeader(String text, DrawerNavigationState navigation, Integer actionIcon, a_2 onAction, long backgroundColor, r_2 composer, int changed, int defaults) {
      int dirty = changed;
      t_2.f(text, "text");
      t_2.f(navigation, "navigation");
      r_2 group = composer.r(-2115841696);
      // Compose change flags for each parameter
      if ((changed & 6) == 0) {
         dirty = (group.T(text) ? 4 : 2) | changed;
      }

      if ((changed & 48) == 0) {
         // Bit 6 of changed picks group.l over group.T for navigation. The same bit is checked
         // again when the navigation callback decides whether to rebuild.
         dirty |= ((changed & 64) == 0 ? group.T(navigation) : group.l(navigation)) ? 32 : 16;
      }

      int defaultActionIcon = defaults & 4;
      Integer actionIconValue;
      if (defaultActionIcon != 0) {
         dirty |= 384;
         actionIconValue = actionIcon;
      } else if ((changed & 384) == 0) {
         actionIconValue = actionIcon;
         dirty |= group.T(actionIcon) ? 256 : 128;
      } else {
         actionIconValue = actionIcon;
      }

      int defaultOnAction = defaults & 8;
      a_2 onActionValue;
      if (defaultOnAction != 0) {
         dirty |= 3072;
         onActionValue = onAction;
      } else if ((changed & 3072) == 0) {
         onActionValue = onAction;
         dirty |= group.l(onAction) ? 2048 : 1024;
      } else {
         onActionValue = onAction;
      }

      if ((changed & 24576) == 0) {
         int backgroundBits;
         // An omitted background is always flagged 8192 with no check, because the value passed in
         // is replaced below.
         if ((defaults & 16) == 0 && group.j(backgroundColor)) {
            backgroundBits = 16384;
         } else {
            backgroundBits = 8192;
         }

         dirty |= backgroundBits;
      }

      // 9363 masks bit 0 and the lower bit of all five slots. Equality with 9362
      // (2+16+128+1024+8192) means every slot reported 2 and bit 0 is clear, and only then is the
      // body replaced by group.A().
      if (group.C((dirty & 9363) != 9362, dirty & 1)) {
         group.q();
         // When bit 0 of changed is set and group.I() is false, no defaults are computed and the
         // passed values stay as they are; only the background's flag bits are cleared.
         if ((changed & 1) != 0 && !group.I()) {
            group.A();
            if ((defaults & 16) != 0) {
               dirty &= -57345;
            }
         } else {
            if (defaultActionIcon != 0) {
               // An omitted actionIcon becomes null, which later stops the action icon from being
               // drawn.
               actionIconValue = null;
            }

            if (defaultOnAction != 0) {
               Object defaultCallback = group.g();
               if (defaultCallback == r_2.a.a()) {
                  defaultCallback = (a_2)(() -> ScreenHeader$lambda$7());
                  group.L(defaultCallback);
               }

               onActionValue = (a_2)defaultCallback;
            }

            if ((defaults & 16) != 0) {
               // The default background is read from the theme. -57345 is the complement of 57344
               // (0xE000), so this clears bits 13-15, the background's flags, which describe the
               // value passed in.
               backgroundColor = ThemeColors.getHeaderBackground(a3_2.a.a(group, a3_2.b));
               dirty &= -57345;
            }
         }

         group.S();
         if (C_2.j()) {
            C_2.n(-2115841696, dirty, -1, "com.midabex.pregnancy.ui.common.ScreenHeader (ScreenHeader.kt:34)");
         }

         o_2.a_2 modifierCompanion = o_2.a_5;
         o_2 columnModifier = (o_2) ComposeUtilsKt.safeDrawingTop(j_2.d(h1_2.h(modifierCompanion, 0.0F, 1, null), backgroundColor, null, 2, null), group, 0);
         e_2 arrangement = e_2.a;
         e_2.m_2 verticalArrangement = arrangement.h();
         r0.e_2.a_2 alignment = r0.e_2.a;
         P_2 columnPolicy = u_2.a(verticalArrangement, alignment.k(), group, 0);
         int columnKeyHash = Long.hashCode(m_2.b(group, 0));
         O_2 columnLocals = group.H();
         o_2 columnMaterialized = r0.k_2.f(group, columnModifier);
         g_2.a_2 nodeFactory = g_2.Z7;
         a_2 columnConstructor = nodeFactory.b();
         if (group.v() == null) {
            m_2.d();
         }

         // The column and then the row are each opened the same way: started, created through the
         // factory constructor when group.n() is true or reused otherwise, then filled with
         // policy, locals, key hash and modifier. The two group.R() calls near the end close the
         // row first, then the column.
         group.t();
         if (group.n()) {
            group.E(columnConstructor);
         } else {
            group.J();
         }

         r_2 columnUpdater = w2_2.b(group);
         w2_2.f(columnUpdater, columnPolicy, nodeFactory.f());
         w2_2.f(columnUpdater, columnLocals, nodeFactory.h());
         w2_2.c(columnUpdater, columnKeyHash, nodeFactory.c());
         w2_2.d(columnUpdater, nodeFactory.a());
         w2_2.f(columnUpdater, columnMaterialized, nodeFactory.g());
         y_2 columnScope = y_2.a;
         o_2 rowModifier = h1_2.i(modifierCompanion, i_2.f(56));
         r0.e_2.c_2 verticalAlignment = alignment.i();
         P_2 rowPolicy = a1_2.b(arrangement.g(), verticalAlignment, group, 48);
         int rowKeyHash = Long.hashCode(m_2.b(group, 0));
         O_2 rowLocals = group.H();
         o_2 rowMaterialized = r0.k_2.f(group, rowModifier);
         a_2 rowConstructor = nodeFactory.b();
         if (group.v() == null) {
            m_2.d();
         }

         group.t();
         if (group.n()) {
            group.E(rowConstructor);
         } else {
            group.J();
         }

         r_2 rowUpdater = w2_2.b(group);
         w2_2.f(rowUpdater, rowPolicy, nodeFactory.f());
         w2_2.f(rowUpdater, rowLocals, nodeFactory.h());
         w2_2.c(rowUpdater, rowKeyHash, nodeFactory.c());
         w2_2.d(rowUpdater, nodeFactory.a());
         w2_2.f(rowUpdater, rowMaterialized, nodeFactory.g());
         e1_2 rowScope = e1_2.a;
         boolean isTopLevel = navigation.isTopLevel();
         int navigationIcon;
         if (isTopLevel) {
            navigationIcon = Drawables.ic_menu;
         } else {
            navigationIcon = Drawables.ic_back;
         }

         a3_2 theme = a3_2.a;
         int themeKey = a3_2.b;
         long navigationTint = ThemeColors.getHeaderContent(theme.a(group, themeKey));
         float iconSize = 48;
         float navigationSize = i_2.f(iconSize);
         float iconPadding = 12;
         float navigationPadding = i_2.f(iconPadding);
         // The navigation callback is rebuilt when group.d(isTopLevel) is true, when navigation's
         // slot is 32, or when bit 6 is set and group.l(navigation) is true. Without this, a
         // cached callback could keep the old menu-or-back branch.
         boolean invalid = group.d(isTopLevel) | ((dirty & 112) == 32 || (dirty & 64) != 0 && group.l(navigation));
         Object onNavigation = group.g();
         if (invalid || onNavigation == r_2.a.a()) {
            onNavigation = (a_2)(() -> ScreenHeader$lambda$13$lambda$10(isTopLevel, navigation));
            group.L(onNavigation);
         }

         IconKt.Icon(navigationIcon, null, navigationTint, navigationSize, navigationPadding, 0.0F, (a_2)onNavigation, group, 27648, 34);
         int fontSize;
         // Small screens get 19 and others 20; the number goes through i_2.f and then
         // ComposeUtilsKt.dpToSp to become the text size.
         if (ComposeUtilsKt.isSmallScreen(group, 0)) {
            group.V(1438205036);
            fontSize = 19;
         } else {
            group.V(1438205612);
            fontSize = 20;
         }

         long textSize = ComposeUtilsKt.dpToSp(i_2.f(fontSize), group, 6);
         group.K();
         e1.r_2 fontWeight = e1.r_2.b.c();
         long textColor = ThemeColors.getHeaderContent(theme.a(group, themeKey));
         // dirty & 14 passes text's own flags through unchanged, because text is the first
         // argument here too.
         a6_2.l(text, A.d1_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null), textColor, null, textSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, group, dirty & 14 | 0x180000, 24576, 245672);
         // Only a non-null actionIcon draws the trailing icon; the empty branch still pairs
         // group.V with group.K.
         if (actionIconValue != null) {
            group.V(1634949944);
            int actionIconRes = actionIconValue;
            float actionSize = i_2.f(iconSize);
            long actionTint = ThemeColors.getHeaderContent(theme.a(group, themeKey));
            float actionPadding = i_2.f(iconPadding);
            // This is true only when onAction's slot reported 4 (4 << 9 = 2048); the click lambda
            // is then rebuilt around the current onActionValue.
            int actionChanged = (dirty & 7168) == 2048 ? 1 : 0;
            Object onActionClick = group.g();
            if (actionChanged != 0 || onActionClick == r_2.a.a()) {
               a_2 action = onActionValue;
               onActionClick = (a_2)(() -> ScreenHeader$lambda$13$lambda$11(action));
               group.L(onActionClick);
            }

            // dirty >> 6 & 14 moves actionIcon's bits 7-9 down to bits 1-3, matching its place as
            // Icon's first argument; for example, 256 becomes 4.
            IconKt.Icon(actionIconRes, null, actionTint, actionSize, actionPadding, 0.0F, (a_2)onActionClick, group, dirty >> 6 & 14 | 27648, 34);
            group.K();
         } else {
            group.V(1635152188);
            group.K();
         }

         group.R();
         group.R();
         if (C_2.j()) {
            C_2.m();
         }
      } else {
         group.A();
      }

      L1_2 scope = group.y();
      if (scope != null) {
         // The restart captures the settled actionIcon, onAction and backgroundColor, including
         // any defaults just computed, together with the original changed and defaults.
         Integer restartActionIcon = actionIconValue;
         a_2 restartOnAction = onActionValue;
         long restartBackground = backgroundColor;
         scope.a((restartComposer, force) -> ScreenHeader$lambda$14(text, navigation, restartActionIcon, restartOnAction, restartBackground, changed, defaults, (r_2)restartComposer, (Integer)force));
      }

   }

   private static final I_2 ScreenHeader$lambda$7() {
      return I_2.a;
   }

   private static final I_2 ScreenHeader$lambda$13$lambda$10(boolean isTopLevel, DrawerNavigationState navigation) {
      if (isTopLevel) {
         navigation.openMenu();
      } else {
         // Only the back path is logged; the menu path calls openMenu without tracking.
         AnalyticsTracker.trackUserAction$default(AnalyticsTracker.Companion.getInstance(), "back_button", UserAction.CLICK, null, null, 12, null);
         navigation.back();
      }

      return I_2.a;
   }

   private static final I_2 ScreenHeader$lambda$13$lambda$11(a_2 onAction) {
      onAction.a();
      return I_2.a;
   }

   private static final I_2 ScreenHeader$lambda$14(String text, DrawerNavigationState navigation, Integer actionIcon, a_2 onAction, long backgroundColor, int changed, int defaults, r_2 composer, int force) {
      // Calls ScreenHeader again, with bit 0 of changed set before p1_2.a and the original
      // defaults.
      ScreenHeader(text, navigation, actionIcon, onAction, backgroundColor, composer, p1_2.a(changed | 1), defaults);
      return I_2.a;
   }
}
