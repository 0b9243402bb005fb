/*
 * Builds the home screen: a three-page horizontal pager (weeks dashboard, mother articles, baby
 * articles) under a tab bar, with a week progress bar below it and a top-bar title based on the
 * user's saved dates. HomeScreen owns all shared state (selected week, title text, two tooltip
 * flags and the mother-tab bounds) in remembered holders. It passes these down to private helpers,
 * which read and write them through small getter and setter functions. The selected week flows
 * from the progress bar into every page, and the dashboard triggers title refreshes and tooltip
 * checks. Page changes after the first composition, and every week pick, ask the interstitial ad
 * controller to show an ad if one is due.
 */
package app.weeks

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.AppConfig
import app.AppLocale
import app.UserPreferences
import app.analytics.AnalyticsTracker
import app.analytics.ScreenName
import app.analytics.UserAction
import app.navigation.DrawerNavigationState
import app.resources.DrawableIds
import app.resources.PluralStrings
import app.resources.ResourceIds
import app.ui.common.FullScreen
import app.ui.common.Tabs
import app.ui.common.getCurrentWeek
import app.ui.common.isEnLanguage
import ui.theme.topBarBackground
import app.weeks.tooltips.ShowMomTabTooltip
import com.midabex.pregnancy.InterstitialAdController
import com.midabex.pregnancy.ui.dashboard.DashboardScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.drop
import ui.settings.dialogs.ShowDoYouLikeDialogIfNeeded

/**
 * Page indices in the pager; they must match the order of the tabs list built in HomeScreen.
 */
private const val TAB_WEEKS = 0
private const val TAB_MOTHER = 1
private const val TAB_CHILD = 2

@Composable
fun getMomTab(): String {
    // In inspection mode (previews), resource and locale lookups are skipped and a fixed label is
    // returned.
    if (LocalInspectionMode.current) {
        return "Mom"
    }
    val baseLabel = stringResource(ResourceIds.momTab)
    val isGreatBritain = AppLocale.countryCode == "GB"
    // Only the exact label "Mom" is swapped, and only for country code GB: a GB user whose label
    // is "Mom" gets "Mum", while a translated label is returned unchanged.
    return if (baseLabel == "Mom" && isGreatBritain) "Mum" else baseLabel
}

@Composable
fun HomeScreen(navigation: DrawerNavigationState) {
    val context = LocalContext.current
    val isPreview = LocalInspectionMode.current
    
    val tabs = listOf(
        stringResource(ResourceIds.weeksTab),
        getMomTab(),
        stringResource(ResourceIds.babyTab)
    )
    // Icons are supplied only for English; otherwise null is passed and Tabs receives no icons.
    val tabIcons = if (isEnLanguage()) {
        listOf(DrawableIds.weeksTabIcon, DrawableIds.momTabIcon, DrawableIds.babyTabIcon)
    } else null
    // Analytics screen names, index-aligned with tabs and the TAB_ constants.
    val tabNames = listOf(ScreenName.INFO_WEEK, ScreenName.MOTHER_WEEK, ScreenName.CHILD_WEEK)
    // The page count follows the size of the tabs list, so it is 3 here.
    val pagerState = rememberPagerState(pageCount = { getPageCount(tabs) })
    
    val weekNumber = getCurrentWeek()
    // The initial title is computed once, when first remembered; after that it changes only
    // through updateSubtitle, which the dashboard calls.
    val titleText = remember { mutableStateOf(buildSubtitle(context, weekNumber, isPreview)) }

    // Starts at the current week; picks from the progress bar overwrite it, and every page reads
    // from it.
    val selectedWeek = remember { mutableIntStateOf(weekNumber) }
    val weekTooltipVisible = remember { mutableStateOf(false) }
    val momTabTooltipVisible = remember { mutableStateOf(false) }
    // Holds Rect.Zero until the Tabs layout reports the mother tab's position through
    // onTabBoundsChanged; the mother-tab tooltip is anchored to this rectangle.
    val momTabBounds = remember { mutableStateOf(Rect.Zero) }
    // A shared callback handed to the dashboard, which decides when the tooltips may appear.
    val showTooltips: () -> Unit = {
        updatePromptFlags(selectedWeek, weekTooltipVisible, momTabTooltipVisible)
    }

    val title = readText(titleText)

    FullScreen(
        title,
        navigation,
        MaterialTheme.colorScheme.topBarBackground,
        false,
        tabBar = {
            renderTabs(pagerState, tabs, tabNames, tabIcons, momTabBounds)
        },
        tabsElevation = 0.dp,
        content = {
            renderPager(
                pagerState,
                navigation,
                context,
                isPreview,
                showTooltips,
                selectedWeek,
                titleText,
                weekTooltipVisible
            )
        }
    )

    val scope = rememberCoroutineScope()

    // The mother-tab tooltip is drawn outside FullScreen. Dismissing it only hides it, while its
    // action also scrolls to the mother page.
    ShowMomTabTooltip(
        isMomTabTooltipVisible(momTabTooltipVisible),
        getMomTabBounds(momTabBounds),
        { hideMomTabTooltip(momTabTooltipVisible) },
        { scrollToMomTabAndHide(scope, pagerState, momTabTooltipVisible) }
    )

    // drop(1) skips the page value emitted when collection starts, so only real page changes reach
    // PageTrackingCollector and the ad check.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }
            .drop(1)
            .collect(PageTrackingCollector)
    }

    // Back is intercepted only when a page other than weeks is shown, and it returns to the weeks
    // page; on the weeks page, back falls through to other handlers.
    BackHandler(pagerState.currentPage != TAB_WEEKS) {
        scrollToFirstPage(scope, pagerState)
    }
}

