/*
 * Tests ToolsCard inside a NavHost built by hostRoutes. The base class hosts the card at "home"
 * plus a placeholder screen for every DashboardShortcut route, waits for the card's title, and
 * keeps the activity and navigation state for the tests. One subclass checks every label and that
 * a tap navigates and resets the drawer flag. The other fakes an Indian SIM and a fresh install
 * and expects only the meal shortcut to be missing.
 */
package com.midabex.pregnancy.ui.dashboard

import android.content.Context
import android.telephony.TelephonyManager
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.ui.platform.ViewRootForTest
import androidx.navigation.compose.composable
import app.ComposeTestSupport.click
import app.ComposeTestSupport.hostRoutes
import app.ComposeTestSupport.texts
import app.ComposeTestSupport.waitFor
import app.navigation.DrawerNavigationState
import com.midabex.pregnancy.freshProcess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The dashboard's tools card in a NavHost driven by the program's DrawerNavigationState. */
abstract class ToolsCardSupport {
    protected lateinit var activity: ComponentActivity
    /**
     * Null until show() has run; tests call show() first and then use it with !!.
     */
    protected var navigation: DrawerNavigationState? = null

    @Before
    fun setUp() = freshProcess()

    protected fun show(): ViewRootForTest {
        val hosted = hostRoutes("home") { state ->
            composable("home") { ToolsCard(state) }
            // Each shortcut route shows plain "screen NAME" text, so a test can tell from the
            // visible texts which route was opened.
            DashboardShortcut.entries.forEach { s -> composable(s.route) { Text("screen ${s.name}") } }
        }
        activity = hosted.activity
        navigation = hosted.navigation
        val root = hosted.root
        // Waiting for the localized title means the card has composed before any label is checked
        // or clicked.
        waitFor("the tools card") { activity.getString(com.midabex.pregnancy.R.string.tools_title) in texts(root) }
        return root
    }

    /**
     * Labels come from each shortcut's own string resource, so assertions never hardcode label
     * text.
     */
    protected fun label(s: DashboardShortcut) = activity.getString(s.labelRes)
}

@RunWith(RobolectricTestRunner::class)
class ToolsCardTest : ToolsCardSupport() {
    @Test
    fun toolsCardShowsTheSixShortcutsAndOneOpensItsRoute() {
        val root = show()
        assertTrue(texts(root).toString(), texts(root).containsAll(DashboardShortcut.entries.map { label(it) }))

        // Set to true first, so the final assertion shows that navigating from the card turns the
        // flag back to false.
        navigation!!.navigatedFromDrawer.value = true
        click(root, label(DashboardShortcut.MEAL))
        waitFor("the food screen") { "screen MEAL" in texts(root) }
        // The MEAL shortcut is expected to open the route named "food".
        assertEquals("food", navigation!!.navController.currentDestination?.route)
        assertFalse(navigation!!.navigatedFromDrawer.value)
    }
}

/** A class of its own: the SIM country and install time it sets are not to reach the other test's process. */
@RunWith(RobolectricTestRunner::class)
class ToolsCardMealTest : ToolsCardSupport() {
    @Test
    fun mealShortcutIsLeftOutForRecentInstallsInIndia() {
        val context = RuntimeEnvironment.getApplication()
        // SIM country "in" together with an install time of now are the two conditions this test
        // sets before expecting MEAL to be dropped.
        shadowOf(context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setSimCountryIso("in")
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).firstInstallTime = System.currentTimeMillis()
        val root = show()
        assertFalse(texts(root).toString(), label(DashboardShortcut.MEAL) in texts(root))
        // Every other shortcut must still show, so only MEAL is removed.
        assertTrue(texts(root).containsAll((DashboardShortcut.entries - DashboardShortcut.MEAL).map { label(it) }))
    }
}
