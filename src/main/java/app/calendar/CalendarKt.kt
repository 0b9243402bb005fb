/*
 * Renders a month calendar as a horizontal pager of month pages, under a header with the month
 * title, arrow buttons and weekday names. Each page index becomes a month offset from the current
 * month by subtracting 500, and that offset drives both the grid and the header title. The arrows
 * only scroll the pager. A snapshot-flow collector then sees the page change, logs it to analytics
 * and reports a date through onDateSelected, so arrow taps and swipes end up on the same path.
 */
@file:JvmName("CalendarKt")

package app.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.midabex.pregnancy.R
import app.analytics.AnalyticsTracker
import app.analytics.UserAction
import app.date.units.plusMonths
import app.date.units.today
import app.date.units.withDay
import app.ui.common.Icon
import app.ui.common.dpToSp
import ui.theme.dividerColor
import ui.theme.iconColor
import ui.theme.secondaryTextColor
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import java.util.Locale

/**
 * Scrollable single-month calendar that renders a pager of month pages and calls [onDateSelected]
 * when the user taps a day or pages to another month. It uses the shared calendar grid for page rendering.
 */
@Composable
fun Calendar(selectedDate: LocalDate, onDateSelected: (LocalDate) -> Unit = {}) {
    // Page 500 shows the current month; the pager spans 1000 months around it.
    var currentPage by rememberSaveable { mutableIntStateOf(500) }
    val pagerState = rememberPagerState(initialPage = 500) { 1000 }
    val scope = rememberCoroutineScope()

    val today = LocalDate.today()
    // Example: on a day in March with the pager on page 498, this is the first of January of the
    // same year.
    val viewingMonth = LocalDate.today().withDay(1).plusMonths(pagerState.currentPage - 500)

    Column(modifier = Modifier.background(MaterialTheme.colorScheme.surface)) {
        // The header arrows animate the pager by one page and do no selecting themselves. The
        // resulting page change reaches the collector below, which reports the date.
        CalendarHeader(
            selectedDate = viewingMonth,
            onPrevious = { scope.launch { pagerState.animateScrollToPage(pagerState.currentPage - 1) } },
            onNext = { scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) } },
        )
        // Setting beyondViewportPageCount to 1 keeps the neighbouring months composed off-screen,
        // so a swipe reveals pages that are already built.
        HorizontalPager(state = pagerState, beyondViewportPageCount = 1) { page ->
            CalendarGrid(page - 500, selectedDate) { onDateSelected(it) }
        }
    }

    // snapshotFlow emits the current page first. Checking it against the saved currentPage skips
    // pages already handled, so the starting page 500 triggers no selection.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { page ->
            if (currentPage != page) {
                currentPage = page

                val newViewingMonth = LocalDate.today().withDay(1).plusMonths(page - 500)

                // Each newly reached month is logged with the string form of its first day.
                AnalyticsTracker.getInstance().trackUserAction(
                    "calendar_month",
                    UserAction.EDIT,
                    newViewingMonth.toString(),
                    null,
                )

                // Paging back to the current month selects today instead of its first day.
                if (newViewingMonth.month == today.month &&
                    newViewingMonth.year == today.year
                ) {
                    onDateSelected(today)
                } else {
                    // Any other month selects its first day. For example, paging from page 500 to
                    // page 501 selects the first of next month.
                    onDateSelected(newViewingMonth)
                }
            }
        }
    }
}

@Composable
private fun CalendarHeader(
    selectedDate: LocalDate,
    onPrevious: () -> Unit = { },
    onNext: () -> Unit = { },
) {
    val title = buildString {
        // The month ordinal is zero-based, so the months array must list twelve names starting
        // with January.
        append(stringArrayResource(R.array.months)[selectedDate.month.ordinal])
        append(" ")
        append(selectedDate.year)
    }.uppercase(Locale.ROOT)

    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(
            iconRes = R.drawable.ic_arrow_left,
            tint = MaterialTheme.colorScheme.iconColor,
            padding = 12.dp,
            onClick = { onPrevious() },
        )
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            fontSize = dpToSp(18.dp),
            fontWeight = FontWeight.Black,
            textAlign = TextAlign.Center,
        )
        Icon(
            iconRes = R.drawable.ic_arrow_right,
            tint = MaterialTheme.colorScheme.iconColor,
            padding = 12.dp,
            onClick = { onNext() },
        )
    }
    HorizontalDivider(color = MaterialTheme.colorScheme.dividerColor)
    Row {
        // The inspection-mode flag is passed so the setting can be read while rendering a preview.
        val firstDayOfWeek = CalendarSettings.firstDayOfWeek(LocalInspectionMode.current)
        val dayNames = stringArrayResource(R.array.week_days)
        // Rotate the day names so that the week starts on the configured day.
        for (i in 0 until 7) {
            // Example: when firstDayOfWeek is 2, i = 0 takes dayNames[1] and i = 6 wraps to
            // dayNames[0]. A value of 1 leaves the array order unchanged.
            val dayName = dayNames[(i + firstDayOfWeek - 1) % 7].uppercase(Locale.ROOT)
            Text(
                text = dayName,
                modifier = Modifier.weight(1f).padding(top = 1.dp, bottom = 3.dp),
                color = MaterialTheme.colorScheme.secondaryTextColor,
                fontSize = dpToSp(12.dp),
                textAlign = TextAlign.Center,
            )
        }
    }
}
