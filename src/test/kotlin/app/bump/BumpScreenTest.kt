/*
 * Stores one week's photo first, so that the grid, reached after the help page, shows that week's
 * slot as filled. Then checks that tapping the slot's label navigates to the preview with week12
 * as the item argument.
 */
package app.bump

import android.graphics.Bitmap
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.BumpPhotoStorage
import app.ComposeTestSupport.click
import app.ComposeTestSupport.composeRoot
import app.ComposeTestSupport.texts
import app.ComposeTestSupport.waitFor
import app.navigation.rememberDrawerNavigationState
import com.midabex.pregnancy.R
import org.junit.Assert.assertEquals
import org.junit.Test
import ui.theme.AppTheme

/** The bump screen composed with the program's navigation state: help page, then the weekly grid. */
class BumpScreenTest : BumpPhotoTest() {
  @Test
  fun aStoredWeekPhotoFillsItsSlotAndOpensThePreview() {
    BumpPhotoStorage(activity).savePhoto("week12", Bitmap.createBitmap(50, 70, Bitmap.Config.ARGB_8888))
    // Checked before composing, so a later failure points at the screen rather than at the save.
    assertEquals(listOf("week12"), BumpPhotos.INSTANCE.findSavedWeeks(activity))

    activity.setContent {
      AppTheme {
        val state = rememberDrawerNavigationState()
        navigation = state
        NavHost(state.navController, startDestination = "bump") {
          composable("bump") { BumpScreenKt.BumpScreen(state, currentComposer, 0) }
          composable("bump_preview/{item}") {}
        }
      }
    }
    val root = composeRoot(activity.window.decorView)
    // The help page comes first; the grid's labels appear only after its button is clicked.
    waitFor("the help page") { activity.getString(R.string.bump_help_button) in texts(root) }
    click(root, activity.getString(R.string.bump_help_button))

    // The grid's slot label is upper case, 12 WEEKS, unlike the preview's 12 weeks.
    waitFor("the grid with the filled slot") { "12 WEEKS" in texts(root) }
    click(root, "12 WEEKS")
    waitFor("the preview") { navigation!!.navController.currentDestination?.route == "bump_preview/{item}" }
    // The argument passed is the storage key week12, not the label shown.
    assertEquals("week12", navigation!!.navController.currentBackStackEntry!!.arguments!!.getString("item"))
  }
}
