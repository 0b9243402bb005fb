package app.dashboard.babyborn

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.ComposeTestSupport.click
import app.ComposeTestSupport.composeRoot
import app.ComposeTestSupport.findRoot
import app.ComposeTestSupport.texts
import app.ComposeTestSupport.waitFor
import com.midabex.pregnancy.freshProcess
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ui.theme.AppTheme

/** The birth-weight dialog: its pickers start at the given weight, and confirm answers it back. */
@RunWith(RobolectricTestRunner::class)
class BabyWeightDialogTest {
  @Test
  fun confirmAnswersThePickedWeight() {
    freshProcess()
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    app.ActivityContextHolder.activity = activity
    val answers = mutableListOf<Float>()
    activity.setContent {
      AppTheme {
        BabyWeightDialogKt.BabyWeightDialog(3.4f, { w: Float -> answers += w }, {}, currentComposer, 0, 0)
      }
    }
    waitFor("the dialog") { ShadowDialog.getLatestDialog()?.window?.decorView?.let { findRoot(it) } != null }
    val dialogRoot = composeRoot(ShadowDialog.getLatestDialog().window!!.decorView)
    waitFor("the dialog's title") { "Baby weight" in texts(dialogRoot) }
    click(dialogRoot, "Confirm")
    assertEquals(listOf(3.4f), answers)
  }
}
