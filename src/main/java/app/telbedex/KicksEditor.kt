/*
 * Shows a modal bottom sheet that creates or edits one kick-counting session. The sheet keeps a
 * working copy of the Kick in Compose state until the user saves. The header, the two date rows
 * and the kick-amount row read that copy and write changes back to it through copy(). Each dialog
 * (number picker, delete confirmation, date and time pickers) opens or closes through its own
 * Boolean state flag. Save passes the edited copy to onSave only when the start is not after the
 * end, and delete passes the id up and closes the sheet.
 */
package app.telbedex

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics.UserAction
import ui.theme.dividerColor
import app.ui.common.AppButton
import app.ui.common.DatePickerDialog
import app.ui.common.EditText
import app.ui.common.Icon
import app.ui.common.logEvent
import app.ui.common.MaterialDialog
import app.ui.common.TimePickerDialog
import app.date.units.PregnancyHelper as DateFormatter
import app.date.units.today
import com.midabex.pregnancy.R
import com.midabex.pregnancy.db.model.Kick
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.atTime

/**
 * Size and inner padding of the header's delete icon.
 */
private const val TOGGLE_SWITCH_HEIGHT_DP = 38
private const val TOGGLE_SWITCH_PADDING_DP = 7
private const val SECTION_PADDING_DP = 16
private const val SHEET_BOTTOM_PADDING_DP = 24
private const val INTERNAL_PADDING_DP = 8
/**
 * Each content row splits its width by weights 1 : 0.8 : 1.2, a total of 3.0. The label takes
 * about 33%, the time field about 27% and the date field 40%.
 */
private const val ADAPT_WEIGHT_RATIO = 0.8f
private const val PADDING_BETWEEN_TOP = 4
private const val DATE_PICKER_WEIGHT_RATIO = 1.2f
private const val ROW_HEIGHT = 42
private const val DATE_ROW_HEIGHT = 44
private const val LABEL_FONT_SIZE = 17
private const val CONTENT_ROW_FONT_SIZE = 16

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun KicksEditor(
    kick: Kick,
    onDismiss: () -> Unit = {},
    onSave: (Kick) -> Unit = {},
    onDelete: (String) -> Unit = {},
    sheetState: SheetState = rememberModalBottomSheetState(),
) {
    // This is called from the composable body, so it fires on each composition of KicksEditor.
    logEvent(
        category = "kick_editor",
        action = UserAction.OPEN,
    )
    val context = LocalContext.current
    // remember keeps the Kick passed on first composition, and all edits go to this copy. Later
    // changes to the kick parameter are not picked up while the sheet stays composed.
    val kickState = remember { mutableStateOf(kick) }
    // Controls the kick-amount NumberPickerDialog drawn after the sheet.
    val isVisibleState = remember { mutableStateOf(false) }

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        dragHandle = {},
    ) {
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surface)
                .navigationBarsPadding()
                .padding(
                    start = SECTION_PADDING_DP.dp,
                    top = SECTION_PADDING_DP.dp,
                    end = SECTION_PADDING_DP.dp,
                    bottom = SHEET_BOTTOM_PADDING_DP.dp,
                ),
            verticalArrangement = Arrangement.Top,
        ) {
            // On confirmed delete the id goes up first, then the sheet closes, so the caller
            // handles deletion before dismissal.
            KicksHeader(getKickState(kickState)) { id ->
                onDelete(id)
                onDismiss()
            }
            HorizontalDivider(
                modifier = Modifier.padding(bottom = INTERNAL_PADDING_DP.dp),
                color = MaterialTheme.colorScheme.dividerColor,
            )
            // Each DateRow replaces only its own field via copy(), leaving the other date and the
            // amount untouched.
            DateRow(
                stringResource(R.string.from_date),
                getKickState(kickState).fromDate,
            ) { date ->
                setKickState(kickState, getKickState(kickState).copy(fromDate = date))
            }
            DateRow(
                stringResource(R.string.to_date),
                getKickState(kickState).toDate,
            ) { date ->
                setKickState(kickState, getKickState(kickState).copy(toDate = date))
            }
            // Tapping the amount only sets the flag; the picker itself is composed at the end of
            // KicksEditor.
            KicksRow(getKickState(kickState).kickAmount) {
                setKickAmountDialogVisible(isVisibleState, true)
            }
            Row(
                modifier = Modifier.padding(top = SECTION_PADDING_DP.dp),
                horizontalArrangement = Arrangement.spacedBy(INTERNAL_PADDING_DP.dp),
            ) {
                AppButton(
                    text = stringResource(R.string.cancel),
                    modifier = Modifier.weight(1f),
                    onClick = { onDismiss() },
                )
                AppButton(
                    text = stringResource(R.string.save),
                    modifier = Modifier.weight(1f),
                    onClick = {
                        val editableState = getKickState(kickState)
                        // A session may only be saved when it does not end before it starts
                        val isFromBeforeOrEqualTo = editableState.fromDate <= editableState.toDate
                        if (isFromBeforeOrEqualTo) {
                            // The caller receives the working copy before the sheet is dismissed.
                            onSave(editableState)
                            onDismiss()
                        } else {
                            // Example: from 14:00 and to 13:30 on the same day fails the check.
                            // Only this toast appears, nothing is saved, and the sheet stays open
                            // with the edits kept.
                            Toast.makeText(context, R.string.invalid_date_range, Toast.LENGTH_SHORT).show()
                        }
                    },
                )
            }
        }
    }

    // The dialog sits outside the ModalBottomSheet content. Each value change is written straight
    // into the working copy. The flag is cleared only through onDismiss.
    if (isKickAmountDialogVisible(isVisibleState)) {
        NumberPickerDialog(
            title = stringResource(R.string.kick_amount_title),
            value = getKickState(kickState).kickAmount,
            onValueChanged = { newValue ->
                setKickState(kickState, getKickState(kickState).copy(kickAmount = newValue))
            },
            onDismiss = { setKickAmountDialogVisible(isVisibleState, false) },
        )
    }
}

