/*
 * Composes TrimesterChartCard for week 20 with a callback that counts taps. It waits for the
 * chart's labels and a due-date line, then taps the card twice. As a non-premium user the callback
 * must not fire; after premium is switched on, the same composed card must fire it once.
 */
package com.midabex.pregnancy.ui.dashboard

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.ActivityContextHolder
import app.ComposeTestSupport.click
import app.ComposeTestSupport.composeRoot
import app.ComposeTestSupport.settle
import app.ComposeTestSupport.texts
import app.ComposeTestSupport.waitFor
import app.UserPreferences
import app.date.units.today
import com.midabex.pregnancy.freshProcess
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ui.theme.AppTheme

/** The dashboard's trimester chart card (TrimesterChartKt) in week 20. */
@RunWith(RobolectricTestRunner::class)
class TrimesterChartTest {
  @Test
  fun theChartShowsTheDueDateAndItsTapOpensTheChartOnlyForPremium() {
    freshProcess()
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    ActivityContextHolder.activity = activity
    // A date 143 days back gives the card a due date to print on the "Due date: " line.
    UserPreferences.getInstance().setLastMenstruationDate(LocalDate.today().minus(143, DateTimeUnit.DAY))
    var opened = 0
    activity.setContent { AppTheme { TrimesterChartCard(20) { opened++ } } }
    val root = composeRoot(activity.window.decorView)
    waitFor("the chart") { texts(root).containsAll(listOf("Trimester chart", "Trimester", "Month", "Week", "40")) }
    // Only the prefix is checked, so the test does not depend on today's date or its format.
    assertTrue(texts(root).toString(), texts(root).any { it.startsWith("Due date: ") })

    click(root, "Trimester chart")
    settle()
    // Zero shows that a tap without premium does nothing visible to the caller.
    assertEquals(0, opened)
    // Premium is switched on without recomposing, so the card must read the flag at tap time for
    // the count to reach 1.
    UserPreferences.getInstance().setPremiumUser(true)
    click(root, "Trimester chart")
    settle()
    assertEquals(1, opened)
  }
}
