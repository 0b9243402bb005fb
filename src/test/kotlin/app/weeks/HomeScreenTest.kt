/*
 * Stores a last menstruation date 84 days back, which is 12 weeks. It then composes HomeScreen
 * under AppTheme in a NavHost holding only the home route and waits for "12 weeks pregnant". One
 * test checks the tab labels and current week, then opens the mom tab's articles. The other
 * scrolls every vertical list to its end until the mom-tab tooltip dialog appears and dismisses it
 * with back. It then checks the stored flag and shows home again in a new activity to see the
 * tooltip stay away.
 */
package app.weeks

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.ActivityContextHolder
import app.ComposeTestSupport.click
import app.ComposeTestSupport.composeRoot
import app.ComposeTestSupport.findRoot
import app.ComposeTestSupport.texts
import app.ComposeTestSupport.waitFor
import app.UserPreferences
import app.date.units.today
import app.navigation.rememberDrawerNavigationState
import com.midabex.pregnancy.InterstitialAdController
import com.midabex.pregnancy.freshProcess
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ui.theme.AppTheme

/** Home (HomeScreen) in week 12, composed with the program's navigation state. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
  /**
   * The tooltip's text, used to tell its dialog apart from any other shown dialog.
   */
  private val tooltip = "Tap here to read about your body this week"

  private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

  /**
   * Builds a new activity on each call, so the second showHome in the tooltip test starts a new
   * composition while stored preferences carry over.
   */
  private fun showHome(): ViewRootForTest {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    ActivityContextHolder.activity = activity
    InterstitialAdController.holder.createInstance(activity)
    activity.setContent {
      AppTheme {
        val state = rememberDrawerNavigationState()
        NavHost(state.navController, startDestination = "home") { composable("home") { HomeScreen(state) } }
      }
    }
    val root = composeRoot(activity.window.decorView)
    waitFor("home") { "12 weeks pregnant" in texts(root) }
    return root
  }

  // the dashboard reports its bottom once scrolled there: scroll every vertical list to its end
  private fun scrollToEnd(root: ViewRootForTest) = all(root.semanticsOwner.unmergedRootSemanticsNode)
    .filter { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null }
    .forEach { it.config.getOrNull(SemanticsActions.ScrollBy)?.action?.invoke(0f, 100_000f) }

  /**
   * Searches every shown dialog rather than only the latest, and keeps only showing ones holding
   * the tooltip text; null when none does.
   */
  private fun tooltipDialog() = ShadowDialog.getShownDialogs().firstOrNull { d ->
    d.isShowing && d.window?.decorView?.let { findRoot(it) }?.let { tooltip in texts(it) } == true
  }

  private fun startWeek12() {
    freshProcess()
    // 84 days gives week 12, the week every assertion in this class expects.
    UserPreferences.getInstance().setLastMenstruationDate(LocalDate.today().minus(84, DateTimeUnit.DAY))
  }

  @Test
  fun homeShowsTheWeekAndItsThreeTabsAndTheMomTabListsTheWeeksArticles() {
    startWeek12()
    val root = showHome()
    // The message argument prints the collected texts when the check fails.
    assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Weeks", "Mom", "Baby", "CURRENT WEEK", "12")))
    click(root, "Mom")
    waitFor("week 12's mom articles") { listOf("Your body in week 12", "Vitamins in week 12").all { it in texts(root) } }
  }

  @Test
  fun theMomTabTooltipShowsOnAFirstRunAndNotAfterItIsDismissed() {
    startWeek12()
    // the week navigator's own tooltip was offered before: the mom-tab one comes next
    UserPreferences.getInstance().setWeekNavigationTooltipShown(true)
    var root = showHome()
    // Scrolls again on every poll, since the lists may not be laid out, or long enough, on the
    // first try.
    waitFor("the mom-tab tooltip") { scrollToEnd(root); tooltipDialog() != null }
    // Dismisses through back rather than a button inside the tooltip.
    tooltipDialog()!!.onBackPressed()
    waitFor("the tooltip closed") { tooltipDialog() == null }
    // The dismissal is recorded in preferences, which is what the second composition below depends
    // on.
    assertTrue(UserPreferences.getInstance().isHomeTabsTooltipShown)

    root = showHome()
    // Ten rounds of scrolling and settling give the tooltip every chance to appear before the
    // check below.
    repeat(10) { scrollToEnd(root); app.ComposeTestSupport.settle() }
    assertFalse(tooltipDialog() != null)
  }
}
