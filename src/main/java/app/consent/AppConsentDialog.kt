/*
 * Shows a privacy and consent menu in a Compose dialog and, on request, replaces it with a
 * two-step delete-data flow. AppConsentDialog holds the flag that chooses between the menu and the
 * delete flow. It passes callbacks down so menu items can dismiss, accept all, open the delete
 * flow or open the ConsentManager consent form. Which consent entry appears depends on
 * ConsentFormType for the current activity. Screen opens, link taps and setting changes are
 * reported through ConsentManager.logger.
 */
package app.consent

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.runtime.currentComposer
import app.ui.common.MaterialDialog
import com.midabex.pregnancy.R

/**
 * Displays the privacy dialog, or the delete-data dialog once the user chose to delete their data.
 *
 * @param onDismiss Callback invoked when the dialog is closed
 * @param onAcceptAll Callback invoked after the dialog is closed from the accept-all item
 * @param colors AppConsentColors to customize the dialog appearance
 */
@Composable
fun AppConsentDialog(
    onDismiss: () -> Unit = { },
    onAcceptAll: () -> Unit = { },
    colors: AppConsentColors = AppConsentColors()
) {
    // The cast requires the dialog to be composed inside an Activity, because both the form-type
    // lookup and the privacy options form take one; any other context throws ClassCastException.
    val activity = LocalContext.current as Activity
    // Remembered across recompositions; true replaces the whole menu with the delete-data flow
    // instead of stacking a second dialog over it.
    var showDeleteDataDialog by remember { mutableStateOf(false) }

    if (showDeleteDataDialog) {
        // Ending the delete flow by either button or an outside tap dismisses the caller's dialog
        // and resets the flag, so a later showing starts at the menu again.
        DeleteDataDialog(
            colors = colors,
            onConfirm = {
                onDismiss()
                showDeleteDataDialog = false
            }
        )
    } else {
        // Turning off the platform default width lets the content's own width modifiers decide the
        // dialog size.
        Dialog(
            onDismissRequest = { onDismiss() },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            // The form type is read from the activity on each composition. Opening consent
            // settings shows the form first and only then dismisses this dialog.
            AppConsentDialogInternal(
                formType = ConsentFormType.fromActivity(activity),
                onDismiss = onDismiss,
                onAcceptAll = onAcceptAll,
                onDeleteData = { showDeleteDataDialog = true },
                onConsentSettings = {
                    ConsentManager.showPrivacyOptionsForm(activity)
                    onDismiss()
                },
                colors = colors
            )
        }
    }
}

/**
 * Builds the menu column; every callback defaults to a no-op, so the menu can be composed without
 * any wiring.
 */
@Composable
private fun AppConsentDialogInternal(
    formType: ConsentFormType = ConsentFormType.OTHER,
    onDismiss: () -> Unit = { },
    onAcceptAll: () -> Unit = { },
    onDeleteData: () -> Unit = { },
    onConsentSettings: () -> Unit = { },
    colors: AppConsentColors = AppConsentColors()
) {
    val context = LocalContext.current
    // Keyed on Unit, so the open event is logged once when the menu enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        ConsentManager.logger("privacy_dialog", "open")
    }
    // widthIn caps the incoming maximum at 400dp before fillMaxWidth takes 85% of it: a 360dp
    // window gives 306dp, and a 600dp window gives 340dp. Color fields are converted with toULong
    // into a Compose Color.
    Column(
        modifier = Modifier
            .widthIn(max = 400.dp)
            .fillMaxWidth(0.85f)
            .clip(RoundedCornerShape(18.dp))
            .background(Color(colors.background.toULong()))
            .padding(vertical = 18.dp)
    ) {
        Text(
            text = stringResource(R.string.privacy_dialog_title),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 8.dp, bottom = 12.dp),
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold
        )

        // Exactly one consent entry appears. EU and US_REGULATED get a row that opens the consent
        // form, and OTHER gets the in-app switch.
        when (formType) {
            ConsentFormType.EU -> ConsentItem(
                title = stringResource(R.string.accept_menu),
                colors = colors,
                onClick = { onConsentSettings() }
            )
            ConsentFormType.US_REGULATED -> ConsentItem(
                title = stringResource(R.string.us_privacy_menu),
                colors = colors,
                onClick = { onConsentSettings() }
            )
            ConsentFormType.OTHER -> PersonalizedAdsItem(colors)
        }

        // Dismisses first and then reports accept-all, which is the order the public KDoc
        // describes.
        ConsentItem(
            title = stringResource(R.string.accept_all_menu),
            colors = colors,
            onClick = {
                onDismiss()
                onAcceptAll()
            }
        )
        // Does not dismiss; it only sets the parent flag, which swaps this menu for the
        // delete-data flow.
        ConsentItem(
            title = stringResource(R.string.delete_data_menu),
            colors = colors,
            onClick = { onDeleteData() }
        )
        ConsentItem(
            title = stringResource(R.string.terms_menu),
            colors = colors,
            onClick = {
                openTermsPage(context)
            }
        )
        ConsentItem(
            title = stringResource(R.string.privacy_policy_menu),
            colors = colors,
            onClick = {
                openPrivacyPolicy(context)
            }
        )
        // Closing is a plain dismiss and changes no consent setting.
        Button(
            onClick = { onDismiss() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 4.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color(colors.button.toULong()),
                contentColor = Color(colors.buttonText.toULong())
            )
        ) {
            Text(text = stringResource(R.string.close))
        }
    }
}

