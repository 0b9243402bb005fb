@file:JvmName("IconComposables")

package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Kotlin entry to the Java IconKt.Icon; an unspecified tint keeps the theme's icon colour. */
@Composable
fun Icon(
  iconRes: Int,
  modifier: Modifier = Modifier,
  tint: Color = Color.Unspecified,
  size: Dp = 40.dp,
  padding: Dp = 9.dp,
  rotation: Float = 0f,
  onClick: (() -> Unit)? = null,
) {
  IconKt.Icon(
    iconRes, modifier, tint.value.toLong(), size.value, padding.value, rotation, onClick, currentComposer,
    0, if (tint == Color.Unspecified) 4 else 0)
}
