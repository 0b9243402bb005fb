/*
 * Compose UI for articles loaded from the path category/file. ArticlesScreen reads the list once
 * and, when an id is given, keeps only the articles with that id. It lays them out in a column: a
 * header, then a padded box holding ArticlesList and, when exactly one article remains, a back
 * button. Tapping an article opens its link through PregnancyHelper; the back button records an
 * analytics click and then calls navigation.back(). getHeader maps the file name to a title. Each
 * composable compares its parameters into dirty bits, skips its body when nothing changed, and
 * registers a lambda that reruns it with the same arguments.
 */
package app.weeks;

import A.O0_2;
import A.e_2;
import A.h1_2;
import A.n_2;
import A.y_2;

import I.h_2;

import O0.P_2;

import Q0.g_2;

import Z.a3_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.analytics.AnalyticsTracker;
import app.analytics.UserAction;
import app.articles.DailyUpdate;
import app.articles.DailyUpdateReader;
import app.date.units.PregnancyHelper;
import app.navigation.DrawerNavigationState;
import com.midabex.pregnancy.R;
import app.ui.common.ComposeUtilsKt;
import app.ui.common.IconKt;
import app.ui.common.ScreenHeaderKt;

import c0.C_2;
import c0.L1_2;
import c0.O_2;
import c0.p1_2;
import c0.r_2;
import c0.w2_2;

import java.util.ArrayList;
import java.util.Collection;

import k7.I_2;

import m1.i_2;

import r0.k_2;
import r0.o_2;

import u.j_2;

import ui.theme.ThemeColors;

import v0.f_2;

import y0.t0_2;

import y7.l_2;

import z7.t_2;

