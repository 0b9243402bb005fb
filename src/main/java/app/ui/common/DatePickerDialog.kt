@file:JvmName("DatePickerDialogComposables")

package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import kotlinx.datetime.LocalDate

/** Kotlin entry to the Java DatePickerKt.DatePickerDialog; a null bound leaves that side of the range open. */
@Composable
fun DatePickerDialog(
  currentDate: LocalDate,
  onDateSelected: (LocalDate) -> Unit,
  onDismiss: () -> Unit,
  minDate: LocalDate? = null,
  maxDate: LocalDate? = null,
) {
  @Suppress("UNCHECKED_CAST")
  DatePickerKt.DatePickerDialog(
    currentDate as a8.l_2, onDateSelected as (a8.l_2) -> Unit, onDismiss, minDate as a8.l_2?, maxDate as a8.l_2?, currentComposer, 0,
    (if (minDate == null) 8 else 0) or (if (maxDate == null) 16 else 0))
}
