/*
 * Lets the user email feedback by opening a chooser of mail apps. The chooser is pre-filled with a
 * fixed support address, the app name as the subject, and a body holding the feedback type and
 * device details. All values are fixed when the object is built. sendFeedback picks a path by API
 * level: below Lollipop it uses a plain text chooser. From Lollipop on, it queries the apps that
 * handle mailto, builds one explicit intent per app, and logs success or failure to analytics.
 */
package com.midabex.pregnancy.ui.common

import android.annotation.TargetApi
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.LabeledIntent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.widget.Toast
import com.midabex.pregnancy.R
import com.midabex.pregnancy.services.AppSettings
import com.midabex.pregnancy.services.analytics.AnalyticsAction
import com.midabex.pregnancy.services.analytics.AnalyticsTracker

/**
 * type is written into the first line of the email body, next to the app version.
 */
class EmailFeedbackSender(private val context: Context, private val type: String) {
    private val settings = AppSettings.getInstance()
    private val analytics = AnalyticsTracker.getInstance()

    /**
     * Read once at construction, so it is the dialog-shown count at that moment; it is sent as the
     * analytics label on success.
     */
    private val showTime = settings.getRateAppDialogShownTimes().toString()
    private val mimeType = "text/plain"

    private val supportEmail = "feedback@mail.example"

    private val appName = context.resources.getString(R.string.app_name)
    private val chooserTitle = context.getString(R.string.settings_send_email)

    /**
     * trimMargin removes everything up to each "|". The two trailing empty lines leave room under
     * the device details for the user's own text.
     */
    private val emailBody =
        """
            |Pregnancy app v.1.2.47, $type
            |Phone ${Build.MANUFACTURER} ${Build.MODEL}
            |Android v.${Build.VERSION.RELEASE}, SDK ${Build.VERSION.SDK_INT}
            |
            |
            |""".trimMargin()

    /**
     * The explicit component sends the intent straight to that one activity. LabeledIntent lets
     * the chooser show it under the app's own label and icon.
     */
    private fun buildEmailIntent(info: ResolveInfo): LabeledIntent {
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
        intent.component = ComponentName(info.activityInfo.packageName, info.activityInfo.name)

        intent.type = mimeType

        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(supportEmail))
        intent.putExtra(Intent.EXTRA_SUBJECT, appName)
        intent.putExtra(Intent.EXTRA_TEXT, emailBody)

        return LabeledIntent(intent,
                             info.activityInfo.packageName,
                             info.loadLabel(context.packageManager),
                             info.icon)
    }

    /**
     * Pre-Lollipop path: an implicit text/plain ACTION_SEND, so the chooser can list any app that
     * accepts plain text, not only mail clients.
     */
    private fun startEmailChooser(context: Context) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = mimeType
            putExtra(Intent.EXTRA_EMAIL, arrayOf(supportEmail))
            putExtra(Intent.EXTRA_TEXT, emailBody)
            putExtra(Intent.EXTRA_SUBJECT, appName)
        }

        context.startActivity(Intent.createChooser(intent, chooserTitle))
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun showEmailChooser() {
        val infos = queryEmailApps()
        val intents = infos.map { buildEmailIntent(it) }.toMutableList()

        // If the list is non-empty, the last intent becomes the chooser's target and the others go
        // in EXTRA_INITIAL_INTENTS. With apps A, B and C, C is the target and A and B are added,
        // so all three appear. With one app, the extra array is empty.
        if (intents.isNotEmpty()) {
            val genericChooserIntent =
                Intent.createChooser(intents.removeAt(intents.lastIndex),
                                     context.getString(R.string.export_send_email))

            genericChooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                                          intents.toTypedArray())
            context.startActivity(genericChooserIntent)

            // Logged once the chooser is started, not when a mail is actually sent.
            analytics.logEvent(dialogTag, AnalyticsAction.SUCCESS, showTime)
        }
        else {
            Toast.makeText(context, context.getString(R.string.settings_no_email), Toast.LENGTH_SHORT).show()
            // Reached when no activity resolves the mailto intent.
            analytics.logEvent(dialogTag, AnalyticsAction.FAILURE, "No clients")
        }
    }

    private fun queryEmailApps(): List<ResolveInfo> {
        // This intent is only used for the query and is never started. It finds activities that
        // handle the mailto scheme.
        val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", " ", null))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "-")

        return context.packageManager.queryIntentActivities(emailIntent, 0)
    }

    fun sendFeedback() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            startEmailChooser(context)
        }
        else {
            showEmailChooser()
        }
    }

    companion object {
        /**
         * Shared event name for both the success and the failure analytics events.
         */
        private var dialogTag: String = "give_feedback_dialog"
    }
}