/**
 * The title and the delete icon both depend on kick.id. A null id shows the add title and no
 * delete icon, so only sessions that have an id can be deleted.
 */
@Composable
private fun KicksHeader(
    kick: Kick,
    onDelete: (String) -> Unit = {},
) {
    Row(
        modifier = Modifier.padding(bottom = INTERNAL_PADDING_DP.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(if (kick.id != null) R.string.edit_kick else R.string.add_kick),
            modifier = Modifier.weight(1f).padding(vertical = INTERNAL_PADDING_DP.dp),
            fontSize = LABEL_FONT_SIZE.sp,
            fontWeight = FontWeight.Bold,
        )
        kick.id?.let { id ->
            DeleteIcon {
                onDelete(id)
            }
        }
    }
}

/**
 * Tapping the icon only shows a confirmation. onClick runs only when the user confirms. The flag
 * is not cleared on confirm, because the caller closes the whole sheet.
 */
@Composable
private fun DeleteIcon(onClick: () -> Unit) {
    val deleteConfirmVisibleState = remember { mutableStateOf(false) }
    Icon(
        iconRes = R.drawable.ic_delete,
        tint = MaterialTheme.colorScheme.onSurface,
        size = TOGGLE_SWITCH_HEIGHT_DP.dp,
        padding = TOGGLE_SWITCH_PADDING_DP.dp,
        onClick = {
            setDeleteConfirmVisible(deleteConfirmVisibleState, true)
        },
    )
    if (isDeleteConfirmVisible(deleteConfirmVisibleState)) {
        MaterialDialog(
            title = stringResource(R.string.delete_kick_title),
            dismissText = stringResource(R.string.cancel),
            confirmText = stringResource(R.string.delete),
            onConfirm = onClick,
            onDismiss = { setDeleteConfirmVisible(deleteConfirmVisibleState, false) },
        )
    }
}

/**
 * Edits one LocalDateTime as separate time and date fields. It holds its own copy in dateState,
 * and each picker result is merged with the other half of that copy before being passed to
 * onUpdate.
 */
