/*
 * Wraps the app's content in a modal navigation drawer and keeps the drawer's highlighted entry in
 * step with navigation. Drawer owns the selected-destination state and passes it down to
 * DrawerContent, along with the coroutine scope and drawer state. DrawerContent lists the
 * DrawerDestination entries in enum order and wires each Item's click to selectDestination. A
 * click sets the highlight, marks the navigation as started from the drawer, navigates and closes
 * the drawer. The back-stack effect in Drawer then derives the highlight again from the current
 * route, so back presses and other navigation move it too.
 */
package app.navigation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DrawerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.compose.currentBackStackEntryAsState
import com.midabex.pregnancy.R
import app.ui.common.isSkipMeal as isMealHidden
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import ui.theme.dividerColor
import ui.theme.drawerBackground
import ui.theme.drawerIconTint
import ui.theme.logoTint
import ui.theme.selectedItemBackground
import ui.theme.textPrimary

@Composable
fun Drawer(
    navigation: DrawerNavigationState,
    appContent: @Composable () -> Unit
) {
    val scope = rememberCoroutineScope()
    val drawerState = navigation.drawerState

    // Starts at HOME until the back-stack effect below replaces it with the entry that matches the
    // current route.
    val selectedDestination = remember {
        mutableStateOf(DrawerDestination.HOME)
    }

    // Gestures are enabled only while the drawer is open, so swiping can close it but opening has
    // to go through drawerState.
    ModalNavigationDrawer(
        gesturesEnabled = drawerState.isOpen,
        drawerState = drawerState,
        drawerContent = {
            DrawerContent(navigation, scope, drawerState, selectedDestination)
        },
        scrimColor = Color.Black.copy(alpha = 0.54f),
        content = { appContent() }
    )

    // The initial value is skipped so only actual open/close changes are tracked
    LaunchedEffect(Unit) {
        // Keyed on Unit, so a single collector runs for as long as Drawer stays composed;
        // snapshotFlow emits only when currentValue actually changes.
        snapshotFlow { drawerState.currentValue }
            .drop(1)
            .collect(DrawerStateTracker)
    }

    // Keep the highlighted item in sync with the current route
    val backStackEntry by navigation.navController.currentBackStackEntryAsState()
    // Runs again on every back stack change, including changes that were not started from the
    // drawer.
    LaunchedEffect(backStackEntry) {
        val currentRoute = backStackEntry?.destination?.route
        // Only the first path segment is compared, so a current route "x/5" and a destination
        // route "x/{id}" both reduce to "x" and match.
        val baseRoute = currentRoute?.split("/")?.first()

        // If no destination matches, or the route is null so baseRoute is null, the highlight
        // falls back to HOME.
        val newSelection = DrawerDestination.entries.find { destination ->
            destination.route.split("/").first() == baseRoute
        } ?: DrawerDestination.HOME

        selectedDestination.value = newSelection
    }

}

@Composable
private fun DrawerContent(
    navigationState: DrawerNavigationState,
    scope: CoroutineScope,
    drawerState: DrawerState,
    selectedDestination: MutableState<DrawerDestination>
) {
    // Width is 80% of the available width, kept between 280dp and 400dp: a 360dp window gives
    // 288dp, and a window 400dp or wider gives 320dp.
    ModalDrawerSheet(
        modifier = Modifier
            .fillMaxHeight()
            .widthIn(280.dp, 400.dp)
            .fillMaxWidth(0.8f)
            .verticalScroll(rememberScrollState()),
        drawerShape = RectangleShape,
        drawerContainerColor = MaterialTheme.colorScheme.drawerBackground,
        drawerTonalElevation = 0.dp
    ) {
        // The decorations follow enum order: the header and a divider come before HOME, and a
        // spaced divider is drawn above WEIGHT and above SETTINGS.
        DrawerDestination.entries.forEach { destination ->
            if (destination == DrawerDestination.HOME) {
                Header()
                HorizontalDivider(
                    modifier = Modifier.padding(bottom = 4.dp),
                    color = MaterialTheme.colorScheme.dividerColor
                )
            }
            if (destination == DrawerDestination.WEIGHT || destination == DrawerDestination.SETTINGS) {
                Divider(MaterialTheme.colorScheme)
            }
            // When isMealHidden() returns true, only the MEAL row is dropped and the loop moves on
            // to the next destination.
            if (destination == DrawerDestination.MEAL && isMealHidden()) return@forEach

            val isSelected = destination == selectedDestination.value
            Item(
                destination = destination,
                isSelected = isSelected,
                onClick = {
                    selectDestination(
                        destination = destination,
                        navigationState = navigationState,
                        scope = scope,
                        selectedDestination = selectedDestination,
                        drawerState = drawerState
                    )
                }
            )
        }
    }
}

private fun selectDestination(
    destination: DrawerDestination,
    navigationState: DrawerNavigationState,
    scope: CoroutineScope,
    selectedDestination: MutableState<DrawerDestination>,
    drawerState: DrawerState
) {
    // The highlight changes right away, before navigation finishes; the back-stack effect later
    // confirms or replaces it.
    selectedDestination.value = destination
    navigationState.navigatedFromDrawer.value = true
    // popUpTo("home") pops the entries above home before pushing the new route, so while home is
    // on the back stack, repeated drawer navigation leaves home plus one screen.
    navigationState.navigate(destination.route) { popUpTo("home") }
    // close() suspends while the drawer animates, so it runs in the composition-bound scope
    // instead of inside the click handler.
    scope.launch { drawerState.close() }
}

@Composable
private fun Divider(colorScheme: ColorScheme) {
    HorizontalDivider(
        modifier = Modifier.padding(vertical = 7.dp),
        color = colorScheme.dividerColor
    )
}

@Composable
private fun Header() {
    // The 8dp bottom padding sits outside the 120dp height, so the header takes 128dp in total and
    // its content is aligned to the bottom.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp)
            .height(120.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.Bottom
    ) {
        Text(
            text = stringResource(R.string.drawer_title),
            modifier = Modifier
                .weight(1f)
                .padding(bottom = 20.dp),
            color = MaterialTheme.colorScheme.textPrimary,
            fontSize = 20.sp
        )

        Image(
            painter = painterResource(R.drawable.drawer_logo),
            contentDescription = "",
            modifier = Modifier
                .padding(bottom = 14.dp)
                .size(60.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.logoTint)
        )
    }
}

@Composable
private fun Item(
    destination: DrawerDestination,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    val backgroundColor = if (isSelected) {
        MaterialTheme.colorScheme.selectedItemBackground
    } else {
        Color.Transparent
    }

    // Clipping comes before clickable and background, so both the ripple and the selected fill
    // take the 20dp rounded shape. The outer 10dp padding leaves a gap to the sheet edges.
    Row(
        modifier = Modifier
            .padding(horizontal = 10.dp, vertical = 1.dp)
            .clip(RoundedCornerShape(20.dp))
            .clickable { onClick() }
            .background(backgroundColor)
            .padding(horizontal = 12.dp, vertical = 11.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(destination.icon),
            contentDescription = "",
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.drawerIconTint)
        )
        // weight(1f) lets the title take the rest of the row after the 24dp icon.
        Text(
            text = stringResource(destination.title),
            modifier = Modifier
                .weight(1f)
                .padding(start = 14.dp, top = 2.dp),
            color = MaterialTheme.colorScheme.textPrimary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 18.sp
        )
    }
}
