/*
 * Checks that stopping a running training goes through a confirmation dialog. The training route
 * is opened with composeLandadorRoutes, Stop is clicked, and the dialog's separate Compose root is
 * found through ShadowDialog. Only after Exit is tapped in that dialog may navigation pop back to
 * `landador`, and no training record may be left in the database.
 */
package app.landador

import androidx.compose.ui.platform.ViewRootForTest
import app.ComposeTestSupport.click
import app.ComposeTestSupport.composeRoot
import app.ComposeTestSupport.findRoot
import app.ComposeTestSupport.texts
import app.ComposeTestSupport.waitFor
import app.navigation.DrawerNavigationState
import com.midabex.pregnancy.freshProcess
import database.DatabaseHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Leaving a running training asks first (its own class: the other runs delay() on the looper, once a JVM). */
@RunWith(RobolectricTestRunner::class)
class LandadorTrainingExitTest {
    private lateinit var root: ViewRootForTest
    private lateinit var navigation: DrawerNavigationState

    @Before
    fun setUp() {
        freshProcess()
        composeLandadorRoutes("landador_training", "Get ready").let { root = it.first; navigation = it.second }
    }

    @After
    fun tearDown() = DatabaseHolder.INSTANCE.close()

    @Test
    fun exitAsksForConfirmationFirst() {
        click(root, "Stop")
        // The dialog draws in its own window, so its Compose root is looked up from the latest
        // dialog's decor view rather than from the screen's root.
        waitFor("the exit dialog") { ShadowDialog.getLatestDialog()?.window?.decorView?.let { findRoot(it) } != null }
        val dialogRoot = composeRoot(ShadowDialog.getLatestDialog().window!!.decorView)
        waitFor("the dialog's title") { "Exit the training?" in texts(dialogRoot) }
        // While the dialog is showing, the route must not have changed yet.
        assertEquals("landador_training", navigation.navController.currentDestination?.route)
        click(dialogRoot, "Exit")
        waitFor("back on the landador route") { navigation.navController.currentDestination?.route == "landador" }
        assertTrue(DatabaseHolder.INSTANCE.landadorTrainingDao().findAll().isEmpty())
    }
}
