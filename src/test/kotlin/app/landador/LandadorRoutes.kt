package app.landador

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.ui.platform.ViewRootForTest
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.ActivityContextHolder
import app.ComposeTestSupport.composeRoot
import app.ComposeTestSupport.texts
import app.ComposeTestSupport.waitFor
import app.navigation.DrawerNavigationState
import app.navigation.rememberDrawerNavigationState
import app.landador.levels.LandadorLevelsScreenKt
import androidx.compose.runtime.currentComposer
import org.robolectric.Robolectric
import ui.theme.AppTheme

/** The Kegel routes in a NavHost with the program's navigation state, opened at `route` on top of `landador`. */
fun composeLandadorRoutes(route: String, shown: String): Pair<ViewRootForTest, DrawerNavigationState> {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    ActivityContextHolder.activity = activity
    var navigation: DrawerNavigationState? = null
    activity.setContent {
        AppTheme {
            val state = rememberDrawerNavigationState()
            navigation = state
            NavHost(state.navController, startDestination = "landador") {
                composable("landador") { Text("landador home") }
                composable("landador_training") { LandadorTrainingScreen(state) }
                composable("landador_levels") { LandadorLevelsScreenKt.LandadorLevelsScreen(state, null, currentComposer, 0, 0) }
                composable("landador_days/{level}") {
                    val level = it.arguments?.getString("level")!!.toInt()
                    LandadorLevelsScreenKt.LandadorLevelsScreen(state, level, currentComposer, 0, 0)
                }
            }
        }
    }
    val root = composeRoot(activity.window.decorView)
    waitFor("the home route") { navigation != null && "landador home" in texts(root) }
    navigation!!.navigate(route)
    waitFor(shown) { shown in texts(root) }
    return root to navigation!!
}
