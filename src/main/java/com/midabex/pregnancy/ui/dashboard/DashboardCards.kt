package com.midabex.pregnancy.ui.dashboard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navigation.DrawerNavigationState
import app.ui.common.Card
import com.midabex.pregnancy.R

// The dashboard cards DashboardScreen calls that no file defines, written plainly from their calls.

private val cardPadding = PaddingValues(vertical = 8.dp)
private val cardContentPadding = PaddingValues(16.dp)

/** Asks for the due date while none is set ([noDueDate]), else offers to change it; [onClick] opens the due date screen. */
@Composable
fun DueDateCard(noDueDate: Boolean = true, onClick: () -> Unit) {
    Card(padding = cardPadding, contentPadding = cardContentPadding, onClick = onClick) {
        Column {
            DashboardHeader(stringResource(R.string.dashboard_due_date_title))
            Text(stringResource(if (noDueDate) R.string.dashboard_due_date_set else R.string.dashboard_due_date_change))
        }
    }
}

/** Below the daily update: a note for the day in the calendar. */
@Composable
fun DailyUpdateActions(navigation: DrawerNavigationState) {
    TextButton(onClick = { navigation.navigate("calendar") }) {
        Text(stringResource(R.string.dashboard_daily_update_add_note))
    }
}

/** The week among the 40 of a pregnancy; [onViewChart] on click. */
@Composable
fun PregnancyProgressCard(currentWeek: Int, onViewChart: () -> Unit) {
    Card(padding = cardPadding, contentPadding = cardContentPadding, onClick = onViewChart) {
        Column(Modifier.fillMaxWidth()) {
            DashboardHeader(stringResource(R.string.dashboard_pregnancy_progress_title))
            Text(stringResource(R.string.dashboard_pregnancy_progress_week, currentWeek))
            LinearProgressIndicator(
                progress = { currentWeek / 40f },
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp)
            )
        }
    }
}

/** Points to the week's articles in the mom and baby tabs: a plain card, with no tab or article of its own to open. */
@Composable
fun DashboardArticlesCard(navigation: DrawerNavigationState) {
    Card(padding = cardPadding, contentPadding = cardContentPadding, onClick = null) {
        Column {
            DashboardHeader(stringResource(R.string.dashboard_articles_title))
            Text(stringResource(R.string.dashboard_articles_text))
        }
    }
}

/** Opens the drawer with every tool. */
@Composable
fun DashboardMoreCard(navigation: DrawerNavigationState) {
    Card(padding = cardPadding, contentPadding = cardContentPadding, onClick = { navigation.openMenu() }) {
        Column {
            DashboardHeader(stringResource(R.string.dashboard_more_title))
            Text(stringResource(R.string.dashboard_more_text))
        }
    }
}
