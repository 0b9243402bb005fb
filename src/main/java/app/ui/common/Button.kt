@file:JvmName("ButtonComposables")

package app.ui.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Kotlin entry to the Java ButtonKt.Button; an unspecified colour or a null padding keeps its default. */
@Composable
fun Button(
  text: String,
  modifier: Modifier = Modifier,
  backgroundColor: Color = Color.Unspecified,
  textColor: Color = Color.Unspecified,
  borderColor: Color = Color.Unspecified,
  contentPadding: PaddingValues? = null,
  onClick: (() -> Unit)? = null,
) {
  // textScale, textSize and toUpperCase always at their defaults
  val defaults = 4 or 32 or 128 or (if (backgroundColor == Color.Unspecified) 8 else 0) or
    (if (textColor == Color.Unspecified) 16 else 0) or (if (borderColor == Color.Unspecified) 64 else 0) or
    (if (contentPadding == null) 256 else 0)
  ButtonKt.Button(
    text, modifier, 0f, backgroundColor.value.toLong(), textColor.value.toLong(), 0L, borderColor.value.toLong(), false,
    contentPadding, onClick, currentComposer, 0, defaults)
}
