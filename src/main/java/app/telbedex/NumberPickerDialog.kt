@file:JvmName("NumberPickerDialogCompose")

package app.telbedex

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** KicksEditor.kt's Kotlin call of the decompiled NumberPickerDialogKt, under the names it uses. */
@Composable
fun NumberPickerDialog(title: String, value: Int, onValueChanged: (Int) -> Unit, onDismiss: () -> Unit) =
    NumberPickerDialogKt.NumberPickerDialog(title, value, onValueChanged, onDismiss, currentComposer as c0.Composer, 0, 0)
