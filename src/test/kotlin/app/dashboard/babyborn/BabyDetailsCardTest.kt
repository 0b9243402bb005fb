/*
 * Reports a birth on the dashboard at week 20. It then checks that the details card replaces the
 * week's card, and that deleting the birth from the card's menu brings the week's card back and
 * clears the stored birthday. The menu opens in a separate popup window, so Delete is looked up
 * among windowRoots instead of in the activity's root.
 */
package app.dashboard.babyborn

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.ComposeTestSupport.click
import app.ComposeTestSupport.composeRoot
import app.ComposeTestSupport.texts
import app.ComposeTestSupport.waitFor
import app.ComposeTestSupport.windowRoots
import app.UserPreferences
import com.midabex.pregnancy.ui.dashboard.showDashboardInWeek20
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The dashboard after a reported birth: the details card, and its menu's delete (own class: the menu's popup). */
@RunWith(RobolectricTestRunner::class)
class BabyDetailsCardTest {
  @Test
  fun aReportedBirthShowsTheDetailsCardAndItsDeleteRemovesIt() {
    // The lambda reports the birth through a new-report view model, with a weight and a height,
    // before the dashboard is checked.
    val activity = showDashboardInWeek20 { BabyBornViewModel(true).apply { setWeight(3.4f); setHeight(0.51f); complete() } }
    val root = composeRoot(activity.window.decorView)
    // Banana is text from the week's card; it must be gone while the details card's Birth time
    // label shows.
    waitFor("the details card") { "Birth time" in texts(root) && "Banana" !in texts(root) }
    // the card's menu icon (no text), then Delete in the menu's popup window
    root.semanticsOwner.getAllSemanticsNodes(true).first {
      it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Disabled) == null &&
        it.config.getOrNull(SemanticsProperties.Text) == null
    }.config[SemanticsActions.OnClick].action!!.invoke()
    // The popup may not exist yet when the click returns, so this waits until some window root
    // shows Delete.
    waitFor("the menu") { windowRoots().any { "Delete" in texts(it) } }
    click(windowRoots().first { "Delete" in texts(it) }, "Delete")
    waitFor("the week's card again") { "Banana" in texts(root) && "Birth time" !in texts(root) }
    assertNull(UserPreferences.getInstance().babyBirthday)
  }
}
