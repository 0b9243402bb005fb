/*
 * Draws the row of actions shown under an article: a share pill and a like/dislike pill, each
 * built as a composable that takes the current DailyUpdate card. A share click logs an analytics
 * event, builds an article URL from the configuration's language code and the card slug, and opens
 * the system chooser with a broadcast PendingIntent aimed at ArticleSharingReceiver. A like click
 * logs and shows a toast. A dislike click sets a remembered flag that shows a dialog, and the
 * dialog's button sends a feedback email. Click lambdas are cached in composition slots and
 * rebuilt only when the values they capture change, and each composable registers a restart lambda
 * that reruns it with its original arguments.
 */
package app.weeks;

import A.O0_2;
import A.a1_2;
import A.e1_2;
import A.h1_2;
import A.n_2;

import O0.P_2;

import Q0.g_2;

import V0.d_2;
import V0.h_2;

import Z.N1_2;
import Z.a3_2;
import Z.a6_2;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.widget.Toast;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.AppLocale;
import app.EmailSender;
import app.articles.DailyUpdate;
import app.analytics.AnalyticsTracker;
import app.analytics.UserAction;
import res.IconIds;
import app.resources.ResourceIds;
import app.ui.common.ComposeUtilsKt;
import app.ui.common.DialogComponents;
import ui.theme.ThemeColors;

import c0.C_2;
import c0.H0_2;
import c0.L1_2;
import c0.O_2;
import c0.e2_2;
import c0.p1_2;
import c0.r_2;
import c0.w2_2;

import com.midabex.pregnancy.ui.weeks.ArticleSharingReceiver;

import k7.I_2;

import m1.i_2;

import r0.e_2;
import r0.k_2;
import r0.o_2;

import u.F_2;
import u.j_2;
import u.l0_2;

import v0.f_2;

import y0.u0_2;

import y7.a_2;

import z7.t_2;

