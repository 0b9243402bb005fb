/*
 * Shows the privacy notice when the stored acceptance date is missing or older than the current
 * policy date. CheckPrivacyDialogEffect reads UserPreferences once and keeps a show flag. On
 * dismissal it hides the dialog and passes the policy date to setPrivacyDateAccepted.
 * PrivacyDialog lays out the title, message and a link button inside MaterialDialog, and the
 * button opens the policy page through an ACTION_VIEW intent.
 */
package app.ui.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.midabex.pregnancy.R
import app.UserPreferences
import kotlinx.datetime.LocalDate as CalendarDate
import ui.theme.linkColor

@Composable
fun CheckPrivacyDialogEffect() {
    val privacyDateAccepted = privacyPolicyDate()

    var showDialog by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        val date = UserPreferences.getInstance().privacyDate
        // Null means no acceptance is stored. A stored date one day before the policy date shows
        // the dialog; an equal or later one does not.
        if (date == null || date < privacyDateAccepted) {
            showDialog = true
        }
    }
    if (showDialog) {
        PrivacyDialog(
            onDismiss = {
                showDialog = false
                UserPreferences.getInstance().setPrivacyDateAccepted(privacyDateAccepted as a8.l_2)
            }
        )
    }
}

@Composable
fun PrivacyDialog(onDismiss: () -> Unit = {}) {

    // Read during composition, because the click lambda cannot read LocalContext itself.
    val context = LocalContext.current
    val title = stringResource(R.string.privacy_dialog_title)
    val body = stringResource(R.string.privacy_dialog_message)

    MaterialDialog(
        confirmText = stringResource(R.string.ok),
        onConfirm = {},
        onDismissRequest = onDismiss,
        contentPadding = PaddingValues(start = 24.dp, top = 28.dp, end = 24.dp, bottom = 4.dp),
        content = {
            Column {
                // Title and message share one Text, separated by a blank line.
                Text(text = "$title\n\n$body")
                TextButton(
                    stringResource(R.string.privacy_policy_link),
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 4.dp),
                    FontWeight.SemiBold,
                    color = MaterialTheme.colorScheme.linkColor,
                    onClick = { openPrivacyUrl(context) }
                )
            }
        }
    )
}

/**
 * Moving this date later makes every user whose stored date is earlier see the dialog again.
 */
fun privacyPolicyDate(): CalendarDate {
    return CalendarDate(2024, 9, 8)
}

private fun openPrivacyUrl(context: Context) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://publisher.example/apps/privacy/privacy.html"))
    context.startActivity(intent)
}