/**
 * One tappable menu row with a title, a trailing arrow and a divider below it.
 */
@Composable
private fun ConsentItem(title: String, colors: AppConsentColors, onClick: () -> Unit) {
    // clickable comes before padding, so the padded area is tappable too.
    Row(
        modifier = Modifier
            .clickable { onClick() }
            .padding(horizontal = 24.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the title all the width the arrow leaves, which keeps every arrow at the
        // row's end.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = Color(colors.text.toULong()),
            fontSize = 15.sp,
            lineHeight = 18.sp
        )
        // An empty content description marks the arrow as decorative for accessibility services.
        Image(
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = "",
            modifier = Modifier
                .padding(start = 24.dp)
                .size(16.dp),
            colorFilter = ColorFilter.tint(Color(colors.text.toULong()))
        )
    }
    // Each row draws its own divider, so the last menu row is followed by one as well.
    Divider(Color(colors.divider.toULong()))
}

/**
 * Two-step deletion: a first dialog explains and offers cancel or delete, and choosing delete
 * switches to a confirmation dialog. Both dialogs pass dismissOnClick as false and end the flow
 * only through onConfirm.
 */
@Composable
private fun DeleteDataDialog(colors: AppConsentColors, onConfirm: () -> Unit) {
    val context = LocalContext.current

    LaunchedEffect(Unit) {
        ConsentManager.logger("delete_data_dialog", "open")
    }

    // Starts false each time the delete flow enters composition, so it always opens at the
    // explanatory step.
    var confirmDelete by remember { mutableStateOf(false) }

    if (confirmDelete) {
        // Confirming logs the start, calls ConsentManager.onConsentClosed, then asks the platform
        // to clear this app's user data before calling onConfirm; cancel or an outside tap closes
        // without deleting.
        MaterialDialog(
            message = stringResource(R.string.delete_data_confirm_message),
            confirmText = stringResource(R.string.delete_data_menu),
            onConfirm = {
                ConsentManager.logger("delete_data", "start")
                ConsentManager.onConsentClosed()
                // Clear app data
                (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
                    .clearApplicationUserData()
                onConfirm()
            },
            dismissText = stringResource(R.string.cancel),
            onDismiss = onConfirm,
            onDismissRequest = onConfirm,
            dismissOnClick = false,
            backgroundColor = Color(colors.background.toULong())
        )
    } else {
        // The cancel label sits in the confirm slot and closes the flow, while the delete label
        // sits in the dismiss slot and only advances to the confirmation step.
        MaterialDialog(
            message = stringResource(R.string.delete_data_message),
            confirmText = stringResource(R.string.cancel),
            onConfirm = onConfirm,
            dismissText = stringResource(R.string.delete_data_menu),
            onDismiss = { confirmDelete = true },
            onDismissRequest = onConfirm,
            dismissOnClick = false,
            backgroundColor = Color(colors.background.toULong())
        )
    }
}

@Composable
private fun Divider(color: Color) {
    // The 24dp horizontal inset matches the row padding, so each line starts and ends under the
    // row text.
    HorizontalDivider(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        thickness = 1.dp,
        color = color
    )
}

/**
 * Shows the personalized-ads toggle, used for every form type other than EU and US_REGULATED.
 */
@Composable
private fun PersonalizedAdsItem(colors: AppConsentColors) {
    val context = LocalContext.current
    // Seeded once from the stored setting; later values come from the handler below, not from
    // rereading storage.
    var isChecked by remember { mutableStateOf(ConsentManager.isTargetedAdsAccepted(context)) }

    // Row taps and the switch go through this one handler. It updates local state, stores the new
    // value, shows a toast and logs enabled or disabled. Example: a row tap while isChecked is
    // true passes false, so false is stored and disabled is logged.
    val onCheckedChange = { checked: Boolean ->
        isChecked = checked
        ConsentManager.setTargetedAdsAccepted(context, isChecked )
        Toast.makeText(
            context,
            context.getString(R.string.setting_saved),
            Toast.LENGTH_SHORT
        ).show()
        ConsentManager.logger("personalized_ads", if( isChecked ) "enabled" else "disabled")
    }
    Row(
        modifier = Modifier
            .clickable { onCheckedChange(!isChecked) }
            .padding(horizontal = 24.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.personalized_ads),
            modifier = Modifier.weight(1f),
            color = Color(colors.text.toULong()),
            fontSize = 15.sp,
            lineHeight = 18.sp
        )

        // The switch receives the current state and sends changes through the same handler, so the
        // row and the switch never disagree.
        app.ui.common.SwitchKt.Switch(
            isChecked,
            ({ it: Boolean -> onCheckedChange(it) } as Any) as y7.l_2<*, *>,
            0f, 0f,
            currentComposer as c0.r_2, 0, 12
        )
    }
    Divider(Color(colors.divider.toULong()))
}

/**
 * Logs the open event, then launches a view intent for the URL from ConsentManager.getPrivacyUrl.
 */
private fun openPrivacyPolicy(context: Context) {
    ConsentManager.logger("privacy_policy", "open")
    val privacyUrl = ConsentManager.getPrivacyUrl()
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(privacyUrl))
    context.startActivity(intent)
}

/**
 * Follows the privacy policy pattern, but with a fixed terms URL instead of one from
 * ConsentManager.
 */
private fun openTermsPage(context: Context) {
    ConsentManager.logger("terms_and_conditions", "open")
    val termsUrl = "https://publisher.example/apps/terms.html"
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(termsUrl))
    context.startActivity(intent)
}
