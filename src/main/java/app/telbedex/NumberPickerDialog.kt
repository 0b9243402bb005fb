@file:JvmName("NumberPickerDialogComposables")

package app.telbedex

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

// issue 4
/** Kotlin entry to the Java NumberPickerDialogKt.NumberPickerDialog (initialValue, onValueSelected, onCancel). */
@Composable
fun NumberPickerDialog(title: String, value: Int, onValueChanged: (Int) -> Unit, onDismiss: () -> Unit) {
  @Suppress("UNCHECKED_CAST")
  NumberPickerDialogKt.NumberPickerDialog(
    title, value, onValueChanged as y7.Function1<in Int, k7.Unit>, onDismiss as y7.Function0<*>, currentComposer as c0.Composer, 0, 0)
}
