/*
 * Lets Kotlin call the Java NumberPickerDialog by passing title, value and both callbacks in
 * order, plus the current composer and two zeros; the parameter names differ from the Java ones
 * but line up by position.
 */
@file:JvmName("NumberPickerDialogComposables")

package app.telbedex

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** Kotlin entry to the Java NumberPickerDialogKt.NumberPickerDialog (initialValue, onValueSelected, onCancel). */
@Composable
fun NumberPickerDialog(title: String, value: Int, onValueChanged: (Int) -> Unit, onDismiss: () -> Unit) {
  NumberPickerDialogKt.NumberPickerDialog(title, value, onValueChanged, onDismiss, currentComposer, 0, 0)
}
