@file:JvmName("FullScreenLargeHeaderComposables")

package app.ui.common

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.navigation.DrawerNavigationState

/**
 * Kotlin entry to the Java FullScreenLargeHeaderKt.FullScreenLargeHeader: the collapsing header with optional
 * [actions] at its top end, the list [content] below it and an [overlay] drawn above the list.
 */
@Composable
fun FullScreenLargeHeader(
  title: String,
  navigation: DrawerNavigationState,
  backgroundColor: Color = Color.Unspecified,
  actions: (@Composable BoxScope.() -> Unit)? = null,
  overlay: (@Composable BoxScope.() -> Unit)? = null,
  content: LazyListScope.() -> Unit,
) {
  // Class.cast: a Kotlin cast to Function3 would check the arity, and a composable lambda answers 2.
  val defaults = 8 or (if (backgroundColor == Color.Unspecified) 4 else 0) or (if (actions == null) 16 else 0) or
    (if (overlay == null) 32 else 0)
  FullScreenLargeHeaderKt.FullScreenLargeHeader(
    title, navigation, backgroundColor.value.toLong(), null, Function3::class.java.cast(actions),
    Function3::class.java.cast(overlay), content, currentComposer, 0, defaults)
}
