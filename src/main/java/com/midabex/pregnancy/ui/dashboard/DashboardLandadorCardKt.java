/*
 * Renders a dashboard card whose content comes from a state built once per composition slot and
 * whose click logs an analytics event, resets a flag and opens the "landador" route.
 * DashboardLandadorCard reads a Boolean, remembers a DashboardLandadorUiState from createUiState
 * and a click lambda, then hands both to DashboardLandadorCardInternal. The internal function lays
 * out a row holding a weighted text column (title, status, subtitle) and an image column (picture
 * and level/day badge). Both composables register a restart lambda that calls them again with
 * captured arguments, so every argument they need must be captured there.
 */
package com.midabex.pregnancy.ui.dashboard;

import A.O0_2;
import A.a1_2;
import A.d1_2;
import A.e1_2;
import A.h1_2;
import A.u_2;
import A.y_2;

import O0.P_2;

import Q0.g_2;

import V0.d_2;

import Z.a3_2;
import Z.a6_2;

import a8.l_2;

import app.analytics.AnalyticsTracker;
import app.analytics.UserAction;

import c0.C_2;
import c0.L1_2;
import c0.O_2;
import c0.p1_2;
import c0.r_2;
import c0.w2_2;

import app.ui.common.CardKt;
import app.ui.common.ComposeUtilsKt;

import database.DatabaseHolder;

import k0.m_2;

import k7.I_2;

import l1.j_2;

import m1.i_2;

import app.navigation.DrawerNavigationState;

import app.UserPreferences;

import r0.e_2;
import r0.o_2;

import app.resources.DrawableIds;
import app.resources.ResourceIds;

import ui.theme.ThemeColors;

import u.l0_2;

import app.date.units.DateExtensionsKt;

import v0.f_2;

import y7.q_2;

import z7.t_2;

/**
 * Dashboard card for the Landador exercise feature: shows today's completion status, a subtitle and a
 * level/day badge, and opens the Landador screen on click.
 */
public abstract class DashboardLandadorCardKt {
    public static final void DashboardLandadorCard(DrawerNavigationState navigation, r_2 composer, int changed) {
        int dirty;
        t_2.f(navigation, "navigation");
        r_2 composerStartRestartGroup = composer.r(1764407052);
        // When bits 6 of changed are clear, navigation is checked here: dirty gains 4 when the
        // check returns true and 2 when it returns false, and bit 8 of changed selects l instead
        // of T for the check.
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composerStartRestartGroup.T(navigation) : composerStartRestartGroup.l(navigation)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Worked case: with dirty 2, (2 & 3) == 2 and bit 1 is clear, so the body can be skipped
        // and A runs instead; with dirty 4, (4 & 3) is 0, so the body runs.
        if (!composerStartRestartGroup.C((dirty & 3) != 2, dirty & 1)) {
            composerStartRestartGroup.A();
        } else {
            if (C_2.j()) {
                C_2.n(1764407052, dirty, -1, "com.midabex.pregnancy.ui.dashboard.DashboardLandadorCard (DashboardLandadorCard.kt:46)");
            }
            // This Boolean, read through W from E0_2.a(), decides whether createUiState returns
            // fixed defaults instead of reading the database and preferences.
            boolean zBooleanValue = ((Boolean) composerStartRestartGroup.W(androidx.compose.ui.platform.E0_2.a())).booleanValue();
            Object objRememberedValue = composerStartRestartGroup.g();
            r_2.a companion = r_2.a;
            // The state is built only while the slot still holds the sentinel from the companion's
            // a(), so createUiState and its database and preference reads run on the first pass
            // and the stored object is reused afterwards; later changes to the stored data are not
            // picked up by these lines.
            if (objRememberedValue == companion.a()) {
                objRememberedValue = createUiState(zBooleanValue);
                composerStartRestartGroup.L(objRememberedValue);
            }
            DashboardLandadorUiState dashboardLandadorUiState = (DashboardLandadorUiState) objRememberedValue;
            // The click lambda is rebuilt when dirty bits 14 equal 4, or when bit 8 is set and l
            // returns true for navigation, so the remembered lambda captures the navigation object
            // currently passed in.
            boolean zChanged = (dirty & 14) == 4 || ((dirty & 8) != 0 && composerStartRestartGroup.l(navigation));
            Object objRememberedValue2 = composerStartRestartGroup.g();
            if (zChanged || objRememberedValue2 == companion.a()) {
                objRememberedValue2 = (y7.a_2) () -> DashboardLandadorCard$lambda$3$lambda$2(navigation);
                composerStartRestartGroup.L(objRememberedValue2);
            }
            // Passing 6 presets the state argument's bits, so the internal function skips its own
            // check of the state, and defaults 0 keeps the given click lambda rather than the
            // no-op substitute.
            DashboardLandadorCardInternal(dashboardLandadorUiState, (y7.a_2) objRememberedValue2, composerStartRestartGroup, 6, 0);
            if (C_2.j()) {
                C_2.m();
            }
        }
        L1_2 recomposeScopeEndRestartGroup = composerStartRestartGroup.y();
        if (recomposeScopeEndRestartGroup != null) {
            // The restart lambda re-enters this function with the captured navigation and the
            // original changed value.
            recomposeScopeEndRestartGroup.a((scopeComposer, force) -> DashboardLandadorCard$lambda$4(navigation, changed, (r_2) scopeComposer, ((Integer) force).intValue()));
        }
    }

