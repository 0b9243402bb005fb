@file:JvmName("AppButtonComposables")

package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** Kotlin entry to the Java ButtonKt.Button with its defaults (bits 4 to 256 of its $default: everything but text, modifier and onClick). */
@Composable
fun AppButton(text: String, modifier: Modifier = Modifier, onClick: (() -> Unit)? = null) {
  ButtonKt.Button(text, modifier, 0f, 0L, 0L, 0L, 0L, false, null, onClick, currentComposer, 0, 0x1fc)
}
