/*
 * Checks the week card on its own. It stores a last menstruation date 143 days back and confirms
 * the helper turns that into week 20. It then composes BabyDimensionsCard from the view model's
 * summary for that week and waits for the card's texts.
 */
package com.midabex.pregnancy.ui.dashboard

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.ActivityContextHolder
import app.ComposeTestSupport.composeRoot
import app.ComposeTestSupport.texts
import app.ComposeTestSupport.waitFor
import app.UserPreferences
import app.date.units.PregnancyHelper
import app.date.units.today
import com.midabex.pregnancy.freshProcess
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ui.theme.AppTheme

@RunWith(RobolectricTestRunner::class)
class DashboardTest {
  @Test
  fun withADueDateTheCurrentWeeksCardShows() {
    freshProcess()
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    ActivityContextHolder.activity = activity
    // 143 days is 20 weeks and 3 days, so the assertion below pins that getCurrentWeek counts
    // completed weeks for this date.
    UserPreferences.getInstance().setLastMenstruationDate(LocalDate.today().minus(143, DateTimeUnit.DAY))
    val week = PregnancyHelper.getCurrentWeek(UserPreferences.getInstance())
    // The check fails here, before any UI is built, if the week arithmetic changes, so a text
    // mismatch later is known to come from the card.
    assertEquals(20, week)
    activity.setContent {
      AppTheme {
        BabyDimensionsCard(DashboardViewModel(false).getWeekSummary(week))
      }
    }
    val root = composeRoot(activity.window.decorView)
    // The three texts must appear together. The expected 137 days left equals 280 days minus the
    // 143 already passed.
    waitFor("the week's card") { texts(root).let { "Banana" in it && "2nd trimester / 137 days left" in it && "25.6 cm" in it } }
  }
}
