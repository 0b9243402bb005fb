/*
 * Shows a full-screen notification permission prompt whose message and button depend on whether
 * posting notifications is allowed. The public composable reads the POST_NOTIFICATIONS permission
 * state and hands a granted flag and two callbacks to the private layout. The layout's single
 * button either launches the runtime permission request or opens this app's page in the system
 * notification settings. Separately, an effect closes the navigation state once the system reports
 * that a rationale should be shown.
 */
package app.ui.settings

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation.DrawerNavigationState
import app.navigation.rememberDrawerNavigationState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import app.resources.ResourceIds
import app.ui.common.Button
import app.ui.common.FullScreen

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun NotificationsPermissionsScreen(
    state: DrawerNavigationState = rememberDrawerNavigationState(),
) {
    val context = LocalContext.current
    val postPermission = rememberPermissionState(
        android.Manifest.permission.POST_NOTIFICATIONS
    )
    // POST_NOTIFICATIONS is a runtime permission only from API 33, so on API 32 (S_V2) and below
    // the flag is forced to true and the button always opens the settings page instead of
    // requesting.
    val granted = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
        true
    } else {
        postPermission.status.isGranted
    }
    // This is read during composition so that the effect below gets a key that changes whenever
    // the permission status flips.
    val shouldShowRationale = postPermission.status.shouldShowRationale
    // The callbacks are routed by what they do: onDismiss launches the permission request and
    // onConfirm opens the app's notification settings.
    NotificationsPermissionsScreenInternal(
        state = state,
        granted = granted,
        onDismiss = {
            postPermission.launchPermissionRequest()
        },
        onConfirm = {
            openAppNotificationSettings(context)
        }
    )
    // The effect restarts only when the rationale flag changes; it re-reads the live status and
    // calls state.close() when it is true, for example after the user has denied the request once.
    LaunchedEffect(shouldShowRationale) {
        if (postPermission.status.shouldShowRationale) {
            state.close()
        }
    }
}

@Composable
private fun NotificationsPermissionsScreenInternal(
    state: DrawerNavigationState = rememberDrawerNavigationState(),
    granted: Boolean = false,
    onDismiss: () -> Unit = {},
    onConfirm: () -> Unit = {},
) {
    FullScreen(
        title = stringResource(id = ResourceIds.StringRes.notifications_permissions_title),
        navigation = state,
        backgroundColor = MaterialTheme.colorScheme.background,
        false,
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The title and the button text are both chosen from the same granted flag, so
                // they always describe the same state.
                val title = stringResource(
                    id = if (granted) ResourceIds.StringRes.notifications_granted_title else ResourceIds.StringRes.notifications_denied_title,
                )
                val actionText = stringResource(
                    id = if (granted) ResourceIds.StringRes.notifications_granted_button else ResourceIds.StringRes.notifications_denied_button,
                )
                Image(
                    painter = painterResource(
                        id = ResourceIds.Drawable.notifications_image
                    ),
                    contentDescription = "",
                    modifier = Modifier.size(130.dp)
                )
                // Combining heightIn(min = 50.dp) with wrapContentHeight keeps a short title
                // vertically centred inside a band at least 50dp tall.
                Text(
                    text = title,
                    modifier = Modifier
                        .padding(
                            horizontal = 40.dp,
                            vertical = 32.dp,
                        )
                        .heightIn(min = 50.dp)
                        .wrapContentHeight(Alignment.CenterVertically),
                    fontSize = 17.sp,
                    textAlign = TextAlign.Center
                )
                Button(
                    text = actionText,
                    contentPadding = PaddingValues(
                        horizontal = 32.dp,
                        vertical = 12.dp,
                    ),
                    onClick = {
                        // Granted: open the system settings; otherwise ask for the permission
                        if (granted) onConfirm() else onDismiss()
                    }
                )
            }
        }
    }
}

/**
 * The lint suppression covers the settings constants that only exist from API 26 being inlined
 * into the build.
 */
@SuppressLint("InlinedApi")
private fun openAppNotificationSettings(context: Context) {
    // FLAG_ACTIVITY_NEW_TASK is needed because the composition context is not guaranteed to be an
    // Activity. EXTRA_APP_PACKAGE makes the settings screen open on this app's entry.
    val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        putExtra(
            Settings.EXTRA_APP_PACKAGE,
            context.packageName
        )
    }
    context.startActivity(intent)
}
