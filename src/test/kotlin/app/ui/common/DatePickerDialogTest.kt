/*
 * Tests the DatePickerDialog composable by hosting it in a ComponentActivity next to a Text that
 * reports whether it is still open and which date came back. open composes the dialog with 14
 * March 2025, a callback that stores the pick and a dismiss callback that closes it, then waits
 * for the dialog window. The first test confirms unchanged and expects that date back. The second,
 * on a narrow screen, clears the date field and expects Confirm to leave the dialog open.
 */
package app.ui.common

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.ComposeTestSupport.click
import app.ComposeTestSupport.composeRoot
import app.ComposeTestSupport.findRoot
import app.ComposeTestSupport.settle
import app.ComposeTestSupport.texts
import app.ComposeTestSupport.waitFor
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ui.theme.AppTheme

/** The kit's DatePickerDialog opens on the caller's date; Confirm hands the selected date back and closes it. */
@RunWith(RobolectricTestRunner::class)
class DatePickerDialogTest {

  private fun open(activity: ComponentActivity) {
    activity.setContent {
      AppTheme {
        var picked by remember { mutableStateOf<LocalDate?>(null) }
        var open by remember { mutableStateOf(true) }
        // picked is read only after the dialog closes, so the text shows the date the confirm
        // callback handed back, in LocalDate's toString form such as 2025-03-14.
        Text(if (open) "picking" else "picked $picked")
        if (open) {
          DatePickerKt.DatePickerDialog(
            LocalDate(2025, 3, 14), { date: LocalDate -> picked = date }, { open = false },
            null, null, currentComposer, 0, 0x18)
        }
      }
    }
    // The dialog draws in its own window, so readiness is checked on ShadowDialog's latest dialog
    // rather than on the activity's root.
    waitFor("the date picker") { ShadowDialog.getLatestDialog()?.window?.decorView?.let { findRoot(it) } != null }
  }

  private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

  @Test
  fun confirmReturnsThePickedDate() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    app.ActivityContextHolder.activity = activity
    open(activity)
    val root = composeRoot(activity.window.decorView)
    val dialogRoot = composeRoot(ShadowDialog.getLatestDialog().window!!.decorView)
    waitFor("its Confirm button") { "Confirm" in texts(dialogRoot) }

    click(dialogRoot, "Confirm")
    waitFor("the date handed back") { "picked 2025-03-14" in texts(root) }
  }

  /** Below 300 dp the picker starts in text input; Confirm with the field cleared keeps it open. */
  @Test
  @Config(qualifiers = "w280dp")
  fun confirmWithTheDateFieldClearedKeepsThePickerOpen() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    app.ActivityContextHolder.activity = activity
    open(activity)
    val dialogRoot = composeRoot(ShadowDialog.getLatestDialog().window!!.decorView)
    // The date field is found as the node that accepts text input, through its SetText action.
    fun field() = all(dialogRoot.semanticsOwner.unmergedRootSemanticsNode).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }
    waitFor("the date field") { field() != null }
    // Setting an empty AnnotatedString clears the field before Confirm is tapped.
    field()!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(""))
    settle()

    click(dialogRoot, "Confirm")
    settle()
    assertTrue(ShadowDialog.getLatestDialog().isShowing)
    // The host's Text still says picking, so the dismiss callback never ran.
    assertTrue("picking" in texts(composeRoot(activity.window.decorView)))
  }
}