public abstract class ArticlesScreenKt {
    /**
     * changed packs one 3-bit slot per parameter after the force bit 0 (navigation bits 1-3,
     * category 4-6, file 7-9, articleId 10-12); bit 8 of defaults means articleId was omitted.
     */
    public static final void ArticlesScreen(DrawerNavigationState navigation, String category, String file, String articleId, r_2 composer, int changed, int defaults) {
        int dirty = changed;
        t_2.f(navigation, "navigation");
        t_2.f(category, "category");
        t_2.f(file, "file");
        r_2 restartComposer = composer.r(1952224726);
        // A zero slot means the caller did not know, so the composer is asked and the slot becomes
        // 4 if the value changed or 2 if it is the same, e.g. 32 or 16 for category.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? restartComposer.T(navigation) : restartComposer.l(navigation)) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.T(category) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.T(file) ? 256 : 128;
        }
        int idDefault = defaults & 8;
        String id;
        if (idDefault != 0) {
            // An omitted articleId gets slot 0xc00, so it never counts as changed; it is replaced
            // by null below.
            dirty |= 0xc00;
            id = articleId;
        } else if ((changed & 0xc00) == 0) {
            id = articleId;
            dirty |= restartComposer.T(articleId) ? 2048 : 1024;
        } else {
            id = articleId;
        }
        // 0x493 picks bit 0 and the low bit of each slot; the body is skipped only when all four
        // slots say same (2 + 16 + 128 + 1024 = 1170) and the force bit is clear.
        if (restartComposer.C((dirty & 0x493) != 1170, dirty & 1)) {
            if (idDefault != 0) {
                id = null;
            }
            if (C_2.j()) {
                C_2.n(1952224726, dirty, -1, "com.midabex.pregnancy.ui.weeks.ArticlesScreen (ArticlesScreen.kt:37)");
            }
            Context context = (Context) restartComposer.W(AndroidCompositionLocals_androidKt.d());
            String path = category + "/" + file;
            // Articles of the file, narrowed to the given id when there is one; read once and remembered.
            Object articlesValue = restartComposer.g();
            // g() returns the stored value, and the r_2.a.a() marker only before anything was
            // stored; the list is not keyed on path or id, so it keeps the first result at this
            // call site.
            if (articlesValue == r_2.a.a()) {
                Iterable allArticles = (Iterable) new DailyUpdateReader().read(context, path);
                Collection filteredArticles = new ArrayList<>();
                for (Object element : allArticles) {
                    DailyUpdate update = (DailyUpdate) element;
                    // With a null id every article passes; otherwise only those whose getId()
                    // equals id, so an unknown id gives an empty list.
                    if (id == null || t_2.a(update.getId(), id)) {
                        filteredArticles.add(element);
                    }
                }
                articlesValue = M7.a_2.e(filteredArticles);
                restartComposer.L(articlesValue);
            }
            M7.c_2 articles = (M7.c_2) articlesValue;
            // Only a size of exactly one counts, so an empty list also gets the header and no back
            // button.
            boolean singleArticle = articles.size() == 1;
            o_2.a_2 modifierCompanion = o_2.a_5;
            o_2 columnModifier = j_2.d(h1_2.f(ComposeUtilsKt.safeDrawingTop(modifierCompanion, restartComposer, 6), 0.0F, 1, null), ThemeColors.getScreenBackground(a3_2.a.a(restartComposer, a3_2.b)), null, 2, null);
            e_2.m_2 verticalArrangement = e_2.a.h();
            r0.e_2.a_2 alignment = r0.e_2.a;

            // Column
            P_2 columnPolicy = A.u_2.a(verticalArrangement, alignment.k(), restartComposer, 0);
            // Emits the column node: a new node from node.b() when restartComposer.n() is true,
            // the existing one otherwise, then writes the policy, locals, key hash and modifier
            // into it. Both boxes below repeat this sequence.
            int columnKeyHash = Long.hashCode(c0.m_2.b(restartComposer, 0));
            O_2 columnLocals = restartComposer.H();
            o_2 columnMaterialized = k_2.f(restartComposer, columnModifier);
            g_2.a_2 node = g_2.Z7;
            y7.a_2 columnFactory = node.b();
            if (restartComposer.v() == null) {
                c0.m_2.d();
            }
            restartComposer.t();
            if (restartComposer.n()) {
                restartComposer.E(columnFactory);
            } else {
                restartComposer.J();
            }
            r_2 columnUpdater = w2_2.b(restartComposer);
            w2_2.f(columnUpdater, columnPolicy, node.f());
            w2_2.f(columnUpdater, columnLocals, node.h());
            w2_2.c(columnUpdater, columnKeyHash, node.c());
            w2_2.d(columnUpdater, node.a());
            w2_2.f(columnUpdater, columnMaterialized, node.g());
            y_2 columnScope = y_2.a;
            // A single article is shown without the header, with a back button instead.
            if (!singleArticle) {
                restartComposer.V(-702557579);
                // dirty >> 6 & 0xe moves file's slot to getHeader's first slot, and dirty << 3 &
                // 0x70 moves navigation's slot to ScreenHeader's second slot.
                ScreenHeaderKt.ScreenHeader(getHeader(file, restartComposer, dirty >> 6 & 0xe), navigation, null, null, 0L, restartComposer, dirty << 3 & 0x70 | DrawerNavigationState.$stable << 3, 28);
                restartComposer.K();
            } else {
                restartComposer.V(-702495114);
                restartComposer.K();
            }

            // Outer box
            P_2 outerBoxPolicy = n_2.i(alignment.o(), false);
            int outerBoxKeyHash = Long.hashCode(c0.m_2.b(restartComposer, 0));
            O_2 outerBoxLocals = restartComposer.H();
            o_2 outerBoxMaterialized = k_2.f(restartComposer, modifierCompanion);
            y7.a_2 outerBoxFactory = node.b();
            if (restartComposer.v() == null) {
                c0.m_2.d();
            }
            restartComposer.t();
            if (restartComposer.n()) {
                restartComposer.E(outerBoxFactory);
            } else {
                restartComposer.J();
            }
            r_2 outerBoxUpdater = w2_2.b(restartComposer);
            w2_2.f(outerBoxUpdater, outerBoxPolicy, node.f());
            w2_2.f(outerBoxUpdater, outerBoxLocals, node.h());
            w2_2.c(outerBoxUpdater, outerBoxKeyHash, node.c());
            w2_2.d(outerBoxUpdater, node.a());
            w2_2.f(outerBoxUpdater, outerBoxMaterialized, node.g());
            A.t_2 outerBoxScope = A.t_2.a;

            // Inner box
            o_2 innerBoxModifier = (o_2) ComposeUtilsKt.containerPadding(modifierCompanion);
            P_2 innerBoxPolicy = n_2.i(alignment.o(), false);
            int innerBoxKeyHash = Long.hashCode(c0.m_2.b(restartComposer, 0));
            O_2 innerBoxLocals = restartComposer.H();
            o_2 innerBoxMaterialized = k_2.f(restartComposer, innerBoxModifier);
            y7.a_2 innerBoxFactory = node.b();
            if (restartComposer.v() == null) {
                c0.m_2.d();
            }
            restartComposer.t();
            if (restartComposer.n()) {
                restartComposer.E(innerBoxFactory);
            } else {
                restartComposer.J();
            }
            r_2 innerBoxUpdater = w2_2.b(restartComposer);
            w2_2.f(innerBoxUpdater, innerBoxPolicy, node.f());
            w2_2.f(innerBoxUpdater, innerBoxLocals, node.h());
            w2_2.c(innerBoxUpdater, innerBoxKeyHash, node.c());
            w2_2.d(innerBoxUpdater, node.a());
            w2_2.f(innerBoxUpdater, innerBoxMaterialized, node.g());
            // The click lambda is remembered and rebuilt only when context changes, so
            // ArticlesList keeps getting the same instance across recompositions.
            boolean contextChanged = restartComposer.l(context);
            Object onArticleClick = restartComposer.g();
            if (contextChanged || onArticleClick == r_2.a.a()) {
                onArticleClick = (l_2) ad -> openArticle(context, (DailyUpdate) ad);
                restartComposer.L(onArticleClick);
            }
            ArticlesListKt.ArticlesList(articles, singleArticle, (l_2) onArticleClick, restartComposer, 6, 0);
            // Each R() ends one node opened above, innermost first: here the inner box, and after
            // the back button the outer box and then the column.
            restartComposer.R();
            if (singleArticle) {
                restartComposer.V(-870952639);
                // Slot value 4 means navigation changed; when the uncertain bit 8 is set the
                // composer is asked again; otherwise the remembered callback is reused.
                boolean navigationChanged = (dirty & 0xe) == 4 || ((dirty & 8) != 0 && restartComposer.l(navigation));
                Object onBack = restartComposer.g();
                if (navigationChanged || onBack == r_2.a.a()) {
                    onBack = (y7.a_2) () -> navigateBack(navigation);
                    restartComposer.L(onBack);
                }
                SingleArticleBackButton((y7.a_2) onBack, restartComposer, 0);
                restartComposer.K();
            } else {
                restartComposer.V(-870876720);
                restartComposer.K();
            }
            restartComposer.R();
            restartComposer.R();
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            restartComposer.A();
        }
        L1_2 restartScope = restartComposer.y();
        if (restartScope != null) {
            // A copy is needed because a lambda may only capture effectively final locals, and id
            // is reassigned above.
            String capturedId = id;
            restartScope.a((nextComposer, force) -> renderArticlesScreen(navigation, category, file, capturedId, changed, defaults, (r_2) nextComposer, (Integer) force));
        }
    }


    private static final I_2 openArticle(Context context, DailyUpdate it) {
        t_2.f(it, "it");
        PregnancyHelper.INSTANCE.openAdLink(it, context);
        return I_2.a;
    }


    private static final I_2 navigateBack(DrawerNavigationState navigation) {
        navigation.back();
        return I_2.a;
    }

    private static final I_2 renderArticlesScreen(DrawerNavigationState navigation, String category, String file, String id, int changed, int defaults, r_2 composer, int force) {
        // Reruns with the original flags plus bit 0, which forces the body to run instead of
        // skipping.
        ArticlesScreen(navigation, category, file, id, composer, p1_2.a(changed | 1), defaults);
        return I_2.a;
    }


    /**
     * goBack uses the single slot in bits 1-3 of changed, and the result is an icon button placed
     * at a margin of 8 on the theme's button background.
     */
    public static final void SingleArticleBackButton(y7.a_2 goBack, r_2 composer, int changed) {
        int dirty = changed;
        t_2.f(goBack, "goBack");
        r_2 restartComposer = composer.r(-282074202);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.l(goBack) ? 4 : 2) | changed;
        }
        // dirty & 3 equals 2 only when goBack's slot says same and the force bit is clear; in that
        // case the body is skipped.
        if (restartComposer.C((dirty & 3) != 2, dirty & 1)) {
            if (C_2.j()) {
                C_2.n(-282074202, dirty, -1,
                        "com.midabex.pregnancy.ui.weeks.SingleArticleBackButton (ArticlesScreen.kt:67)");
            }
            int icon = R.drawable.ic_back;
            long tint = t0_2.b.h();
            float buttonSize = i_2.f(48);
            float iconPadding = i_2.f(12);
            o_2.a_2 modifierCompanion = o_2.a_5;
            float margin = 8;
            float topMargin = i_2.f(margin);
            o_2 buttonModifier = j_2.d(f_2.a(O0_2.r(modifierCompanion, i_2.f(margin), topMargin, 0.0F, 0.0F, 12, null), h_2.f()),
                    ThemeColors.getButtonBackground(a3_2.a.a(restartComposer, a3_2.b)), null, 2, null);
            // Slot value 4 means a new goBack was passed, so the click wrapper is rebuilt to call
            // it.
            boolean goBackChanged = (dirty & 0xe) == 4;
            Object onClick = restartComposer.g();
            if (goBackChanged || onClick == r_2.a.a()) {
                onClick = (y7.a_2) () -> trackBackClick(goBack);
                restartComposer.L(onClick);
            }
            IconKt.Icon(icon, buttonModifier, tint, buttonSize, iconPadding, 0.0F, (y7.a_2) onClick, restartComposer, 28032, 32);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            restartComposer.A();
        }
        L1_2 restartScope = restartComposer.y();
        if (restartScope != null) {
            restartScope.a((nextComposer, force) -> articleBackButtonWrapper(goBack, changed, (r_2) nextComposer, (Integer) force));
        }
    }

    private static final I_2 trackBackClick(y7.a_2 onBack) {
        // Records a back_button CLICK before invoking onBack, so the event is logged before
        // navigation leaves the screen.
        AnalyticsTracker.trackUserAction$default(AnalyticsTracker.Companion.getInstance(), "back_button", UserAction.CLICK, null, null, 12, null);
        onBack.a();
        return I_2.a;
    }

    private static final I_2 articleBackButtonWrapper(y7.a_2 goBack, int changed, r_2 composer, int force) {
        SingleArticleBackButton(goBack, composer, p1_2.a(changed | 1));
        return I_2.a;
    }

    /**
     * Checks file against three exact names, then tests it against "trimester" with I7.o_2.P. Any
     * other file gets the fixed text "Articles" instead of a string resource. Each branch opens
     * its own V/K group, so the composer can tell the branches apart.
     */
    private static final String getHeader(String file, r_2 composer, int changed) {
        if (C_2.j()) {
            C_2.n(599567540, changed, -1, "com.midabex.pregnancy.ui.weeks.getHeader (ArticlesScreen.kt:83)");
        }
        String header;
        if (t_2.a(file, "kick_counter")) {
            composer.V(658791191);
            header = V0.h_2.c(R.string.kick_counter, composer, 0);
            composer.K();
        } else if (t_2.a(file, "contractions")) {
            composer.V(658793443);
            header = V0.h_2.c(R.string.contractions, composer, 0);
            composer.K();
        } else if (t_2.a(file, "landador")) {
            composer.V(658795831);
            header = V0.h_2.c(R.string.landador, composer, 0);
            composer.K();
        } else if (I7.o_2.P(file, "trimester", false, 2, null)) {
            composer.V(658798279);
            header = V0.h_2.c(R.string.trimester, composer, 0);
            composer.K();
        } else {
            composer.V(2078710527);
            composer.K();
            header = "Articles";
        }
        if (C_2.j()) {
            C_2.m();
        }
        return header;
    }
}
