/*
 * Switches lengths to imperial and shows BabyHeightDialog with 0.51 m in a Robolectric activity.
 * It checks that the dialog shows the inch unit and that Confirm passes the picked whole inches
 * back once, as metres. The unit preference is set before composing, so the dialog shows imperial
 * from the start.
 */
package app.dashboard.babyborn

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.ComposeTestSupport.click
import app.ComposeTestSupport.composeRoot
import app.ComposeTestSupport.findRoot
import app.ComposeTestSupport.texts
import app.ComposeTestSupport.waitFor
import app.UserPreferences
import com.midabex.pregnancy.R
import com.midabex.pregnancy.freshProcess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ui.theme.AppTheme

/** The birth-height dialog with imperial lengths: it picks whole inches and answers the height in metres. */
@RunWith(RobolectricTestRunner::class)
class BabyHeightDialogTest {
  @Test
  fun imperialPicksWholeInchesAndAnswersMetres() {
    freshProcess()
    UserPreferences.getInstance().setLengthImperial(true)
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    app.ActivityContextHolder.activity = activity
    val answers = mutableListOf<Float>()
    activity.setContent {
      // Every answer goes into a list so the test can check that confirm calls back exactly once;
      // the dismiss lambda does nothing.
      AppTheme { BabyHeightDialogKt.BabyHeightDialog(0.51f, { h: Float -> answers += h }, {}, currentComposer, 0, 0) }
    }
    waitFor("the dialog") { ShadowDialog.getLatestDialog()?.window?.decorView?.let { findRoot(it) } != null }
    val dialogRoot = composeRoot(ShadowDialog.getLatestDialog().window!!.decorView)
    waitFor("the dialog's title") { "Baby height" in texts(dialogRoot) }
    // The unit and the button label are looked up from string resources, so the checks follow the
    // resources and not a literal.
    assertTrue(texts(dialogRoot).toString(), activity.getString(R.string.inch_unit) in texts(dialogRoot))
    click(dialogRoot, activity.getString(R.string.confirm_button))
    // 0.51 m is 20.08 in: the picker holds 20, which goes back as 20 / 39.3701 m
    assertEquals(1, answers.size)
    // 20 / 39.3701 is about 0.508 m; the 0.0001 tolerance covers float rounding.
    assertEquals(20 / 39.3701f, answers[0], 0.0001f)
  }
}
