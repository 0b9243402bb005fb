/*
 * Drives the calendar, note editor and timeline screens in a Robolectric activity and checks what
 * they show against what the note DAO holds. Each test composes a screen with setContent and
 * locates nodes through the semantics tree. It clicks visible texts and waits until a route or a
 * text appears. The calendar tests read the navigation state captured during composition, so
 * `show` must run before `edit` or any navigation. The database is reset before each test and
 * closed after it.
 */
package ui.tools.calendar

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.ActivityContextHolder
import app.ComposeTestSupport.click
import app.ComposeTestSupport.composeRoot
import app.ComposeTestSupport.texts
import app.ComposeTestSupport.waitFor
import app.calendar.CalendarGrid
import app.date.units.today
import app.navigation.DrawerNavigationState
import app.navigation.rememberDrawerNavigationState
import app.notes.timeline.TimelineScreen
import com.midabex.pregnancy.R
import com.midabex.pregnancy.db.model.Note
import com.midabex.pregnancy.freshProcess
import database.DatabaseHolder
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.isoDayNumber
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ui.theme.AppTheme
import util.DateKeyHelper

/** The calendar screen, the note editor and the timeline, composed with the program's navigation state. */
@RunWith(RobolectricTestRunner::class)
class CalendarNotesTest {
  private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
  /**
   * Stays null until `show` composes; `edit` and the second test dereference it with `!!`.
   */
  private var navigation: DrawerNavigationState? = null
  /**
   * Fixed when the test instance is built; every date the tests expect is measured from it.
   */
  private val today = LocalDate.today()
  /**
   * A getter, so each use reads whichever DAO `DatabaseHolder.INSTANCE` holds at that moment,
   * between `setUp` and `tearDown`.
   */
  private val notes get() = DatabaseHolder.INSTANCE.noteDao()

  @Before
  fun setUp() {
    freshProcess()
    ActivityContextHolder.activity = activity
  }

  @After
  fun tearDown() = DatabaseHolder.INSTANCE.close()

  private fun show(start: String): ViewRootForTest {
    activity.setContent {
      AppTheme {
        val state = rememberDrawerNavigationState()
        navigation = state
        NavHost(state.navController, startDestination = start) {
          composable("calendar") { CalendarScreenKt.CalendarScreen(state, currentComposer, 0) }
          // The date argument is required; `!!` throws if the route was opened without one.
          composable("note_editor/{date}") { NotesEditorScreen(state, it.arguments!!.getString("date")!!) }
        }
      }
    }
    return composeRoot(activity.window.decorView)
  }

  /**
   * Flattens the tree depth-first, each node before its children.
   */
  private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

  private fun type(root: ViewRootForTest, text: String) {
    // Takes the first node that offers `SetText` in that order, so with several fields the
    // outermost, earliest one is used.
    fun field() = all(root.semanticsOwner.unmergedRootSemanticsNode).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }
    waitFor("a text field") { field() != null }
    val field = field()!!
    // Replaces the field's whole text rather than appending; an empty string clears it.
    field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
  }

  /**
   * Assumes `calendarState` is a list of rows of `Cell`s; any other shape throws a
   * ClassCastException. Dates come back in grid order.
   */
  private fun markedDays() = (CalendarGrid(0, false).calendarState as List<*>)
    .flatMap { it as List<*> }.map { it as CalendarGrid.Cell }.filter { it.hasNote }.map { it.date }

  private fun edit(root: ViewRootForTest, text: String) {
    // Saving must pop back to the calendar route, or the last wait fails.
    waitFor("the editor") { navigation!!.navController.currentDestination?.route == "note_editor/{date}" }
    type(root, text)
    click(root, activity.getString(R.string.save))
    waitFor("the calendar again") { navigation!!.navController.currentDestination?.route == "calendar" }
  }

  @Test
  fun aNoteWrittenForADayMarksItInTheMonthGridAndShowsUnderIt() {
    val root = show("calendar")
    waitFor("the selected day's empty note") { activity.getString(R.string.empty_note) in texts(root) }

    click(root, activity.getString(R.string.empty_note))
    edit(root, "Visited doctor")

    waitFor("the note under the grid") { "Visited doctor" in texts(root) }
    // Exactly one day is marked, matching the single note written.
    assertEquals(listOf(today), markedDays())

    // Each month's grid starts on the locale's first weekday, with the month's first day in its first row.
    val firstWeekday = CalendarGrid.RESOLVER.resolve(false).let { if (it == 1) 7 else it - 1 }
    // The resolver's 1 becomes ISO 7 and any other value drops by one, so 2 becomes 1. The loop
    // covers the current month and the eleven after it.
    for (offset in 0..11) {
      val rows = (CalendarGrid(offset, false).calendarState as List<*>).map { row -> (row as List<*>).map { (it as CalendarGrid.Cell).date } }
      // Month arithmetic rolls the year, so offset 11 from the first of March gives the first of
      // February of the next year.
      val monthStart = LocalDate(today.year, today.month, 1).plus(offset, DateTimeUnit.MONTH)
      assertEquals(firstWeekday, rows[0][0].dayOfWeek.isoDayNumber)
      assertTrue("$monthStart in ${rows[0]}", monthStart in rows[0])
    }
  }

  @Test
  fun editingReplacesTheNoteAndClearingItsTextDeletesIt() {
    val key = DateKeyHelper.toDateKey(today)
    // Stored before composing, so the screen shows it on first load.
    notes.save(Note(today, "Headache"))
    val root = show("calendar")
    waitFor("the stored note") { "Headache" in texts(root) }

    click(root, "Headache")
    edit(root, "No headache")
    waitFor("the edited note") { "No headache" in texts(root) }
    // A single note remains, so the edit replaced the note rather than adding a second one.
    assertEquals(listOf("No headache"), notes.findAll().map { (it as Note).text })

    // Opens the editor by route with the day's key, the same form the editor's date argument
    // takes.
    navigation!!.navigate("note_editor/$key")
    edit(root, "")
    // Saving empty text removes the stored note instead of keeping a blank one.
    assertNull(notes.findByDate(today))
    waitFor("the placeholder again") { activity.getString(R.string.empty_note) in texts(root) }
  }

  @Test
  fun theTimelineListsNotesNewestFirstAndASearchKeepsTheMatchingOnes() {
    // Inserted out of date order, so any ordering seen on screen comes from the timeline itself.
    notes.save(Note(today.minus(9, DateTimeUnit.DAY), "Visited doctor"))
    notes.save(Note(today.minus(2, DateTimeUnit.DAY), "Bought a crib"))
    notes.save(Note(today.minus(5, DateTimeUnit.DAY), "Doctor called back"))
    var opened: String? = null
    activity.setContent { AppTheme { TimelineScreen { opened = it } } }
    val root = composeRoot(activity.window.decorView)
    val written = listOf("Bought a crib", "Doctor called back", "Visited doctor")
    waitFor("the notes") { texts(root).containsAll(written) }
    // Filtering the screen's texts keeps their on-screen order: 2, 5, then 9 days ago.
    assertEquals(written, texts(root).filter { it in written })

    // Lowercase "doctor" must also keep "Doctor called back", so the search ignores case.
    type(root, "doctor")
    waitFor("the matching notes") { "Bought a crib" !in texts(root) }
    assertEquals(listOf("Doctor called back", "Visited doctor"), texts(root).filter { it in written })

    click(root, "Visited doctor")
    // The click hands the callback that note's date key.
    assertEquals(DateKeyHelper.toDateKey(today.minus(9, DateTimeUnit.DAY)), opened)
  }
}
