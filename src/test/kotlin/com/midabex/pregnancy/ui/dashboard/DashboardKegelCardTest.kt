/*
 * Renders DashboardLandadorCard on a "home" route of a NavHost built by hostRoutes, next to a stub
 * "landador" route. The test waits for today's undone status and the first level, clicks the
 * status text and expects the stub screen. navigatedFromDrawer must stay false, since the move
 * came from the card and not from the drawer.
 */
package com.midabex.pregnancy.ui.dashboard

import androidx.compose.material3.Text
import androidx.navigation.compose.composable
import app.ComposeTestSupport.click
import app.ComposeTestSupport.hostRoutes
import app.ComposeTestSupport.texts
import app.ComposeTestSupport.waitFor
import com.midabex.pregnancy.freshProcess
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The dashboard's Kegel card with the program's DrawerNavigationState: today's status, and a tap opens `landador`. */
@RunWith(RobolectricTestRunner::class)
class DashboardKegelCardTest {
  @Test
  fun theKegelCardShowsTodaysStatusAndOpensTheLandadorRoute() {
    freshProcess()
    val (_, root, navigation) = hostRoutes("home") { state ->
      composable("home") { DashboardLandadorCard(state) }
      composable("landador") { Text("screen landador") }
    }
    waitFor("the Kegel card") { texts(root).containsAll(listOf("Not done today", "Level 1, day 1")) }
    click(root, "Not done today")
    waitFor("the landador screen") { "screen landador" in texts(root) }
    assertFalse(navigation.navigatedFromDrawer.value)
  }
}
