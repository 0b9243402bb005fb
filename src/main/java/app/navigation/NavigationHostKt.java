/*
 * Builds the app's navigation area: one layout node that holds a navigation host driven by the
 * navController of a DrawerNavigationState, followed by BottomBanner. NavigationHost picks the
 * start route, keeps a boolean flag state and the enter, exit and graph-builder lambdas, then
 * hands the builder to C2.k_2.b. buildNavGraph maps each route string to one destination method;
 * three of those routes also carry deep links, two from the URL fields and one from a fixed
 * pattern. Destinations whose routes have placeholders read the matching keys from the entry's
 * argument bundle and pass them on as strings, except landador_days, which parses its level to an
 * int. The flag state is made in NavigationHost and reaches only the due_date destination, which
 * flips it through toggleFlag.
 */
package app.navigation;

import A.F1_2;
import A.e_2;
import A.u_2;
import A.y_2;

import B2.g_2;
import B2.s_2;

import C2.i_2;

import O0.P_2;

import Z.a3_2;

import android.os.BaseBundle;

import androidx.compose.ui.platform.E0_2;

import app.UserPreferences;

import app.ads.BottomBannerKt;

import app.bump.BumpCropScreens;
import app.bump.BumpPreviewScreenKtKt;
import app.bump.BumpScreenKt;

import app.contractions.ContractionsScreenKt;

import app.food.recipe.FoodScreenKt;
import app.food.recipe.RecipeScreenKt;

import app.landador.LandadorScreenKt;
import app.landador.LandadorTrainingScreenKt;

import app.landador.levels.LandadorLevelsScreenKt;

import app.telbedex.KicksScreenKt;

import app.shopping.babylist.ShoppingAmazonScreenKt;
import app.shopping.babylist.ShoppingBabylistScreenKt;
import app.shopping.babylist.ShoppingScreenKt;

import app.ui.settings.DueDateScreenKt;
import app.ui.settings.InitialSettingsScreenKt;
import app.ui.settings.NotificationsPermissionsKt;
import app.ui.settings.SettingsScreenKt;

import app.ui.weight.WeightRecordsScreenKt;
import app.ui.weight.WeightScreenKt;

import app.weeks.ArticlesScreenKt;
import app.weeks.HomeScreenKt;

import c0.C_2;
import c0.H0_2;
import c0.L1_2;
import c0.O_2;
import c0.e2_2;
import c0.m_2;
import c0.p1_2;
import c0.r_2;
import c0.w2_2;

import k7.I_2;

import r.d_2;
import r.f_2;
import r.v_2;
import r.x_2;

import r0.k_2;
import r0.o_2;

import u.j_2;

import ui.theme.ThemeColors;

import ui.tools.calendar.CalendarScreenKt;
import ui.tools.calendar.NoteEditorScreenKt;

import y7.l_2;

import z7.t_2;

public abstract class NavigationHostKt {
    /**
     * Read once from DeepLinkUrls during class initialization; contractionsDeepLink registers it
     * for the contractions route and getContractionCounterUrl returns the same value.
     */
    private static final String contractionCounterUrl = DeepLinkUrls.getContractionCounterUrl();
    /**
     * Registered as the kicks deep link and returned by getTelbeDexUrl, so both always agree.
     */
    private static final String telbeDexUrl = DeepLinkUrls.getTelbeDexUrl();
    /**
     * Read from DeepLinkUrls like the other two URLs, but no route in buildNavGraph registers it;
     * it is only handed out by getAnniversaryUrl.
     */
    private static final String anniversaryUrl = DeepLinkUrls.getAnniversaryUrl();

    /**
     * Unboxes the Boolean held in flagState. The state starts as Boolean.FALSE and is only written
     * by setFlag with a primitive, so within this class the unboxing never meets null.
     */
    private static final boolean readFlag(H0_2 flagState) {
        return (Boolean) flagState.getValue();
    }

    /**
     * Only toggleFlag calls this, passing the negation of readFlag, so the stored value alternates
     * between false and true.
     */
    private static final void setFlag(H0_2 flagState, boolean value) {
        flagState.setValue(value);
    }

