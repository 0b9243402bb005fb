/*
 * Composes the landador destinations inside hostRoutes and waits for the `landador` placeholder
 * text, so the start destination is shown. It then navigates to the requested route and waits
 * until the expected text appears. Finally it returns the root view and the navigation state. The
 * days route reads its level from the path, while the levels route passes null.
 */
package app.landador

import androidx.compose.material3.Text
import androidx.compose.ui.platform.ViewRootForTest
import androidx.navigation.compose.composable
import app.ComposeTestSupport.hostRoutes
import app.ComposeTestSupport.texts
import app.ComposeTestSupport.waitFor
import app.navigation.DrawerNavigationState
import app.landador.levels.LandadorLevelsScreenKt
import androidx.compose.runtime.currentComposer

/** The Kegel routes in a NavHost with the program's navigation state, opened at `route` on top of `landador`. */
fun composeLandadorRoutes(route: String, shown: String): Pair<ViewRootForTest, DrawerNavigationState> {
    val (_, root, navigation) = hostRoutes("landador") { state ->
        composable("landador") { Text("landador home") }
        composable("landador_training") { LandadorTrainingScreen(state) }
        composable("landador_levels") { LandadorLevelsScreenKt.LandadorLevelsScreen(state, null, currentComposer, 0, 0) }
        composable("landador_days/{level}") {
            // A missing or non-numeric level argument throws here and fails the test.
            val level = it.arguments?.getString("level")!!.toInt()
            LandadorLevelsScreenKt.LandadorLevelsScreen(state, level, currentComposer, 0, 0)
        }
    }
    waitFor("the home route") { "landador home" in texts(root) }
    navigation.navigate(route)
    waitFor(shown) { shown in texts(root) }
    return root to navigation!!
}