public abstract class ArticleBottomButtonsKt {
   /**
    * Draws the share pill: a clipped, clickable row on the card background colour, with the share
    * icon followed by a 13-size label. A click goes through two cached lambdas, invokeShare and
    * then the remembered share action, and reaches shareArticle for this card.
    */
   private static final void ShareButton(DailyUpdate card, r_2 $composer, int $changed) {
      int $dirty = $changed;
      r_2 $composer2 = $composer.r(-824019593);
      if (($changed & 6) == 0) {
         $dirty |= $composer2.T(card) ? 4 : 2;
      }

      // The first argument is false only when the card check below took its false branch (giving
      // 2) and bit 1 of $dirty is clear. Otherwise the whole row is built, and when it is false
      // only the else branch runs.
      if ($composer2.C(($dirty & 3) != 2, $dirty & 1)) {
         if (C_2.j()) {
            C_2.n(-824019593, $dirty, -1, "com.midabex.pregnancy.ui.weeks.ShareButton (ArticleBottomButtons.kt:151)");
         }

         Context context = (Context)$composer2.W(AndroidCompositionLocals_androidKt.d());
         Configuration config = (Configuration)$composer2.W(AndroidCompositionLocals_androidKt.c());
         String shareTitle = h_2.c(ResourceIds.shareTitle, $composer2, 0);
         // Each of the four values the share lambda captures is checked, and the results are OR-ed
         // with | so every check runs. A change in any one of config, card, context or title
         // rebuilds the action, so it never sends a stale URL, title or context.
         boolean invalid = $composer2.l(config) | ($dirty & 14) == 4 | $composer2.l(context) | $composer2.T(shareTitle);
         Object remembered = $composer2.g();
         if (invalid || remembered == r_2.a.a()) {
            // The URL language comes from the captured Configuration at composition time, not from
            // AppLocale, which sendFeedback uses instead.
            remembered = (a_2)() -> shareArticle(config, card, context, shareTitle);
            $composer2.L(remembered);
         }

         a_2 onShare = (a_2)remembered;
         o_2.a_2 companion = o_2.a_5;
         o_2 clipped = f_2.a(companion, I.h_2.c(i_2.f(24)));
         boolean onShareChanged = $composer2.T(onShare);
         Object onClick = $composer2.g();
         if (onShareChanged || onClick == r_2.a.a()) {
            // This wrapper only forwards to onShare. It is rebuilt only when onShare itself is
            // replaced, so the click handler handed to the row stays the same object between
            // compositions where nothing changed.
            onClick = (a_2)() -> invokeShare(onShare);
            $composer2.L(onClick);
         }

         o_2 clickable = h1_2.i(F_2.p(clipped, false, null, null, null, (a_2)onClick, 15, null), i_2.f(40));
         a3_2 theme = a3_2.a;
         int themeFlags = a3_2.b;
         o_2 modifier = O0_2.r(j_2.d(clickable, ThemeColors.getCardBackground(theme.a($composer2, themeFlags)), null, 2, null), i_2.f(8), 0.0F, i_2.f(16), 0.0F, 10, null);
         e_2.c_2 verticalAlignment = e_2.a.i();
         P_2 rowMeasurePolicy = a1_2.b(A.e_2.a.g(), verticalAlignment, $composer2, 48);
         int compositeKeyHash = Long.hashCode(c0.m_2.b($composer2, 0));
         O_2 localMap = $composer2.H();
         o_2 materializedModifier = k_2.f($composer2, modifier);
         g_2.a_2 node = g_2.Z7;
         a_2 factory = node.b();
         if ($composer2.v() == null) {
            c0.m_2.d();
         }

         $composer2.t();
         if ($composer2.n()) {
            $composer2.E(factory);
         } else {
            $composer2.J();
         }

         r_2 updater = w2_2.b($composer2);
         w2_2.f(updater, rowMeasurePolicy, node.f());
         w2_2.f(updater, localMap, node.h());
         w2_2.c(updater, compositeKeyHash, node.c());
         w2_2.d(updater, node.a());
         w2_2.f(updater, materializedModifier, node.g());
         e1_2 rowScope = e1_2.a;
         // The icon is emitted before the text, so it comes first in the row. The two theme
         // lookups pick this button's own foreground and background colours.
         ButtonIcon(IconIds.iconShare, ThemeColors.getShareIconColor(theme.a($composer2, themeFlags)), ThemeColors.getShareIconBackground(theme.a($composer2, themeFlags)), $composer2, 0);
         String shareText = h_2.c(ResourceIds.shareButtonText, $composer2, 0);
         long fontSize = ComposeUtilsKt.dpToSp(i_2.f(13), $composer2, 6);
         a6_2.l(shareText, O0_2.r(companion, i_2.f(6), 0.0F, 0.0F, 0.0F, 14, null), 0L, null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 48, 0, 262124);
         $composer2.R();
         if (C_2.j()) {
            C_2.m();
         }
      } else {
         $composer2.A();
      }

      L1_2 endRestartGroup = $composer2.y();
      if (endRestartGroup != null) {
         // The restart lambda ignores its own changed argument and reruns ShareButton with the
         // original $changed, with its lowest bit set by passing $changed | 1 through p1_2.a.
         endRestartGroup.a((composer, changed) -> recomposeShareButton(card, $changed, (r_2)composer, (Integer)changed));
      }

   }