    /**
     * changed carries bit flags from the caller. The method folds a fresh comparison of navigation
     * into dirty, then either builds the layout or calls restartComposer.A(), and finally
     * registers restart so the same navigation and changed can be replayed.
     */
    public static final void NavigationHost(DrawerNavigationState navigation, r_2 composer, int changed) {
        // dirty starts as the caller's flags and gains the bits computed for navigation below;
        // every later test reads dirty rather than changed.
        int dirty = changed;
        t_2.f(navigation, "navigation");
        // Every call, including replays through restart, uses key 1937794078, the same number
        // given to C_2.n below.
        r_2 restartComposer = composer.r(1937794078);
        // navigation is compared here only when both bits of mask 6 are clear; otherwise the
        // caller's bits for it are kept as they are.
        if ((changed & 6) == 0) {
            // Bit 8 picks the comparison: clear uses T(navigation), set uses l(navigation). A true
            // answer adds 4 and a false one adds 2. With changed = 0, a true answer makes dirty 4
            // and a false answer makes it 2.
            dirty = (((changed & 8) == 0 ? restartComposer.T(navigation) : restartComposer.l(navigation)) ? 4 : 2) | changed;
        }
        // The int form of false, used when invalid is computed for the remembered graph builder.
        int unchanged = 0;
        // The first argument is false only when the low two bits of dirty equal 2. Example: dirty
        // = 2 gives 2 & 3 = 2, so false is passed; dirty = 4 gives 0, so true is passed. When C
        // returns false, the else branch calls A() and no layout is built.
        if (restartComposer.C((dirty & 3) != 2, dirty & 1)) {
            // C_2.n here and C_2.m at the end of this branch are each guarded by the same C_2.j()
            // test; keep the two calls paired if the body changes.
            if (C_2.j()) {
                C_2.n(1937794078, dirty, -1, "com.example.pregnancy.ui.navigation.NavigationHost (NavigationHost.kt:48)");
            }
            // Start on the initial settings screen until the settings are configured
            String startRoute = !((Boolean) restartComposer.W(E0_2.a())).booleanValue() && !UserPreferences.Companion.getInstance().isSettingsConfigured() ? "initial_settings" : "home";
            o_2.a_2 modifierCompanion = o_2.a_5;
            // The screen background colour from ThemeColors, read through
            // a3_2.a.a(restartComposer, a3_2.b), goes into the modifier through j_2.d. The result
            // is then wrapped by F1_2.c and F1_2.e before the layout node receives it.
            o_2 columnModifier = F1_2.e(F1_2.c(j_2.d(modifierCompanion, ThemeColors.getScreenBackground(a3_2.a.a(restartComposer, a3_2.b)), null, 2, null)));
            // measurePolicy, compositeKeyHash, localMap and materializedModifier are gathered
            // first. Each is then written into the node through w2_2 below, using its own
            // nodeCompanion entry.
            P_2 measurePolicy = u_2.a(e_2.a.h(), r0.e_2.a.k(), restartComposer, 0);
            // m_2.b yields a long, which Long.hashCode folds to an int before w2_2.c writes it.
            int compositeKeyHash = Long.hashCode(m_2.b(restartComposer, 0));
            O_2 localMap = restartComposer.H();
            o_2 materializedModifier = k_2.f(restartComposer, columnModifier);
            Q0.g_2.a_2 nodeCompanion = Q0.g_2.Z7;
            y7.a_2 nodeFactory = nodeCompanion.b();
            // When v() returns null, m_2.d() is called before the node is started.
            if (restartComposer.v() == null) {
                m_2.d();
            }
            // t() here pairs with R() after BottomBanner. The host and the banner are emitted
            // between them, so keep both calls and their order around that content.
            restartComposer.t();
            // When n() is true the node is made from nodeFactory through E; otherwise J() is
            // called instead. The w2_2 writes below run on either path.
            if (restartComposer.n()) {
                restartComposer.E(nodeFactory);
            } else {
                restartComposer.J();
            }
            // All five writes go through the same updater: measure policy, local map, composite
            // key hash, the nodeCompanion.a() entry through w2_2.d, and then the materialized
            // modifier.
            r_2 updater = w2_2.b(restartComposer);
            w2_2.f(updater, measurePolicy, nodeCompanion.f());
            w2_2.f(updater, localMap, nodeCompanion.h());
            w2_2.c(updater, compositeKeyHash, nodeCompanion.c());
            w2_2.d(updater, nodeCompanion.a());
            w2_2.f(updater, materializedModifier, nodeCompanion.g());
            // columnScope is used only to build weightModifier for the host.
            y_2 columnScope = y_2.a;
            // A new state holding Boolean.FALSE is made with e2_2.i and stored with L only when
            // g() returns the r_2.a.a() marker; otherwise the object from g() is cast and used.
            // The builder lambda captures this state, which is how it reaches the due_date
            // destination.
            Object rememberedFlag = restartComposer.g();
            r_2.a composerCompanion = r_2.a;
            if (rememberedFlag == composerCompanion.a()) {
                rememberedFlag = e2_2.i(Boolean.FALSE, null, 2, null);
                restartComposer.L(rememberedFlag);
            }
            H0_2 flagState = (H0_2) rememberedFlag;
            // The same navigation object is also captured by the graph builder, handed to every
            // destination, and passed to BottomBanner.
            androidx.navigation.NavHostController navController = navigation.getNavController();
            // Built from the column scope with 1.0F and given to the host call as its modifier;
            // BottomBanner gets no modifier from here and is emitted after the host in the same
            // node.
            o_2 weightModifier = A.x_2.b(columnScope, modifierCompanion, 1.0F, false, 2, null);
            Object rememberedEnter = restartComposer.g();
            if (rememberedEnter == composerCompanion.a()) {
                // Created only when g() returns the r_2.a.a() marker. It ignores everything but
                // its scope and yields whatever enterTransition returns.
                rememberedEnter = (l_2) transitionScope -> enterTransition((f_2) transitionScope);
                restartComposer.L(rememberedEnter);
            }
            l_2 enter = (l_2) rememberedEnter;
            Object rememberedExit = restartComposer.g();
            if (rememberedExit == composerCompanion.a()) {
                // Same pattern as the enter lambda, delegating to exitTransition.
                rememberedExit = (l_2) transitionScope -> exitTransition((f_2) transitionScope);
                restartComposer.L(rememberedExit);
            }
            l_2 exit = (l_2) rememberedExit;
            // navigationBits keeps bits 2, 4 and 8 of dirty (mask 0xe); the same value is OR'd
            // into the flags for BottomBanner.
            int navigationBits = dirty & 0xe;
            // The builder is rebuilt when navigationBits is exactly 4, or when bit 8 is set and
            // l(navigation) returns true. Example: dirty = 4 gives navigationBits 4 and invalid 1.
            // dirty = 2 gives navigationBits 2 with bit 8 clear, so invalid stays 0 and the stored
            // builder is reused unless g() returns the marker.
            int invalid = navigationBits == 4 || (dirty & 8) != 0 && restartComposer.l(navigation) ? 1 : unchanged;
            Object rememberedBuilder = restartComposer.g();
            if (invalid != 0 || rememberedBuilder == composerCompanion.a()) {
                // The builder captures navigation and flagState, which is why navigation is
                // rechecked above before an old builder is reused.
                rememberedBuilder = (l_2) graphBuilder -> buildNavGraph(navigation, flagState, (s_2) graphBuilder);
                restartComposer.L(rememberedBuilder);
            }
            // Receives the controller, start route, weightModifier, the enter and exit lambdas and
            // the graph builder; the two trailing ints are passed unchanged. All routes come from
            // buildNavGraph through that builder.
            C2.k_2.b(navController, startRoute, weightModifier, null, null, enter, exit, null, null, (l_2) rememberedBuilder, restartComposer, 1769472, 408);
            // Emitted after the host inside the same node; its flags combine navigationBits with
            // DrawerNavigationState.$stable.
            BottomBannerKt.BottomBanner(navigation, restartComposer, navigationBits | DrawerNavigationState.$stable);
            restartComposer.R();
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            // Reached when C returned false: no layout is emitted and A() is called instead.
            restartComposer.A();
        }
        // restart is registered only when y() returns a non-null scope.
        L1_2 recomposeScope = restartComposer.y();
        if (recomposeScope != null) {
            // The replay captures the original navigation and changed, not dirty. force is passed
            // on to restart, which does not use it.
            recomposeScope.a((nextComposer, force) -> restart(navigation, changed, (r_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Serves every route through the remembered enter lambda. The scope is only handed to t_2.f,
     * and the result is always v_2.a.a().
     */
    private static final v_2 enterTransition(f_2 $this$NavHost) {
        t_2.f($this$NavHost, "$this$NavHost");
        return v_2.a.a();
    }

    /**
     * Counterpart of enterTransition for exits; the result is always x_2.a.a().
     */
    private static final x_2 exitTransition(f_2 $this$NavHost) {
        t_2.f($this$NavHost, "$this$NavHost");
        return x_2.a.a();
    }

    /**
     * Registers 24 routes, each through i_2.b with a route string and a k0.m_2.c wrapper around
     * one destination method. The int key given to k0.m_2.c matches the first argument of C_2.n in
     * that destination; for home it is -600095374. Route placeholders name the keys the
     * destination later reads from its bundle, so renaming one side means renaming the other. Only
     * kicks, contractions and articles add a list from l7.u_2.e(B2.n_2.a(...)), and those three
     * pass 122 where the others pass 126.
     */
    private static final I_2 buildNavGraph(DrawerNavigationState navigation, H0_2 flagState, s_2 $this$NavHost) {
        t_2.f($this$NavHost, "$this$NavHost");
        i_2.b($this$NavHost, "home", null, null, null, null, null, null,
                k0.m_2.c(-600095374, true,
                (y7.r_2) (scope, entry, composer, changed) -> homeDestination(navigation, (d_2) scope, (g_2) entry,
                (r_2) composer, (Integer) changed)), 126, null);
        // {action} is read back under the key action by weightDestination.
        i_2.b($this$NavHost, "weight/{action}", null, null, null, null, null, null,
                k0.m_2.c(1455885915, true,
                (y7.r_2) (scope, entry, composer, changed) -> weightDestination(navigation, (d_2) scope, (g_2) entry,
                (r_2) composer, (Integer) changed)), 126, null);
        i_2.b($this$NavHost, "weight_records", null, null, null, null, null, null,
                k0.m_2.c(1321303226, true,
                (y7.r_2) (scope, entry, composer, changed) -> weightRecordsDestination(navigation, (d_2) scope, (g_2) entry,
                (r_2) composer, (Integer) changed)), 126, null);
        i_2.b($this$NavHost, "calendar", null, null, null, null, null, null,
                k0.m_2.c(1186720537, true,
                (y7.r_2) (scope, entry, composer, changed) -> calendarDestination(navigation, (d_2) scope, (g_2) entry,
                (r_2) composer, (Integer) changed)), 126, null);
        // {date} is read back under the key date by noteEditorDestination.
        i_2.b($this$NavHost, "note_editor/{date}", null, null, null, null, null, null,
                k0.m_2.c(1052137848, true,
                (y7.r_2) (scope, entry, composer, changed) -> noteEditorDestination(navigation, (d_2) scope, (g_2) entry,
                (r_2) composer, (Integer) changed)), 126, null);
        i_2.b($this$NavHost, "shopping", null, null, null, null, null, null,
                k0.m_2.c(917555159, true,
                (y7.r_2) (scope, entry, composer, changed) -> shoppingDestination(navigation, (d_2) scope, (g_2) entry,
                (r_2) composer, (Integer) changed)), 126, null);
        i_2.b($this$NavHost, "shopping_amazon", null, null, null, null, null, null,
                k0.m_2.c(782972470, true,
                (y7.r_2) (scope, entry, composer, changed) -> shoppingAmazonDestination(navigation, (d_2) scope, (g_2) entry,
                (r_2) composer, (Integer) changed)), 126, null);
        i_2.b($this$NavHost, "shopping_babylist", null, null, null, null, null, null,
                k0.m_2.c(648389781, true,
                (y7.r_2) (scope, entry, composer, changed) -> shoppingBabylistDestination(navigation, (d_2) scope, (g_2) entry,
                (r_2) composer, (Integer) changed)), 126, null);
        i_2.b($this$NavHost, "food", null, null, null, null, null, null,
                k0.m_2.c(513807092, true,
                (y7.r_2) (scope, entry, composer, changed) -> foodDestination(navigation, (d_2) scope, (g_2) entry,
                (r_2) composer, (Integer) changed)), 126, null);
        // The exact casing of recipeId matters: recipeDestination looks up that same key.
        i_2.b($this$NavHost, "food_recipe/{recipeId}", null, null, null, null, null, null,
                k0.m_2.c(379224403, true,
                (y7.r_2) (scope, entry, composer, changed) -> recipeDestination(navigation, (d_2) scope, (g_2) entry,
                (r_2) composer, (Integer) changed)), 126, null);
        i_2.b($this$NavHost, "bump", null, null, null, null, null, null,
                k0.m_2.c(888346437, true,
                (y7.r_2) (scope, entry, composer, changed) -> bumpDestination(navigation, (d_2) scope, (g_2) entry,
                (r_2) composer, (Integer) changed)), 126, null);
        // Two placeholders; bumpCropDestination reads item and uri separately and passes them as
        // two strings.
        i_2.b($this$NavHost, "bump_crop/{item}/{uri}", null, null, null, null, null, null,
                k0.m_2.c(753763748, true,
                (y7.r_2) (scope, entry, composer, changed) -> bumpCropDestination(navigation, (d_2) scope, (g_2) entry,
                (r_2) composer, (Integer) changed)), 126, null);
        // Uses the same item key as bump_crop, read by bumpPreviewDestination.
        i_2.b($this$NavHost, "bump_preview/{item}", null, null, null, null, null, null,
                k0.m_2.c(619181059, true,
                (y7.r_2) (scope, entry, composer, changed) -> bumpPreviewDestination(navigation, (d_2) scope, (g_2) entry,
                (r_2) composer, (Integer) changed)), 126, null);
        // Reachable from telbeDexUrl as well as by route name.
        i_2.b($this$NavHost, "kicks", null, l7.u_2.e(B2.n_2.a(link -> kicksDeepLink((B2.m_2) link))), null, null,
                null, null,
                k0.m_2.c(484598370, true,
                (y7.r_2) (scope, entry, composer, changed) -> kicksDestination(navigation, (d_2) scope, (g_2) entry,
                (r_2) composer, (Integer) changed)), 122, null);
        // Same shape as the kicks entry; the deep-link list registers contractionCounterUrl
        // through contractionsDeepLink.
        i_2.b($this$NavHost, "contractions", null, l7.u_2.e(B2.n_2.a(link -> contractionsDeepLink((B2.m_2) link))), null,
                null, null, null,
                k0.m_2.c(350015681, true,
                (y7.r_2) (scope, entry, composer, changed) -> contractionsDestination(navigation, (d_2) scope, (g_2) entry,
                (r_2) composer, (Integer) changed)), 122, null);
        i_2.b($this$NavHost, "landador", null, null, null, null, null, null,
                k0.m_2.c(215432992, true,
                (y7.r_2) (scope, entry, composer, changed) -> landadorDestination(navigation, (d_2) scope, (g_2) entry,
                (r_2) composer, (Integer) changed)), 126, null);
        i_2.b($this$NavHost, "landador_training", null, null, null, null, null, null,
                k0.m_2.c(80850303, true,
                (y7.r_2) (scope, entry, composer, changed) -> landadorTrainingDestination(navigation, (d_2) scope, (g_2) entry,
                (r_2) composer, (Integer) changed)), 126, null);
        i_2.b($this$NavHost, "landador_levels", null, null, null, null, null, null,
                k0.m_2.c(-53732386, true,
                (y7.r_2) (scope, entry, composer, changed) -> landadorLevelsDestination(navigation, (d_2) scope, (g_2) entry,
                (r_2) composer, (Integer) changed)), 126, null);
        // Both landador_levels and this route end in LandadorLevelsScreen; only this one carries
        // {level}.
        i_2.b($this$NavHost, "landador_days/{level}", null, null, null, null, null, null,
                k0.m_2.c(-188315075, true,
                (y7.r_2) (scope, entry, composer, changed) -> landadorDaysDestination(navigation, (d_2) scope, (g_2) entry,
                (r_2) composer, (Integer) changed)), 126, null);
        i_2.b($this$NavHost, "notifications_permissions", null, null, null, null, null, null,
                k0.m_2.c(-322897764, true,
                (y7.r_2) (scope, entry, composer, changed) -> notificationsPermissionsDestination(navigation, (d_2) scope, (g_2) entry,
                (r_2) composer, (Integer) changed)), 126, null);
        i_2.b($this$NavHost, "settings", null, null, null, null, null, null,
                k0.m_2.c(1011250374, true,
                (y7.r_2) (scope, entry, composer, changed) -> settingsDestination(navigation, (d_2) scope, (g_2) entry,
                (r_2) composer, (Integer) changed)), 126, null);
        // The only destination that receives flagState, captured here along with navigation.
        i_2.b($this$NavHost, "due_date", null, null, null, null, null, null,
                k0.m_2.c(876667685, true,
                (y7.r_2) (scope, entry, composer, changed) -> dueDateDestination(navigation, flagState, (d_2) scope, (g_2) entry,
                (r_2) composer, (Integer) changed)), 126, null);
        // One of the two start routes NavigationHost can choose.
        i_2.b($this$NavHost, "initial_settings", null, null, null, null, null, null,
                k0.m_2.c(742084996, true,
                (y7.r_2) (scope, entry, composer, changed) -> initialSettingsDestination(navigation, (d_2) scope, (g_2) entry,
                (r_2) composer, (Integer) changed)), 126, null);
        // category and file are path placeholders, and article_id follows the question mark.
        // articlesDestination requires the first two and treats article_id as possibly null. The
        // deep-link pattern comes from articleDeepLink.
        i_2.b($this$NavHost, "articles/{category}/{file}?{article_id}", null,
                l7.u_2.e(B2.n_2.a(link -> articleDeepLink((B2.m_2) link))), null, null, null, null,
                k0.m_2.c(607502307, true,
                (y7.r_2) (scope, entry, composer, changed) -> articlesDestination(navigation, (d_2) scope, (g_2) entry,
                (r_2) composer, (Integer) changed)), 122, null);
        return I_2.a;
    }

    /**
     * Every destination below follows this shape: C_2.n and C_2.m are each guarded by C_2.j(), the
     * screen is called between them with navigation and DrawerNavigationState.$stable, and I_2.a
     * is returned on both paths. The home route has no placeholders, so the bundle in it is not
     * read.
     */
    private static final I_2 homeDestination(DrawerNavigationState navigation, d_2 $this$composable, g_2 it, r_2 composer, int changed) {
        t_2.f($this$composable, "$this$composable");
        t_2.f(it, "it");
        if (C_2.j()) {
            C_2.n(-600095374, changed, -1, "com.example.pregnancy.ui.navigation.NavigationHost.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavigationHost.kt:59)");
        }
        HomeScreenKt.HomeScreen(navigation, composer, DrawerNavigationState.$stable);
        if (C_2.j()) {
            C_2.m();
            return I_2.a;
        }
        return I_2.a;
    }

    /**
     * Reads the action key from the bundle from it.d(). A null bundle yields a null action before
     * t_2.c receives it.
     */
    private static final I_2 weightDestination(DrawerNavigationState navigation, d_2 $this$composable, g_2 it, r_2 composer, int changed) {
        t_2.f($this$composable, "$this$composable");
        t_2.f(it, "it");
        if (C_2.j()) {
            C_2.n(1455885915, changed, -1, "com.example.pregnancy.ui.navigation.NavigationHost.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavigationHost.kt:60)");
        }
        BaseBundle arguments = it.d();
        String action = arguments != null ? arguments.getString("action") : null;
        t_2.c(action);
        WeightScreenKt.WeightScreen(navigation, action, composer, DrawerNavigationState.$stable);
        if (C_2.j()) {
            C_2.m();
            return I_2.a;
        }
        return I_2.a;
    }

    /**
     * No placeholders, so only navigation and $stable reach weightRecordsScreen.
     */
    private static final I_2 weightRecordsDestination(DrawerNavigationState navigation, d_2 $this$composable, g_2 it, r_2 composer, int changed) {
        t_2.f($this$composable, "$this$composable");
        t_2.f(it, "it");
        if (C_2.j()) {
            C_2.n(1321303226, changed, -1, "com.example.pregnancy.ui.navigation.NavigationHost.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavigationHost.kt:61)");
        }
        WeightRecordsScreenKt.weightRecordsScreen(navigation, composer, DrawerNavigationState.$stable);
        if (C_2.j()) {
            C_2.m();
            return I_2.a;
        }
        return I_2.a;
    }

    /**
     * composer is cast to runtime.Composer for this call; a ClassCastException follows if the r_2
     * instance is not one.
     */
    private static final I_2 calendarDestination(DrawerNavigationState navigation, d_2 $this$composable, g_2 it, r_2 composer, int changed) {
        t_2.f($this$composable, "$this$composable");
        t_2.f(it, "it");
        if (C_2.j()) {
            C_2.n(1186720537, changed, -1, "com.example.pregnancy.ui.navigation.NavigationHost.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavigationHost.kt:62)");
        }
        CalendarScreenKt.CalendarScreen(navigation, (runtime.Composer) composer, DrawerNavigationState.$stable);
        if (C_2.j()) {
            C_2.m();
            return I_2.a;
        }
        return I_2.a;
    }

    /**
     * date is passed on as the raw route segment; this method does not parse it.
     */
    private static final I_2 noteEditorDestination(DrawerNavigationState navigation, d_2 $this$composable, g_2 it, r_2 composer, int changed) {
        t_2.f($this$composable, "$this$composable");
        t_2.f(it, "it");
        if (C_2.j()) {
            C_2.n(1052137848, changed, -1, "com.example.pregnancy.ui.navigation.NavigationHost.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavigationHost.kt:63)");
        }
        BaseBundle arguments = it.d();
        String date = arguments != null ? arguments.getString("date") : null;
        t_2.c(date);
        NoteEditorScreenKt.NotesEditorScreen(navigation, date, composer, DrawerNavigationState.$stable);
        if (C_2.j()) {
            C_2.m();
            return I_2.a;
        }
        return I_2.a;
    }

    /**
     * No placeholders; only navigation and $stable are passed on.
     */
    private static final I_2 shoppingDestination(DrawerNavigationState navigation, d_2 $this$composable, g_2 it, r_2 composer, int changed) {
        t_2.f($this$composable, "$this$composable");
        t_2.f(it, "it");
        if (C_2.j()) {
            C_2.n(917555159, changed, -1, "com.example.pregnancy.ui.navigation.NavigationHost.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavigationHost.kt:64)");
        }
        ShoppingScreenKt.ShoppingScreen(navigation, composer, DrawerNavigationState.$stable);
        if (C_2.j()) {
            C_2.m();
            return I_2.a;
        }
        return I_2.a;
    }

    private static final I_2 shoppingAmazonDestination(DrawerNavigationState navigation, d_2 $this$composable, g_2 it, r_2 composer, int changed) {
        t_2.f($this$composable, "$this$composable");
        t_2.f(it, "it");
        if (C_2.j()) {
            C_2.n(782972470, changed, -1, "com.example.pregnancy.ui.navigation.NavigationHost.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavigationHost.kt:65)");
        }
        ShoppingAmazonScreenKt.ShoppingAmazonScreen(navigation, composer, DrawerNavigationState.$stable);
        if (C_2.j()) {
            C_2.m();
            return I_2.a;
        }
        return I_2.a;
    }

    /**
     * composer is cast to runtime.Composer, as in calendarDestination.
     */
    private static final I_2 shoppingBabylistDestination(DrawerNavigationState navigation, d_2 $this$composable, g_2 it, r_2 composer, int changed) {
        t_2.f($this$composable, "$this$composable");
        t_2.f(it, "it");
        if (C_2.j()) {
            C_2.n(648389781, changed, -1, "com.example.pregnancy.ui.navigation.NavigationHost.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavigationHost.kt:66)");
        }
        ShoppingBabylistScreenKt.shoppingBabylistScreen(navigation, (runtime.Composer) composer, DrawerNavigationState.$stable);
        if (C_2.j()) {
            C_2.m();
            return I_2.a;
        }
        return I_2.a;
    }

    private static final I_2 foodDestination(DrawerNavigationState navigation, d_2 $this$composable, g_2 it, r_2 composer, int changed) {
        t_2.f($this$composable, "$this$composable");
        t_2.f(it, "it");
        if (C_2.j()) {
            C_2.n(513807092, changed, -1, "com.example.pregnancy.ui.navigation.NavigationHost.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavigationHost.kt:67)");
        }
        FoodScreenKt.FoodScreen(navigation, composer, DrawerNavigationState.$stable);
        if (C_2.j()) {
            C_2.m();
            return I_2.a;
        }
        return I_2.a;
    }

    /**
     * recipeId is passed on as the string from the route and is not converted here.
     */
    private static final I_2 recipeDestination(DrawerNavigationState navigation, d_2 $this$composable, g_2 it, r_2 composer, int changed) {
        t_2.f($this$composable, "$this$composable");
        t_2.f(it, "it");
        if (C_2.j()) {
            C_2.n(379224403, changed, -1, "com.example.pregnancy.ui.navigation.NavigationHost.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavigationHost.kt:68)");
        }
        BaseBundle arguments = it.d();
        String recipeId = arguments != null ? arguments.getString("recipeId") : null;
        t_2.c(recipeId);
        RecipeScreenKt.RecipeScreen(navigation, recipeId, composer, DrawerNavigationState.$stable);
        if (C_2.j()) {
            C_2.m();
            return I_2.a;
        }
        return I_2.a;
    }

    private static final I_2 bumpDestination(DrawerNavigationState navigation, d_2 $this$composable, g_2 it, r_2 composer, int changed) {
        t_2.f($this$composable, "$this$composable");
        t_2.f(it, "it");
        if (C_2.j()) {
            C_2.n(888346437, changed, -1, "com.example.pregnancy.ui.navigation.NavigationHost.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavigationHost.kt:69)");
        }
        BumpScreenKt.BumpScreen(navigation, composer, DrawerNavigationState.$stable);
        if (C_2.j()) {
            C_2.m();
            return I_2.a;
        }
        return I_2.a;
    }

    /**
     * Reads item and uri with two separate it.d() calls. Each value goes through t_2.c on its own,
     * then both reach BumpCropScreen with item first.
     */
    private static final I_2 bumpCropDestination(DrawerNavigationState navigation, d_2 $this$composable, g_2 it, r_2 composer, int changed) {
        t_2.f($this$composable, "$this$composable");
        t_2.f(it, "it");
        if (C_2.j()) {
            C_2.n(753763748, changed, -1, "com.example.pregnancy.ui.navigation.NavigationHost.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavigationHost.kt:70)");
        }
        BaseBundle arguments = it.d();
        // The item value is held in a local named index and passed as BumpCropScreen's second
        // argument.
        String index = arguments != null ? arguments.getString("item") : null;
        t_2.c(index);
        BaseBundle arguments2 = it.d();
        String uri = arguments2 != null ? arguments2.getString("uri") : null;
        t_2.c(uri);
        BumpCropScreens.BumpCropScreen(navigation, index, uri, composer, DrawerNavigationState.$stable);
        if (C_2.j()) {
            C_2.m();
            return I_2.a;
        }
        return I_2.a;
    }

    /**
     * Reads only item; this route has no uri segment.
     */
    private static final I_2 bumpPreviewDestination(DrawerNavigationState navigation, d_2 $this$composable, g_2 it, r_2 composer, int changed) {
        t_2.f($this$composable, "$this$composable");
        t_2.f(it, "it");
        if (C_2.j()) {
            C_2.n(619181059, changed, -1, "com.example.pregnancy.ui.navigation.NavigationHost.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavigationHost.kt:71)");
        }
        BaseBundle arguments = it.d();
        String index = arguments != null ? arguments.getString("item") : null;
        t_2.c(index);
        BumpPreviewScreenKtKt.BumpPreviewScreen(navigation, index, composer, DrawerNavigationState.$stable);
        if (C_2.j()) {
            C_2.m();
            return I_2.a;
        }
        return I_2.a;
    }

    /**
     * Reached through the kicks route name or through telbeDexUrl; either way no arguments are
     * read.
     */
    private static final I_2 kicksDestination(DrawerNavigationState navigation, d_2 $this$composable, g_2 it, r_2 composer, int changed) {
        t_2.f($this$composable, "$this$composable");
        t_2.f(it, "it");
        if (C_2.j()) {
            C_2.n(484598370, changed, -1, "com.example.pregnancy.ui.navigation.NavigationHost.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavigationHost.kt:72)");
        }
        KicksScreenKt.KicksScreen(navigation, composer, DrawerNavigationState.$stable);
        if (C_2.j()) {
            C_2.m();
            return I_2.a;
        }
        return I_2.a;
    }

    /**
     * Reached through the contractions route name or through contractionCounterUrl; no arguments
     * are read.
     */
    private static final I_2 contractionsDestination(DrawerNavigationState navigation, d_2 $this$composable, g_2 it, r_2 composer, int changed) {
        t_2.f($this$composable, "$this$composable");
        t_2.f(it, "it");
        if (C_2.j()) {
            C_2.n(350015681, changed, -1, "com.example.pregnancy.ui.navigation.NavigationHost.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavigationHost.kt:73)");
        }
        ContractionsScreenKt.ContractionsScreen(navigation, composer, DrawerNavigationState.$stable);
        if (C_2.j()) {
            C_2.m();
            return I_2.a;
        }
        return I_2.a;
    }

    private static final I_2 landadorDestination(DrawerNavigationState navigation, d_2 $this$composable, g_2 it, r_2 composer, int changed) {
        t_2.f($this$composable, "$this$composable");
        t_2.f(it, "it");
        if (C_2.j()) {
            C_2.n(215432992, changed, -1, "com.example.pregnancy.ui.navigation.NavigationHost.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavigationHost.kt:74)");
        }
        LandadorScreenKt.LandadorScreen(navigation, composer, DrawerNavigationState.$stable);
        if (C_2.j()) {
            C_2.m();
            return I_2.a;
        }
        return I_2.a;
    }

    private static final I_2 landadorTrainingDestination(DrawerNavigationState navigation, d_2 $this$composable, g_2 it, r_2 composer, int changed) {
        t_2.f($this$composable, "$this$composable");
        t_2.f(it, "it");
        if (C_2.j()) {
            C_2.n(80850303, changed, -1, "com.example.pregnancy.ui.navigation.NavigationHost.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavigationHost.kt:75)");
        }
        LandadorTrainingScreenKt.LandadorTrainingScreen(navigation, composer, DrawerNavigationState.$stable);
        if (C_2.j()) {
            C_2.m();
            return I_2.a;
        }
        return I_2.a;
    }

    private static final I_2 landadorLevelsDestination(DrawerNavigationState navigation, d_2 $this$composable, g_2 it, r_2 composer, int changed) {
        t_2.f($this$composable, "$this$composable");
        t_2.f(it, "it");
        if (C_2.j()) {
            C_2.n(-53732386, changed, -1, "com.example.pregnancy.ui.navigation.NavigationHost.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavigationHost.kt:76)");
        }
        // Passes no level. The trailing 2 is paired with that null. landadorDaysDestination passes a
        // real level with 0, so keep each pair together if the signature changes.
        LandadorLevelsScreenKt.LandadorLevelsScreen(navigation, null, (runtime.Composer) composer, DrawerNavigationState.$stable, 2);
        if (C_2.j()) {
            C_2.m();
            return I_2.a;
        }
        return I_2.a;
    }

    /**
     * Serves landador_days/{level} and passes the parsed level with a trailing 0, where
     * landadorLevelsDestination passes null with 2.
     */
    private static final I_2 landadorDaysDestination(DrawerNavigationState navigation, d_2 $this$composable, g_2 it, r_2 composer, int changed) {
        t_2.f($this$composable, "$this$composable");
        t_2.f(it, "it");
        if (C_2.j()) {
            C_2.n(-188315075, changed, -1, "com.example.pregnancy.ui.navigation.NavigationHost.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavigationHost.kt:77)");
        }
        BaseBundle arguments = it.d();
        String level = arguments != null ? arguments.getString("level") : null;
        t_2.c(level);
        // Integer.parseInt needs a base-10 int string: "3" gives 3, while "three" or a value
        // beyond the int range throws NumberFormatException during composition.
        LandadorLevelsScreenKt.LandadorLevelsScreen(navigation, Integer.parseInt(level), (runtime.Composer) composer, DrawerNavigationState.$stable, 0);
        if (C_2.j()) {
            C_2.m();
            return I_2.a;
        }
        return I_2.a;
    }

    private static final I_2 notificationsPermissionsDestination(DrawerNavigationState navigation, d_2 $this$composable, g_2 it, r_2 composer, int changed) {
        t_2.f($this$composable, "$this$composable");
        t_2.f(it, "it");
        if (C_2.j()) {
            C_2.n(-322897764, changed, -1, "com.example.pregnancy.ui.navigation.NavigationHost.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavigationHost.kt:78)");
        }
        // Passes a trailing 0 after $stable.
        NotificationsPermissionsKt.NotificationsPermissionsScreen(navigation, composer, DrawerNavigationState.$stable, 0);
        if (C_2.j()) {
            C_2.m();
            return I_2.a;
        }
        return I_2.a;
    }

    private static final I_2 settingsDestination(DrawerNavigationState navigation, d_2 $this$composable, g_2 it, r_2 composer, int changed) {
        t_2.f($this$composable, "$this$composable");
        t_2.f(it, "it");
        if (C_2.j()) {
            C_2.n(1011250374, changed, -1, "com.example.pregnancy.ui.navigation.NavigationHost.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavigationHost.kt:79)");
        }
        SettingsScreenKt.SettingsScreen(navigation, composer, DrawerNavigationState.$stable);
        if (C_2.j()) {
            C_2.m();
            return I_2.a;
        }
        return I_2.a;
    }

    /**
     * Also takes flagState, which buildNavGraph captures for this route alone, and wraps it in a
     * no-argument toggle for DueDateScreen.
     */
    private static final I_2 dueDateDestination(DrawerNavigationState navigation, H0_2 flagState, d_2 $this$composable, g_2 it, r_2 composer, int changed) {
        t_2.f($this$composable, "$this$composable");
        t_2.f(it, "it");
        if (C_2.j()) {
            C_2.n(876667685, changed, -1, "com.example.pregnancy.ui.navigation.NavigationHost.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavigationHost.kt:80)");
        }
        // The toggle lambda is made and stored with L only when composer.g() returns the r_2.a.a()
        // marker; otherwise the value from g() is cast and passed on.
        Object rememberedToggle = composer.g();
        if (rememberedToggle == r_2.a.a()) {
            rememberedToggle = (y7.a_2) () -> toggleFlag(flagState);
            composer.L(rememberedToggle);
        }
        DueDateScreenKt.DueDateScreen(navigation, (y7.a_2) rememberedToggle, composer, DrawerNavigationState.$stable | 48, 0);
        if (C_2.j()) {
            C_2.m();
            return I_2.a;
        }
        return I_2.a;
    }

    /**
     * Reads and then writes flagState, so false becomes true and true becomes false. It is the
     * body of the due_date toggle and the only caller of setFlag.
     */
    private static final I_2 toggleFlag(H0_2 flagState) {
        setFlag(flagState, !readFlag(flagState));
        return I_2.a;
    }

    /**
     * category and file go through t_2.c. article_id is passed as read, so it is null when the
     * bundle is null or has no article_id.
     */
    private static final I_2 articlesDestination(DrawerNavigationState navigation, d_2 $this$composable, g_2 it, r_2 composer, int changed) {
        t_2.f($this$composable, "$this$composable");
        t_2.f(it, "it");
        if (C_2.j()) {
            C_2.n(607502307, changed, -1, "com.example.pregnancy.ui.navigation.NavigationHost.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavigationHost.kt:83)");
        }
        BaseBundle arguments = it.d();
        String category = arguments != null ? arguments.getString("category") : null;
        t_2.c(category);
        BaseBundle arguments2 = it.d();
        String file = arguments2 != null ? arguments2.getString("file") : null;
        t_2.c(file);
        BaseBundle arguments3 = it.d();
        ArticlesScreenKt.ArticlesScreen(navigation, category, file, arguments3 != null ? arguments3.getString("article_id") : null, composer, DrawerNavigationState.$stable, 0);
        if (C_2.j()) {
            C_2.m();
            return I_2.a;
        }
        return I_2.a;
    }

    /**
     * Registers telbeDexUrl as an exact pattern with no placeholders, so only that address
     * opens the kicks screen.
     */
    private static final I_2 kicksDeepLink(B2.m_2 $this$navDeepLink) {
        t_2.f($this$navDeepLink, "$this$navDeepLink");
        $this$navDeepLink.b(telbeDexUrl);
        return I_2.a;
    }

    /**
     * Registers contractionCounterUrl as given, the same string that getContractionCounterUrl
     * returns.
     */
    private static final I_2 contractionsDeepLink(B2.m_2 $this$navDeepLink) {
        t_2.f($this$navDeepLink, "$this$navDeepLink");
        $this$navDeepLink.b(contractionCounterUrl);
        return I_2.a;
    }

    /**
     * Shown when NavigationHost chooses initial_settings as the start route; like home, it reads
     * no arguments.
     */
    private static final I_2 initialSettingsDestination(DrawerNavigationState navigation, d_2 $this$composable, g_2 it, r_2 composer, int changed) {
        t_2.f($this$composable, "$this$composable");
        t_2.f(it, "it");
        if (C_2.j()) {
            C_2.n(742084996, changed, -1, "com.example.pregnancy.ui.navigation.NavigationHost.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavigationHost.kt:81)");
        }
        InitialSettingsScreenKt.InitialSettingsScreen(navigation, composer, DrawerNavigationState.$stable);
        if (C_2.j()) {
            C_2.m();
            return I_2.a;
        }
        return I_2.a;
    }

    /**
     * The pattern holds four placeholders: lang, category, file and article_id. The last three
     * share names with the articles route. lang has no counterpart in that route, and
     * articlesDestination reads no lang key.
     */
    private static final I_2 articleDeepLink(B2.m_2 $this$navDeepLink) {
        t_2.f($this$navDeepLink, "$this$navDeepLink");
        $this$navDeepLink.b("https://pregnancy.example/{lang}/pregnancy/{category}/{file}/{article_id}.html");
        return I_2.a;
    }

    /**
     * Replay target registered at the end of NavigationHost. changed | 1 sets the lowest bit
     * before p1_2.a, so a replay with changed = 4 calls p1_2.a(5). force is ignored.
     */
    private static final I_2 restart(DrawerNavigationState navigation, int changed, r_2 composer, int force) {
        NavigationHost(navigation, composer, p1_2.a(changed | 1));
        return I_2.a;
    }

    /**
     * All three getters return fields fixed at class initialization, so repeated calls give the
     * same string.
     */
    public static final String getAnniversaryUrl() {
        return anniversaryUrl;
    }

    public static final String getContractionCounterUrl() {
        return contractionCounterUrl;
    }

    public static final String getTelbeDexUrl() {
        return telbeDexUrl;
    }
}
