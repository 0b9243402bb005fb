/*
 * Writes the app's backup to a file in private storage and hands it to an email app. exportAsync
 * runs on the UI coroutine context: createExportFile has BackupManager write the backup, and the
 * file is then shared as a FileProvider content URI. Below Lollipop a plain share chooser is
 * shown; otherwise sendViaEmailApps builds one explicit intent per app that handles mailto.
 * Analytics events record either success or the lack of an email app.
 */
package com.midabex.pregnancy.ui.settings.backup

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.LabeledIntent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.core.content.FileProvider
import com.midabex.pregnancy.R
import com.midabex.pregnancy.services.analytics.AnalyticsAction
import com.midabex.pregnancy.services.analytics.AnalyticsTracker
import com.midabex.pregnancy.ui.settings.backup.helpers.BackupManager
import kotlinx.coroutines.experimental.android.UI
import kotlinx.coroutines.experimental.launch
import java.io.File
import java.io.FileOutputStream

class BackupEmailSender(val context: Context) {
    private val analytics = AnalyticsTracker.instance

    /**
     * Sets the component from the ResolveInfo so the intent reaches exactly that email activity,
     * and wraps it in a LabeledIntent so the chooser shows that app's label and icon. The file
     * goes in as a one-item URI list to match ACTION_SEND_MULTIPLE.
     */
    private fun createEmailIntent(file: File, info: ResolveInfo): LabeledIntent {
        val authority = BackupConstants.authority()
        val uris = ArrayList<Uri>()
        uris.add(FileProvider.getUriForFile(
            context,
            authority,
            file
        ))

        val emailIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
        emailIntent.component = ComponentName(
            info.activityInfo.packageName,
            info.activityInfo.name
        )
        emailIntent.type = BackupConstants.mimeType()
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(" "))

        emailIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.transfer_data_send_email_subject))
        emailIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.transfer_data_send_email_text))
        emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)

        return LabeledIntent(emailIntent,
            info.activityInfo.packageName,
            info.loadLabel(context.packageManager),
            info.icon
        )
    }

    /**
     * Fallback for devices below Lollipop: a single ACTION_SEND lets the system chooser list every
     * app that accepts the backup MIME type, not only email apps.
     */
    private fun shareFileWithChooser(context: Context, file: File) {
        val contentUri = FileProvider.getUriForFile(
            context,
            BackupConstants.authority(),
            file
        )

        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = BackupConstants.mimeType()
        shareIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(" "))
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.transfer_data_send_email_subject))
        context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.export_send_email)))
    }

    private fun sendViaEmailApps(file: File) {
        val emailApps = findEmailApps()
        val intents = ArrayList<LabeledIntent>()

        for (info in emailApps) {
            intents.add(createEmailIntent(file, info))
        }

        if (!intents.isEmpty()) {
            // The chooser needs one base intent, so the last labeled intent is taken out for that
            // role and the rest become initial intents. With three email apps, the third is the
            // base and the first two go into EXTRA_INITIAL_INTENTS, so each app appears once.
            val chooser = Intent.createChooser(intents.removeAt(intents.size - 1), context.getString(R.string.export_send_email))
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toTypedArray())
            context.startActivity(chooser)

            analytics.logEvent("backup", AnalyticsAction.SUCCESS, sendChannel)
            analytics.logEvent("transfer_data_send", AnalyticsAction.SUCCESS, "email")
        } else {
            // Reached when no activity handles mailto; no chooser is started.
            Toast.makeText(context, context.getString(R.string.settings_no_email_error), Toast.LENGTH_SHORT).show()

            analytics.logEvent("transfer_data_send", AnalyticsAction.FAILURE, "no_email_clients")
        }
    }

    /**
     * The mailto query only finds which activities are email clients; their components are reused
     * for the real send in createEmailIntent.
     */
    private fun findEmailApps(): List<ResolveInfo> {
        val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", " ", null))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "-")

        return context.packageManager.queryIntentActivities(emailIntent, 0)
    }

    private fun createExportFile(): File {
        val targetFilename = buildFileName()
        // Every export uses the same name in filesDir/export, so a new export overwrites the
        // previous file.
        var exportDir = File(context.filesDir, "export")

        exportDir.mkdirs()
        var file = File(exportDir, targetFilename)


        // exportBackup runs on the main thread here, because exportAsync launches with the UI
        // context.
        val fOut = FileOutputStream(file)
        val backupManager = BackupManager(context)
        backupManager.exportBackup(fOut)

        return file
    }

    private fun buildFileName(): String {
        return "pregnancy_data" + BackupConstants.extension()
    }

    @SuppressLint("ObsoleteSdkInt")
    fun exportAsync() = launch(UI) {
        val file = createExportFile()

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            shareFileWithChooser(context, file)
            analytics.logEvent("transfer_data_send", AnalyticsAction.SUCCESS, "email")
        } else {
            sendViaEmailApps(file)
        }
    }

    companion object {
        /**
         * Shared by all instances and only read in the shown code, as the label of the backup
         * success event.
         */
        private var sendChannel = "email"
    }
}
