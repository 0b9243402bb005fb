package app.navigation

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The app's navigation: the NavHost's controller and the drawer that leads to the top-level screens. */
@Stable
class DrawerNavigationState(
  val navController: NavHostController,
  val drawerState: DrawerState,
  private val scope: CoroutineScope,
) {
  /** True while the current screen was opened from the drawer. */
  val navigatedFromDrawer: MutableState<Boolean> = mutableStateOf(false)

  fun navigate(route: String) {
    navController.navigate(route)
  }

  fun navigate(route: String, builder: NavOptionsBuilder.() -> Unit) {
    navController.navigate(route, builder)
  }

  fun back() {
    navController.popBackStack()
  }

  /** Home and the drawer's screens show the menu; the screens under them go back. */
  fun isTopLevel(): Boolean {
    val route = navController.currentBackStackEntry?.destination?.route?.substringBefore('/')
    return navController.previousBackStackEntry == null || DrawerDestination.entries.any { it.route.substringBefore('/') == route }
  }

  fun openMenu() {
    scope.launch { drawerState.open() }
  }

  /** A screen opened from the drawer closes (back to where the drawer was opened) instead of going back. */
  fun canClose(): Boolean = navigatedFromDrawer.value

  fun close() {
    navigatedFromDrawer.value = false
    back()
  }
}

@Composable
fun rememberDrawerNavigationState(): DrawerNavigationState {
  val navController = rememberNavController()
  val drawerState = rememberDrawerState(DrawerValue.Closed)
  val scope = androidx.compose.runtime.rememberCoroutineScope()
  return remember(navController, drawerState, scope) { DrawerNavigationState(navController, drawerState, scope) }
}
