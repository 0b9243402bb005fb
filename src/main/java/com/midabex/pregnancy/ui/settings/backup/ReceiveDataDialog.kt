/*
 * Lets the user pick a backup file and restore it after a confirmation. The AlertDialog is built
 * once in init, and its positive button calls launchImport, which gets a Uri from FilePicker on
 * the UI coroutine context. A null Uri shows a cancel toast, and a Uri that fails
 * isValidBackupFile shows a wrong-file toast. Otherwise showOverwriteWarning asks again before
 * importData streams the content to BackupManager.importBackup.
 */
package com.midabex.pregnancy.ui.settings.backup

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.midabex.pregnancy.R
import com.midabex.pregnancy.services.analytics.AnalyticsAction
import com.midabex.pregnancy.services.analytics.AnalyticsTracker
import com.midabex.pregnancy.ui.settings.backup.helpers.BackupManager
import com.midabex.pregnancy.ui.settings.backup.helpers.FilePicker
import kotlinx.coroutines.experimental.android.UI
import kotlinx.coroutines.experimental.launch

class ReceiveDataDialog(private val context: Context) {
    private val dialog: AlertDialog
    private val analytics = AnalyticsTracker.instance

    init {
        val transferDialogView = LayoutInflater.from(context).inflate(
            R.layout.transfer_data_receive_dialog, null, false
        )

        dialog = AlertDialog.Builder(context)
            .setNegativeButton(R.string.app_close, null)
            .setPositiveButton(R.string.transfer_data_select_file, object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    launchImport()
                }
            })
            .setView(transferDialogView)
            .create()
    }

    fun launchImport() = launch(UI) {
        // The context passed to the constructor must be a FragmentActivity, or this cast throws
        // ClassCastException.
        val importUri = FilePicker.pickFile(context as FragmentActivity)
        if (importUri == null) {
            // User cancelled
            Toast.makeText(context, context.getString(R.string.app_canceled), Toast.LENGTH_SHORT).show()
        } else if (!isValidBackupFile(importUri)) {
            // Wrong import file
            Toast.makeText(context, context.getString(R.string.transfer_data_wrong_file), Toast.LENGTH_LONG).show()
        } else {
            showOverwriteWarning(importUri)
        }
    }

    /**
     * Accepts a file by its extension, checking the Uri path first and then the provider's display
     * name. A file Uri whose path ends in the backup extension returns true at once, while a
     * content Uri with a path like .../document/42 falls through to the query.
     */
    fun isValidBackupFile(selectedFile: Uri): Boolean {
        val path = selectedFile.path

        // Avoid unnecessary calls to the content resolver if we have an absolute path with the correct extension
        if (path != null && path.endsWith(BackupConstants.extension())) {
            return true
        }

        // In case we just have a name and no file ending, we have to ask via the content resolver
        selectedFile.let { returnUri ->
            context.contentResolver.query(returnUri, null, null, null, null)
        }?.let { cursor ->

            cursor.moveToNext()
            // Only the first row's display name is checked.
            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            val filename = cursor.getString(nameIndex)
            cursor.close() // good practice to close cursor

            if (filename == null) {
                // A row with no display name is treated as a wrong file, so launchImport shows
                // the wrong-file toast.
                return false
            } else {
                return filename.endsWith(BackupConstants.extension())
            }
        }

        // Reached when the content resolver query returns null, so such a Uri counts as a wrong
        // file.
        return false
    }

    /**
     * Each call logs an open event, so showing the same instance twice logs two events.
     */
    fun show() {
        dialog.show()

        analytics.logEvent("receive_dialog", AnalyticsAction.OPEN)
    }

    /**
     * The import runs only after this second confirmation; cancel calls nothing and just closes
     * the dialog.
     */
    private fun showOverwriteWarning(uri: Uri) {
        val dialogText = String.format(
                context.getString(R.string.transfer_data_receive_warning_first),
                ""
        )
        val overwriteWarningDialog = AlertDialog.Builder(context)
                .setMessage(dialogText)
                .setNegativeButton(R.string.app_cancel, null)
                .setPositiveButton(R.string.transfer_data_overwrite, object :DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        importData(uri)
                    }
                })
                .create()

        overwriteWarningDialog.show()
    }

    /**
     * Called only from the overwrite confirmation, after isValidBackupFile accepted the Uri; the
     * restore itself is done by BackupManager.
     */
    private fun importData(uri: Uri) {
        val backupManager = BackupManager(context);
        val inputStream = context.contentResolver.openInputStream(uri)
        backupManager.importBackup(inputStream)
    }
}