private fun buildSubtitle(context: Context, week: Int, isPreview: Boolean): String {
    // Preview mode returns fixed text without touching preferences.
    if (isPreview) {
        return "You're 12 weeks pregnant"
    }
    val prefs = UserPreferences.getInstance()
    // A recorded baby birthday takes priority over a menstruation date; with neither set, the
    // default title is used.
    return when {
        prefs.babyBirthday != null -> context.getString(ResourceIds.afterBirthTitle)
        // week is both the plural quantity and the format argument, so week 12 picks the plural
        // form for 12 and inserts 12 into it.
        prefs.lastMenstruationDate != null -> context.resources.getQuantityString(PluralStrings.pregnancyWeeks, week, week)
        else -> context.getString(ResourceIds.defaultTitle)
    }
}

@Composable
private fun renderTabs(pagerState: PagerState, tabs: List<String>, tabNames: List<ScreenName>, tabIcons: List<Int>?, momTabBounds: MutableState<Rect>) {
    Tabs(
        tabState = pagerState,
        tabs = tabs,
        screenNames = tabNames,
        icons = tabIcons,
        onTabPositioned = { index, bounds ->
            onTabBoundsChanged(momTabBounds, index, bounds)
        }
    )
}

/**
 * Only the mother tab's bounds are stored; the positions of the other tabs are ignored.
 */
private fun onTabBoundsChanged(momTabBounds: MutableState<Rect>, index: Int, bounds: Rect) {
    if (index == TAB_MOTHER) {
        setMomTabBounds(momTabBounds, bounds)
    }
}

private fun getPageCount(tabs: List<*>): Int = tabs.size

@Composable
private fun renderPager(
    pagerState: PagerState, 
    navigation: DrawerNavigationState, 
    context: Context, 
    isPreview: Boolean, 
    showTooltips: () -> Unit,
    selectedWeek: MutableIntState,
    titleText: MutableState<String>,
    weekTooltipVisible: MutableState<Boolean>
) {
    Column {
        // weight(1f) lets the pager take all the height left over after the progress bar.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.weight(1f)
        ) { page ->
            renderPagerPage(navigation, context, isPreview, showTooltips, selectedWeek, titleText, page)
        }

        // The progress bar shows the selected week and writes picks back through onWeekSelected;
        // its trailing callback hides the week tooltip.
        weeksProgressBar(
            getSelectedWeek(selectedWeek),
            { week -> onWeekSelected(selectedWeek, week) },
            isWeekTooltipVisible(weekTooltipVisible)
        ) {
            hideWeekTooltip(weekTooltipVisible)
        }
    }
}

@Composable
private fun renderPagerPage(
    navigation: DrawerNavigationState,
    context: Context,
    isPreview: Boolean,
    showTooltips: () -> Unit,
    selectedWeek: MutableIntState,
    titleText: MutableState<String>,
    page: Int
) {
    // Each page reads the shared selected week, so a change in the progress bar updates whichever
    // page is shown.
    when (page) {
        // The dashboard refreshes the title from the selected week, and showTooltips is passed for
        // both of its tooltip callbacks.
        TAB_WEEKS -> DashboardScreen(
            getSelectedWeek(selectedWeek),
            navigation,
            { updateSubtitle(context, isPreview, selectedWeek, titleText) },
            showTooltips,
            showTooltips
        )
        TAB_MOTHER -> {
            MomArticlesScreenKt.MomArticlesScreen(getSelectedWeek(selectedWeek), currentComposer as c0.r_2, 0)
            // The rating prompt is composed only together with the mother page.
            ShowDoYouLikeDialogIfNeeded()
        }
        TAB_CHILD -> BabyArticlesScreenKt.BabyArticlesScreen(getSelectedWeek(selectedWeek), currentComposer as c0.r_2, 0)
    }

    // Composing any page other than weeks records that the home tabs were used, which stops
    // updatePromptFlags from offering the mother-tab tooltip. This write repeats on each
    // composition of such a page.
    if (page != TAB_WEEKS) {
        UserPreferences.getInstance().isHomeTabsUsed = true
    }
}

