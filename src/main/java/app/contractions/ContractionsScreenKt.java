/*
 * Builds the contractions screen: a FullScreen scaffold with an info action that navigates to the
 * contractions article route, a tab row and a pager over two pages. ContractionsScreen prepares
 * three index-aligned lists and remembers a page-count provider and an article callback in
 * composer slots. It then passes two slot lambdas: tabsContent renders Tabs from the shared pager
 * state, and pagerContent renders pages with the lambda from ContractionsComposableSingletons.
 * restartContractionsScreen is registered so the screen can be invoked again with the same
 * navigation and flags.
 */
package app.contractions;

import F.E_2;
import F.i0_2;
import F.m0_2;

import V0.h_2;

import app.analytics.ScreenName;

import app.navigation.DrawerNavigationState;

import app.resources.DrawableIds;
import app.resources.ResourceIds;

import app.ui.common.FullScreenKt;
import app.ui.common.TabsKt;

import c0.C_2;
import c0.L1_2;
import c0.p1_2;
import c0.r_2;

import k0.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.collections.u_2;

import m1.i_2;

import java.util.List;

public abstract class ContractionsScreenKt {
    /**
     * The page count follows the title list. A tab title added without a matching page branch in
     * ContractionsComposableSingletons would show the history screen for that page.
     */
    private static final int pageCount(List list) {
        return list.size();
    }

    public static final void ContractionsScreen(DrawerNavigationState navigation, r_2 composer, int i) {
        int changed = i;
        Intrinsics.checkNotNullParameter(navigation, "navigation");
        r_2 $composer = composer.r(-374045464);
        // When the caller's bits (i & 6) are zero, the navigation flag is computed here: 4 if the
        // check reports it changed, 2 if not. Bit 8 of i selects l over T for that check.
        if ((i & 6) == 0) {
            changed = (((i & 8) == 0 ? $composer.T(navigation) : $composer.l(navigation)) ? 4 : 2) | i;
        }
        // With changed=2, the test (changed & 3) != 2 is false, and the else branch calls A()
        // instead of running the body.
        if ($composer.C((changed & 3) != 2, changed & 1)) {
            if (C_2.j()) {
                C_2.n(-374045464, changed, -1, "com.midabex.pregnancy.ui.tools.contractions.ContractionsScreen (ContractionsScreen.kt:19)");
            }
            // The titles, destinations and icons lists are matched by index, so entry 0 of each
            // belongs to the core tab and entry 1 to the history tab.
            List tabTitles = u_2.q(new String[]{h_2.c(ResourceIds.TAB_CORE, $composer, 0), h_2.c(ResourceIds.TAB_HISTORY, $composer, 0)});
            List destinations = u_2.q(new ScreenName[]{ScreenName.CONTRACTIONS_CORE, ScreenName.CONTRACTIONS_HISTORY});
            List icons = u_2.q(new Integer[]{Integer.valueOf(DrawableIds.ICON_CALENDAR), Integer.valueOf(DrawableIds.ICON_HELP)});
            boolean titlesChanged = $composer.T(tabTitles);
            Object pageCountProvider = $composer.g();
            // The provider is created and stored with L only when the titles changed or the slot
            // from g() still holds r_2.a.a(). Otherwise the stored provider is reused.
            if (titlesChanged || pageCountProvider == r_2.a.a()) {
                pageCountProvider = (Function0) () -> pageCount(tabTitles);
                $composer.L(pageCountProvider);
            }
            final i0_2 pagerState = m0_2.n(0, 0.0F, (Function0) pageCountProvider, $composer, 6, 2);
            String stringResource = h_2.c(ResourceIds.TITLE_CONTRACTIONS, $composer, 0);
            float paddingValues = i_2.f(0);
            Integer infoIcon = DrawableIds.ICON_INFO;
            // invalid is true when the navigation flag is 4, or when bit 8 is set and
            // l(navigation) holds. In that case the article callback, which captures navigation,
            // is rebuilt for the new navigation value.
            boolean invalid = (changed & 14) == 4 || ((changed & 8) != 0 && $composer.l(navigation));
            Object remembered = $composer.g();
            if (invalid || remembered == r_2.a.a()) {
                remembered = (Function0) () -> openArticle(navigation);
                $composer.L(remembered);
            }
            // changed << 3 & 0x70 moves navigation's flag into the second parameter's bit range;
            // for example, changed=4 gives 0x20.
            FullScreenKt.FullScreen(stringResource, navigation, 0L, false, infoIcon, (Function0) remembered,
                    m_2.e(1699436246, true,
                    (Function2) (content, contentChanged) -> tabsContent(pagerState, tabTitles, destinations, icons, (r_2) content, (Integer) contentChanged),
                    $composer, 54), paddingValues,
                    m_2.e(-1196577448, true,
                    (Function2) (content, contentChanged) -> pagerContent(pagerState, (r_2) content, (Integer) contentChanged), $composer, 54),
                    $composer, DrawerNavigationState.$stable << 3 | 0x6d80c00 | changed << 3 & 0x70, 4);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            $composer.A();
        }
        L1_2 endRestartGroup = $composer.y();
        // The restart lambda passes the original i, not the computed changed.
        if (endRestartGroup != null) {
            endRestartGroup.a((restartComposer, restartChanged) -> restartContractionsScreen(navigation, i, (r_2) restartComposer, (Integer) restartChanged));
        }
    }

    private static final Unit openArticle(DrawerNavigationState drawerNavigationState) {
        drawerNavigationState.navigate("articles/tools/contractions");
        return Unit.INSTANCE;
    }

    private static final Unit tabsContent(i0_2 pagerState, List tabTitles, List destinations, List icons, r_2 composer, int changed) {
        if (composer.C((changed & 3) != 2, changed & 1)) {
            if (C_2.j()) {
                C_2.n(1699436246, changed, -1,
                        "com.midabex.pregnancy.ui.tools.contractions.ContractionsScreen.<anonymous> (ContractionsScreen.kt:27)");
            }
            TabsKt.Tabs(pagerState, tabTitles, destinations, icons, null, composer, 384, 16);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer.A();
        }
        return Unit.INSTANCE;
    }

    private static final Unit pagerContent(i0_2 pagerState, r_2 composer, int changed) {
        if (composer.C((changed & 3) != 2, changed & 1)) {
            if (C_2.j()) {
                C_2.n(-1196577448, changed, -1,
                        "com.midabex.pregnancy.ui.tools.contractions.ContractionsScreen.<anonymous> (ContractionsScreen.kt:34)");
            }
            // The shared lambda from getPagerContent supplies every page, so all pages go through
            // renderPage.
            E_2.g(pagerState, null, null, null, 0, 0.0F, null, null, false, false, null, null, null, null,
                    ContractionsComposableSingletons.INSTANCE.getPagerContent(), composer, 0, 24576, 16382);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer.A();
        }
        return Unit.INSTANCE;
    }

    private static final Unit restartContractionsScreen(DrawerNavigationState drawerNavigationState, int i, r_2 composer, int i2) {
        // i | 1 sets the lowest bit before the value is passed through p1_2.a.
        ContractionsScreen(drawerNavigationState, composer, p1_2.a(i | 1));
        return Unit.INSTANCE;
    }
}
