/*
 * Drives the due-date screen under Robolectric and checks what reaches UserPreferences. setUp
 * stores a last menstruation date 70 days back, hosts the screen at route due_date and keeps its
 * compose root in `root`. Each test clicks through the screen and the dialogs it opens. Those
 * dialogs are found through ShadowDialog and read with the same text and click helpers as the
 * screen, through their own compose roots. tearDown closes the database holder after every test.
 */
package app.ui.settings

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.composable
import app.ComposeTestSupport.click
import app.ComposeTestSupport.composeRoot
import app.ComposeTestSupport.findRoot
import app.ComposeTestSupport.hostRoutes
import app.ComposeTestSupport.texts
import app.ComposeTestSupport.waitFor
import app.UserPreferences
import app.date.units.PregnancyHelper
import app.date.units.today
import com.midabex.pregnancy.freshProcess
import database.DatabaseHolder
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The due-date screen (route due_date) on the program's navigation state: edit the date, stop tracking. */
@RunWith(RobolectricTestRunner::class)
class DueDateTest {
  /**
   * A getter, so each use calls getInstance() at that moment, after setUp's freshProcess(), rather
   * than once when the test object is built.
   */
  private val prefs get() = UserPreferences.getInstance()
  /**
   * Set in setUp to the hosted screen's compose root; both tests read and click through it.
   */
  private lateinit var root: ViewRootForTest

  @Before
  fun setUp() {
    freshProcess()
    // 70 days is exactly 10 weeks, which is the "10 weeks" the first test waits for and reads from
    // the second field.
    prefs.setLastMenstruationDate(LocalDate.today().minus(70, DateTimeUnit.DAY))
    root = hostRoutes("due_date") { state ->
      composable("due_date") { DueDateScreenKt.DueDateScreen(state, {}, currentComposer, 0, 2) }
    }.root
  }

  @After
  fun tearDown() = DatabaseHolder.INSTANCE.close()

  /**
   * Waits until the latest dialog is a different object from `after` and has a compose root in its
   * decor view, then returns that root. With the default null, any such dialog passes. Passing the
   * dialog already on screen makes the wait hold out for a newer one.
   */
  private fun dialogRoot(after: Dialog? = null): ViewRootForTest {
    waitFor("a dialog") { ShadowDialog.getLatestDialog()?.takeIf { it !== after }?.window?.decorView?.let { findRoot(it) } != null }
    // Reads the latest dialog again. This is the one the wait accepted, unless yet another opened
    // in between.
    return composeRoot(ShadowDialog.getLatestDialog().window!!.decorView)
  }

  /** The screen's fields are platform EditTexts (the kit's EditText). */
  private fun fields(v: View): List<EditText> =
    if (v is EditText) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { fields(v.getChildAt(it)) } else emptyList()

  /**
   * Flattens the semantics tree in pre-order, each node before its children. This lets one filter
   * search every unmerged node of the dialog.
   */
  private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

  @Test
  fun pickingADueDateChangesItAndTheWeeks() {
    // The expected due date is derived from the stored date, so the assertions below follow
    // whatever date setUp stored.
    val due = PregnancyHelper.getDueDate(prefs.lastMenstruationDate)
    waitFor("the weeks") { "Weeks\n10 weeks" in texts(root) }
    // Fields come in view order: the formatted due date first, the weeks count second.
    assertEquals(listOf(PregnancyHelper.formatFullDate(due), "10 weeks"), fields(root.view).map { it.text.toString() })
    fields(root.view)[0].performClick()
    val picker = dialogRoot()
    // Takes day 15 of the due date's month and year, or day 16 when the due date already falls on
    // the 15th. The new date therefore always differs from the current one, e.g. a due date of the
    // 15th gives the 16th.
    val newDue = LocalDate(due.year, due.month, if (due.day == 15) 16 else 15)
    // the picker's day cells: a clickable node whose text is the day's full description
    val day = all(picker.semanticsOwner.unmergedRootSemanticsNode).first { n ->
      n.config.getOrNull(SemanticsActions.OnClick) != null &&
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.contains("${newDue.day}, ${newDue.year}") }
    }
    // Runs the cell's click action directly, since the cell is found by a partial text match
    // rather than by its whole label.
    day.config[SemanticsActions.OnClick].action!!.invoke()
    click(picker, "Confirm")
    waitFor("the new due date") { fields(root.view)[0].text.toString() == PregnancyHelper.formatFullDate(newDue) }
    // The screen stores the last menstruation date, not the due date: the due date minus 280 days,
    // e.g. a new due date of 16 March gives 10 June of the year before.
    assertEquals(newDue.minus(280, DateTimeUnit.DAY), prefs.lastMenstruationDate)
  }

  @Test
  fun stopTrackingClearsTheDateAfterTwoConfirmations() {
    waitFor("the stop link") { "STOP TRACKING PREGNANCY" in texts(root) }
    click(root, "STOP TRACKING PREGNANCY")
    click(dialogRoot(), "Yes")
    // Passes the first dialog, still the latest one at this point, so the wait accepts only the
    // dialog opened after "Yes".
    val second = dialogRoot(ShadowDialog.getLatestDialog())
    waitFor("the second dialog") { "Your due date will be removed. Are you sure?" in texts(second) }
    // After the first confirmation the date is still stored; only the second dialog's button
    // removes it.
    assertNotNull(prefs.lastMenstruationDate)
    click(second, "Stop tracking")
    // The removal may land after the click returns, so the test polls for null before asserting.
    waitFor("tracking stopped") { prefs.lastMenstruationDate == null }
    assertNull(prefs.lastMenstruationDate)
  }
}
