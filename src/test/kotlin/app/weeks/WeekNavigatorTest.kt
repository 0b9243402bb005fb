/*
 * Checks the week navigator's arrows from a stored start date 70 days back. The current week comes
 * from PregnancyHelper, and the navigator is composed with a week kept in remembered int state
 * whose setter it receives as a callback. The arrows are picked by index among the clickable
 * nodes. The sequence is next, then back to the week labelled "CURRENT WEEK", then back again to
 * the week before without that label.
 */
package app.weeks

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ui.theme.AppTheme

/** The week navigator (WeeksProgressBarKt) with a stored pregnancy start. */
@RunWith(RobolectricTestRunner::class)
class WeekNavigatorTest {
  /**
   * Pre-order flattening of the semantics tree, each node before its children.
   */
  private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

  @Test
  fun showsTheCurrentWeekAndTheArrowsStepThroughTheWeeks() {
    freshProcess()
    UserPreferences.getInstance().setLastMenstruationDate(LocalDate.today().minus(70, DateTimeUnit.DAY))
    val current = PregnancyHelper.getCurrentWeek(UserPreferences.getInstance())
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    ActivityContextHolder.activity = activity
    activity.setContent {
      AppTheme {
        // Held in composition state so the callback's write recomposes the navigator with the new
        // week.
        var week by remember { mutableIntStateOf(current) }
        weeksProgressBar(week, { w: Int -> week = w }, false) {}
      }
    }
    val root = composeRoot(activity.window.decorView)
    waitFor("the current week") { "CURRENT WEEK" in texts(root) && "$current" in texts(root) }
    // the clickable nodes in order: back arrow, progress line thumb, next arrow
    fun arrow(i: Int) = nodes(root.semanticsOwner.unmergedRootSemanticsNode)
      .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }[i]
    arrow(2).config[SemanticsActions.OnClick].action!!.invoke()
    // A week other than the current one shows "WEEK" instead of "CURRENT WEEK".
    waitFor("the next week") { "${current + 1}" in texts(root) && "WEEK" in texts(root) }
    arrow(0).config[SemanticsActions.OnClick].action!!.invoke()
    waitFor("the current week again") { "CURRENT WEEK" in texts(root) }
    arrow(0).config[SemanticsActions.OnClick].action!!.invoke()
    waitFor("the week before the current one") { "${current - 1}" in texts(root) }
    // For a current week of 10, the sequence runs 11, then 10, then 9, and on 9 the current-week
    // label is gone.
    assertTrue("CURRENT WEEK" !in texts(root))
  }
}