private fun updateSubtitle(context: Context, isPreview: Boolean, selectedWeek: MutableIntState, titleText: MutableState<String>) {
    // Uses the selected week rather than the current week, so the title follows the user's pick.
    setTitleText(titleText, buildSubtitle(context, getSelectedWeek(selectedWeek), isPreview))
}

private fun readText(titleText: MutableState<String>): String = titleText.value

private fun setTitleText(titleText: MutableState<String>, text: String) {
    titleText.value = text
}

private fun getSelectedWeek(selectedWeek: MutableIntState): Int = selectedWeek.intValue

private fun setSelectedWeek(selectedWeek: MutableIntState, week: Int) {
    selectedWeek.intValue = week
}

private fun isWeekTooltipVisible(weekTooltipVisible: MutableState<Boolean>): Boolean =
    weekTooltipVisible.value

private fun setWeekTooltipVisible(weekTooltipVisible: MutableState<Boolean>, visible: Boolean) {
    weekTooltipVisible.value = visible
}

private fun isMomTabTooltipVisible(momTabTooltipVisible: MutableState<Boolean>): Boolean =
    momTabTooltipVisible.value

private fun setMomTabTooltipVisible(momTabTooltipVisible: MutableState<Boolean>, visible: Boolean) {
    momTabTooltipVisible.value = visible
}

private fun getMomTabBounds(momTabBounds: MutableState<Rect>): Rect = momTabBounds.value

private fun setMomTabBounds(momTabBounds: MutableState<Rect>, bounds: Rect) {
    momTabBounds.value = bounds
}

/** Shows at most one of the two tooltips, in the order chosen by the app config. */
private fun updatePromptFlags(selectedWeek: MutableIntState, weekTooltipVisible: MutableState<Boolean>, momTabTooltipVisible: MutableState<Boolean>) {
    // Nothing is shown while the selected week is below 1; a tooltipOrder value other than the two
    // handled strings also shows nothing.
    if (getSelectedWeek(selectedWeek) >= 1) {
        when (AppConfig.instance.tooltipOrder) {
            "weeks_first" -> {
                val prefs = UserPreferences.getInstance()
                // A tooltip is offered only if it was never shown and its feature was never used.
                // Its shown flag is set at the same moment, so later calls move on to the other
                // tooltip or do nothing.
                if (!prefs.isWeekNavigationTooltipShown && !prefs.isWeekNavigationUsed) {
                    UserPreferences.getInstance().isWeekNavigationTooltipShown = true
                    setWeekTooltipVisible(weekTooltipVisible, true)
                } else if (!prefs.isHomeTabsTooltipShown && !prefs.isHomeTabsUsed) {
                    UserPreferences.getInstance().isHomeTabsTooltipShown = true
                    setMomTabTooltipVisible(momTabTooltipVisible, true)
                }
            }
            "tabs_first" -> {
                val prefs = UserPreferences.getInstance()
                // Same checks as the branch above, but the mother-tab tooltip is tried first.
                if (!prefs.isHomeTabsTooltipShown && !prefs.isHomeTabsUsed) {
                    UserPreferences.getInstance().isHomeTabsTooltipShown = true
                    setMomTabTooltipVisible(momTabTooltipVisible, true)
                } else if (!prefs.isWeekNavigationTooltipShown && !prefs.isWeekNavigationUsed) {
                    UserPreferences.getInstance().isWeekNavigationTooltipShown = true
                    setWeekTooltipVisible(weekTooltipVisible, true)
                }
            }
        }
    }
}

private fun hideWeekTooltip(weekTooltipVisible: MutableState<Boolean>) {
    setWeekTooltipVisible(weekTooltipVisible, false)
}

private fun hideMomTabTooltip(momTabTooltipVisible: MutableState<Boolean>) {
    setMomTabTooltipVisible(momTabTooltipVisible, false)
}

private fun scrollToMomTabAndHide(scope: CoroutineScope, pagerState: PagerState, momTabTooltipVisible: MutableState<Boolean>) {
    // The scroll runs in a coroutine while the tooltip flag is cleared at once, so the tooltip
    // disappears before the animation ends.
    scope.launch {
        pagerState.animateScrollToPage(TAB_MOTHER)
    }
    setMomTabTooltipVisible(momTabTooltipVisible, false)
}

private fun onWeekSelected(selectedWeek: MutableIntState, week: Int) {
    setSelectedWeek(selectedWeek, week)
    // Every week pick, including a repeat of the same week, asks for an ad and logs the new week
    // number as a string.
    InterstitialAdController.instance.showAdIfDue()
    AnalyticsTracker.getInstance().trackUserAction("week_navigation", UserAction.EDIT, getSelectedWeek(selectedWeek).toString(), null)
    // Marks week navigation as used, which prevents the week tooltip from being offered by later
    // updatePromptFlags calls.
    UserPreferences.getInstance().isWeekNavigationUsed = true
}

private fun scrollToFirstPage(scope: CoroutineScope, pagerState: PagerState) {
    scope.launch {
        pagerState.animateScrollToPage(TAB_WEEKS)
    }
}
