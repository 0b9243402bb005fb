/*
 * Runs a CSV export for a settings dialog and exposes its progress as one Compose-observable state
 * that moves from idle to loading, then to done or failed. exportCsv runs the exporter on the IO
 * dispatcher and waits at most a minute for it. On success it logs the result and opens a share
 * sheet; on failure it records the exception and logs it. Opening the dialog is logged in init
 * unless the constructor flag is true.
 */
package ui.settings.dialogs

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.CrashReporter
import app.ShareSheet
import app.analytics.AnalyticsTracker
import app.analytics.UserAction
import app.resources.ResourceIds
import csv.CsvExporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Passing true skips the open event that init logs.
 */
class ExportCsvViewModel(private val isDialogShown: Boolean = false) : ViewModel() {

	/**
	 * Backed by Compose mutable state, so composables that read state recompose on each change. It
	 * starts idle.
	 */
	private val _state = mutableStateOf<ExportState>(ExportState.ExportIdleState)
	var state: ExportState
		get() = _state.value
		set(value) { _state.value = value }

	init {
		if (!isDialogShown) {
			AnalyticsTracker.getInstance().trackUserAction("export_csv_dialog", UserAction.OPEN, "", null)
		}
	}

	fun exportCsv(context: Context) = viewModelScope.launch {
		state = ExportState.ExportLoadingState
		// The exporter reports its own failures through the returned Result
		val exportCsvResult = async(Dispatchers.IO) {
			CsvExporter(context).export()
		}
		// The limit is 60 * 1000 = 60000 ms. On timeout the null becomes a failed Result
		// holding an IllegalStateException, so it reaches onFailure below.
		val result = withTimeoutOrNull(60 * 1000) { exportCsvResult.await() }
			?: Result.failure(IllegalStateException("Export more then 60 sec"))
		result
			.onSuccess {
				AnalyticsTracker.getInstance().trackUserAction("export_csv", UserAction.SUCCESS, "", null)
				val title = context.getString(ResourceIds.exportCsvTitle)
				val text = context.getString(ResourceIds.exportCsvText)
				// The exporter's success value is passed straight to the share sheet as the
				// attachment.
				ShareSheet(context).share(title, text, it)
				state = ExportState.ExportDoneState
			}
			.onFailure {
				CrashReporter.INSTANCE.recordException(it)
				// message can be null, and toString then turns it into the text "null".
				AnalyticsTracker.getInstance().trackUserAction("export_csv", UserAction.FAILURE, it.message.toString(), null)
				state = ExportState.ExportFailedState
			}
	}

	sealed class ExportState {
		object ExportFailedState : ExportState()
		object ExportIdleState : ExportState()
		object ExportLoadingState : ExportState()
		object ExportDoneState : ExportState()
	}
}
