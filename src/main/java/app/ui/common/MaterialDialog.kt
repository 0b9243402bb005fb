/*
 * Lets Kotlin callers show the shared Material dialog with named, defaulted parameters, turning
 * nulls and an unspecified colour into default flags for the Java implementation, which takes
 * every argument by position.
 */
@file:JvmName("MaterialDialogKt")

package app.ui.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color

/** Kotlin entry to the Java DialogComponents.MaterialDialog; a null padding or an unspecified colour keeps its default. */
@Composable
fun MaterialDialog(
  title: String? = null,
  message: String? = null,
  confirmText: String = "",
  onConfirm: () -> Unit = {},
  dismissText: String = "",
  onDismiss: () -> Unit = {},
  onDismissRequest: () -> Unit = {},
  dismissOnClick: Boolean = true,
  contentPadding: PaddingValues? = null,
  backgroundColor: Color = Color.Unspecified,
  content: (@Composable () -> Unit)? = null,
) {
  // Bit 0x100 marks the ninth argument (contentPadding) as defaulted and 0x200 marks the tenth
  // (backgroundColor); when neither is given, the word is 0x300.
  val defaults = (if (contentPadding == null) 0x100 else 0) or (if (backgroundColor == Color.Unspecified) 0x200 else 0)
  DialogComponents.MaterialDialog(
    title, message, confirmText, onConfirm as y7.a_2, dismissText, onDismiss as y7.a_2, onDismissRequest as y7.a_2,
    dismissOnClick, contentPadding as A.R0_2?, backgroundColor.value.toLong(),
    (content as Any?) as y7.p_2<*, *, *>?,
    currentComposer as c0.r_2, 0, 0, defaults)
}
