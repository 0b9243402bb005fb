/*
 * Opens the birth report sheet and sets a date, a height and a weight through the dialog each
 * field opens. It then checks that Done closes the sheet and stores the values in UserPreferences.
 * The sheet and each picker are separate dialogs, and latestDialogRoot waits for a dialog other
 * than the one before, so each step reads the window it just opened. Fields are found as
 * AppCompatEditText views in the sheet's window, and an unset field shows "-".
 */
package app.dashboard.babyborn

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.appcompat.widget.AppCompatEditText
import androidx.compose.runtime.currentComposer
import app.ComposeTestSupport.click
import app.ComposeTestSupport.composeRoot
import app.ComposeTestSupport.findRoot
import app.ComposeTestSupport.settle
import app.ComposeTestSupport.texts
import app.ComposeTestSupport.waitFor
import app.UserPreferences
import com.midabex.pregnancy.freshProcess
import com.midabex.pregnancy.ui.widgets.initWorkManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ui.theme.AppTheme

/** The birth report: a date, a height and a weight picked in their dialogs are saved by Done through BabyBornViewModel. */
@RunWith(RobolectricTestRunner::class)
class ReportBirthDialogTest {
  /**
   * Depth first, so the list follows layout order and the first field is the date.
   */
  private fun fields(v: View): List<AppCompatEditText> = when (v) {
    is AppCompatEditText -> listOf(v)
    is ViewGroup -> (0 until v.childCount).flatMap { fields(v.getChildAt(it)) }
    else -> emptyList()
  }

  /**
   * Returns the dialog together with its Compose root. Comparing by identity with after skips the
   * previous dialog, which can still be the latest while the new one is being shown.
   */
  private fun latestDialogRoot(after: Any?) = run {
    waitFor("a new dialog") { ShadowDialog.getLatestDialog().let { it != null && it !== after && it.window?.decorView?.let { d -> findRoot(d) } != null } }
    ShadowDialog.getLatestDialog().let { it to composeRoot(it.window!!.decorView) }
  }

  @Test
  fun doneSavesTheDateHeightAndWeight() {
    freshProcess()
    initWorkManager()
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    app.ActivityContextHolder.activity = activity
    var closed = false
    activity.setContent {
      AppTheme { ReportBirthDialogComponents.reportBirthDialog({}, { closed = true }, currentComposer, 0, 0) }
    }
    val (sheet, sheetRoot) = latestDialogRoot(null)
    // Waits for at least four fields so the rows are laid out before the first one is clicked.
    waitFor("the sheet's rows") { fields(sheet.window!!.decorView).size >= 4 }
    fields(sheet.window!!.decorView).first().performClick()
    val (datePicker, dateRoot) = latestDialogRoot(sheet)
    // Matches a day label that is exactly 10, or a longer label with 10 followed by a comma and a
    // four-digit year.
    val tenth = Regex("^10$|\\b10, \\d{4}")
    waitFor("the month's days") { texts(dateRoot).any { tenth.containsMatchIn(it) } }
    click(dateRoot, texts(dateRoot).first { tenth.containsMatchIn(it) })
    click(dateRoot, "Confirm")
    settle()

    // Once the date is set, the first field still showing "-" is the height. After the height is
    // set, the same filter picks the weight.
    fields(sheet.window!!.decorView).filter { it.text.toString() == "-" }[0].performClick()
    val (heightDialog, heightRoot) = latestDialogRoot(datePicker)
    waitFor("the height dialog") { "Baby height" in texts(heightRoot) }
    // Both dialogs are confirmed untouched, so their defaults are stored: 0.51 m for height and
    // 3.5 for weight, as checked below.
    click(heightRoot, activity.getString(com.midabex.pregnancy.R.string.confirm_button))
    settle()

    fields(sheet.window!!.decorView).filter { it.text.toString() == "-" }[0].performClick()
    val (_, weightRoot) = latestDialogRoot(heightDialog)
    waitFor("the weight dialog") { "Baby weight" in texts(weightRoot) }
    click(weightRoot, "Confirm")
    settle()

    click(sheetRoot, "Done")
    waitFor("the sheet closed") { closed }
    val prefs = UserPreferences.getInstance()
    val today = java.time.LocalDate.now()
    // The date picker shows the current month, so the stored date is the tenth of today's month
    // and year.
    assertEquals(kotlinx.datetime.LocalDate(today.year, today.monthValue, 10), prefs.babyBirthday!!.date)
    assertEquals(0.51f, prefs.babyHeight!!, 0.001f)
    assertEquals(3.5f, prefs.babyWeight!!, 0.001f)
  }
}
