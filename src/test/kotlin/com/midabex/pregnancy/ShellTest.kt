/*
 * Drives MainActivity under Robolectric through its shell: the first-start onboarding, the drawer,
 * deep links and the restart on a new day. Each test starts from freshProcess and a set-up
 * WorkManager, launches the activity with launch and finds its Compose root with rootOf. It then
 * reads texts or invokes OnClick actions on semantics nodes directly, and polls with waitFor until
 * the expected text appears. Tests that skip onboarding call onboarded first, because the start
 * route depends on the preferences it writes. The database is closed after each test.
 */
package com.midabex.pregnancy

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.ComposeTestSupport.click
import app.ComposeTestSupport.composeRoot
import app.ComposeTestSupport.findRoot
import app.ComposeTestSupport.texts
import app.ComposeTestSupport.waitFor
import app.UserPreferences
import app.consent.ConsentStrings
import app.date.units.PregnancyHelper
import app.date.units.today
import app.navigation.DrawerDestination
import app.navigation.contractionCounterUrl
import app.navigation.telbeDexUrl
import app.resources.ResourceIds
import app.ui.common.privacyPolicyDate
import com.midabex.pregnancy.ui.widgets.initWorkManager
import database.DatabaseHolder
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The shell: MainActivity with the program's root composable, its start route, drawer, deep links and day change. */
@RunWith(RobolectricTestRunner::class)
class ShellTest {
  /**
   * A getter rather than a stored value: the test instance is built before setUp, and freshProcess
   * then resets the shared instance, so a stored value would keep the previous test's preferences.
   */
  private val prefs get() = UserPreferences.getInstance()

  @Before
  fun setUp() {
    // Must run before anything reads preferences or the database, since it rebinds AppContext and
    // the shared UserPreferences to this test's application.
    freshProcess()
    // Runs before any launch, so WorkManager is ready when MainActivity starts.
    initWorkManager()
  }

  /**
   * Leaves no open handle on this test's database once the test ends.
   */
  @After
  fun tearDown() = DatabaseHolder.INSTANCE.close()

  /**
   * With no intent, Robolectric builds the default launch intent; a given intent is used for deep
   * links. setup() drives the activity through create, start and resume and makes it visible, so
   * its Compose content is attached when this returns.
   */
  private fun launch(intent: Intent? = null): ActivityController<MainActivity> =
    (if (intent == null) Robolectric.buildActivity(MainActivity::class.java)
    else Robolectric.buildActivity(MainActivity::class.java, intent)).setup()

  private fun rootOf(controller: ActivityController<MainActivity>) = composeRoot(controller.get().window.decorView)

  /** What onboarding stores: the last period, the privacy policy accepted, settings configured. */
  private fun onboarded() {
    // 70 days back is exactly 10 weeks.
    prefs.setLastMenstruationDate(LocalDate.today().minus(70, DateTimeUnit.DAY))
    // Stores the date privacyPolicyDate returns, so the current policy counts as accepted.
    prefs.setPrivacyDateAccepted(privacyPolicyDate())
    // With settings configured, the shell starts on home instead of onboarding, which
    // afterOnboardingARestartShowsHome relies on.
    prefs.setSettingsConfigured(true)
  }

  /**
   * Depth-first with each parent before its children, over the unmerged tree, so every node keeps
   * its own texts and actions instead of sharing those merged into a parent.
   */
  private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
  private fun nodes(root: ViewRootForTest) = all(root.semanticsOwner.unmergedRootSemanticsNode)
  private fun fields(v: View): List<EditText> =
    if (v is EditText) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { fields(v.getChildAt(it)) } else emptyList()

  /** The texts of the screen, without the drawer's (composed after the screen, from its title on). */
  private fun screenTexts(root: ViewRootForTest): List<String> =
    texts(root).takeWhile { it != root.view.context.getString(R.string.drawer_title) }

  /** The header's menu icon: the clickable node nearest the top-left corner. */
  private fun openMenu(root: ViewRootForTest) {
    // Found by position: the clickable node whose top plus left bound is smallest. A clickable
    // node placed above or left of the icon would be picked instead.
    val menu = nodes(root).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
      .minBy { it.boundsInRoot.top + it.boundsInRoot.left }
    // Invokes the action itself rather than dispatching a touch; the action is nullable in the
    // semantics API, hence the !!.
    menu.config[SemanticsActions.OnClick].action!!.invoke()
  }

  /** A first start: MainActivity launched on onboarding. */
  private fun firstStart(): Pair<MainActivity, ViewRootForTest> {
    val controller = launch()
    val root = rootOf(controller)
    // The first composition and the start route settle only after the looper runs, hence the wait
    // for the onboarding title.
    waitFor("onboarding") { controller.get().getString(ResourceIds.initialSettingsTitle) in texts(root) }
    return controller.get() to root
  }