    /**
     * Order matters: the click is logged, then the landador card flag is cleared, then navigation to
     * the "landador" route runs.
     */
    private static final I_2 DashboardLandadorCard$lambda$3$lambda$2(DrawerNavigationState navigation) {
        AnalyticsTracker.trackUserAction$default(AnalyticsTracker.Companion.getInstance(), "dashboard_landador_card", UserAction.CLICK, "open", null, 8, null);
        // The flag is reset to false before navigate runs, so the route change already sees it
        // cleared.
        navigation.getNavigatedFromDrawer().setValue(Boolean.FALSE);
        navigation.navigate("landador");
        return I_2.a;
    }

    private static final I_2 DashboardLandadorCard$lambda$4(DrawerNavigationState navigation, int changed, r_2 composer, int force) {
        // Bit 1 is ORed into changed and the result passes through p1_2.a before re-entering with
        // the same navigation.
        DashboardLandadorCard(navigation, composer, p1_2.a(changed | 1));
        return I_2.a;
    }

    /**
     * Draws the padded card for a given state; bit 2 of defaults means no click lambda was
     * supplied, and a remembered no-op (lambda$5) takes its place.
     */
    private static final void DashboardLandadorCardInternal(DashboardLandadorUiState dashboardLandadorUiState, y7.a_2 lambdaNoArg, r_2 composer, int changed, int defaults) {
        int dirty;
        y7.a_2 lambdaNoArg2;
        r_2 composerStartRestartGroup = composer.r(-26095779);
        // The state gets 4 when T returns true and 2 otherwise; the only shown caller passes 6, so
        // this branch is skipped and dirty starts at 6.
        if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.T(dashboardLandadorUiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
            lambdaNoArg2 = lambdaNoArg;
        } else if ((changed & 48) == 0) {
            lambdaNoArg2 = lambdaNoArg;
            dirty |= composerStartRestartGroup.l(lambdaNoArg2) ? 32 : 16;
        } else {
            lambdaNoArg2 = lambdaNoArg;
        }
        // Worked case from the caller: dirty = 6 | 16 = 22 and 22 & 19 = 18, so the first argument
        // is false and the body may be skipped; with 6 | 32 = 38, 38 & 19 = 2, so the body runs.
        if (composerStartRestartGroup.C((dirty & 19) != 18, dirty & 1)) {
            // The no-op substitute is remembered, so the same instance is reused on each pass
            // instead of a new lambda each time.
            if ((defaults & 2) != 0) {
                Object objRememberedValue = composerStartRestartGroup.g();
                if (objRememberedValue == r_2.a.a()) {
                    objRememberedValue = (y7.a_2) () -> DashboardLandadorCardInternal$lambda$5();
                    composerStartRestartGroup.L(objRememberedValue);
                }
                lambdaNoArg2 = (y7.a_2) objRememberedValue;
            }
            if (C_2.j()) {
                C_2.n(-26095779, dirty, -1, "com.midabex.pregnancy.ui.dashboard.DashboardLandadorCardInternal (DashboardLandadorCard.kt:64)");
            }
            float horizontalPadding = 16;
            // The card gets 16 of padding on both horizontal sides and 0 vertically; the content
            // lambda is wrapped by m_2.e under key -237485176, the same key lambda$6 reports. The
            // flags shift dirty's click bits up by 12: 32 << 12 = 0x20000, which the 0x70000 mask
            // keeps, then combined with 0x6006000.
            CardKt.Card(null, null, null, null, O0_2.i(i_2.f(horizontalPadding), 0.0F, i_2.f(horizontalPadding), 0.0F, 10, null), lambdaNoArg2, false, 0.0F,
                    m_2.e(-237485176, true,
                            (q_2) (cardScope, contentComposer, contentChanged) -> DashboardLandadorCardInternal$lambda$6(dashboardLandadorUiState, (A.x_2) cardScope, (r_2) contentComposer, ((Integer) contentChanged).intValue()),
                            composerStartRestartGroup, 54),
                    composerStartRestartGroup, dirty << 12 & 0x70000 | 0x6006000, 207);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composerStartRestartGroup.A();
        }
        L1_2 recomposeScopeEndRestartGroup = composerStartRestartGroup.y();
        if (recomposeScopeEndRestartGroup != null) {
            // The resolved lambda, possibly the no-op substitute, is captured for the restart call
            // together with the original changed and defaults values.
            y7.a_2 currentOnClick = lambdaNoArg2;
            recomposeScopeEndRestartGroup.a((scopeComposer, force) -> DashboardLandadorCardInternal$lambda$7(dashboardLandadorUiState, currentOnClick, changed, defaults, (r_2) scopeComposer, ((Integer) force).intValue()));
        }
    }

