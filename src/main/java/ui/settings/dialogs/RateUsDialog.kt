/*
 * Shows a chain of prompts: a "do you like the app" dialog, then either a store rating dialog or a
 * feedback dialog that hands an email to a chosen mail app. ShowDoYouLikeDialogIfNeeded keeps one
 * remembered visibility flag per dialog and passes each flag to small helpers that set it from
 * button callbacks. A launched effect checks stored preferences, network and elapsed days, then
 * raises the first flag and records the date and count of prompts. Opening the store listing marks
 * the app as rated, which stops later prompts, and each button reports an open, success, close or
 * failure event to the analytics tracker.
 */
package ui.settings.dialogs

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.LabeledIntent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import com.midabex.pregnancy.R
import app.UserPreferences
import app.analytics.AnalyticsTracker
import app.analytics.UserAction
import app.date.units.PregnancyHelper
import app.date.units.daysBetween
import app.date.units.today
import app.ui.common.logEvent
import app.ui.common.MaterialDialog
import kotlinx.datetime.LocalDate

/**
 * Confirming builds the email chooser; the cancel button only logs CLOSE. The caller's onDismiss
 * goes to onDismissRequest, which is how ShowDoYouLikeDialogIfNeeded clears its feedback flag.
 */
@Composable
fun FeedbackDialog(onDismiss: () -> Unit = {}) {
    logEvent("give_feedback_dialog", UserAction.OPEN)
    val context = LocalContext.current

    MaterialDialog(
        title = stringResource(R.string.select_email_app),
        confirmText = stringResource(R.string.send),
        onConfirm = {
            sendFeedback(context)
        },
        dismissText = stringResource(R.string.label_cancel),
        onDismiss = {
            dismissFeedbackDialog()
        },

        onDismissRequest = onDismiss
    )
}

private fun sendFeedback(context: Context) {
    sendFeedbackEmail(context)
}

private fun dismissFeedbackDialog() =
    run { AnalyticsTracker.getInstance().trackUserAction("give_feedback_dialog", UserAction.CLOSE, "", null) }

@Composable
fun RateUsDialog(onDismiss: () -> Unit = {}) {
    logEvent("rate_dialog", UserAction.OPEN)
    val context = LocalContext.current

    MaterialDialog(
        title = stringResource(R.string.rate_message),
        confirmText = stringResource(R.string.rate_btn),
        onConfirm = {
            rateAppAndOpenStore(context)
        },
        dismissText = stringResource(R.string.btn_cancel),
        onDismiss = { dismissRateDialog() },
        onDismissRequest = onDismiss
    )
}

/**
 * SUCCESS is logged after the open attempt even when the store could not open and only a toast was
 * shown, because openPlayStoreListing catches that failure.
 */
private fun rateAppAndOpenStore(context: Context) {
    openPlayStoreListing(context)
    AnalyticsTracker.getInstance().trackUserAction("rate_dialog", UserAction.SUCCESS, "", null)
}

private fun dismissRateDialog() {
    AnalyticsTracker.getInstance().trackUserAction("rate_dialog", UserAction.CLOSE, "", null)
}

