@file:JvmName("ButtonComposables")

package app.ui.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** Kotlin entry to the Java ButtonKt.Button; a null padding keeps its default, the colours and text size keep theirs. */
@Composable
fun Button(
  text: String,
  modifier: Modifier = Modifier,
  contentPadding: PaddingValues? = null,
  onClick: (() -> Unit)? = null,
) {
  // 0xfc: textScale, backgroundColor, textColor, textSize, borderColor, toUpperCase at their defaults
  ButtonKt.Button(
    text, modifier, 0f, 0L, 0L, 0L, 0L, false, contentPadding, onClick, currentComposer,
    0, 0xfc or (if (contentPadding == null) 0x100 else 0))
}
