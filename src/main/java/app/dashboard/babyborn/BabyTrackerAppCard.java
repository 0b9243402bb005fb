/*
 * Renders a card and sends the user to the store listing of another app. BabyTrackerAppAd is a
 * Compose function that draws Card with zero padding and a content lambda held by
 * TrackerAppCardSingletons, then registers updateAd so it can rerun on recomposition. openMarket
 * sends a market link, addressed to the Play Store app when that app can handle it, and logs an
 * analytics event once the activity starts.
 */
package app.dashboard.babyborn;

import A.PaddingKt;

import app.analytics.AnalyticsTracker;
import app.analytics.UserAction;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import app.ui.common.CardKt;

import runtime.Composer;
import c0.ComposerKt;
import c0.RecomposeScopeImplKt;
import c0.ScopeUpdateScope;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import k7.Unit;

import m1.Dp;

import y7.Function2;

import z7.Intrinsics;

public abstract class BabyTrackerAppCard {

  public static void BabyTrackerAppAd(Composer $composer, final int $changed) {
    Composer $composer2 = $composer.startRestartGroup(-2114379739);
    // Passes $changed != 0 as the condition to run the body; when the composer decides not to run
    // it, the else branch skips to the end of the group and keeps the earlier output.
    if ($composer2.shouldExecute($changed != 0, $changed & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-2114379739, $changed, -1, "com.midabex.pregnancy.ui.dashboard.babyborn.BabyTrackerAppAd (BabyTrackerAppCard.kt:36)");
      }
      CardKt.Card(null, null, null, null, PaddingKt.e(Dp.f(0)), null, false, 0.0F, (y7.q_2) (Object) TrackerAppCardSingletons.INSTANCE.getTrackerAppCardLambda1(), (c0.r_2) (Object) $composer2, 100687872, 239);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer2.skipToGroupEnd();
    }
    ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
    if (endRestartGroup != null) {
      // The recompose scope keeps this lambda and calls updateAd when the card has to recompose on
      // its own.
      final Function2 function2 = (given1, given2) -> updateAd($changed, (Composer) given1, (Integer) given2);
      endRestartGroup.updateScope(function2);
    }
  }

  private static Unit updateAd(int $changed, Composer $composer, int it) {
    // OR-ing in bit 1 marks the call as forced, so the body runs instead of being skipped.
    BabyTrackerAppAd($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
    return Unit.INSTANCE;
  }

  /**
   * Public entry point that only delegates, so the store logic stays private.
   */
  public static void openMarket(Context context) {
      openPlayStore(context);
  }

  private static void openPlayStore(Context context){

      String pkg = "com.example.parenting";
      String referrer = "utm_campaign=family_apps&utm_medium=referral&utm_source=pregnancy_android_app&utm_content=card&utm_term=-";

      try {
          // URL-encoding keeps the referrer as one parameter value. For example,
          // "utm_campaign=family_apps&utm_medium" becomes
          // "utm_campaign%3Dfamily_apps%26utm_medium", so its own = and & do not split the market
          // query.
          Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg + "&referrer=" + URLEncoder.encode(referrer, "utf-8")));

          // Lists the activities that can handle the market URI. If the list is empty, the intent
          // is still sent without a package and ends in the ActivityNotFoundException catch.
          List<ResolveInfo> results = context.getPackageManager().queryIntentActivities(marketIntent, 0);
          Intrinsics.checkNotNullExpressionValue(results, "queryIntentActivities(...)");

          //iterate through apps to find Google Play
          boolean found = false;
          for (ResolveInfo info : results) {
              ActivityInfo activityInfo = info.activityInfo;
              // An entry with no activityInfo counts as no match.
              if (Intrinsics.areEqual(activityInfo != null ? activityInfo.packageName : null, "com.android.vending")) {
                  found = true;
                  break;
              }
          }
          if (found) {
              // Setting the package makes the Play Store app the only possible receiver of the
              // intent.
              marketIntent.setPackage("com.android.vending");
              context.startActivity(marketIntent);
              // Logged only after startActivity returns, so a launch that throws records no event
              // in either branch.
              AnalyticsTracker.trackUserAction$default(AnalyticsTracker.Companion.getInstance(), "baby_tracker_app", UserAction.OPEN, null, null, 12, null);
          } else {
              //let the system pick a handler for the market link
              context.startActivity(marketIntent);
              AnalyticsTracker.trackUserAction$default(AnalyticsTracker.Companion.getInstance(), "baby_tracker_app", UserAction.OPEN, null, null, 12, null);
          }

      } catch (ActivityNotFoundException e) {
          // No installed app can open market links, so the tap has nothing to open.
      } catch (UnsupportedEncodingException e) {
          // Every Java platform must support UTF-8, so the encoder should not throw here;
          // sneakyThrow passes the checked exception on without wrapping it.
          throw sneakyThrow(e);
      }
  }

  // Rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased at runtime, so the original exception object is
      // thrown unchanged. The declared RuntimeException result only lets callers write throw
      // sneakyThrow(e).
      throw (T) thrown;
  }
}
