package app.resources

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.navigation.Drawer
import app.navigation.NavigationHostKt
import app.navigation.rememberDrawerNavigationState
import ui.theme.AppTheme

/** MainActivity's root composable: the app's theme around the drawer, whose content is the navigation host. */
object AppContentProvider {
    val content: @Composable () -> Unit = {
        AppTheme {
            val navigation = rememberDrawerNavigationState()
            Drawer(navigation) {
                NavigationHostKt.NavigationHost(navigation, currentComposer as c0.r_2, 0)
            }
        }
    }
}
