/*
 * Compose screen for the articles of one week, read through DailyUpdateReader from the path
 * weeks-baby/<week>. The list is remembered and keyed on that path, so it is read again only when
 * the week changes. It is handed to ArticlesList inside a padded box, and a tap opens the
 * article's link through PregnancyHelper. The restart and skip handling follows the same dirty-bit
 * pattern as ArticlesScreen, with one int parameter.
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

import y7.l_2;

public abstract class BabyArticlesScreenKt {
    public static final void BabyArticlesScreen(final int week, r_2 composer, int changed) {
        r_2 restartComposer = composer.r(-1721347269);
        int dirty;
        if ((changed & 6) == 0) {
            // A zero slot is filled from the composer: 4 when week differs from the previous
            // composition, 2 when it is the same.
            dirty = (restartComposer.i(week) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body is skipped only when dirty & 3 equals 2; for example dirty 2 skips, while 4
        // (changed) or 3 (same but forced) runs.
        if (restartComposer.C((dirty & 3) != 2, dirty & 1)) {
            if (C_2.j()) {
                C_2.n(-1721347269, dirty, -1,
                        "com.midabex.pregnancy.ui.weeks.BabyArticlesScreen (BabyArticlesScreen.kt:13)");
            }
            Context context = (Context) restartComposer.W(AndroidCompositionLocals_androidKt.d());
            // For week 12 the path is weeks-baby/12; the same string serves as the remember key
            // below.
            String key = "weeks-baby/" + week;
            // Articles are re-read whenever the week changes.
            boolean keyChanged = restartComposer.T(key);
            Object articlesValue = restartComposer.g();
            if (keyChanged || articlesValue == r_2.a.a()) {
                articlesValue = M7.a_2.e((Iterable) new DailyUpdateReader().read(context, key));
                restartComposer.L(articlesValue);
            }
            M7.c_2 articles = (M7.c_2) articlesValue;
            o_2 containerModifier = (o_2) ComposeUtilsKt.containerPadding(o_2.a_5);
            P_2 boxPolicy = n_2.i(e_2.a.o(), false);
            int boxKeyHash = Long.hashCode(c0.m_2.b(restartComposer, 0));
            O_2 boxLocals = restartComposer.H();
            o_2 boxMaterialized = k_2.f(restartComposer, containerModifier);
            g_2.a_2 node = g_2.Z7;
            y7.a_2 boxFactory = node.b();
            if (restartComposer.v() == null) {
                c0.m_2.d();
            }
            restartComposer.t();
            if (restartComposer.n()) {
                restartComposer.E(boxFactory);
            } else {
                restartComposer.J();
            }
            r_2 boxUpdater = w2_2.b(restartComposer);
            w2_2.f(boxUpdater, boxPolicy, node.f());
            w2_2.f(boxUpdater, boxLocals, node.h());
            w2_2.c(boxUpdater, boxKeyHash, node.c());
            w2_2.d(boxUpdater, node.a());
            w2_2.f(boxUpdater, boxMaterialized, node.g());
            t_2 boxScope = t_2.a;
            // Rebuilt only when context changes, so ArticlesList receives a stable callback.
            boolean contextChanged = restartComposer.l(context);
            Object onArticleClick = restartComposer.g();
            if (contextChanged || onArticleClick == r_2.a.a()) {
                onArticleClick = (l_2) ad -> openArticle(context, (DailyUpdate) ad);
                restartComposer.L(onArticleClick);
            }
            // false sits where ArticlesScreen passes its singleArticle flag, so this screen never
            // switches to single-article mode, even for a one-item list.
            ArticlesListKt.ArticlesList(articles, false, (l_2) onArticleClick, restartComposer, 0, 2);
            // Ends the box node opened above.
            restartComposer.R();
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            restartComposer.A();
        }
        L1_2 restartScope = restartComposer.y();
        if (restartScope != null) {
            // Rerunning passes changed | 1, which forces the body to run with the same week.
            restartScope.a((nextComposer, force) -> babyArticlesScreenWrapper(week, changed, (r_2) nextComposer, (Integer) force));
        }
    }


    private static final I_2 openArticle(Context context, DailyUpdate it) {
        z7.t_2.f(it, "it");
        PregnancyHelper.INSTANCE.openAdLink(it, context);
        return I_2.a;
    }

    private static final I_2 babyArticlesScreenWrapper(int week, int changed, r_2 composer, int force) {
        BabyArticlesScreen(week, composer, p1_2.a(changed | 1));
        return I_2.a;
    }
}
