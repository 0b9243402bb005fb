/*
 * Forwards a time picker dialog call from Kotlin to its Java implementation.
 */
@file:JvmName("TimePickerDialogComposables")

package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import kotlinx.datetime.LocalTime

/** Kotlin entry to the Java TimePickerDialogKt.timePickerDialog. */
@Composable
fun TimePickerDialog(currentTime: LocalTime, onTimeSelected: (LocalTime) -> Unit, onDismiss: () -> Unit) {
  // All three parameters are required, so the trailing defaults word is 0.
  TimePickerDialogKt.timePickerDialog(currentTime as a8.p_2, onTimeSelected as y7.l_2, onDismiss as y7.a_2, currentComposer as c0.r_2, 0, 0)
}
