/*
 * Hosts the settings screen and walks its rows through the local helper `opens`. The helper clicks
 * a label given as a string resource id, waits for a new dialog with a compose root, and checks
 * that dialog shows an expected string. `last` is shared by every call of `opens`, so each wait
 * accepts only a dialog different from the one before. Export chains two dialogs, consent and then
 * export. Rate ends with a toast check instead of a started activity.
 */
package app.ui.settings

import android.app.Dialog
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.navigation.compose.composable
import app.ComposeTestSupport.click
import app.ComposeTestSupport.composeRoot
import app.ComposeTestSupport.findRoot
import app.ComposeTestSupport.hostRoutes
import app.ComposeTestSupport.texts
import app.ComposeTestSupport.waitFor
import com.midabex.pregnancy.R
import com.midabex.pregnancy.freshProcess
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The settings screen with the program's navigation state: the units, export, transfer and rate-us rows open their dialogs. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
  @Test
  fun rowsOpenTheirDialogs() {
    freshProcess()
    val (activity, root) = hostRoutes("settings") { navigation ->
      composable("settings") { SettingsScreenKt.SettingsScreen(navigation, currentComposer, 0) }
    }
    waitFor("the settings rows") { activity.getString(R.string.settings_units) in texts(root) }
    // The dialog accepted by the previous `opens` call; null before the first. Comparing by
    // identity keeps a dialog still on screen from passing the next wait.
    var last: Dialog? = null
    // Both `label` and `seen` are string resource ids. The dialog's root is returned so the caller
    // can click inside it, as the export and rate steps do.
    fun opens(from: ViewRootForTest, label: Int, seen: Int): ViewRootForTest {
      click(from, activity.getString(label))
      waitFor("a dialog from ${activity.getString(label)}") {
        ShadowDialog.getLatestDialog().let { it != null && it !== last && it.window?.decorView?.let { d -> findRoot(d) } != null }
      }
      last = ShadowDialog.getLatestDialog()
      val dialogRoot = composeRoot(last!!.window!!.decorView)
      waitFor(activity.getString(seen)) { activity.getString(seen) in texts(dialogRoot) }
      return dialogRoot
    }
    opens(root, R.string.settings_units, R.string.units_dialog_title)
    // export asks for consent first: accepting opens the export dialog
    val consent = opens(root, R.string.export_data, R.string.privacy_dialog_title)
    // Clicks inside the consent dialog rather than the screen. The export dialog must then be
    // newer than the consent dialog held in `last`.
    opens(consent, R.string.accept_all_menu, R.string.export_title)
    opens(root, R.string.transfer_data, R.string.send_data)
    // with no app for the store link, Rate tells so instead of failing
    shadowOf(activity.application).checkActivities(true)
    click(opens(root, R.string.settings_rate_us, R.string.rate_message), activity.getString(R.string.rate_btn))
    // The toast carries the rate_app_unable string, which is how the unresolved link shows up.
    assertEquals(activity.getString(R.string.rate_app_unable), ShadowToast.getTextOfLatestToast())
  }
}
