package app.navigation

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.Text
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.ActivityContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.midabex.pregnancy.freshProcess
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.theme.AppTheme
import java.time.Duration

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

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(50) { if (done()) return else settle() }
        error("not seen within 5 s: $what")
    }

    private fun composeRoot(v: View): ViewRootForTest {
        var root: ViewRootForTest? = null
        waitFor("the ComposeView") { root = findRoot(v); root != null }
        return root!!
    }

    private fun findRoot(v: View): ViewRootForTest? {
        if (v is ViewRootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findRoot(v.getChildAt(i))?.let { return it }
        return null
    }

    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

    private fun texts(root: ViewRootForTest): List<String> =
        all(root.semanticsOwner.unmergedRootSemanticsNode)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
            .map { it.text }

    private fun click(root: ViewRootForTest, label: String) {
        val node = all(root.semanticsOwner.unmergedRootSemanticsNode).first { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null &&
                all(n).any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
