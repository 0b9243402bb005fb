/*
 * Shows a confirmation dialog, then runs a background task that writes five CSV files (notes,
 * weight, kicks, landador stats and contractions) and offers them through a mail chooser. The
 * progress dialog is shown before the task and dismissed after it. Export and intent building run
 * on the worker thread, so toasts are posted to the main looper. On Lollipop and later the chooser
 * lists one explicit LabeledIntent per app that resolves a mailto intent, and older versions use
 * one generic send intent. An IOException or a missing mail app shows a toast and logs a FAILURE
 * event under "csv_export".
 */
package com.midabex.pregnancy.services.export

import android.app.ProgressDialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.LabeledIntent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import com.midabex.pregnancy.R
import com.midabex.pregnancy.services.analytics.AnalyticsAction
import com.midabex.pregnancy.services.analytics.AnalyticsTracker
import com.midabex.pregnancy.services.export2.ContractionCsvProvider
import com.midabex.pregnancy.services.export2.CsvExporter
import com.midabex.pregnancy.services.export2.LandadorStatsCsvProvider
import com.midabex.pregnancy.services.export2.KickCsvProvider
import com.midabex.pregnancy.services.export2.NoteCsvProvider
import com.midabex.pregnancy.services.export2.WeightCsvProvider
import java.io.File
import java.io.IOException

class DataExporter(private val context: Context) {
    /**
     * This is read at construction, so AnalyticsTracker.init must already have run or construction
     * throws.
     */
    private val analytics = AnalyticsTracker.instance
    /**
     * ExportTask shares this dialog, showing it before the export and dismissing it after.
     */
    private val progressDialog = ProgressDialog(context)

