/*
 * Runs a settings dialog that sends and receives app data as ".apt" backup files, and tracks every
 * step in one Compose-observable state. To send, transferData writes a backup file on the IO
 * dispatcher and hands it to a share sheet. To receive, startReceive switches to the receive
 * dialog, onFileSelected checks the chosen uri, and receiveData imports the file and reports the
 * outcome in a toast. Both paths end in the done state, and so does a timeout. Building the file
 * and checking its extension both take their context from ActivityContextHolder.
 */
package ui.settings.dialogs

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.widget.Toast
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ActivityContextHolder
import app.ShareSheet
import app.analytics.AnalyticsTracker
import app.analytics.UserAction
import app.resources.ResourceIds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import pregnancy.backup.BackupManager
import app.daychange.DayChangeNotifier
import java.io.File
import java.io.FileOutputStream

class TransferDataViewModel(private val isFromMenu: Boolean = false) : ViewModel() {

	/**
	 * Starts on the send dialog. startReceive switches it to the receive dialog.
	 */
	private val _state = mutableStateOf<TransferState>(TransferState.TransferDialogState)
	var state: TransferState
		get() = _state.value
		set(value) { _state.value = value }

	/**
	 * Received files are checked against this extension, and createExportFile writes its file
	 * under a name that ends with it.
	 */
	private val fileExtension = ".apt"

	fun startReceive() {
		state = TransferState.ReceiveDialogState
		AnalyticsTracker.getInstance().trackUserAction("receive_dialog", UserAction.OPEN, "", null)
	}

	init {
		// Passing true skips the open event.
		if (!isFromMenu) {
			AnalyticsTracker.getInstance().trackUserAction("transfer_data_dialog", UserAction.OPEN, "", null)
		}
	}

	fun transferData(context: Context) = viewModelScope.launch {
		state = TransferState.TransferLoadingState
		val exportedFile = async(Dispatchers.IO) { createExportFile() }
		// The limit is 60 * 1000 = 60000 ms. On timeout the coroutine returns, and the
		// state moves to Done.
		val file = withTimeoutOrNull(60 * 1000) { exportedFile.await() }
			?: run { state = TransferState.TransferDoneState; return@launch }

		// This event is logged before the share sheet opens, with EMAIL_TAG as its label.
		AnalyticsTracker.getInstance().trackUserAction("transfer_data_send", UserAction.SUCCESS, EMAIL_TAG, null)
		sendFileByEmail(context, file)
		state = TransferState.TransferDoneState
	}

	fun receiveData(context: Context,  uri: Uri) = viewModelScope.launch {
		state = TransferState.TransferLoadingState
		val importedFile = async(Dispatchers.IO) {
			// The import runs on the IO dispatcher and yields an ImportResult, which the when
			// below turns into a toast.
			BackupManager(context).importFrom(context.contentResolver.openInputStream(uri)!!)
		}

		val result = withTimeoutOrNull(60 * 1000) { importedFile.await() }
			?: run { state = TransferState.TransferDoneState; return@launch }

		// The state is set to done before the toast appears, so the dialog closes whatever the
		// outcome.
		state = TransferState.TransferDoneState
		when(result) {
			BackupManager.ImportResult.CORRUPTED_FILE ->
				Toast.makeText(context, context.getString(ResourceIds.corruptedFileMessage), Toast.LENGTH_LONG).show()

			BackupManager.ImportResult.INCOMPATIBLE_VERSION ->
				Toast.makeText(context, context.getString(ResourceIds.incompatibleVersionMessage), Toast.LENGTH_LONG).show()

			BackupManager.ImportResult.TRANSFER_SUCCESS -> {
				Toast.makeText(context, context.getString(ResourceIds.transferSuccessMessage), Toast.LENGTH_LONG).show()
				// onDayChanged runs only after a successful import. It receives the context cast
				// to Activity.
				DayChangeNotifier.onDayChanged(context as Activity)
			}
		}
	}

	/**
	 * A null uri counts as no file chosen and logs a cancel event. A wrong extension logs a
	 * failure. Both end in the done state. Otherwise the uri is kept in the confirmation state so
	 * that receiveData can use it later.
	 */
	fun onFileSelected(uri: Uri?) {
		state = if (uri == null) {
			val context = ActivityContextHolder.getActivityContext()
			Toast.makeText(context, context.getString(ResourceIds.noFileSelectedMessage), Toast.LENGTH_SHORT).show()
			AnalyticsTracker.getInstance().trackUserAction("receive_dialog", UserAction.CANCEL, "", null)
			TransferState.TransferDoneState
		} else if (!hasValidExtension(uri)) {
			val context = ActivityContextHolder.getActivityContext()
			Toast.makeText(context, context.getString(ResourceIds.wrongExtensionMessage), Toast.LENGTH_LONG).show()
			AnalyticsTracker.getInstance().trackUserAction("receive_dialog", UserAction.FAILURE, "wrong extension", null)
			TransferState.TransferDoneState
		} else {
			TransferState.ReceiveConfirmationState(uri)
		}
	}

	private fun hasValidExtension(uri: Uri): Boolean {
		// A path such as /files/pregnancy_data.apt passes here without a query, and a null path
		// falls through to the query.
		val isMacFile = uri.path?.endsWith(fileExtension) ?: false
		if (isMacFile) {
			return true
		} else {
			// The path of a content uri may not carry the extension, so check the display name
			val returnCursor =
				ActivityContextHolder.getActivityContext().contentResolver.query(uri, null, null, null, null) ?: return false
			// Only the first row is read. A null display name is treated as a wrong file.
			returnCursor.moveToNext()
			val filename = returnCursor.getString(returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
			returnCursor.close()
			return filename?.endsWith(fileExtension) ?: false
		}		
	}

	private fun createExportFile(): File {
		val context = ActivityContextHolder.getActivityContext()
		// mkdirs creates the export folder if it is missing. The file name is fixed, so
		// FileOutputStream truncates any earlier export at that path.
		val exportFolder = File(context.filesDir, "export").also { it.mkdirs() }
		val file = File(exportFolder, "pregnancy_data.apt")
		BackupManager(context).exportTo(FileOutputStream(file))
		return file
	}

	private fun sendFileByEmail(context: Context, file: File) {
		val title = context.getString(ResourceIds.transferDataTitle)
		val text = context.getString(ResourceIds.transferDataText)
		// The single file is wrapped in a one-item list for the share sheet.
		ShareSheet(context).share(title, text, listOf(file))
	}

	sealed class TransferState {
		/**
		 * The toString overrides give short labels, for example "Done" or
		 * "ReceiveDataConfirmation(uri=...)".
		 */
		data object ReceiveDialogState : TransferState() {
			override fun toString() = "ReceiveDataDialog"
		}
		data object TransferDialogState : TransferState() {
			override fun toString() = "TransferDataDialog"
		}
		data class ReceiveConfirmationState(val uri: Uri) : TransferState() {
			override fun toString() = "ReceiveDataConfirmation(uri=$uri)"
		}
		data object TransferLoadingState : TransferState() {
			override fun toString() = "Loading"
		}
		data object TransferDoneState : TransferState() {
			override fun toString() = "Done"
		}
	}

	companion object {
		private const val EMAIL_TAG = "email"
	}
}
