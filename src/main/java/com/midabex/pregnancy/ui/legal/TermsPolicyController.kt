/*
 * Builds the data-policy paragraph with two tappable highlights, export and delete. Export calls
 * DataExporter.export. Delete goes through two confirmation dialogs, then wipes every listed
 * table, clears settings, cancels notifications and restarts the app. buildPolicyText chains
 * setHighlightSpan, so the delete span is added on top of the spannable that already carries the
 * export span. The delete path requires the activity to be a MainActivity.
 */
package com.midabex.pregnancy.ui.legal

import android.app.Activity
import android.text.Spannable
import androidx.appcompat.app.AlertDialog
import com.midabex.pregnancy.MainActivity
import com.midabex.pregnancy.R
import com.midabex.pregnancy.database.DatabaseManager
import com.midabex.pregnancy.format.PregnancyHelper
import com.midabex.pregnancy.format.restart.restartWithAlarm
import com.midabex.pregnancy.services.AppSettings
import com.midabex.pregnancy.services.analytics.AnalyticsTracker
import com.midabex.pregnancy.services.export.DataExporter
import com.midabex.pregnancy.services.notification.NotificationPoster

class TermsPolicyController(val activity: Activity) {
    private val analytics = AnalyticsTracker.getInstance()
    private val settings = AppSettings.getInstance()

    /**
     * First step. Cancel sits in the positive slot and delete in the negative one; only delete
     * leads on to the final confirmation.
     */
    private fun showDeleteConfirmation() {
        AlertDialog.Builder(activity)
            .setMessage(activity.getString(R.string.terms_delete_all_data_question))
            .setPositiveButton(activity.getString(R.string.app_cancel), null)
            .setNegativeButton(activity.getString(R.string.terms_delete_all_data)) { _, _ ->
                showFinalDeleteConfirmation()
            }
            .create().show()
    }

    /**
     * Second step. Here delete is the positive button and is the only choice that runs
     * deleteAllData.
     */
    private fun showFinalDeleteConfirmation() {
        AlertDialog.Builder(activity)
            .setMessage(activity.getString(R.string.terms_delete_all_data_confirmation))
            .setNegativeButton(activity.getString(R.string.app_cancel), null)
            .setPositiveButton(activity.getString(R.string.terms_delete_all_data)) { _, _ -> deleteAllData() }.create()
            .show()
    }

    /**
     * Runs in the button's click handler. Every DAO is cleared before settings are reset and
     * notifications are cancelled, and the restart comes last.
     */
    private fun deleteAllData() {
        val databaseManager = DatabaseManager.getInstance()
        databaseManager.contractionDao.deleteAll()
        databaseManager.babyDao.deleteAll()
        databaseManager.cycleDao.deleteAll()
        databaseManager.symptomDao.deleteAll()
        databaseManager.medicalDao.deleteAll()
        databaseManager.visitDao.deleteAll()
        databaseManager.reminderDao.deleteAll()
        databaseManager.noteDao.deleteAll()

        AppSettings.clear()

        NotificationPoster(activity).cancelAll()

        (activity as MainActivity).restartWithAlarm()
    }

    fun buildPolicyText(): Spannable {
        val dataPolicyText = activity.getString(R.string.terms_data_policy_second)
        val exportText = activity.getString(R.string.terms_data_policy_second_export_highlight)
        val deleteText = activity.getString(R.string.terms_data_policy_second_delete_highlight)
        // Mutable copy of the plain policy string, so spans can be attached.
        val spannable = Spannable.Factory.getInstance().newSpannable(dataPolicyText)

        val helper = PregnancyHelper
        val exportSpannable = helper.setHighlightSpan(
            dataPolicyText,
            exportText,
            spannable,
        ) {
            DataExporter.export(activity)
        }

        // Passing exportSpannable keeps the export span, so the returned text carries both
        // highlights.
        return helper.setHighlightSpan(
            dataPolicyText,
            deleteText,
            exportSpannable,
        ) {
            showDeleteConfirmation()
        }
    }
}
