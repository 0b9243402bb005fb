package app.ui.common

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.ComposeTestSupport.click
import app.ComposeTestSupport.composeRoot
import app.ComposeTestSupport.findRoot
import app.ComposeTestSupport.texts
import app.ComposeTestSupport.waitFor
import kotlinx.datetime.LocalDate
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ui.theme.AppTheme

/** The kit's DatePickerDialog opens on the caller's date; Confirm hands the selected date back and closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatePickerDialogTest {

  @Test
  fun confirmReturnsThePickedDate() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    app.ActivityContextHolder.activity = activity
    activity.setContent {
      AppTheme {
        var picked by remember { mutableStateOf<LocalDate?>(null) }
        var open by remember { mutableStateOf(true) }
        Text(if (open) "picking" else "picked $picked")
        if (open) {
          DatePickerKt.DatePickerDialog(
            LocalDate(2025, 3, 14), { date: LocalDate -> picked = date }, { open = false },
            null, null, currentComposer, 0, 0x18)
        }
      }
    }
    val root = composeRoot(activity.window.decorView)
    waitFor("the date picker") { ShadowDialog.getLatestDialog()?.window?.decorView?.let { findRoot(it) } != null }
    val dialogRoot = composeRoot(ShadowDialog.getLatestDialog().window!!.decorView)
    waitFor("its Confirm button") { "Confirm" in texts(dialogRoot) }

    click(dialogRoot, "Confirm")
    waitFor("the date handed back") { "picked 2025-03-14" in texts(root) }
  }
}
