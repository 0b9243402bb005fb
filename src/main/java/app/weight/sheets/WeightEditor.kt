package app.weight.sheets

import app.date.units.PregnancyHelper as DateFormatter
import app.date.units.DimensionsUtils
import app.date.units.today
import app.analytics.UserAction
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.common.DatePickerDialog
import app.ui.common.dpToSp
import app.ui.common.logEvent
import com.midabex.pregnancy.R
import com.midabex.pregnancy.db.model.Weight
import ui.theme.fieldBackground
import ui.theme.fieldIcon
import kotlin.math.roundToInt
import kotlinx.datetime.LocalDate

/**
 * A bottom sheet for adding, editing, or deleting a weight record.
 *
 * Provides a slider for weight input, a date item that opens a date picker,
 * and save/delete actions.
 *
 * @param record The weight record to be edited or created.
 * @param onClose Callback when the editor is closed.
 * @param onWeightChange Callback when a weight is saved.
 * @param onDelete Callback when a weight is deleted.
 */
@Composable
fun WeightEditor(
    record: Weight,
    onClose: () -> Unit = {},
    onWeightChange: (Weight) -> Unit = {},
    onDelete: (Weight) -> Unit = {},
) {
    // Logs the opening of the editor dialog for analytics.
    logEvent("weight_editor_dialog", UserAction.OPEN)

    // State for managing the visibility of the date picker.
    var isDatePickerShown by remember { mutableStateOf(false) }
    // State for tracking the currently selected date.
    var selectedDate by remember { mutableStateOf(record.date) }

    // Determines if the current weight represents a new entry.
    val isNew = record.id == null

    // Tracks the current slider position. Initialized with the weight converted to the current display unit.
    val initialWeight = convertToInternational(record.weight)
    // The value is read only on first composition because remember has no key, so later changes to
    // record or the display unit do not reset the slider while the sheet stays open.
    var sliderValue by remember { mutableFloatStateOf(initialWeight) }

    // The weight in whole tenths, split into its integer portion and first decimal digit.
    val tenths = (sliderValue * 10).roundToInt()
    val intPart = tenths / 10
    val decimalPart = tenths % 10

    // A record with a null id is treated as new, which sets the title here and hides the delete
    // action.
    val title = stringResource(if (isNew) R.string.add_weight else R.string.edit_weight)
    val saveLabel = stringResource(R.string.save)
    // Only existing records offer a delete action.
    val deleteLabel = if (!isNew) stringResource(R.string.delete) else null

    // Renders the bottom sheet container with the composed content.
    BottomSheet(
            title,
            onClose,
            { DateItem(selectedDate, onClick = { isDatePickerShown = true }) },
            saveLabel,
            {
                // Convert back to stored weight unit and save.
                val currentWeight = DimensionsUtils.instance.fromDisplayWeight(sliderValue)
                // The copy keeps record.id, so an existing record is saved under its id and a new
                // one keeps a null id. Only date and weight come from the editor, and the weight
                // is converted back from the display unit first.
                onWeightChange(
                        record.copy(date = selectedDate, weight = currentWeight),
                )
                // Runs after onWeightChange so the caller gets the edited record before the sheet
                // is dismissed.
                onClose()
            },
            deleteLabel,
            {
                // Deletes the record as passed in, so any unsaved slider or date edits are
                // discarded, and the sheet closes only after the callback returns.
                onDelete(record)
                onClose()
            },
    ) {
        // Main vertical layout for the sheet content.
        Column(
                modifier =
                        Modifier
                                .fillMaxWidth()
                                .padding(horizontal = SheetHorizontalPadding)
                                .padding(bottom = 24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The fraction is rounded, not truncated, because of float error. For example, 62.3f
            // is stored as about 62.2999, so (62.2999 × 10).roundToInt() gives 623, split into 62
            // and 3, showing "62.3" where truncation would show "62.2".
            Row(
                    modifier = Modifier.padding(top = 36.dp, bottom = 12.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Bottom,
            ) {
                // Displays the formatted weight value.
                Text(
                        text = "$intPart.$decimalPart",
                        fontSize = dpToSp(52.dp),
                        fontWeight = FontWeight.Bold,
                )

                // Displays the label for the weight unit.
                Text(
                        text = " " + getLabel(),
                        modifier = Modifier.padding(bottom = 8.dp),
                        fontSize = 21.sp,
                        fontWeight = FontWeight.Normal,
                )
            }

            // The main body with the weight adjustment slider.
            WeightSlider(
                    modifier = Modifier.fillMaxWidth(),
                    value = sliderValue,
                    onValueChange = { sliderValue = it },
                    step = 0.1f,
            )
        }
    }

    // Shows the date picker dialog if it's active.
    if (isDatePickerShown) {
        // initialDate is the last chosen date, so reopening the picker starts there instead of at
        // record.date. maxDate stops a weight being logged in the future.
        DatePickerDialog(
                currentDate = selectedDate,
                onDateSelected = { newDate -> selectedDate = newDate },
                onDismiss = { isDatePickerShown = false },
                maxDate = LocalDate.today(),
        )
    }
}

/**
 * Clickable pill that shows the selected date and opens the picker. "Today" is decided by
 * comparing against LocalDate.today() at composition time.
 */
@Composable
private fun DateItem(
        date: LocalDate,
        onClick: () -> Unit = {},
) {
    // Row container for the date selection trigger.
    Row(
            modifier =
                    Modifier
                            .clip(RoundedCornerShape(24.dp))
                            .clickable(onClick = onClick)
                            .background(MaterialTheme.colorScheme.fieldBackground)
                            .padding(horizontal = 20.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
    ) {
        // Determines the display text: "Today" if current, otherwise formatted date.
        val text =
            if (date == LocalDate.today()) {
                // Shown only when the date equals the current day; any other date, including
                // yesterday, is formatted.
                stringResource(R.string.today)
            } else {
                DateFormatter.formatFullDate(date)
            }

        Text(
            text = text,
            color = Color.Black,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
        )

        Icon(
                painter = painterResource(R.drawable.ic_calendar),
                contentDescription = "",
                modifier = Modifier.size(16.dp),
                tint = MaterialTheme.colorScheme.fieldIcon,
        )
    }
}

// Previews show a fixed unit label instead of the user's setting.
@Composable
private fun getLabel(): String =
        if (LocalInspectionMode.current) "kg" else DimensionsUtils.instance.getWeightUnitLabel(LocalContext.current)

// Converts a stored weight to the display unit; previews use a fixed value.
@Composable
private fun convertToInternational(value: Float): Float =
        if (LocalInspectionMode.current) 60.0f else DimensionsUtils.instance.toDisplayWeight(value)