    private fun createEmailIntent(info: ResolveInfo, vararg files: File): LabeledIntent {
        val uris = files.map { this.getFileUri(it) }

        val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
        // The explicit component pins this intent to one app, while EXTRA_STREAM carries the
        // content URI of every file.
        intent.component = ComponentName(info.activityInfo.packageName, info.activityInfo.name)
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(""))
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.export_data_text))
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.export_data_title))
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris))

        return LabeledIntent(
                intent,
                info.activityInfo.packageName,
                info.loadLabel(context.packageManager),
                info.icon
        )
    }

    private fun getFileUri(file: File): Uri {
        val context = this.context
        // The authority must match the app's declared FileProvider, or getUriForFile throws
        // IllegalArgumentException.
        val fileUri = FileProvider.getUriForFile(context, "com.midabex.pregnancy.fileprovider", file)
        return fileUri
    }

    private fun sendFiles(vararg files: File) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            sendFilesLegacy(*files)
            return
        }

        // Get all apps that can handle this intent
        val apps = emailApps

        // Create the chooser intent for all of them
        val intents = ArrayList<LabeledIntent>()
        for (info in apps) {
            val intent = createEmailIntent(info, *files)
            intents.add(intent)
        }

        // Make sure there are email apps available
        if (intents.size == 0) {
            // This runs on the AsyncTask worker thread, so the toast is posted to the main looper.
            Handler(Looper.getMainLooper()).post {
                Toast.makeText(context, R.string.settings_no_email, Toast.LENGTH_SHORT).show()
            }
            analytics.logEvent(ANALYTICS_CATEGORY, AnalyticsAction.FAILURE, "no_email")
            return
        }

        // The last entry becomes the chooser's main target and the rest go into
        // EXTRA_INITIAL_INTENTS, so each app appears once; for example, three mail apps give one
        // target plus two initial intents.
        val selected = intents.removeAt(intents.size - 1)
        val chooser = Intent.createChooser(selected, context.getString(R.string.export_send_email))
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toTypedArray())
        context.startActivity(chooser)
    }

    private fun sendFilesLegacy(vararg files: File) {
        val uris = files.map { this.getFileUri(it) }

        val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
        // The legacy path builds no per-app intents and relies on the MIME type to pick
        // mail-capable apps.
        intent.type = "vnd.android.cursor.dir/email"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(" "))
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris))
                .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.export_data_title))
                .putExtra(Intent.EXTRA_TEXT, context.getString(R.string.export_data_text))

        context.startActivity(Intent.createChooser(intent, context.getString(R.string.export_send_email)))
    }

    private fun exportAllFiles() {
        // The files are written one after another, and an IOException from any of them skips
        // sendFiles, so nothing is offered unless all five exports succeed.
        try {
            val noteExporter = CsvExporter.create(NoteCsvProvider(context))
            val noteExporterTitle = context.getString(R.string.calendar_legend_notes)
            val noteFile = noteExporter.export(context, noteExporterTitle)

            val weightExporter = CsvExporter.create(WeightCsvProvider(context))
            val weightExporterTitle = context.getString(R.string.tools_weight_tracker)
            val weightFile = weightExporter.export(context, weightExporterTitle)

            val kickExporter = CsvExporter.create(KickCsvProvider(context))
            val kickExporterTitle = context.getString(R.string.tools_kick_counter)
            val kickFile = kickExporter.export(context, kickExporterTitle)

            val landadorExporter = CsvExporter.create(LandadorStatsCsvProvider(context))
            val landadorExporterTitle = context.getString(R.string.tools_landador)
            val landadorFile = landadorExporter.export(context, landadorExporterTitle)

            val contractionExporter = CsvExporter.create(ContractionCsvProvider(context))
            val contractionExporterTitle = context.getString(R.string.tools_contractions_counter)
            val contractionFile = contractionExporter.export(context, contractionExporterTitle)

            sendFiles(noteFile, weightFile, kickFile, landadorFile, contractionFile)
        } catch (e: IOException) {
            Handler(Looper.getMainLooper()).post {
                Toast.makeText(context, R.string.export_error, Toast.LENGTH_SHORT)
                        .show()
            }

            // The failure event is logged only when the exception carries a message, though the
            // toast is shown either way.
            e.message?.let {
                analytics.logEvent(ANALYTICS_CATEGORY, AnalyticsAction.FAILURE, it)
            }
        }
    }

    private val emailApps: List<ResolveInfo>
        get() {
            // queryIntentActivities with flags 0 returns every activity that resolves this mailto
            // URI.
            val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", " ", null))
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "-")
            return context.packageManager.queryIntentActivities(emailIntent, 0)
        }

    private inner class ExportTask : AsyncTask<Void, Void, Void>() {
        override fun onPreExecute() {
            // This runs on the main thread before doInBackground, and the dialog cannot be
            // cancelled, so the user cannot dismiss it while the files are written.
            progressDialog.setMessage(context.getString(R.string.export_progress))
            progressDialog.setCancelable(false)
            progressDialog.show()
        }

        override fun doInBackground(vararg params: Void): Void? {
            exportAllFiles()
            return null
        }

        override fun onPostExecute(aVoid: Void?) {
            // The isShowing check skips dismissing a dialog that is no longer on screen.
            if (progressDialog.isShowing) {
                progressDialog.dismiss()
            }
        }
    }

    fun exportInBackground() {
        ExportTask().execute()
    }

    companion object {
        private val ANALYTICS_CATEGORY = "csv_export"

        /**
         * Logs OPEN when the dialog is shown, START under "exportTo" when the user confirms, and
         * CANCEL on the negative button. Only the positive button begins the export.
         */
        fun showExportDialog(context: Context) {
            val analytics = AnalyticsTracker.instance

            analytics.logEvent("export_dialog", AnalyticsAction.OPEN)

            AlertDialog.Builder(context)
                    .setTitle(R.string.export_data)
                    .setPositiveButton(R.string.export) { _, _ ->
                        analytics.logEvent("exportTo", AnalyticsAction.START)
                        exportNow(context)
                    }
                    .setNegativeButton(R.string.app_cancel) { _, _ -> analytics.logEvent("export_dialog", AnalyticsAction.CANCEL) }
                    .create()
                    .show()
        }

        private fun exportNow(context: Context) {
            // Each confirmation creates a new DataExporter, so every export gets its own progress
            // dialog and task.
            val exporter = DataExporter(context)
            exporter.exportInBackground()
        }
    }
}
