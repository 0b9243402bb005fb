/*
 * Builds the calendar section: a FullScreen container with the calendar title, holding two tabs
 * and a pager. CalendarScreen creates three lists of tab titles, ScreenName values and icons, then
 * a PagerState whose page count is the number of titles. It passes the tab and pager content to
 * FullScreen as lambdas that share that PagerState. Page 0 shows CalendarHomeScreen and every
 * other page shows TimelineScreen. Both pages get one callback, which navigates to the note editor
 * route for the date key they report.
 */
package ui.tools.calendar;

import A.BoxKt;
import A.BoxScopeInstance;
import A.SizeKt;

import F.PagerKt;
import F.PagerScope;
import F.PagerState;
import F.PagerStateKt;

import O0.MeasurePolicy;

import Q0.ComposeUiNode;

import V0.StringResources_androidKt;

import Z.MaterialTheme;

import c0.ComposablesKt;
import runtime.Composer;
import c0.ComposerKt;
import c0.CompositionLocalMap;
import c0.RecomposeScopeImplKt;
import c0.ScopeUpdateScope;
import c0.Updater;

import app.ui.common.ComposeUtilsKt;
import app.ui.common.FullScreenKt;
import app.ui.common.TabsKt;

import java.util.List;

import k0.ComposableLambdaKt;

import k7.Unit;

import app.collections.CollectionsKt;

import m1.Dp;

import app.navigation.DrawerNavigationState;

import r0.Alignment;
import r0.ComposedModifierKt;
import r0.Modifier;

import res.IconIds;
import app.resources.ResourceIds;

import app.analytics.ScreenName;

import app.notes.timeline.TimelineScreenKt;

import ui.theme.ThemeColors;

import y7.Function0;
import y7.Function1;
import y7.Function2;
import y7.Function4;

import z7.Intrinsics;

