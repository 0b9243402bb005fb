package app.shopping

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.ActivityContextHolder
import app.ComposeTestSupport.click
import app.ComposeTestSupport.composeRoot
import app.ComposeTestSupport.texts
import app.ComposeTestSupport.waitFor
import app.navigation.DrawerNavigationState
import app.navigation.rememberDrawerNavigationState
import app.shopping.babylist.ShoppingAmazonScreenKt
import app.shopping.babylist.ShoppingBabylistScreenKt
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.theme.AppTheme

@RunWith(RobolectricTestRunner::class)
class RegistryScreensTest {
  private fun openedLink(button: String, screen: @Composable (DrawerNavigationState) -> Unit): Intent {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    ActivityContextHolder.activity = activity
    activity.setContent {
      AppTheme {
        val state = rememberDrawerNavigationState()
        NavHost(state.navController, startDestination = "registry") { composable("registry") { screen(state) } }
      }
    }
    val root = composeRoot(activity.window.decorView)
    waitFor("the button $button") { button in texts(root) }
    click(root, button)
    return shadowOf(activity).nextStartedActivity
  }

  @Test
  fun theRegistryScreensOpenTheirLinks() {
    val amazon = openedLink("Amazon button") { ShoppingAmazonScreenKt.ShoppingAmazonScreen(it, currentComposer, 0) }
    assertEquals(Intent.ACTION_VIEW, amazon.action)
    assertEquals("http://amzn.to/2Uc8cS1", amazon.dataString)
    val babylist = openedLink("Create registry") { ShoppingBabylistScreenKt.shoppingBabylistScreen(it, currentComposer, 0) }
    assertEquals(Intent.ACTION_VIEW, babylist.action)
    assertEquals("https://babylist.pxf.io/c/YOUR_PARTNER_ID/YOUR_AD_ID/YOUR_CAMPAIGN_ID", babylist.dataString)
  }
}
