package app.ui.common

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.ComposeTestSupport.click
import app.ComposeTestSupport.composeRoot
import app.ComposeTestSupport.findRoot
import app.ComposeTestSupport.texts
import app.ComposeTestSupport.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ui.theme.AppTheme

/** The kit's MaterialDialog (Java DialogComponents) asks for a confirmation: its buttons answer the caller and close it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MaterialDialogTest {

  @Test
  fun confirmAnswersTheCallerAndClosesTheDialog() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    app.ActivityContextHolder.activity = activity
    val answers = mutableListOf<String>()
    activity.setContent {
      AppTheme {
        var open by remember { mutableStateOf(true) }
        Text(if (open) "asking" else "answered")
        if (open) {
          MaterialDialog(
            title = "Delete the entry?",
            message = "It can't be undone.",
            confirmText = "Delete",
            onConfirm = { answers += "delete" },
            dismissText = "Cancel",
            onDismiss = { answers += "cancel" },
            onDismissRequest = { open = false },
          )
        }
      }
    }
    val root = composeRoot(activity.window.decorView)
    waitFor("the dialog") { ShadowDialog.getLatestDialog()?.window?.decorView?.let { findRoot(it) } != null }
    val dialogRoot = composeRoot(ShadowDialog.getLatestDialog().window!!.decorView)
    waitFor("the dialog's text") { "Delete the entry?" in texts(dialogRoot) }
    assertTrue(texts(dialogRoot).toString(), texts(dialogRoot).containsAll(listOf("It can't be undone.", "Cancel", "Delete")))

    click(dialogRoot, "Delete")
    waitFor("the caller's answer") { "answered" in texts(root) }
    assertEquals(listOf("delete"), answers)
  }
}
