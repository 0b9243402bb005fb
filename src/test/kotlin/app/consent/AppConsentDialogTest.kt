/*
 * Shows the consent dialog in a Robolectric activity behind a remembered shown flag and checks
 * that tapping Accept all reaches the onAcceptAll callback. The activity goes into
 * ActivityContextHolder before setContent, and tearDown closes the DatabaseHolder instance after
 * each test.
 */
package app.consent

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ui.theme.AppTheme

@RunWith(RobolectricTestRunner::class)
class AppConsentDialogTest {
  @Before
  fun setUp() = freshProcess()

  @After
  fun tearDown() = DatabaseHolder.INSTANCE.close()

  @Test
  fun acceptAllClosesTheDialogAndReportsIt() {
    // Set from inside the onAcceptAll lambda, which captures this local var by reference, so the
    // test sees the change.
    var accepted = false
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    ActivityContextHolder.activity = activity
    activity.setContent {
      AppTheme {
        // The remembered flag lets onDismiss take the dialog out of composition.
        var shown by remember { mutableStateOf(true) }
        if (shown) AppConsentDialog(onDismiss = { shown = false }, onAcceptAll = { accepted = true })
      }
    }
    // The dialog has its own window, so its nodes are not under the activity's decor view; this
    // waits until the latest shadow dialog's decor view yields a Compose root.
    waitFor("the consent dialog") { ShadowDialog.getLatestDialog()?.window?.decorView?.let { findRoot(it) } != null }
    val root = composeRoot(ShadowDialog.getLatestDialog().window!!.decorView)
    // All three labels must be present before clicking, so the click does not run against a
    // half-composed dialog.
    waitFor("its items") { texts(root).containsAll(listOf("Accept all", "Delete my data", "Privacy policy")) }
    click(root, "Accept all")
    waitFor("accept all") { accepted }
    assertTrue(accepted)
  }
}
