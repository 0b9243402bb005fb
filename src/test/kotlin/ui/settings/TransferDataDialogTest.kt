package ui.settings

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.ActivityContextHolder
import app.ComposeTestSupport.click
import app.ComposeTestSupport.composeRoot
import app.ComposeTestSupport.findRoot
import app.ComposeTestSupport.texts
import app.ComposeTestSupport.waitFor
import com.midabex.pregnancy.freshProcess
import database.DatabaseHolder
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ui.settings.dialogs.TransferDataDialogKt
import ui.theme.AppTheme

@RunWith(RobolectricTestRunner::class)
class TransferDataDialogTest {
  @Before
  fun setUp() = freshProcess()

  @After
  fun tearDown() = DatabaseHolder.INSTANCE.close()

  private fun dialogTexts(): List<String> {
    waitFor("a dialog") { ShadowDialog.getLatestDialog()?.window?.decorView?.let { findRoot(it) } != null }
    return texts(composeRoot(ShadowDialog.getLatestDialog().window!!.decorView))
  }

  @Test
  fun transferDialogOffersSendAndReceiveAndOpensTheReceiveStep() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    ActivityContextHolder.activity = activity
    activity.setContent {
      AppTheme {
        var shown by remember { mutableStateOf(true) }
        if (shown) TransferDataDialogKt.transferDataDialog({ shown = false }, currentComposer, 0, 0)
      }
    }
    waitFor("the transfer dialog") { dialogTexts().containsAll(listOf("Transfer data", "Send data", "Receive data")) }
    click(composeRoot(ShadowDialog.getLatestDialog().window!!.decorView), "Receive data")
    waitFor("the receive step") { "Select file" in dialogTexts() }
  }
}