  @Test
  fun firstStartShowsOnboardingAndADueDateLandsOnHomeAtItsWeek() {
    val (activity, root) = firstStart()
    // Tapping the first EditText opens the date picker in a dialog window, outside the activity's
    // Compose root, so its root is found from the latest dialog.
    fields(root.view)[0].performClick()
    waitFor("the picker") { ShadowDialog.getLatestDialog()?.window?.decorView?.let { findRoot(it) } != null }
    val picker = composeRoot(ShadowDialog.getLatestDialog().window!!.decorView)
    // The due date for a last period 42 days back; the chosen day is taken in its month and year.
    val shown = PregnancyHelper.getDueDate(LocalDate.today().minus(42, DateTimeUnit.DAY))
    // Day 15 of that month, or day 16 when the shown date is itself the 15th, so the picked day
    // always differs from the shown one.
    val due = LocalDate(shown.year, shown.month, if (shown.day == 15) 16 else 15)
    // The day cell is the clickable node whose text contains the day, a comma and the year, such
    // as "16, " followed by the year.
    val day = nodes(picker).first { n ->
      n.config.getOrNull(SemanticsActions.OnClick) != null &&
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.contains("${due.day}, ${due.year}") }
    }
    day.config[SemanticsActions.OnClick].action!!.invoke()
    click(picker, "Confirm")
    // The field shows the chosen date in formatFullDate's form once the picker's result reaches
    // the screen.
    waitFor("the due date") { fields(root.view)[0].text.toString() == PregnancyHelper.formatFullDate(due) }
    // The first node with a toggle state is taken as the terms box; clicking it accepts the terms.
    nodes(root).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
      .config[SemanticsActions.OnClick].action!!.invoke()
    click(root, activity.getString(ResourceIds.startButtonLabel))
    // The expected week comes from the last period the app stored after Start.
    val week = PregnancyHelper.getCurrentWeek(prefs)
    waitFor("home at week $week: ${texts(root)}") { "CURRENT WEEK" in texts(root) && "$week" in texts(root) }
    // getDueDate adds 280 days to a last period, so the stored last period is the chosen due date
    // minus 280 days.
    assertEquals(due.minus(280, DateTimeUnit.DAY), prefs.lastMenstruationDate)
    assertTrue(prefs.isSettingsConfigured())
  }

  @Test
  fun startWithoutAcceptingTheTermsShowsTheErrorAndStays() {
    val (activity, root) = firstStart()
    // Start is pressed with the terms left unticked.
    click(root, activity.getString(ResourceIds.startButtonLabel))
    waitFor("the terms error") { activity.getString(ConsentStrings.termsErrorMessage) in texts(root) }
    // The onboarding title is still shown, and nothing is marked as configured.
    assertTrue(activity.getString(ResourceIds.initialSettingsTitle) in texts(root))
    assertFalse(prefs.isSettingsConfigured())
  }

  @Test
  fun afterOnboardingARestartShowsHome() {
    onboarded()
    val root = rootOf(launch())
    // screenTexts leaves out the closed drawer's texts, so a drawer label cannot satisfy the wait.
    waitFor("home") { "CURRENT WEEK" in screenTexts(root) }
    // Uses the full texts, so the onboarding title is absent from the drawer part as well.
    assertTrue(root.view.context.getString(ResourceIds.initialSettingsTitle) !in texts(root))
  }

  @Test
  fun eachDrawerDestinationOpensItsScreen() {
    onboarded()
    val controller = launch()
    val activity = controller.get()
    val root = rootOf(controller)
    waitFor("home") { "CURRENT WEEK" in screenTexts(root) }
    // each screen by its title and a line of its own content, laid out in its pager or list
    val shows = mapOf(
      DrawerDestination.HOME to listOf("CURRENT WEEK", activity.getString(R.string.dashboard_pregnancy_progress_title)),
      DrawerDestination.CALENDAR to listOf("Calendar", activity.getString(R.string.empty_note)),
      DrawerDestination.SHOPPING to listOf("Shopping", activity.getString(R.string.shopping_trimester1)),
      DrawerDestination.WEIGHT to listOf("Weight", activity.getString(R.string.weight_no_data_title)),
      DrawerDestination.KICKS to listOf("Kick counter", activity.getString(R.string.kicks_status_empty)),
      DrawerDestination.CONTRACTIONS to listOf("Contractions", activity.getString(R.string.contractions_hint)),
      DrawerDestination.GALLERY to listOf("Bump", activity.getString(R.string.bump_help_title)),
      DrawerDestination.MEAL to listOf("Meal plan", activity.getString(R.string.breakfast)),
      DrawerDestination.SETTINGS to listOf(activity.getString(ResourceIds.settings), activity.getString(R.string.settings_personalization)))
    // from home through every destination, the drawer opened each time from the screen's menu icon
    for (d in DrawerDestination.entries.drop(1) + DrawerDestination.HOME) {
      // The loop starts at the second entry and ends on HOME, so each destination is reached from
      // the one before it and the last step returns home.
      openMenu(root)
      click(root, activity.getString(d.title))
      // Both the title and the content line must appear among the screen's own texts; the failure
      // message lists what was shown.
      waitFor("${d.name}: ${screenTexts(root)}") { screenTexts(root).containsAll(shows.getValue(d)) }
    }
  }

  @Test
  fun kickAndContractionDeepLinksOpenTheirScreens() {
    onboarded()
    // Each link gets its own launch with an ACTION_VIEW intent; a screen counts as opened when its
    // first text is that title.
    for ((url, title) in listOf(telbeDexUrl to "Kick counter", contractionCounterUrl to "Contractions")) {
      val controller = launch(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
      val root = rootOf(controller)
      waitFor("$url: ${screenTexts(root)}") { screenTexts(root).firstOrNull() == title }
      // Destroyed before the next launch, so only one MainActivity is live when the next root is
      // read.
      controller.pause().stop().destroy()
    }
  }

  @Test
  fun aNewDayOnResumeRestartsTheActivity() {
    onboarded()
    val controller = launch()
    val activity = controller.get()
    // the activity was created yesterday
    MainActivity::class.java.getDeclaredField("region").apply { isAccessible = true }
      .set(activity, LocalDate.today().minus(1, DateTimeUnit.DAY))
    // The pause and resume run the activity's onResume check against the region value set just
    // above.
    controller.pause().resume()
    // The activity finishes itself and starts a new MainActivity, which is read from the shadow's
    // next started intent.
    assertTrue(activity.isFinishing)
    assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
  }
}
