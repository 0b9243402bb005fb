/*
 * Opens BabyWeightDialog in a fresh Robolectric activity and checks two things. Confirm with
 * untouched pickers answers the starting weight unchanged. With imperial weight, the first
 * NumberPicker holds the whole pounds of a 4 kg weight. open composes the dialog, waits for its
 * window's Compose root and title, and returns that root for clicking.
 */
package app.dashboard.babyborn

import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import app.ComposeTestSupport.click
import app.ComposeTestSupport.composeRoot
import app.ComposeTestSupport.findRoot
import app.ComposeTestSupport.texts
import app.ComposeTestSupport.waitFor
import app.UserPreferences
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
  /**
   * The weight is handed straight to the dialog, and answers collects every value that confirm
   * sends back.
   */
  private fun open(weightLbs: Float, answers: MutableList<Float>): ViewRootForTest {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    app.ActivityContextHolder.activity = activity
    activity.setContent {
      AppTheme {
        BabyWeightDialogKt.BabyWeightDialog(weightLbs, { w: Float -> answers += w }, {}, currentComposer, 0, 0)
      }
    }
    waitFor("the dialog") { ShadowDialog.getLatestDialog()?.window?.decorView?.let { findRoot(it) } != null }
    val dialogRoot = composeRoot(ShadowDialog.getLatestDialog().window!!.decorView)
    waitFor("the dialog's title") { "Baby weight" in texts(dialogRoot) }
    return dialogRoot
  }

  @Test
  fun confirmAnswersThePickedWeight() {
    freshProcess()
    val answers = mutableListOf<Float>()
    // No picker is touched, so the single answer must equal the starting 3.4.
    click(open(3.4f, answers), "Confirm")
    assertEquals(listOf(3.4f), answers)
  }

  /** In pounds the whole-number picker reaches past 6, so a 4 kg (8.8 lb) baby shows 8 in it. */
  @Test
  fun inPoundsTheWholePickerShowsAWeightAboveSixPounds() {
    freshProcess()
    // Imperial is set before open composes the dialog, so the pickers start in pounds.
    UserPreferences.getInstance().setWeightImperial(true)
    open(4.0f, mutableListOf())
    // Walks the view tree depth first, so first() is the picker earliest in layout order.
    fun pickers(v: View): List<NumberPicker> =
      if (v is NumberPicker) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { pickers(g.getChildAt(it)) } }.orEmpty()
    // 4 kg is about 8.82 lb, so its whole part is 8.
    assertEquals(8, pickers(ShadowDialog.getLatestDialog().window!!.decorView).first().value)
  }
}
