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
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ui.theme.AppTheme

/** The dashboard's Kegel card with the program's DrawerNavigationState: today's status, and a tap opens `landador`. */
@RunWith(RobolectricTestRunner::class)
class DashboardKegelCardTest {
  @Test
  fun theKegelCardShowsTodaysStatusAndOpensTheLandadorRoute() {
    freshProcess()
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    ActivityContextHolder.activity = activity
    lateinit var navigation: DrawerNavigationState
    activity.setContent {
      AppTheme {
        val state = rememberDrawerNavigationState()
        navigation = state
        NavHost(state.navController, startDestination = "home") {
          composable("home") { DashboardLandadorCard(state) }
          composable("landador") { Text("screen landador") }
        }
      }
    }
    val root = composeRoot(activity.window.decorView)
    waitFor("the Kegel card") { texts(root).containsAll(listOf("Not done today", "Level 1, day 1")) }
    click(root, "Not done today")
    waitFor("the landador screen") { "screen landador" in texts(root) }
    assertFalse(navigation.navigatedFromDrawer.value)
  }
}
