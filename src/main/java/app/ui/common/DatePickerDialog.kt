@file:JvmName("DatePickerDialogComposables")

package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import kotlinx.datetime.LocalDate

// issue 4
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
    currentDate as a8.l_2, onDateSelected as y7.Function1<in a8.l_2, k7.Unit>, onDismiss as y7.Function0<k7.Unit>,
    minDate as a8.l_2?, maxDate as a8.l_2?, currentComposer as c0.Composer, 0, 0)
}
