/*
 * Shows the mother-side articles for one pregnancy week. It reads the list from the source
 * weeks-mother/<week> with DailyUpdateReader and caches it in the composition. It then places the
 * list in a padded box and hands it to ArticlesList together with a tap handler. A tap passes the
 * article and the current Context to PregnancyHelper.openAdLink. A restart lambda reruns the
 * screen for the same week.
 */
package app.weeks;

import A.n_2;
import A.t_2;

import O0.P_2;

import Q0.g_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.articles.DailyUpdate;
import app.articles.DailyUpdateReader;
import app.date.units.PregnancyHelper;
import app.ui.common.ComposeUtilsKt;

import c0.C_2;
import c0.L1_2;
import c0.O_2;
import c0.p1_2;
import c0.r_2;
import c0.w2_2;

import k7.I_2;

import r0.e_2;
import r0.k_2;
import r0.o_2;

import y7.a_2;
import y7.l_2;

public abstract class MomArticlesScreenKt {
   public static final void MomArticlesScreen(int week, r_2 $composer, int $changed) {
      r_2 $composer2 = $composer.r(-800618553);
      int $dirty = $changed;
      if (($changed & 6) == 0) {
         $dirty |= $composer2.i(week) ? 4 : 2;
      }

      if ($composer2.C(($dirty & 3) != 2, $dirty & 1)) {
         if (C_2.j()) {
            C_2.n(-800618553, $dirty, -1, "com.midabex.pregnancy.ui.weeks.MomArticlesScreen (MomArticlesScreen.kt:13)");
         }

         Context context = (Context)$composer2.W(AndroidCompositionLocals_androidKt.d());
         // For example, week 12 gives weeks-mother/12. An equal week produces an equal string, so
         // recomposing for the same week reuses the cached list.
         String source = "weeks-mother/" + week;
         // The articles are read again only when the week's source changes
         boolean invalid = $composer2.T(source);
         Object remembered = $composer2.g();
         if (invalid || remembered == r_2.a.a()) {
            // The reader's result is converted by M7.a_2.e before being cached. The cast below
            // expects that result to be an M7.c_2, the type ArticlesList is given.
            remembered = M7.a_2.e((Iterable)new DailyUpdateReader().read(context, source));
            $composer2.L(remembered);
         }

         M7.c_2 articles = (M7.c_2)remembered;
         o_2 modifier = (o_2) ComposeUtilsKt.containerPadding(o_2.a_5);
         P_2 measurePolicy = n_2.i(e_2.a.o(), false);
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
         w2_2.f(updater, measurePolicy, node.f());
         w2_2.f(updater, localMap, node.h());
         w2_2.c(updater, compositeKeyHash, node.c());
         w2_2.d(updater, node.a());
         w2_2.f(updater, materializedModifier, node.g());
         t_2 boxScope = t_2.a;
         boolean contextChanged = $composer2.l(context);
         Object onClick = $composer2.g();
         // The tap handler captures only context, so it is rebuilt only when the Context from the
         // composition changes.
         if (contextChanged || onClick == r_2.a.a()) {
            onClick = (l_2)article -> openArticle(context, (DailyUpdate)article);
            $composer2.L(onClick);
         }

         ArticlesListKt.ArticlesList(articles, false, (l_2)onClick, $composer2, 0, 2);
         $composer2.R();
         if (C_2.j()) {
            C_2.m();
         }
      } else {
         $composer2.A();
      }

      L1_2 endRestartGroup = $composer2.y();
      if (endRestartGroup != null) {
         endRestartGroup.a((composer, changed) -> recomposeMomArticlesScreen(week, $changed, (r_2)composer, (Integer)changed));
      }

   }

   /**
    * Called once per tap with the article ArticlesList hands back. It delegates to openAdLink with
    * the captured Context.
    */
   private static final I_2 openArticle(Context context, DailyUpdate it) {
      z7.t_2.f(it, "it");
      PregnancyHelper.INSTANCE.openAdLink(it, context);
      return I_2.a;
   }

   /**
    * Restart entry: reruns MomArticlesScreen for the same week with the original flags and bit 1
    * set.
    */
   private static final I_2 recomposeMomArticlesScreen(int week, int $changed, r_2 $composer, int changed) {
      MomArticlesScreen(week, $composer, p1_2.a($changed | 1));
      return I_2.a;
   }
}
