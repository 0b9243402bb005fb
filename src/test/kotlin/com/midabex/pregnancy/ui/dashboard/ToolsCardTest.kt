package com.midabex.pregnancy.ui.dashboard

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.ActivityContextHolder
import app.ComposeTestSupport.click
import app.ComposeTestSupport.composeRoot
import app.ComposeTestSupport.texts
import app.ComposeTestSupport.waitFor
import app.navigation.DrawerNavigationState
import app.navigation.rememberDrawerNavigationState
import com.midabex.pregnancy.freshProcess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ui.theme.AppTheme

/** The dashboard's tools card in a NavHost driven by the program's DrawerNavigationState. */
@RunWith(RobolectricTestRunner::class)
class ToolsCardTest {

    @Before
    fun setUp() = freshProcess()

    @Test
    fun toolsCardShowsTheSixShortcutsAndOneOpensItsRoute() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        ActivityContextHolder.activity = activity
        var navigation: DrawerNavigationState? = null
        activity.setContent {
            AppTheme {
                val state = rememberDrawerNavigationState()
                navigation = state
                NavHost(state.navController, startDestination = "home") {
                    composable("home") { ToolsCard(state) }
                    DashboardShortcut.entries.forEach { s -> composable(s.route) { Text("screen ${s.name}") } }
                }
            }
        }
        val root = composeRoot(activity.window.decorView)
        val labels = DashboardShortcut.entries.map { activity.getString(it.labelRes) }
        waitFor("the tools card") { texts(root).containsAll(labels) }
        assertTrue(texts(root).contains(activity.getString(com.midabex.pregnancy.R.string.tools_title)))

        navigation!!.navigatedFromDrawer.value = true
        click(root, activity.getString(DashboardShortcut.MEAL.labelRes))
        waitFor("the food screen") { "screen MEAL" in texts(root) }
        assertEquals("food", navigation!!.navController.currentDestination?.route)
        assertFalse(navigation!!.navigatedFromDrawer.value)
    }
}
