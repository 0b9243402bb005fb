/*
 * Hosts the notification permission screen at route notifications_permissions right after
 * freshProcess(). It waits for the text shown while notifications are not allowed, then clicks the
 * button. Through the activity's shadow, it checks that the single permission requested is
 * POST_NOTIFICATIONS. tearDown closes the database holder.
 */
package app.ui.settings

import androidx.navigation.compose.composable
import app.ComposeTestSupport.click
import app.ComposeTestSupport.hostRoutes
import app.ComposeTestSupport.texts
import app.ComposeTestSupport.waitFor
import com.midabex.pregnancy.freshProcess
import database.DatabaseHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The notification permission screen (route notifications_permissions) asks for POST_NOTIFICATIONS while it is missing. */
@RunWith(RobolectricTestRunner::class)
class NotificationsPermissionsTest {
  @After
  fun tearDown() = DatabaseHolder.INSTANCE.close()

  @Test
  fun withoutThePermissionTheButtonRequestsIt() {
    freshProcess()
    val (activity, root) = hostRoutes("notifications_permissions") { state ->
      composable("notifications_permissions") { NotificationsPermissionsScreen(state) }
    }
    waitFor("the denied state") { "Allow notifications to get your daily pregnancy updates." in texts(root) }
    click(root, "Allow notifications")
    // The request may be recorded after the click returns, so the test waits until the shadow has
    // one before reading it.
    waitFor("the request") { shadowOf(activity).lastRequestedPermission != null }
    assertEquals(listOf("android.permission.POST_NOTIFICATIONS"), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
  }
}