    private static final I_2 DashboardLandadorCardInternal$lambda$5() {
        return I_2.a;
    }

    /**
     * Builds the card body as three nodes, a row holding a weighted text column and an image
     * column, each opened with the same sequence: measure policy, key hash, locals and modifier
     * are computed, t() opens it, E inserts a new node when n() is true and J reuses the existing
     * one otherwise, then the updater writes policy, locals, hash and modifier.
     */
    private static final I_2 DashboardLandadorCardInternal$lambda$6(DashboardLandadorUiState dashboardLandadorUiState, A.x_2 card, r_2 composer, int changed) {
        t_2.f(card, "$this$Card");
        if (composer.C((changed & 17) != 16, changed & 1)) {
            if (C_2.j()) {
                C_2.n(-237485176, changed, -1, "com.midabex.pregnancy.ui.dashboard.DashboardLandadorCardInternal.<anonymous> (DashboardLandadorCard.kt:69)");
            }
            e_2.a_2 alignment = e_2.a;
            e_2.c_2 rowAlignment = alignment.i();
            o_2.a_2 modifier = o_2.a_5;
            A.e_2 arrangement = A.e_2.a;

            // Outer row: text column on the left, image column on the right
            P_2 rowMeasurePolicy = a1_2.b(arrangement.g(), rowAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(c0.m_2.b(composer, 0));
            O_2 rowLocals = composer.H();
            o_2 rowModifier = r0.k_2.f(composer, modifier);
            g_2.a_2 uiNode = g_2.Z7;
            y7.a_2 rowConstructor = uiNode.b();
            if (composer.v() == null) {
                c0.m_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.E(rowConstructor);
            } else {
                composer.J();
            }
            r_2 rowUpdater = w2_2.b(composer);
            w2_2.f(rowUpdater, rowMeasurePolicy, uiNode.f());
            w2_2.f(rowUpdater, rowLocals, uiNode.h());
            w2_2.c(rowUpdater, rowKeyHash, uiNode.c());
            w2_2.d(rowUpdater, uiNode.a());
            w2_2.f(rowUpdater, rowModifier, uiNode.g());

            // Text column taking the remaining width
            o_2 textColumnWeight = d1_2.b(e1_2.a, modifier, 1.0F, false, 2, null);
            P_2 textColumnMeasurePolicy = u_2.a(arrangement.h(), alignment.k(), composer, 0);
            int textColumnKeyHash = Long.hashCode(c0.m_2.b(composer, 0));
            O_2 textColumnLocals = composer.H();
            o_2 textColumnModifier = r0.k_2.f(composer, textColumnWeight);
            y7.a_2 textColumnConstructor = uiNode.b();
            if (composer.v() == null) {
                c0.m_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.E(textColumnConstructor);
            } else {
                composer.J();
            }
            r_2 textColumnUpdater = w2_2.b(composer);
            w2_2.f(textColumnUpdater, textColumnMeasurePolicy, uiNode.f());
            w2_2.f(textColumnUpdater, textColumnLocals, uiNode.h());
            w2_2.c(textColumnUpdater, textColumnKeyHash, uiNode.c());
            w2_2.d(textColumnUpdater, uiNode.a());
            w2_2.f(textColumnUpdater, textColumnModifier, uiNode.g());
            y_2 columnScope = y_2.a;
            CardKt.CardHeader(V0.h_2.c(ResourceIds.landadorCardTitle, composer, 0), null, composer, 0, 2);
            // The status text depends only on completedToday: the completed string when true, the
            // pending string otherwise, so the default state shows pending.
            String status = V0.h_2.c(dashboardLandadorUiState.getCompletedToday() ? ResourceIds.landadorStatusCompleted : ResourceIds.landadorStatusPending, composer, 0);
            long statusFontSize = m1.x_2.g(16);
            a3_2 materialTheme = a3_2.a;
            int materialThemeStable = a3_2.b;
            long statusColor = ThemeColors.getStatusTextColor(materialTheme.a(composer, materialThemeStable));
            long statusLineHeight = m1.x_2.g(22);
            float smallPadding = 8;
            a6_2.l(status, O0_2.r(modifier, 0.0F, i_2.f(smallPadding), i_2.f(16), 0.0F, 9, null), statusColor, null, statusFontSize, null, null, null, 0L, null,
                    null, statusLineHeight, 0, false, 0, 0, null, null, composer, 24624, 48, 260072);
            // The in-progress subtitle appears only when today is not completed and the user is
            // past level 1 day 1; example: level 2, day 1, not completed gives in-progress, while
            // level 1, day 1, or any completed day gives the default subtitle.
            String subtitle = V0.h_2.c(!dashboardLandadorUiState.getCompletedToday() && (dashboardLandadorUiState.getLevel() != 1 || dashboardLandadorUiState.getDay() != 1) ? ResourceIds.landadorSubtitleInProgress : ResourceIds.landadorSubtitleDefault, composer, 0);
            float mediumPadding = 10;
            o_2 subtitleModifier = O0_2.r(modifier, 0.0F, i_2.f(mediumPadding), 0.0F, i_2.f(18), 5, null);
            androidx.compose.ui.text.font.FontWeight.Companion fontWeights = e1.r_2.b;
            e1.r_2 subtitleWeight = fontWeights.a();
            long subtitleFontSize = m1.x_2.g(15);
            int textAlign = j_2.b.a();
            long relativeSpacing = m1.x_2.a(0.9F, m1.y_2.b.b());
            a6_2.l(subtitle, subtitleModifier, ThemeColors.getSecondaryTextColor(materialTheme.a(composer, materialThemeStable)), null, subtitleFontSize, null, subtitleWeight, null, relativeSpacing, null, j_2.h(textAlign), 0L, 0, false, 0, 0,
                    null, null, composer, 1597488, 0, 260776);
            // This R closes the text column, so the image column that follows is opened as a
            // sibling inside the row rather than as a child of the text column.
            composer.R();

            // Image column with the level and day badge
            float tinyPadding = 4;
            o_2 imageColumnPadding = O0_2.r(modifier, 0.0F, i_2.f(tinyPadding), 0.0F, i_2.f(smallPadding), 5, null);
            e_2.b_2 imageColumnAlignment = alignment.g();
            P_2 imageColumnMeasurePolicy = u_2.a(arrangement.h(), imageColumnAlignment, composer, 48);
            int imageColumnKeyHash = Long.hashCode(c0.m_2.b(composer, 0));
            O_2 imageColumnLocals = composer.H();
            o_2 imageColumnModifier = r0.k_2.f(composer, imageColumnPadding);
            y7.a_2 imageColumnConstructor = uiNode.b();
            if (composer.v() == null) {
                c0.m_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.E(imageColumnConstructor);
            } else {
                composer.J();
            }
            r_2 imageColumnUpdater = w2_2.b(composer);
            w2_2.f(imageColumnUpdater, imageColumnMeasurePolicy, uiNode.f());
            w2_2.f(imageColumnUpdater, imageColumnLocals, uiNode.h());
            w2_2.c(imageColumnUpdater, imageColumnKeyHash, uiNode.c());
            w2_2.d(imageColumnUpdater, uiNode.a());
            w2_2.f(imageColumnUpdater, imageColumnModifier, uiNode.g());
            // The picture is sized 110 by 90 and passed an empty description string.
            l0_2.c(d_2.c(DrawableIds.landadorCard, composer, 0), "", h1_2.t(modifier, i_2.f(110), i_2.f(90)), null, null, 0.0F, null, composer,
                    C0.c_2.g | 0x1b0, 120);
            // Both numbers are turned into strings before formatting; for level 3 and day 5 the
            // landadorLevelDay resource receives "3" and "5".
            String stringResourceWithArgs = V0.h_2.d(ResourceIds.landadorLevelDay, new Object[]{String.valueOf(dashboardLandadorUiState.getLevel()), String.valueOf(dashboardLandadorUiState.getDay())}, composer, 0);
            float badgeSize = 12;
            // The same 12 serves both as the badge text size, converted through toSp, and as the
            // argument to I.h_2.c inside the badge background below.
            long sp = ComposeUtilsKt.toSp(i_2.f(badgeSize), composer, 6);
            e1.r_2 badgeWeight = fontWeights.d();
            o_2 badgeBackground = u.j_2.d(f_2.a(O0_2.r(modifier, 0.0F, i_2.f(tinyPadding), 0.0F, 0.0F, 13, null), I.h_2.c(i_2.f(badgeSize))),
                    ThemeColors.getBadgeBackgroundColor(materialTheme.a(composer, materialThemeStable)), null, 2, null);
            float badgeVerticalPadding = i_2.f(5);
            // The badge text sits inside its background with 10 horizontal and 5 vertical padding.
            a6_2.l(stringResourceWithArgs, O0_2.o(badgeBackground, i_2.f(mediumPadding), badgeVerticalPadding), 0L, null, sp, null, badgeWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 1572864, 0, 262060);
            // These two R calls close the image column and then the row, matching the three
            // openings in reverse order; dropping or reordering one would misnest everything drawn
            // after it.
            composer.R();
            composer.R();
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            composer.A();
        }
        return I_2.a;
    }

    private static final I_2 DashboardLandadorCardInternal$lambda$7(DashboardLandadorUiState dashboardLandadorUiState, y7.a_2 lambdaNoArg, int changed, int defaults, r_2 composer, int force) {
        DashboardLandadorCardInternal(dashboardLandadorUiState, lambdaNoArg, composer, p1_2.a(changed | 1), defaults);
        return I_2.a;
    }

    /**
     * Builds the card state once for the remembered value. When not using defaults, today counts
     * as completed exactly when the landador DAO returns a record for today's date. Level and day
     * come from user preferences.
     */
    private static final DashboardLandadorUiState createUiState(boolean useDefaults) {
        // With useDefaults, mask 7 sets all three bits, giving completedToday false, level 1 and
        // day 1; the two 0 arguments are ignored.
        if (useDefaults) {
            return new DashboardLandadorUiState(false, 0, 0, 7, null);
        }
        UserPreferences.Companion companion;
        return new DashboardLandadorUiState(DatabaseHolder.INSTANCE.landadorStatisticsDao().findByDate((datetime.DateTypeAdapter) (Object) DateExtensionsKt.today(l_2.Companion)) != null, (companion = UserPreferences.Companion).getInstance().getLandadorLevel(), companion.getInstance().getLandadorDay());
    }
}
