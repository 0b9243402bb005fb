/*
 * Checks that each registry screen's button fires a view intent for its link. openedLink hosts the
 * given screen as the only route, waits for and clicks the named button, and returns the next
 * activity start that Robolectric recorded for the host activity.
 */
package app.shopping

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.compose.composable
import app.ComposeTestSupport.click
import app.ComposeTestSupport.hostRoutes
import app.ComposeTestSupport.texts
import app.ComposeTestSupport.waitFor
import app.navigation.DrawerNavigationState
import app.shopping.babylist.ShoppingAmazonScreenKt
import app.shopping.babylist.ShoppingBabylistScreenKt
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RegistryScreensTest {
  /**
   * Each call builds its own host through hostRoutes, so the second screen's intent is read from a
   * different activity than the first.
   */
  private fun openedLink(button: String, screen: @Composable (DrawerNavigationState) -> Unit): Intent {
    val (activity, root) = hostRoutes("registry") { state -> composable("registry") { screen(state) } }
    waitFor("the button $button") { button in texts(root) }
    click(root, button)
    return shadowOf(activity).nextStartedActivity
  }

  @Test
  fun theRegistryScreensOpenTheirLinks() {
    val amazon = openedLink("Create your registry") { ShoppingAmazonScreenKt.ShoppingAmazonScreen(it, currentComposer, 0) }
    // Both buttons are expected to open their link with ACTION_VIEW rather than an in-app screen.
    assertEquals(Intent.ACTION_VIEW, amazon.action)
    assertEquals("http://amzn.to/2Uc8cS1", amazon.dataString)
    val babylist = openedLink("Create registry") { ShoppingBabylistScreenKt.shoppingBabylistScreen(it, currentComposer, 0) }
    assertEquals(Intent.ACTION_VIEW, babylist.action)
    assertEquals("https://babylist.pxf.io/c/YOUR_PARTNER_ID/YOUR_AD_ID/YOUR_CAMPAIGN_ID", babylist.dataString)
  }
}
