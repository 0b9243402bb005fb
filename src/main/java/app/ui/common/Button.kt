@file:JvmName("ButtonComposables")

package app.ui.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Kotlin entry to the Java ButtonKt.Button; an unspecified colour, a null padding or onClick keeps its default. */
@Composable
fun Button(
  text: String,
  modifier: Modifier = Modifier,
  containerColor: Color = Color.Unspecified,
  contentColor: Color = Color.Unspecified,
  contentPadding: PaddingValues? = null,
  onClick: (() -> Unit)? = null,
) {
  val defaults = 4 or 32 or 64 or 128 or (if (containerColor == Color.Unspecified) 8 else 0) or
    (if (contentColor == Color.Unspecified) 16 else 0) or (if (contentPadding == null) 256 else 0) or
    (if (onClick == null) 512 else 0)
  ButtonKt.Button(
    text, modifier, 0f, containerColor.value.toLong(), contentColor.value.toLong(), 0L, 0L, false, contentPadding,
    onClick, currentComposer, 0, defaults)
}
