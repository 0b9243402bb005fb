/*
 * Draws a row of rounded tabs tied to a Compose PagerState: the pager's current page decides which
 * tab is highlighted, and tapping a tab launches a coroutine that logs a click for two specific
 * screens, then animates the pager to that page. A separate LaunchedEffect watches the current
 * page and records a screen view for the matching screenNames entry. Tabs, screenNames and icons
 * are read by the same index, so the two lists must be at least as long as tabs. Each tab can
 * report its window bounds through an optional callback.
 */
package app.ui.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.analytics.AnalyticsTracker
import app.analytics.ScreenName
import app.analytics.UserAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.theme.dividerColor
import ui.theme.tabColor
import ui.theme.tabsBackground

@Composable
private fun RowScope.Tab(
    selected: Boolean,
    text: String,
    @DrawableRes icon: Int?,
    onPositioned: ((Rect) -> Unit)? = null,
    onClick: () -> Unit
) {

    val selectedColor = MaterialTheme.colorScheme.primary
    val cardTextColor = MaterialTheme.colorScheme.tabColor.copy(alpha = 0.92F)

    // The selected tab's text is a step larger, 15 dp against 14 dp, converted by dpToSp before
    // use as a font size.
    val fontSize = dpToSp(if (selected) 15.dp else 14.dp)
    val rippleColor = if (selected) selectedColor else Color.Unspecified
    val iconSize = 20.dp
    val cardColor = if (selected) {
        Color(0xFFC1DDAA)
    } else Color.Transparent

    // weight(1f) gives every tab an equal share of the row. clip comes before clickable and
    // background, so the ripple and the fill both stay inside the rounded shape. Bounds are
    // reported in window coordinates after layout.
    Row(
        modifier = Modifier
            .weight(1f)
            .padding(2.dp)
            .fillMaxHeight()
            .clip(RoundedCornerShape(24.dp))
            .clickable(rippleColor) { onClick() }
            .background(cardColor)
            .onGloballyPositioned { onPositioned?.invoke(it.boundsInWindow()) },
        horizontalArrangement = Arrangement.Absolute.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is only shown on the selected tab
        if (selected && icon != null) {
            Icon(
                icon,
                Modifier.padding(end = 3.dp),
                cardTextColor.copy(alpha = 0.9f),
                iconSize,
                0.dp
            )
        }
        Text(
            text = text,
            color = cardTextColor,
            fontSize = fontSize,
            fontWeight = FontWeight.Medium
        )
    }
}

@Composable
fun Tabs(
    tabState: androidx.compose.foundation.pager.PagerState,
    tabs: List<String>,
    screenNames: List<ScreenName>,
    icons: List<Int>? = null,
    onTabPositioned: ((index: Int, bounds: Rect) -> Unit)? = null,
) {
    val coroutineScope = rememberCoroutineScope()
    Row(
        modifier = Modifier.fillMaxWidth()
            .background(MaterialTheme.colorScheme.tabsBackground)
            .padding(start = 8.dp, end = 8.dp, bottom = 8.dp)
            .height(40.dp)
            .clip(RoundedCornerShape(24.dp))
            .background(
                MaterialTheme.colorScheme.tabColor.copy(alpha = 0.06f)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Reading currentPage here recomposes the row when the page closest to the snap position
        // changes, so the highlight follows swipes as well as taps.
        val selectedTabIndex = tabState.currentPage

        tabs.forEachIndexed { index, tabName ->
            val isVisualSelected = index == selectedTabIndex
            Tab(
                selected = isVisualSelected,
                text = tabName,
                icon = if (icons != null) icons[index] else null,
                onClick = {
                    coroutineScope.scrollToPage(
                        screenNames,
                        index,
                        tabState
                    )
                },
                onPositioned = { onTabPositioned?.invoke(index, it) }
            )
            // A divider goes between two neighbouring tabs only when neither is selected. For
            // example, with four tabs and tab 0 selected, dividers follow tabs 1 and 2. With three
            // tabs and tab 1 selected, there are none.
            if (index < tabs.size - 1 && index != selectedTabIndex && index + 1 != selectedTabIndex) {
                VerticalDivider(
                    modifier = Modifier.padding(vertical = 8.dp),
                    color = MaterialTheme.colorScheme.dividerColor
                )
            }
        }
    }

    /* Analytics */
    LaunchedEffect(tabState) {
        // snapshotFlow emits the starting page and then each distinct change. Because the effect
        // is keyed on tabState, it restarts if a new pager state is passed in.
        snapshotFlow { tabState.currentPage }.collect {
            val screenName = screenNames[it]
            AnalyticsTracker.getInstance().trackScreen(screenName, "")
        }
    }
}

/**
 * The work is launched in the composition's scope because animateScrollToPage suspends. Tapping
 * the already-current tab still logs the click.
 */
private fun CoroutineScope.scrollToPage(screenNames: List<ScreenName>, index: Int, tabState: androidx.compose.foundation.pager.PagerState) {
    launch {
        val screenName = screenNames[index]
        if (screenName == ScreenName.MOTHER_WEEK) {
            AnalyticsTracker.getInstance().trackUserAction("mom_tab", UserAction.CLICK, "", null)
        }
        if (screenName == ScreenName.CHILD_WEEK) {
            AnalyticsTracker.getInstance().trackUserAction("child_tab", UserAction.CLICK, "", null)
        }
        // The click is logged before the scroll starts, so it is recorded even if the animation is
        // cancelled.
        tabState.animateScrollToPage(index)
    }
}
