/*
 * Drives the kick counter screen in a ComponentActivity with the last menstruation date 70 days
 * back, reading Compose semantics from the activity's and the dialogs' window roots. Helpers walk
 * the unmerged semantics tree to reach nodes without visible text, wait for the newest showing
 * dialog that holds a given text, and find the ongoing notification by its text. The tests cover a
 * full counting session from the start dialog to the history, deleting an entry from the editor,
 * and KickTracker and KickHistoryViewModel called directly for reset, today's totals and week
 * grouping.
 */
package app.telbedex

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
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
import app.date.units.PregnancyHelper
import app.date.units.today
import app.navigation.rememberDrawerNavigationState
import com.midabex.pregnancy.db.model.Kick
import com.midabex.pregnancy.freshProcess
import database.DatabaseHolder
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.plus
import kotlinx.datetime.minus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ui.theme.AppTheme

/** The kick counter (route `kicks`): its screen in the program's theme and navigation state, its data in pregnancy.db. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // while MyApplication is out of the build
class KicksTest {
  private lateinit var activity: ComponentActivity
  private lateinit var root: ViewRootForTest

  @Before
  fun setUp() {
    freshProcess()
    // The history test reads its week from this date, and the last test places its kicks 20 and 30
    // days after it.
    UserPreferences.getInstance().setLastMenstruationDate(LocalDate.today().minus(DatePeriod(days = 70)))
    activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    ActivityContextHolder.activity = activity
  }

  @After
  fun tearDown() = DatabaseHolder.INSTANCE.close()

  /**
   * Each test calls this after seeding any data, so the screen's first load already sees it; root
   * is reassigned on every call.
   */
  private fun showKicksScreen() {
    activity.setContent {
      AppTheme {
        val navigation = rememberDrawerNavigationState()
        NavHost(navigation.navController, startDestination = "kicks") {
          composable("kicks") { KicksScreenKt.KicksScreen(navigation, currentComposer, 0) }
        }
      }
    }
    root = composeRoot(activity.window.decorView)
  }

  /**
   * Walks depth-first, parent before children, over the unmerged tree, so nodes that merging would
   * fold into a parent stay reachable.
   */
  private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

  private fun nodes(root: ViewRootForTest) = all(root.semanticsOwner.unmergedRootSemanticsNode)

  /** The counter's ring: the one clickable image without a description. */
  private fun tapCircle() {
    // single() fails when zero or several nodes match, so a second clickable image with an empty
    // description would break this lookup.
    nodes(root).single { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") }
      .config[SemanticsActions.OnClick].action!!.invoke()
  }

  /** The newest dialog window (dialogs, bottom sheets) once it shows [text]. */
  private fun dialogShowing(text: String): ViewRootForTest {
    var dialog: ViewRootForTest? = null
    waitFor("a dialog with \"$text\"") {
      // The dialog is re-read on each poll: a newer dialog may have replaced an older one, and a
      // dismissed one does not count because isShowing is checked.
      dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { findRoot(it) }
      dialog?.let { text in texts(it) } == true
    }
    return dialog!!
  }

  /**
   * The notification is matched by its text, so this returns null both when none was posted and
   * after it was cancelled.
   */
  private fun kicksNotification(): Notification? =
    shadowOf(activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
      .firstOrNull { it.extras.getString(Notification.EXTRA_TEXT) == "Kick counting in progress" }

  @Test
  fun aSessionOfThreeKicksShowsInTheHistoryOfTheCurrentWeek() {
    showKicksScreen()
    waitFor("the counter") { "No kicks counted today" in texts(root) }

    tapCircle() // the first tap asks to start
    click(dialogShowing("Start a new kick counting session?"), "Start")
    waitFor("the session") { "Tap the circle at each kick" in texts(root) }
    val ongoing = kicksNotification()!!
    // FLAG_ONGOING_EVENT marks a notification the user cannot swipe away while the session runs.
    assertTrue("ongoing", ongoing.flags and Notification.FLAG_ONGOING_EVENT != 0)
    tapCircle()
    tapCircle()
    // Starting the session already counts the first tap as one kick, so two more taps give 3.
    waitFor("three kicks") { texts(root).contains("3") }

    click(root, "Complete")
    // The completion dialog's confirm button is also labelled Start.
    click(dialogShowing("Complete this kick counting session?"), "Start")
    waitFor("today's total") { "Today: 3 kicks in 0 minutes" in texts(root) }
    assertNull("notification cancelled", kicksNotification())
    assertEquals(3, (DatabaseHolder.INSTANCE.kickDao().findAll().single() as Kick).kickAmount)

    click(root, "History")
    val week = PregnancyHelper.getWeekNumber(UserPreferences.getInstance(), LocalDate.today())
    waitFor("the history table") { "Week $week" in texts(root) }
    val history = texts(root)
    // The week header must appear exactly once, so one session yields one group.
    assertEquals(history.toString(), 1, history.count { it == "Week $week" })
    assertTrue(history.toString(), history.containsAll(listOf("Date", "Start", "Duration", "Kicks", "3")))
  }

  @Test
  fun deletingAnEntryInTheEditorRemovesItFromTheHistory() {
    DatabaseHolder.INSTANCE.kickDao().save(Kick(kickAmount = 7))
    showKicksScreen()
    click(root, "History")
    waitFor("the entry") { "7" in texts(root) }

    click(root, "7") // a row opens the editor
    val editor = dialogShowing("Edit kicks")
    // the header's delete icon: a clickable box around an image without a description
    nodes(editor).first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.children.any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") } }
      .config[SemanticsActions.OnClick].action!!.invoke()
    // Deleting asks again in a second dialog, found as the newest showing one.
    click(dialogShowing("Delete this entry?"), "Delete")

    waitFor("the empty history") { "No kicks recorded yet. Start counting on the counter tab." in texts(root) }
    assertEquals(emptyList<Any>(), DatabaseHolder.INSTANCE.kickDao().findAll())
  }

  @Test
  fun changingTheStartTimeDiscardsTheSessionAndTheHistoryGroupsByWeek() {
    val tracker = KickTracker()
    // KickTracker is used here without any screen, and the dialogs' actions are called on it
    // directly as their buttons would.
    KickTracker.KickDialog.START_DIALOG.action.invoke(tracker)
    tracker.addKick()
    // The count is 2 because the start counts the first kick and addKick the second.
    assertEquals("2", tracker.state.amount)
    assertTrue(UserPreferences.getInstance().isKickSessionInProgress)
    // "change start time" deletes the running session's record and its notification
    KickTracker.KickDialog.RESET_DIALOG.action.invoke(tracker)
    assertEquals(emptyList<Any>(), DatabaseHolder.INSTANCE.kickDao().findAll())
    assertNull(kicksNotification())
    assertEquals("No kicks counted today", tracker.state.status)
    // with no session running, the status sums today's kicks and minutes
    val today = LocalDate.today()
    DatabaseHolder.INSTANCE.kickDao().save(Kick(LocalDateTime(today, LocalTime(0, 10)), LocalDateTime(today, LocalTime(0, 30)), 4))
    // From 00:10 to 00:30 is 20 minutes. A new KickTracker is built so its status is read afresh
    // from the database.
    assertEquals("Today: 4 kicks in 20 minutes", KickTracker().state.status)
    // These rows are deleted so that only the two history kicks below exist.
    DatabaseHolder.INSTANCE.kickDao().findAll().forEach { DatabaseHolder.INSTANCE.kickDao().deleteById((it as Kick).id) }

    val dao = DatabaseHolder.INSTANCE.kickDao()
    val start = LocalDate.today().minus(DatePeriod(days = 70))
    dao.save(Kick(LocalDateTime(start.plus(DatePeriod(days = 30)), LocalTime(9, 0)), LocalDateTime(start.plus(DatePeriod(days = 30)), LocalTime(9, 20)), 5))
    dao.save(Kick(LocalDateTime(start.plus(DatePeriod(days = 20)), LocalTime(9, 0)), LocalDateTime(start.plus(DatePeriod(days = 20)), LocalTime(9, 20)), 4))
    val weeks = KickHistoryViewModel().uiState.recordsByWeek
    // newest first, one group a pregnancy week
    assertEquals(listOf(4, 2), weeks.keys.toList())
    assertEquals(listOf("5"), (weeks[4] as List<*>).map { (it as KickHistoryViewModel.KickTableRow).amount })
    // A session from 9:00 to 9:20 is shown as 20m.
    assertEquals("20m", (weeks[2] as List<*>).map { (it as KickHistoryViewModel.KickTableRow).duration }.single())
  }
}