@Composable
fun ShowDoYouLikeDialogIfNeeded() {
    // Returns early in previews, before any state is remembered, so no preferences or network
    // checks run there.
    if (LocalInspectionMode.current) return

    val context = LocalContext.current
    // The three flags are independent, so more than one dialog can be composed at once; the like
    // dialog's flag is not cleared when the rate or feedback flag is raised.
    val showLikeDialog = remember { mutableStateOf(false) }
    val showRateDialog = remember { mutableStateOf(false) }
    val showFeedbackDialog = remember { mutableStateOf(false) }
    // The like dialog's Yes button reaches onDismiss and opens the rate dialog, "no thanks"
    // reaches onNo and opens the feedback dialog, and a dismiss request reaches onYes and only
    // hides it.
    if (isLikeAppDialogVisible(showLikeDialog)) {
        DoYouLikeAppDialog(
            onYes = {
                hideLikeAppDialog(showLikeDialog)
            },
            onNo = {
                acceptLikeApp(showFeedbackDialog)
            },
            onDismiss = {
                dismissLikeApp(showRateDialog)
            })
    }

    if (isRateDialogVisible(showRateDialog)) {

        RateUsDialog(onDismiss = {
            hideRateDialog(showRateDialog)
        })
    }

    if (isFeedbackDialogVisible(showFeedbackDialog)) {
        FeedbackDialog(
            onDismiss = {
                rejectRateApp(showFeedbackDialog)
            }
        )
    }
    // Keyed on Unit, so the check runs once each time this composable enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        // The && chain short-circuits, so the network and date checks are skipped once the app is
        // marked rated. With a stored count of 2 the prompt shows and the count becomes 3, after
        // which 3 < 3 blocks it for good.
        val shouldShowDialog = !UserPreferences.getInstance().isUserRatedApp() &&
                PregnancyHelper.isNetworkAvailable(context) &&
                canShowRatingPrompt(context) &&
                UserPreferences.getInstance().getRateAppDialogShownTimes() < 3
        if (shouldShowDialog) {
            // Storing today's date means the next prompt waits 30 days from now, not 14 days from
            // install.
            UserPreferences.getInstance().setLastRateAppDialogDate(LocalDate.today() as a8.l_2)
            UserPreferences.getInstance().setRateAppDialogShownTimes(
                UserPreferences.getInstance().getRateAppDialogShownTimes() + 1
            )
            // Setting the flag from the coroutine triggers a recomposition in which the like
            // dialog is composed.
            updateLikeAppVisibility(showLikeDialog, true)
        }
    }
}

// ✅ Helpers for state control
private fun hideLikeAppDialog(state: MutableState<Boolean>) {
    setLikeAppDialogVisible(state, false)
}

/**
 * Used by the like dialog's "no thanks" path: it shows the feedback dialog and logs SUCCESS for
 * the like dialog.
 */
private fun acceptLikeApp(state: MutableState<Boolean>) {
    setFeedbackDialogVisible(state, true)
    AnalyticsTracker.getInstance().trackUserAction("like_app_dialog", UserAction.SUCCESS, "", null)
}

/**
 * Used by the like dialog's Yes path: it shows the rate dialog and logs CLOSE for the like dialog.
 */
private fun dismissLikeApp(state: MutableState<Boolean>) {
    setRateDialogVisible(state, true)
    AnalyticsTracker.getInstance().trackUserAction("like_app_dialog", UserAction.CLOSE, "", null)
}

private fun hideRateDialog(state: MutableState<Boolean>) {
    setRateDialogVisible(state, false)
}
private fun rejectRateApp(state: MutableState<Boolean>) {
    setFeedbackDialogVisible(state, false)
}
/**
 * These getters and setters only read or write the flag they are given; which dialog a flag
 * controls depends on the state the caller passes in.
 */
private fun isLikeAppDialogVisible(state: MutableState<Boolean>): Boolean = state.value
private fun setLikeAppDialogVisible(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun isRateDialogVisible(state: MutableState<Boolean>): Boolean = state.value
private fun setRateDialogVisible(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun isFeedbackDialogVisible(state: MutableState<Boolean>): Boolean = state.value
private fun setFeedbackDialogVisible(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}


private fun updateLikeAppVisibility(state: MutableState<Boolean>, value: Boolean) {
    setLikeAppDialogVisible(state, value)
}


/**
 * Public entry to the elapsed-days check, used by the launched effect in
 * ShowDoYouLikeDialogIfNeeded.
 */
fun canShowRatingPrompt(context: Context): Boolean = isRatingPromptEnabled(context)

private fun createFeedbackIntent(
    context: Context,
    resolveInfo: ResolveInfo
): LabeledIntent {
    val email = context.resources.getString(R.string.email)
    // The body starts with the device manufacturer, model, Android release and SDK level, with
    // blank lines left for the user's text.
    val emailMessage = """
            |Pregnancy app v.1.4.64
            |Phone ${Build.MANUFACTURER} ${Build.MODEL}
            |Android v.${Build.VERSION.RELEASE}, SDK ${Build.VERSION.SDK_INT}
            |
            |
            |""".trimMargin()
    val intent = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
        // An explicit component pins the intent to the one activity found by queryEmailApps, so
        // each chooser entry opens that app directly.
        component = resolveInfo.activityInfo.packageName.let { pkg ->
            resolveInfo.activityInfo.name.let { name -> ComponentName(pkg, name) }
        }
        type = "text/plain"
        putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
        putExtra(Intent.EXTRA_SUBJECT, email)
        putExtra(Intent.EXTRA_TEXT, emailMessage)
    }
    // Wrapping in a LabeledIntent makes the chooser show the app's own label and icon for this
    // entry.
    return LabeledIntent(
        intent,
        resolveInfo.activityInfo.packageName,
        resolveInfo.loadLabel(context.packageManager),
        resolveInfo.icon
    )
}

private fun queryEmailApps(context: Context): List<ResolveInfo> {
    // A mailto SENDTO intent is used only to find apps that handle email; the send intents are
    // built separately for each result.
    val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", " ", null))
    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "-")
    return context.packageManager.queryIntentActivities(emailIntent, 0)
}

