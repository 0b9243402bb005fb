package app.navigation

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.Text
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.ActivityContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import app.ComposeTestSupport.click
import app.ComposeTestSupport.composeRoot
import app.ComposeTestSupport.texts
import app.ComposeTestSupport.waitFor
import org.junit.Test
import com.midabex.pregnancy.freshProcess
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ui.theme.AppTheme

/** The program's theme and drawer around a NavHost with the drawer's routes, driven by the program's DrawerNavigationState. */
@RunWith(RobolectricTestRunner::class)
class DrawerTest {

    @Before
    fun setUp() = freshProcess()

    @Test
    fun drawerListsItsDestinationsAndATapNavigatesToTheRoute() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        ActivityContextHolder.activity = activity
        var navigation: DrawerNavigationState? = null
        activity.setContent {
            AppTheme {
                val state = rememberDrawerNavigationState()
                navigation = state
                Drawer(state) {
                    NavHost(state.navController, startDestination = "home") {
                        DrawerDestination.entries.forEach { d ->
                            val pattern = if (d == DrawerDestination.WEIGHT) "weight/{action}" else d.route
                            composable(pattern) { Text("screen ${d.name}") }
                        }
                    }
                }
            }
        }
        val root = composeRoot(activity.window.decorView)
        waitFor("the home screen") { "screen HOME" in texts(root) }

        navigation!!.openMenu()
        waitFor("the drawer open") { navigation!!.drawerState.currentValue == DrawerValue.Open }
        val titles = DrawerDestination.entries.map { activity.getString(it.title) }
        assertTrue(texts(root).toString(), texts(root).containsAll(titles + activity.getString(com.midabex.pregnancy.R.string.drawer_title)))

        click(root, activity.getString(DrawerDestination.CALENDAR.title))
        waitFor("the calendar screen") { "screen CALENDAR" in texts(root) }
        assertEquals("calendar", navigation!!.navController.currentDestination?.route)
        assertTrue(navigation!!.navigatedFromDrawer.value)
        waitFor("the drawer closed") { navigation!!.drawerState.currentValue == DrawerValue.Closed }

        // drawer destinations pop back to home: Back returns there
        navigation!!.back()
        waitFor("home again") { navigation!!.navController.currentDestination?.route == "home" }
    }
}
