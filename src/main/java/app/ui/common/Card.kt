@file:JvmName("CardComposables")

package app.ui.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** Kotlin entry to the Java CardKt.Card: [content] is laid out in the card's row; a null [onClick] draws a plain card. */
@Composable
fun Card(
  modifier: Modifier = Modifier,
  padding: PaddingValues,
  contentPadding: PaddingValues,
  onClick: (() -> Unit)?,
  content: @Composable RowScope.() -> Unit,
) {
  CardKt.Card(
    modifier as r0.o_2, null, (content as Any) as y7.q_2<*, *, *, *>, padding as A.R0_2, contentPadding as A.R0_2,
    (onClick as Any?) as y7.a_2<*>?, false, 0f, null, currentComposer as c0.r_2, 0, 2 or 64 or 128 or 256)
}