private fun isAtLeast30DaysAgo(it: LocalDate) = daysBetween(it, LocalDate.today()) >= 30

private fun isAtLeast14DaysAgo(it: LocalDate) = daysBetween(it, LocalDate.today()) >= 14

/**
 * With a stored prompt date, at least 30 days must pass since it. Without one, at least 14
 * days must pass since first install. For example, an app installed 13 days ago with no stored
 * date gets false.
 */
private fun isRatingPromptEnabled(context: Context) =
    UserPreferences.getInstance().getLastRateAppDialogDate()?.let(::isAtLeast30DaysAgo)
        ?: isAtLeast14DaysAgo(PregnancyHelper.getFirstInstallDate(context))

private fun openPlayStoreListing(context: Context) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
    val hasPlayStore = context.packageManager.queryIntentActivities(intent, 0)
        .any { it.activityInfo?.packageName == "com.android.vending" }
    // When the Play Store package is among the handlers, the intent is limited to it so no other
    // store app is offered.
    if (hasPlayStore) intent.setPackage("com.android.vending")
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(context, R.string.rate_app_unable, Toast.LENGTH_SHORT).show()
    }
    // This is set once the store is asked to open, whether or not it opens or a rating is left, so
    // isUserRatedApp() blocks later prompts.
    UserPreferences.getInstance().setUserRatedApp(true)
}

fun sendFeedbackEmail(context: Context) {
    val emailApps = queryEmailApps(context)
    val emailIntents = emailApps.map { createFeedbackIntent(context, it) }.toMutableList()
    // With no mail app found, only a toast and a FAILURE event follow and no chooser opens.
    if (emailIntents.isEmpty()) {
        Toast.makeText(context, context.getString(R.string.error_no_clients_installed), Toast.LENGTH_SHORT).show()
        AnalyticsTracker.getInstance().trackUserAction("give_feedback_dialog", UserAction.FAILURE, "No clients", null)
    } else {
        // The last email app is the chooser target, the others are offered as initial intents
        val chooser = Intent.createChooser(emailIntents.removeAt(emailIntents.size - 1), context.getString(R.string.send_email))
        // For three apps A, B and C, C is the chooser's main target and A and B are added as
        // initial intents. With a single app the initial-intent array is empty.
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, emailIntents.toTypedArray())
        context.startActivity(chooser)
        AnalyticsTracker.getInstance().trackUserAction("give_feedback_dialog", UserAction.SUCCESS, "", null)
    }
}
/**
 * Shows the like prompt with Yes and "no thanks" buttons: Yes calls onDismiss, "no thanks" calls
 * onNo, and a dismiss request calls onYes, so callers must wire their lambdas to match this
 * mapping.
 */
@Composable
fun DoYouLikeAppDialog(onYes: () -> Unit = {}, onNo: () -> Unit = {}, onDismiss: () -> Unit = {}) {
    logEvent("like_app_dialog", UserAction.OPEN)


    MaterialDialog(
        title = stringResource(R.string.title_do_you_love_our_app),
        confirmText = stringResource(R.string.label_yes),
        onConfirm = {
            onDismiss()
        },
        dismissText = stringResource(R.string.no_thanks),
        onDismiss = {
            onNo()
        },
        onDismissRequest = onYes,
    )
}
