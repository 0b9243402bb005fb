@file:JvmName("TextButtonComposables")

package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/** Kotlin entry to the Java TextButtonKt.TextButton; a null weight or an unspecified colour keeps its default. */
@Composable
fun TextButton(
  text: String,
  modifier: Modifier = Modifier,
  fontWeight: FontWeight? = null,
  color: Color = Color.Unspecified,
  onClick: () -> Unit,
) {
  // fontSize, padding, icon, uppercase and letter spacing always at their defaults
  val defaults = 8 or 0x20 or 0x40 or 0x80 or 0x100 or (if (fontWeight == null) 4 else 0) or
    (if (color == Color.Unspecified) 0x10 else 0)
  TextButtonKt.TextButton(
    text, modifier, fontWeight, 0L, color.value.toLong(), null, null, false, 0f, onClick, currentComposer, 0, defaults)
}