@Composable
fun DateRow(
    label: String,
    value: LocalDateTime,
    onUpdate: (LocalDateTime) -> Unit,
) {
    // Seeded once from value by remember; later values of the parameter do not replace it.
    val dateState = remember { mutableStateOf(value) }
    val context = LocalContext.current
    val datePickerVisible = remember { mutableStateOf(false) }
    val timePickerVisible = remember { mutableStateOf(false) }

    Row(
        modifier = Modifier.padding(top = PADDING_BETWEEN_TOP.dp).height(DATE_ROW_HEIGHT.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = label, modifier = Modifier.weight(1f), fontSize = CONTENT_ROW_FONT_SIZE.sp)
        // Read-only field; a tap opens the time picker instead of a keyboard.
        EditText(
            value = DateFormatter.formatTime(context, getDateState(dateState).time),
            modifier = Modifier.weight(ADAPT_WEIGHT_RATIO),
            readOnly = true,
            onClick = { setTimePickerVisible(timePickerVisible, true) },
        )
        // The "MMMMd" skeleton shows the month name and day of month; the year is not shown.
        EditText(
            value = DateFormatter.formatDateWithSkeleton(getDateState(dateState).date, "MMMMd"),
            modifier = Modifier.weight(DATE_PICKER_WEIGHT_RATIO),
            readOnly = true,
            onClick = { setDatePickerVisible(datePickerVisible, true) },
        )
    }

    // maxDate caps the picker at today, so dates after today cannot be chosen. The picked date
    // keeps the current time: choosing 3 March while the time is 08:15 yields 3 March 08:15.
    if (isDatePickerVisible(datePickerVisible)) {
        DatePickerDialog(
            currentDate = getDateState(dateState).date,
            onDateSelected = { newDate ->
                setDateState(dateState, newDate.atTime(getDateState(dateState).time))
                onUpdate(getDateState(dateState))
            },
            onDismiss = {
                setDatePickerVisible(datePickerVisible, false)
            },
            maxDate = LocalDate.today(),
        )
    }

    // The picked time replaces only the time of day and keeps the stored date.
    if (isTimePickerVisible(timePickerVisible)) {
        TimePickerDialog(
            currentTime = getDateState(dateState).time,
            onTimeSelected = { newTime ->
                setDateState(dateState, getDateState(dateState).date.atTime(newTime))
                onUpdate(getDateState(dateState))
                onUpdate(getDateState(dateState))
            },
            onDismiss = {
                setTimePickerVisible(timePickerVisible, false)
            },
        )
    }
}

/**
 * The amount field uses the same 0.8 weight as the time fields. It opens nothing itself and defers
 * to onClick.
 */
@Composable
fun KicksRow(
    kickAmount: Int,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier.padding(vertical = PADDING_BETWEEN_TOP.dp).height(ROW_HEIGHT.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.kick_amount),
            modifier = Modifier.weight(1f),
            fontSize = CONTENT_ROW_FONT_SIZE.sp,
        )
        EditText(
            kickAmount.toString(),
            modifier = Modifier.weight(ADAPT_WEIGHT_RATIO),
            readOnly = true,
            onClick = onClick,
        )
        // An empty box takes the 1.2 date-column weight, so the amount field lines up under the
        // time fields above.
        Box(modifier = Modifier.weight(DATE_PICKER_WEIGHT_RATIO))
    }
}

/**
 * These helpers only read or write .value. A write triggers recomposition of every composable that
 * read that state.
 */
private fun getDateState(state: MutableState<LocalDateTime>): LocalDateTime = state.value

private fun getKickState(state: MutableState<Kick>): Kick = state.value

private fun isDatePickerVisible(state: MutableState<Boolean>): Boolean = state.value

private fun setDatePickerVisible(
    state: MutableState<Boolean>,
    visible: Boolean,
) {
    state.value = visible
}

private fun isTimePickerVisible(state: MutableState<Boolean>): Boolean = state.value

private fun setTimePickerVisible(
    state: MutableState<Boolean>,
    visible: Boolean,
) {
    state.value = visible
}

private fun setDateState(
    state: MutableState<LocalDateTime>,
    value: LocalDateTime,
) {
    state.value = value
}

/**
 * Replaces the whole Kick; callers build the new value with copy() from the current one.
 */
private fun setKickState(
    state: MutableState<Kick>,
    kick: Kick,
) {
    state.value = kick
}

private fun isKickAmountDialogVisible(state: MutableState<Boolean>): Boolean = state.value

/**
 * Shared pattern for the dialog flags: true composes the dialog, false removes it on the next
 * recomposition.
 */
private fun setKickAmountDialogVisible(
    state: MutableState<Boolean>,
    visible: Boolean,
) {
    state.value = visible
}

private fun isDeleteConfirmVisible(state: MutableState<Boolean>): Boolean = state.value

/**
 * Reset to false only by the confirmation dialog's dismiss action.
 */
private fun setDeleteConfirmVisible(
    state: MutableState<Boolean>,
    visible: Boolean,
) {
    state.value = visible
}
