/*
 * Renders the dashboard through the shared week-20 setup, then polls the composed tree until the
 * week's card text and the daily update heading both appear.
 */
package com.midabex.pregnancy.ui.dashboard

import app.ComposeTestSupport.composeRoot
import app.ComposeTestSupport.texts
import app.ComposeTestSupport.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** DashboardScreen with the program's navigation state, in week 20 of a pregnancy. */
@RunWith(RobolectricTestRunner::class)
class DashboardScreenTest {
  @Test
  fun withADueDateTheWeeksCardAndTheDailyUpdateShow() {
    val root = composeRoot(showDashboardInWeek20().window.decorView)
    // Both texts must be present in the same pass of the check, so the test passes only once the
    // two parts have rendered.
    waitFor("the week's card and the daily update") { texts(root).containsAll(listOf("Banana", "Daily tip")) }
  }
}
