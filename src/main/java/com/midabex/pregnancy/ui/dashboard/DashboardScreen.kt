/*
 * Renders the dashboard for one pregnancy week as a scrolling column of cards chosen from the week
 * and from DashboardViewModel. Card clicks go through the private helpers, which refresh the view
 * model or reset the drawer flag before calling back or navigating. After the layout, two effects
 * watch the scroll state: one returns to the top on a week change, the other reports reaching the
 * bottom.
 */
package com.midabex.pregnancy.ui.dashboard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.analytics.AnalyticsTracker
import app.analytics.UserAction
import app.AppConfig
import app.dashboard.babyborn.BabyDetailsCard
import app.dashboard.babyborn.BabyTrackerAppAd
import app.dashboard.babyborn.ReportBirthCard
import app.navigation.DrawerNavigationState
import app.ui.common.CheckPrivacyDialogEffect
import app.ui.common.getCurrentWeek
import app.ui.common.calculateContainerPadding

/**
 * The action runs only after refreshState, so anything it triggers follows the view model refresh.
 */
private fun refreshThenRun(vm: DashboardViewModel, action: () -> Unit) {
    vm.refreshState()
    action()
}

/**
 * The drawer flag is cleared before navigating, so the due_date destination is reached with
 * navigatedFromDrawer set to false.
 */
private fun clearDueDate(navigationState: DrawerNavigationState) {
    navigationState.navigatedFromDrawer.value = false
    navigationState.navigate("due_date")
}

private fun resetDueDate(navigationState: DrawerNavigationState) {
    navigationState.navigatedFromDrawer.value = false
    navigationState.navigate("due_date")
}

private fun refreshThenRunAlt(vm: DashboardViewModel, action: () -> Unit) {
    vm.refreshState()
    action()
}

/**
 * Always true in previews, since LocalInspectionMode is checked first; otherwise the app config
 * decides.
 */
@Composable
fun isTrimesterChartExperimental(): Boolean =
    LocalInspectionMode.current || AppConfig.instance.isExperimentalEnabled()

@Composable
fun DashboardScreen(
    currentWeek: Int,
    navigation: DrawerNavigationState,
    onBabyBorn: () -> Unit = {},
    onReachedBottom: () -> Unit = {},
    onViewChart: () -> Unit = {}
) {
    val isInspectionMode = LocalInspectionMode.current

    // Created once and kept across recompositions, while allData and the daily update are read
    // from it again on each recomposition.
    val vm = remember { DashboardViewModel(isInspectionMode) }
    val allData = vm.getWeekSummary(currentWeek)
    val todayWeek = getCurrentWeek()
    val scrollState = rememberScrollState()
    CheckPrivacyDialogEffect()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(horizontal = calculateContainerPadding())
    ) {
        // Week 0 shows only the due date card; without a selected week the cutoff for the birth
        // cards is 43, so week 43 takes the second branch.
        if (currentWeek == 0) {
            DueDateCard(onClick = { clearDueDate(navigation) })
        } else if (currentWeek >= (vm.getSelectedWeek() ?: 43)) {
            BabyDetailsCard(onClick = { refreshThenRun(vm, onBabyBorn) })
            BabyTrackerAppAd()
        } else {
            // Shown only for the current week from 38 on, e.g. viewing week 39 while today is week
            // 39, but not browsing week 39 during week 40.
            if (currentWeek >= 38 && currentWeek == todayWeek) {
                ReportBirthCard(onClick = { refreshThenRunAlt(vm, onBabyBorn) })
            }
            DueDateCard(false, onClick = { resetDueDate(navigation) })
            BabyDimensionsCard(allData)
            val dailyUpdate = vm.getDailyUpdate(currentWeek)
            if (dailyUpdate != null) {
                dailyUpdateCard(dailyUpdate)
                DailyUpdateActions(navigation)
            }
            if (isTrimesterChartExperimental()) {
                TrimesterChartCard(currentWeek, onViewChart)
            } else {
                PregnancyProgressCard(currentWeek, onViewChart)
            }
            ToolsCard(navigation)
            DashboardArticlesCard(navigation)
            DashboardLandadorCard(navigation)
            DashboardMoreCard(navigation)
        }
    }

    // Scroll back to the top whenever another week is shown
    var lastTrackedWeek by rememberSaveable { mutableIntStateOf(currentWeek) }
    // The tracked week is saved across recreation, so coming back to the same week does not
    // scroll, and the first composition matches and stays put.
    LaunchedEffect(currentWeek) {
        if (currentWeek != lastTrackedWeek) {
            scrollState.animateScrollTo(0)
            lastTrackedWeek = currentWeek
        }
    }

    // Reports reaching the bottom once per week, again after scrolling up
    var hasTrackedView by rememberSaveable(currentWeek) { mutableStateOf(false) }
    // The flag is keyed by the week, so a new week starts untracked; a page too short to scroll
    // reports at once, since canScrollForward is false from the start.
    LaunchedEffect(scrollState.canScrollForward) {
        if (scrollState.canScrollForward) {
            hasTrackedView = false
        }
        if (!scrollState.canScrollForward && !hasTrackedView) {
            onReachedBottom()
            AnalyticsTracker.getInstance().trackUserAction(
                "dashboard_bottom",
                UserAction.COMPLETE, "", null
            )

            hasTrackedView = true
        }
    }
}

@Composable
fun DashboardHeader(
    header: String,
    modifier: Modifier = Modifier
) {
    Text(
        text = header, modifier = modifier,
        fontSize = 17.sp,
        fontWeight = FontWeight.Black
    )
}