public abstract class CalendarScreenKt {
    /**
     * Bits under 0xe of changed describe navigation. When they are unset, the 8 bit decides
     * whether the comparison uses changed (equality) or changedInstance (identity). The result is
     * 4 if navigation differs and 2 if not.
     */
    public static final void CalendarScreen(DrawerNavigationState navigation, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(navigation, "navigation");
        Composer restartComposer = composer.startRestartGroup(1874083269);
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? restartComposer.changed(navigation) : restartComposer.changedInstance(navigation))
                    ? 4 : 2) | changed;
        }
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1874083269, dirty, -1,
                        "com.midabex.pregnancy.ui.tools.calendar.CalendarScreen (CalendarScreen.kt:23)");
            }
            // titles, screens and icons are written in the same order: the calendar entry first,
            // then the timeline entry.
            List titles = CollectionsKt.q(new String[]{
                    StringResources_androidKt.stringResource(ResourceIds.calendar_tab, restartComposer, 0),
                    StringResources_androidKt.stringResource(ResourceIds.timeline_tab, restartComposer, 0)});
            List screens = CollectionsKt.q(new ScreenName[]{ScreenName.CALENDAR, ScreenName.TIMELINE});
            List icons = CollectionsKt.q(new Integer[]{IconIds.calendar, IconIds.timeline});
            // The page-count lambda captures titles, so it is rebuilt whenever the titles list
            // changes. It returns titles.size(), which is 2 for the two entries here.
            boolean titlesChanged = restartComposer.changed(titles);
            Object pageCount = restartComposer.rememberedValue();
            if (titlesChanged || pageCount == Composer.Companion.getEmpty()) {
                pageCount = (Function0) () -> getPageCount(titles);
                restartComposer.updateRememberedValue(pageCount);
            }
            PagerState pagerState = PagerStateKt.n(0, 0.0F, (Function0) pageCount, restartComposer, 6, 2);
            String title = StringResources_androidKt.stringResource(ResourceIds.calendar_title, restartComposer, 0);
            long backgroundColor = ThemeColors.getBackground(MaterialTheme.INSTANCE.a(restartComposer,
                    MaterialTheme.$stable));
            float topPadding = Dp.f(0);
            // Both content lambdas receive the same pagerState. In the flags, dirty << 3 & 0x70
            // moves navigation's bits from the first parameter slot to the second, because
            // navigation is FullScreen's second argument.
            FullScreenKt.FullScreen(title, navigation, backgroundColor, false, null, null,
                    ComposableLambdaKt.e(-1124858701, true,
                    (Function2) (tabsComposer, tabsChanged) -> showTabs(pagerState, titles, screens, icons,
                    (Composer) tabsComposer, (Integer) tabsChanged),
                    restartComposer, 54), topPadding,
                    ComposableLambdaKt.e(-263025099, true,
                    (Function2) (pagerComposer, pagerChanged) -> showPager(navigation, pagerState,
                    (Composer) pagerComposer, (Integer) pagerChanged), restartComposer, 54), restartComposer,
                    DrawerNavigationState.$stable << 3 | 0x6d80c00 | dirty << 3 & 0x70, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((scopeComposer, force) -> recomposeCalendarScreen(navigation, changed,
                    (Composer) scopeComposer, (Integer) force));
        }
    }

    private static final int getPageCount(List titles) {
        return titles.size();
    }

    private static final Unit showTabs(PagerState pagerState, List titles, List screens, List icons, Composer composer,
            int changed) {
        // The tabs body is skipped unless its flags show a change or force a run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1124858701, changed, -1,
                        "com.midabex.pregnancy.ui.tools.calendar.CalendarScreen.<anonymous> (CalendarScreen.kt:30)");
            }
            // Tabs receives the pager state together with the three lists in matching order.
            TabsKt.Tabs(pagerState, titles, screens, icons, null, composer, 384, 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit showPager(DrawerNavigationState navigation, PagerState pagerState, Composer composer,
            int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-263025099, changed, -1,
                        "com.midabex.pregnancy.ui.tools.calendar.CalendarScreen.<anonymous> (CalendarScreen.kt:36)");
            }
            // The note-click callback captures navigation. It is rebuilt only when the navigation
            // instance changes, so both pages otherwise see the same callback.
            boolean navigationChanged = composer.changedInstance(navigation);
            Object noteClick = composer.rememberedValue();
            if (navigationChanged || noteClick == Composer.Companion.getEmpty()) {
                noteClick = (Function1) it -> openNoteEditor(navigation, (String) it);
                composer.updateRememberedValue(noteClick);
            }
            Function1 onNoteClick = (Function1) noteClick;
            // Each page is rendered by showPage with this shared callback.
            PagerKt.g(pagerState, null, null, null, 0, 0.0F, null, null, false, false, null, null, null, null,
                    (Function4) ComposableLambdaKt.e(-1292646090, true,
                    (Function4) (pagerScope, page, pageComposer, pageChanged) -> showPage(onNoteClick,
                    (PagerScope) pagerScope, (Integer) page, (Composer) pageComposer, (Integer) pageChanged),
                    composer, 54), composer, 0, 24576, 16382);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * A key k navigates to the route "note_editor/" + k.
     */
    private static final Unit openNoteEditor(DrawerNavigationState navigation, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        navigation.navigate("note_editor/" + it);
        return Unit.INSTANCE;
    }

    /**
     * Content for one page, placed in a box that fills the available size with container padding.
     * Unlike the other bodies, there is no skip check here, so it runs on every call.
     */
    private static final Unit showPage(Function1 onNoteClick, PagerScope pagerScope, int page, Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1292646090, changed, -1,
                    "com.midabex.pregnancy.ui.tools.calendar.CalendarScreen.<anonymous>.<anonymous> (CalendarScreen.kt:40)");
        }
        Modifier boxModifier = (Modifier) ComposeUtilsKt.containerPadding(SizeKt.f(Modifier.Companion, 0.0F, 1, null));
        MeasurePolicy boxPolicy = BoxKt.i(Alignment.Companion.o(), false);
        int compositeKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier = ComposedModifierKt.f(composer, boxModifier);
        ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
        Function0 nodeConstructor = nodeFactory.b();
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        // Box layout node holding the page content
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
        } else {
            composer.useNode();
        }
        Composer nodeUpdater = Updater.b(composer);
        Updater.f(nodeUpdater, boxPolicy, nodeFactory.f());
        Updater.f(nodeUpdater, localMap, nodeFactory.h());
        Updater.c(nodeUpdater, compositeKeyHash, nodeFactory.c());
        Updater.d(nodeUpdater, nodeFactory.a());
        Updater.f(nodeUpdater, materializedModifier, nodeFactory.g());
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // Index 0 shows the calendar and any other index shows the timeline. Each branch has its
        // own replace group, so switching pages does not mix their slot data.
        if (page == 0) {
            composer.startReplaceGroup(1329713600);
            CalendarHomeScreenKt.CalendarHomeScreen(onNoteClick, composer, 0, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1329788775);
            TimelineScreenKt.TimelineScreen(onNoteClick, composer, 0, 0);
            composer.endReplaceGroup();
        }
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Re-runs CalendarScreen with bit 0 of changed set, which the body passes to shouldExecute as
     * the force flag.
     */
    private static final Unit recomposeCalendarScreen(DrawerNavigationState navigation, int changed, Composer composer,
            int force) {
        CalendarScreen(navigation, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