   private static final I_2 shareArticle(Configuration config, DailyUpdate card, Context context, String shareTitle) {
      AnalyticsTracker.trackUserAction$default(AnalyticsTracker.Companion.getInstance(), "card_share", UserAction.CLICK, (String)null, (Integer)null, 12, (Object)null);
      // Only the language part of the locale is used, so regional variants of one language share
      // the same URL path.
      String languageCode = config.locale.getLanguage();
      String urlText = "https://articles.example/" + languageCode + "/pregnancy/" + card.getSlug() + ".html";
      Intent shareIntent = new Intent("android.intent.action.SEND");
      shareIntent.setType("text/plain");
      shareIntent.putExtra("android.intent.extra.TEXT", urlText);
      // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT from API 31, FLAG_UPDATE_CURRENT before
      PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 1002, new Intent(context, ArticleSharingReceiver.class), Build.VERSION.SDK_INT >= 31 ? 167772160 : 134217728);
      // The activity is started from the Context taken from the composition, and the chooser title
      // is the string resolved while composing.
      context.startActivity(Intent.createChooser(shareIntent, shareTitle, pendingIntent.getIntentSender()));
      return I_2.a;
   }

   /**
    * Forwards a click to the remembered share action and returns I_2.a, the value the click lambda
    * type expects.
    */
   private static final I_2 invokeShare(a_2 onShare) {
      onShare.a();
      return I_2.a;
   }

   /**
    * Restart entry for ShareButton: it reruns the composable for the same card with the original
    * flags.
    */
   private static final I_2 recomposeShareButton(DailyUpdate card, int $changed, r_2 $composer, int changed) {
      ShareButton(card, $composer, p1_2.a($changed | 1));
      return I_2.a;
   }

   /**
    * Builds and sends a feedback email for one card. The subject comes from resources. The body
    * template holds the app version, the card id and the AppLocale language code, followed by
    * blank lines for the user's text. The card_feedback CLICK event is logged before EmailSender
    * is handed the subject, the body and a fixed recipient address.
    */
   private static final void sendFeedback(Context context, DailyUpdate card) {
      String subject = context.getResources().getString(ResourceIds.feedbackSubject);
      t_2.e(subject, "getString(...)");
      String message = I7.o_2.p("\n            |Pregnancy app v.1.4.64,\n            |Article: " + card.getId() + ", Language: " + AppLocale.INSTANCE.getLanguageCode() + "\n            |\n            |\n            |", null, 1, null);
      AnalyticsTracker.trackUserAction$default(AnalyticsTracker.Companion.getInstance(), "card_feedback", UserAction.CLICK, (String)null, (Integer)null, 12, (Object)null);
      EmailSender.send$default(new EmailSender(context), subject, message, (String)null, "feedback@mail.example", 4, (Object)null);
   }

   /**
    * Public entry point: lays out ShareButton and RateButtons side by side in one row, using the
    * given modifier. The modifier is optional. When bit 2 of $default is set, no modifier was
    * passed, so $dirty is given 48 instead of being compared, and the plain o_2.a_5 is used in the
    * body.
    */
   public static final void ArticleBottomButtons(DailyUpdate card, o_2 modifier, r_2 $composer, int $changed, int $default) {
      t_2.f(card, "card");
      r_2 $composer2 = $composer.r(-829164659);
      int $dirty = $changed;
      if (($changed & 6) == 0) {
         $dirty |= $composer2.T(card) ? 4 : 2;
      }

      int modifierDefault = $default & 2;
      if (modifierDefault != 0) {
         $dirty |= 48;
      } else if (($changed & 48) == 0) {
         $dirty |= $composer2.T(modifier) ? 32 : 16;
      }

      // The mask 19 covers the card bits, the modifier bits and bit 1. The value 18 is the sum of
      // the two false-branch values (2 and 16), so the row is skipped only when both checks took
      // their false branch and bit 1 is clear.
      if ($composer2.C(($dirty & 19) != 18, $dirty & 1)) {
         if (modifierDefault != 0) {
            modifier = o_2.a_5;
         }

         if (C_2.j()) {
            C_2.n(-829164659, $dirty, -1, "com.midabex.pregnancy.ui.weeks.ArticleBottomButtons (ArticleBottomButtons.kt:69)");
         }

         e_2.c_2 verticalAlignment = e_2.a.i();
         P_2 rowMeasurePolicy = a1_2.b(A.e_2.a.o(i_2.f(12)), verticalAlignment, $composer2, 54);
         int compositeKeyHash = Long.hashCode(c0.m_2.b($composer2, 0));
         O_2 localMap = $composer2.H();
         o_2 materializedModifier = k_2.f($composer2, modifier);
         g_2.a_2 node = g_2.Z7;
         a_2 factory = node.b();
         if ($composer2.v() == null) {
            c0.m_2.d();
         }

         $composer2.t();
         if ($composer2.n()) {
            $composer2.E(factory);
         } else {
            $composer2.J();
         }

         r_2 updater = w2_2.b($composer2);
         w2_2.f(updater, rowMeasurePolicy, node.f());
         w2_2.f(updater, localMap, node.h());
         w2_2.c(updater, compositeKeyHash, node.c());
         w2_2.d(updater, node.a());
         w2_2.f(updater, materializedModifier, node.g());
         e1_2 rowScope = e1_2.a;
         // Only the card's two bits (mask 14) are passed to the children, so each child does its
         // own card check and the modifier bits never reach them.
         int cardFlags = $dirty & 14;
         ShareButton(card, $composer2, cardFlags);
         RateButtons(card, $composer2, cardFlags);
         $composer2.R();
         if (C_2.j()) {
            C_2.m();
         }
      } else {
         $composer2.A();
      }

      L1_2 endRestartGroup = $composer2.y();
      if (endRestartGroup != null) {
         // The reassigned modifier parameter is copied into a local because a Java lambda can only
         // capture effectively final variables. A restart therefore receives the modifier this
         // body actually used.
         o_2 finalModifier = modifier;
         endRestartGroup.a((composer, changed) -> recomposeArticleBottomButtons(card, finalModifier, $changed, $default, (r_2)composer, (Integer)changed));
      }

   }

   /**
    * Restart entry for ArticleBottomButtons. It passes $default unchanged, so an omitted modifier
    * is still resolved to the default on the rerun.
    */
   private static final I_2 recomposeArticleBottomButtons(DailyUpdate card, o_2 modifier, int $changed, int $default, r_2 $composer, int changed) {
      ArticleBottomButtons(card, modifier, $composer, p1_2.a($changed | 1), $default);
      return I_2.a;
   }

   /**
    * Draws one icon painted from the icon resource and tinted with tint, inside a clipped shape
    * filled with backgroundTint, using sizes 6 and 18 from i_2.f. Each parameter gets its own pair
    * of check values (4/2, 32/16, 256/128).
    */
   private static final void ButtonIcon(int icon, long tint, long backgroundTint, r_2 $composer, int $changed) {
      int $dirty = $changed;
      r_2 $composer2 = $composer.r(2042999956);
      if (($changed & 6) == 0) {
         $dirty |= $composer2.i(icon) ? 4 : 2;
      }

      if (($changed & 48) == 0) {
         $dirty |= $composer2.j(tint) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         $dirty |= $composer2.j(backgroundTint) ? 256 : 128;
      }

      // 147 masks the three parameter pairs plus bit 1. 146 is the sum of the three false-branch
      // values (2 + 16 + 128), so drawing is skipped only when every check above took its false
      // branch and bit 1 is clear.
      if ($composer2.C(($dirty & 147) != 146, $dirty & 1)) {
         if (C_2.j()) {
            C_2.n(2042999956, $dirty, -1, "com.midabex.pregnancy.ui.weeks.ButtonIcon (ArticleBottomButtons.kt:190)");
         }

         C0.c_2 painter = d_2.c(icon, $composer2, $dirty & 14);
         // The tint is applied through a colour filter built from tint, so the resource's own
         // colours are replaced.
         u0_2 colorFilter = u0_2.a_2.b(u0_2.b, tint, 0, 2, null);
         l0_2.c(painter, "", h1_2.r(O0_2.n(j_2.d(f_2.a(o_2.a_5, I.h_2.f()), backgroundTint, null, 2, null), i_2.f(6)), i_2.f(18)), null, null, 0.0F, colorFilter, $composer2, C0.c_2.g | 48, 56);
         if (C_2.j()) {
            C_2.m();
         }
      } else {
         $composer2.A();
      }

      L1_2 endRestartGroup = $composer2.y();
      if (endRestartGroup != null) {
         endRestartGroup.a((composer, changed) -> recomposeButtonIcon(icon, tint, backgroundTint, $changed, (r_2)composer, (Integer)changed));
      }

   }

   private static final I_2 recomposeButtonIcon(int icon, long tint, long backgroundTint, int $changed, r_2 $composer, int changed) {
      ButtonIcon(icon, tint, backgroundTint, $composer, p1_2.a($changed | 1));
      return I_2.a;
   }

   /**
    * Builds the like/dislike pill: two 47-wide clickable boxes with a 0.5-thick divider between
    * them, inside a clipped row on the card background colour. A like logs and shows a toast at
    * once. A dislike only sets the remembered flag. While the flag is true, a dialog is shown
    * whose button sends feedback and whose hide action clears the flag.
    */
   private static final void RateButtons(DailyUpdate card, r_2 $composer, int $changed) {
      r_2 $composer2 = $composer.r(1321093127);
      int $dirty = $changed;
      if (($changed & 6) == 0) {
         $dirty |= $composer2.T(card) ? 4 : 2;
      }

      if ($composer2.C(($dirty & 3) != 2, $dirty & 1)) {
         if (C_2.j()) {
            C_2.n(1321093127, $dirty, -1, "com.midabex.pregnancy.ui.weeks.RateButtons (ArticleBottomButtons.kt:81)");
         }

         Context context = (Context)$composer2.W(AndroidCompositionLocals_androidKt.d());
         Object remembered = $composer2.g();
         r_2.a composerCompanion = r_2.a;
         // The flag holder is created once with FALSE and then reused. Nothing here rebuilds it,
         // so it keeps its value across recompositions, even when a different card is passed in.
         if (remembered == composerCompanion.a()) {
            remembered = e2_2.i(Boolean.FALSE, null, 2, null);
            $composer2.L(remembered);
         }

         // Set by the dislike button; shows the feedback dialog
         H0_2 isRated$delegate = (H0_2)remembered;
         int cardFlags = $dirty & 14;
         // cardFlags == 4 is the value set when the card check returned true. Together with the
         // context check, this rebuilds the like action for a new card or a new context.
         boolean invalid = cardFlags == 4 | $composer2.l(context);
         Object onLike = $composer2.g();
         if (invalid || onLike == composerCompanion.a()) {
            onLike = (a_2)() -> likeArticle(card, context);
            $composer2.L(onLike);
         }

         a_2 onRateArticle = (a_2)onLike;
         Object onDislikeValue = $composer2.g();
         // markRated captures only the flag holder, which is itself created once, so this lambda
         // is built on first composition and then reused.
         if (onDislikeValue == composerCompanion.a()) {
            onDislikeValue = (a_2)() -> markRated(isRated$delegate);
            $composer2.L(onDislikeValue);
         }

         a_2 onDislike = (a_2)onDislikeValue;
         o_2.a_2 companion = o_2.a_5;
         o_2 clipped = h1_2.i(f_2.a(companion, I.h_2.c(i_2.f(24))), i_2.f(40));
         a3_2 theme = a3_2.a;
         int themeFlags = a3_2.b;
         o_2 modifier = j_2.d(clipped, ThemeColors.getCardBackground(theme.a($composer2, themeFlags)), null, 2, null);
         e_2.a_2 alignment = e_2.a;
         e_2.c_2 verticalAlignment = alignment.i();
         P_2 rowMeasurePolicy = a1_2.b(A.e_2.a.g(), verticalAlignment, $composer2, 48);
         int compositeKeyHash = Long.hashCode(c0.m_2.b($composer2, 0));
         O_2 localMap = $composer2.H();
         o_2 materializedModifier = k_2.f($composer2, modifier);
         g_2.a_2 node = g_2.Z7;
         a_2 factory = node.b();
         if ($composer2.v() == null) {
            c0.m_2.d();
         }

         $composer2.t();
         if ($composer2.n()) {
            $composer2.E(factory);
         } else {
            $composer2.J();
         }

         r_2 updater = w2_2.b($composer2);
         w2_2.f(updater, rowMeasurePolicy, node.f());
         w2_2.f(updater, localMap, node.h());
         w2_2.c(updater, compositeKeyHash, node.c());
         w2_2.d(updater, node.a());
         w2_2.f(updater, materializedModifier, node.g());
         e1_2 rowScope = e1_2.a;
         float buttonWidth = i_2.f(47);
         // Like and dislike use the same width and modifier chain, so the two halves of the pill
         // match in size.
         o_2 likeModifier = h1_2.d(h1_2.w(companion, buttonWidth), 0.0F, 1, null);
         boolean onRateChanged = $composer2.T(onRateArticle);
         Object likeClick = $composer2.g();
         // Rebuilt only when the like action itself is replaced, which in turn happens only on a
         // card or context change.
         if (onRateChanged || likeClick == composerCompanion.a()) {
            likeClick = (a_2)() -> invokeLike(onRateArticle);
            $composer2.L(likeClick);
         }

         o_2 likeClickable = F_2.p(likeModifier, false, null, null, null, (a_2)likeClick, 15, null);
         P_2 likeMeasurePolicy = n_2.i(alignment.e(), false);
         int likeKeyHash = Long.hashCode(c0.m_2.b($composer2, 0));
         O_2 likeLocalMap = $composer2.H();
         o_2 likeMaterializedModifier = k_2.f($composer2, likeClickable);
         a_2 likeFactory = node.b();
         if ($composer2.v() == null) {
            c0.m_2.d();
         }

         $composer2.t();
         if ($composer2.n()) {
            $composer2.E(likeFactory);
         } else {
            $composer2.J();
         }

         r_2 likeUpdater = w2_2.b($composer2);
         w2_2.f(likeUpdater, likeMeasurePolicy, node.f());
         w2_2.f(likeUpdater, likeLocalMap, node.h());
         w2_2.c(likeUpdater, likeKeyHash, node.c());
         w2_2.d(likeUpdater, node.a());
         w2_2.f(likeUpdater, likeMaterializedModifier, node.g());
         A.t_2 likeBoxScope = A.t_2.a;
         int likeIcon = IconIds.iconLike;
         long likeTint = ThemeColors.getLikeIconColor(theme.a($composer2, themeFlags));
         long likeBackground = ThemeColors.getLikeIconBackground(theme.a($composer2, themeFlags));
         ButtonIcon(likeIcon, likeTint, likeBackground, $composer2, 0);
         $composer2.R();
         long dividerColor = ThemeColors.getDividerColor(theme.a($composer2, themeFlags));
         float dividerThickness = i_2.f((float)0.5);
         o_2 dividerModifier = O0_2.p(companion, 0.0F, i_2.f(6), 1, null);
         N1_2.k(dividerModifier, dividerThickness, dividerColor, $composer2, 54, 0);
         o_2 dislikeModifier = h1_2.d(h1_2.w(companion, buttonWidth), 0.0F, 1, null);
         Object dislikeClick = $composer2.g();
         // The dislike wrapper captures onDislike, which is built once, so this wrapper is also
         // built once and never rebuilt.
         if (dislikeClick == composerCompanion.a()) {
            dislikeClick = (a_2)() -> invokeDislike(onDislike);
            $composer2.L(dislikeClick);
         }

         o_2 dislikeClickable = F_2.p(dislikeModifier, false, null, null, null, (a_2)dislikeClick, 15, null);
         P_2 dislikeMeasurePolicy = n_2.i(alignment.e(), false);
         int dislikeKeyHash = Long.hashCode(c0.m_2.b($composer2, 0));
         O_2 dislikeLocalMap = $composer2.H();
         o_2 dislikeMaterializedModifier = k_2.f($composer2, dislikeClickable);
         a_2 dislikeFactory = node.b();
         if ($composer2.v() == null) {
            c0.m_2.d();
         }

         $composer2.t();
         if ($composer2.n()) {
            $composer2.E(dislikeFactory);
         } else {
            $composer2.J();
         }

         r_2 dislikeUpdater = w2_2.b($composer2);
         w2_2.f(dislikeUpdater, dislikeMeasurePolicy, node.f());
         w2_2.f(dislikeUpdater, dislikeLocalMap, node.h());
         w2_2.c(dislikeUpdater, dislikeKeyHash, node.c());
         w2_2.d(dislikeUpdater, node.a());
         w2_2.f(dislikeUpdater, dislikeMaterializedModifier, node.g());
         ButtonIcon(IconIds.iconDislike, ThemeColors.getDislikeIconColor(theme.a($composer2, themeFlags)), ThemeColors.getDislikeIconBackground(theme.a($composer2, themeFlags)), $composer2, 0);
         $composer2.R();
         $composer2.R();
         // The dialog appears only after a dislike and stays in the composition until clearRated
         // sets the flag back to false. Liking never shows it.
         if (isRated(isRated$delegate)) {
            $composer2.V(1901490609);
            String title = h_2.c(ResourceIds.rateDialogTitle, $composer2, 0);
            String message = h_2.c(ResourceIds.rateDialogMessage, $composer2, 0);
            // Rebuilt when context or card changes, so the email always names the article id
            // currently shown.
            boolean feedbackInvalid = $composer2.l(context) | cardFlags == 4;
            Object feedbackValue = $composer2.g();
            if (feedbackInvalid || feedbackValue == composerCompanion.a()) {
               feedbackValue = (a_2)() -> openFeedback(context, card);
               $composer2.L(feedbackValue);
            }

            a_2 gotoFeedback = (a_2)feedbackValue;
            String buttonText = h_2.c(ResourceIds.rateDialogButton, $composer2, 0);
            Object hideValue = $composer2.g();
            if (hideValue == composerCompanion.a()) {
               // hideValue sets the flag to false, which takes the dialog out of the next
               // composition. gotoFeedback does not touch the flag.
               hideValue = (a_2)() -> clearRated(isRated$delegate);
               $composer2.L(hideValue);
            }

            DialogComponents.MaterialDialog(title, message, buttonText, gotoFeedback, null, null, (a_2)hideValue, false, null, 0L, null, $composer2, 0, 0, 1968);
            $composer2.K();
         } else {
            $composer2.V(1901869243);
            $composer2.K();
         }

         if (C_2.j()) {
            C_2.m();
         }
      } else {
         $composer2.A();
      }

      L1_2 endRestartGroup = $composer2.y();
      if (endRestartGroup != null) {
         endRestartGroup.a((composer, changed) -> recomposeRateButtons(card, $changed, (r_2)composer, (Integer)changed));
      }

   }

   /**
    * Reads the Boolean held by the flag holder. It is used for the dialog branch above.
    */
   private static final boolean isRated(H0_2 isRated$delegate) {
      return (Boolean)isRated$delegate.getValue();
   }

   /**
    * Writes the flag holder. It is reached only through markRated (true) and clearRated (false).
    */
   private static final void setRated(H0_2 isRated$delegate, boolean value) {
      isRated$delegate.setValue(value);
   }

   /**
    * Logs card_rating as a LIKE with the card id, then shows the thanks toast with duration 0,
    * which is Toast.LENGTH_SHORT. Nothing is stored, so every tap logs again and shows another
    * toast.
    */
   private static final I_2 likeArticle(DailyUpdate card, Context context) {
      AnalyticsTracker.trackUserAction$default(AnalyticsTracker.Companion.getInstance(), "card_rating", UserAction.LIKE, card.getId(), (Integer)null, 8, (Object)null);
      Toast.makeText(context, ResourceIds.thanksMessage, 0).show();
      return I_2.a;
   }

   /**
    * Dislike action: setting the flag to true makes RateButtons show the feedback dialog.
    */
   private static final I_2 markRated(H0_2 isRated$delegate) {
      setRated(isRated$delegate, true);
      return I_2.a;
   }

   private static final I_2 invokeLike(a_2 onRateArticle) {
      onRateArticle.a();
      return I_2.a;
   }

   private static final I_2 invokeDislike(a_2 onDislike) {
      onDislike.a();
      return I_2.a;
   }

   /**
    * Dialog button action: sends the feedback email for the captured card using the captured
    * Context.
    */
   private static final I_2 openFeedback(Context context, DailyUpdate card) {
      sendFeedback(context, card);
      return I_2.a;
   }

   /**
    * Hide action for the dialog: resets the flag so the dialog is gone on the next composition.
    */
   private static final I_2 clearRated(H0_2 isRated$delegate) {
      setRated(isRated$delegate, false);
      return I_2.a;
   }

   /**
    * Restart entry for RateButtons: it reruns it for the same card with the original flags and bit
    * 1 set.
    */
   private static final I_2 recomposeRateButtons(DailyUpdate card, int $changed, r_2 $composer, int changed) {
      RateButtons(card, $composer, p1_2.a($changed | 1));
      return I_2.a;
   }
}
