package app.ui.settings

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.ActivityContextHolder
import app.ComposeTestSupport.click
import app.ComposeTestSupport.composeRoot
import app.ComposeTestSupport.texts
import app.ComposeTestSupport.waitFor
import app.navigation.rememberDrawerNavigationState
import com.midabex.pregnancy.freshProcess
import database.DatabaseHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.theme.AppTheme

/** The notification permission screen (route notifications_permissions) asks for POST_NOTIFICATIONS while it is missing. */
@RunWith(RobolectricTestRunner::class)
class NotificationsPermissionsTest {
  @After
  fun tearDown() = DatabaseHolder.INSTANCE.close()

  @Test
  fun withoutThePermissionTheButtonRequestsIt() {
    freshProcess()
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    ActivityContextHolder.activity = activity
    activity.setContent {
      AppTheme {
        val state = rememberDrawerNavigationState()
        NavHost(state.navController, startDestination = "notifications_permissions") {
          composable("notifications_permissions") { NotificationsPermissionsScreen(state) }
        }
      }
    }
    val root = composeRoot(activity.window.decorView)
    waitFor("the denied state") { "Notifications denied" in texts(root) }
    click(root, "Notifications denied button")
    waitFor("the request") { shadowOf(activity).lastRequestedPermission != null }
    assertEquals(listOf("android.permission.POST_NOTIFICATIONS"), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
  }
}
