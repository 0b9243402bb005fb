/*
 * Builds the kick counter screen: a full-screen scaffold with a title bar whose icon opens the
 * kick counter article, a two-tab strip and a horizontal pager. Tab titles, icons and analytics
 * screen names are three parallel lists, where index i of each describes tab i. One remembered
 * PagerState, with its page count taken from the titles list, goes to both Tabs and
 * HorizontalPager so the two stay bound to the same page. The page content comes from
 * KicksScreenSingletons. When the composer can skip, nothing is rebuilt, and a restart scope lets
 * Compose call KicksScreen again with the same navigation.
 */
package app.telbedex;

import F.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;

import androidx.compose.ui.res.StringResources_androidKt;

import app.analytics.ScreenName;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import app.ui.common.FullScreenKt;
import app.ui.common.TabsKt;

import java.util.List;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import app.collections.CollectionsKt;

import m1.i_2;

import app.navigation.DrawerNavigationState;

import app.resources.ResourceIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public abstract class KicksScreenKt {

   public static final void KicksScreen(DrawerNavigationState navigation, Composer $composer, int $changed) {
      int $dirty = $changed;
      Intrinsics.checkNotNullParameter(navigation, "navigation");
      Composer $composer2 = $composer.startRestartGroup(1061377275);
      // Only when the caller gave no change bits for navigation is it compared here. Bit 8 selects
      // identity comparison through changedInstance instead of changed; the result is 4 for
      // changed or 2 for unchanged in the first parameter slot.
      if (($changed & 6) == 0) {
         $dirty = ((($changed & 8) == 0 ? $composer2.changed(navigation) : $composer2.changedInstance(navigation)) ? 4 : 2) | $changed;
      }

      // Skips the body only when navigation is reported unchanged (slot bits equal 2) and the
      // composer allows skipping.
      if ($composer2.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1061377275, $dirty, -1, "com.midabex.pregnancy.ui.tools.telbedex.KicksScreen (KicksScreen.kt:19)");
         }

         // The three lists must keep the same order and length, since Tabs pairs them by index.
         List titles = CollectionsKt.listOf(new String[]{StringResources_androidKt.stringResource(ResourceIds.KICK_COUNTER_TITLE, $composer2, 0), StringResources_androidKt.stringResource(ResourceIds.KICK_COUNTER_HISTORY, $composer2, 0)});
         List icons = CollectionsKt.listOf(new Integer[]{ResourceIds.KICK_COUNTER_CORE_ICON, ResourceIds.KICK_COUNTER_HISTORY_ICON});
         List variant = CollectionsKt.listOf(new ScreenName[]{ScreenName.KICK_COUNTER_CORE, ScreenName.KICK_COUNTER_HISTORY});
         // changed compares with equals, so a new list holding the same strings keeps the
         // remembered page-count lambda; it is rebuilt only when a title text changes.
         boolean titlesChanged = $composer2.changed(titles);
         Object pageCount = $composer2.rememberedValue();
         if (titlesChanged || pageCount == Composer.Companion.getEmpty()) {
            pageCount = (Function0)() -> KicksScreen$lambda$1(titles);
            $composer2.updateRememberedValue(pageCount);
         }

         // The pager starts on page 0, the counter tab, with no scroll offset.
         PagerState tabs = PagerStateKt.rememberPagerState(0, 0.0F, (Function0)pageCount, $composer2, 6, 2);
         String title = StringResources_androidKt.stringResource(ResourceIds.KICK_COUNTER_TITLE_BAR, $composer2, 0);
         int iconRes = ResourceIds.KICK_COUNTER_BACK_ICON;
         float padding = i_2.f(0);
         Integer icon = iconRes;
         // True when navigation's slot says changed (value 4), or when identity comparison is
         // requested and the instance differs; then the icon click lambda is recreated with the
         // new navigation.
         boolean navigationChanged = ($dirty & 14) == 4 || ($dirty & 8) != 0 && $composer2.changedInstance(navigation);
         Object onIconClick = $composer2.rememberedValue();
         if (navigationChanged || onIconClick == Composer.Companion.getEmpty()) {
            onIconClick = (Function0)() -> KicksScreen$lambda$2$lambda$0(navigation);
            $composer2.updateRememberedValue(onIconClick);
         }

         // The flag expression shifts navigation's change bits left by three, from 0xE into 0x70,
         // because navigation is FullScreen's second argument. Both slot lambdas are remembered
         // composable lambdas, which keep one object per key while their captured pager state and
         // lists are refreshed.
         FullScreenKt.FullScreen(
            title,
            navigation,
            0L,
            false,
            icon,
            (Function0)onIconClick,
            ComposableLambdaKt.rememberComposableLambda(
               -1850956595,
               true,
               (Function2)(composer, changed) -> KicksScreen$lambda$3(tabs, titles, variant, icons, (Composer)composer, (Integer)changed),
               $composer2,
               54
            ),
            padding,
            ComposableLambdaKt.rememberComposableLambda(
               1351375499,
               true,
               (Function2)(composer, changed) -> KicksScreen$lambda$4(tabs, (Composer)composer, (Integer)changed), $composer2, 54
            ),
            $composer2,
            (DrawerNavigationState.$stable << 3) | 0x6d80c00 | ($dirty << 3 & 0x70),
            4
         );
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer2.skipToGroupEnd();
      }

      // endRestartGroup returns null when nothing in the body can trigger a restart; otherwise the
      // registered lambda reruns KicksScreen with the original arguments.
      ScopeUpdateScope scope = $composer2.endRestartGroup();
      if (scope != null) {
         scope.updateScope((composer, force) -> KicksScreen$lambda$5(navigation, $changed, (Composer)composer, (Integer)force));
      }
   }

   /**
    * Page count for the pager, equal to the number of tab titles, so adding a title without an
    * icon or screen name would break the index pairing.
    */
   private static final int KicksScreen$lambda$1(List $titles) {
      return $titles.size();
   }

   private static final Unit KicksScreen$lambda$2$lambda$0(DrawerNavigationState $navigation) {
      // DrawerNavigationState opens the article route with navigate
      $navigation.navigate("articles/tools/kick_counter");
      return Unit.INSTANCE;
   }

   private static final Unit KicksScreen$lambda$3(
      PagerState $tabs, List $titles, List $variant, List $icons, Composer $composer, int $changed
   ) {
      if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1850956595, $changed, -1,
            "com.midabex.pregnancy.ui.tools.telbedex.KicksScreen.<anonymous> (KicksScreen.kt:27)");
         }

         // The mask 16 marks Tabs' fifth argument as defaulted, so the null passed there is
         // replaced by its default.
         TabsKt.Tabs($tabs, $titles, $variant, $icons, null, $composer, 384, 16);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   private static final Unit KicksScreen$lambda$4(PagerState $tabs, Composer $composer, int $changed) {
      if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1351375499, $changed, -1,
         "com.midabex.pregnancy.ui.tools.telbedex.KicksScreen.<anonymous> (KicksScreen.kt:34)");
         }

         // Only the pager state and the page content are supplied. The mask 16382 has bits 1
         // through 13 set, which defaults all thirteen arguments passed between them.
         PagerKt.HorizontalPager(
            $tabs,
            null,
            null,
            null,
            0,
            0.0F,
            null,
            null,
            false,
            false,
            null,
            null,
            null,
            null,
            KicksScreenSingletons.INSTANCE.getPageContent(),
            $composer,
            0,
            24576,
            16382
         );
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Restart entry: ORing 1 into the saved flags sets the force bit, so the rerun does not skip.
    */
   private static final Unit KicksScreen$lambda$5(DrawerNavigationState $navigation, int $changed, Composer $composer, int $force) {
      KicksScreen($navigation, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
      return Unit.INSTANCE;
   }
}
