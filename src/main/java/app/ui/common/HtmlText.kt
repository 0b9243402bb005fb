@file:JvmName("HtmlTextComposables")

package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit

/** Kotlin entry to the Java HtmlTextKt.HtmlText; maxLines keeps its default. */
@Composable
fun HtmlText(
  text: String,
  modifier: Modifier = Modifier,
  fontSize: TextUnit,
  color: Color,
  lineHeight: TextUnit,
  letterSpacing: TextUnit,
) {
  HtmlTextKt.HtmlText(
    text, modifier, fontSize.packed(), 0, color.value.toLong(), lineHeight.packed(), letterSpacing.packed(),
    currentComposer, 0, 8)
}

/** The Long a TextUnit is held as in compiled code: its type (sp 1, em 2) above its value's float bits. */
private fun TextUnit.packed(): Long =
  (if (isSp) 0x1_0000_0000L else if (isEm) 0x2_0000_0000L else 0L) or (value.toRawBits().toLong() and 0xFFFFFFFFL)
