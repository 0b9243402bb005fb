/*
 * Tests the transfer flow in two ways. Composed inside state that removes it on dismiss, the
 * dialog must offer send and receive and move to the file-selection step on "Receive data".
 * TransferDataViewModel alone, given a content URI whose provider returns a null display name,
 * must end in TransferDoneState and show the wrong-extension toast. NamelessProvider is the
 * minimal provider registered under authority "nameless" for that second case.
 */
package ui.settings

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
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
import app.resources.ResourceIds
import com.midabex.pregnancy.freshProcess
import database.DatabaseHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ui.settings.dialogs.TransferDataDialogKt
import ui.settings.dialogs.TransferDataViewModel
import ui.theme.AppTheme

@RunWith(RobolectricTestRunner::class)
class TransferDataDialogTest {
  @Before
  fun setUp() = freshProcess()

  @After
  fun tearDown() = DatabaseHolder.INSTANCE.close()

  /**
   * Waits until a dialog window holds a Compose root, then returns the texts of the latest dialog.
   * Because it reads the latest dialog each time, it also follows a new dialog window when the
   * step changes.
   */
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
        // shown turns false in the dismiss callback, so the dialog leaves composition when it
        // ends.
        if (shown) TransferDataDialogKt.transferDataDialog({ shown = false }, currentComposer, 0, 0)
      }
    }
    waitFor("the transfer dialog") { dialogTexts().containsAll(listOf("Transfer data", "Send data", "Receive data")) }
    // Clicks inside the dialog's own window, since its texts are not in the activity's tree.
    click(composeRoot(ShadowDialog.getLatestDialog().window!!.decorView), "Receive data")
    waitFor("the receive step") { "Select file" in dialogTexts() }
  }

  /** A picked file whose provider gives no display name is a wrong file: a toast, and the dialog ends. */
  @Test
  fun aPickedFileWithNoDisplayNameIsAWrongFile() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    ActivityContextHolder.activity = activity
    // Registers the provider under authority "nameless", matching the host of the URI below.
    Robolectric.setupContentProvider(NamelessProvider::class.java, "nameless")
    val model = TransferDataViewModel()
    // onFileSelected is called directly, so the system file picker is never involved.
    model.onFileSelected(Uri.parse("content://nameless/1"))
    assertEquals(TransferDataViewModel.TransferState.TransferDoneState, model.state)
    assertEquals(activity.getString(ResourceIds.wrongExtensionMessage), ShadowToast.getTextOfLatestToast())
  }

  class NamelessProvider : ContentProvider() {
    override fun onCreate() = true
    /**
     * Returns one row whose DISPLAY_NAME is null, the case the model must treat as a wrong file.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
      MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf<Any?>(null)) }
    /**
     * The test never calls the remaining operations; they return null or 0.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
  }
}
