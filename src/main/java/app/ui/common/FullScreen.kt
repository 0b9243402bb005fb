@file:JvmName("FullScreenComposables")

package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.navigation.DrawerNavigationState

/** Kotlin entry to the Java FullScreenKt.FullScreen: the header (with an optional action icon) above [content]. */
@Composable
fun FullScreen(
  title: String,
  navigation: DrawerNavigationState,
  icon: Int? = null,
  onIconClick: (() -> Unit)? = null,
  content: @Composable () -> Unit,
) {
  val defaults = 4 or 8 or 64 or 128 or (if (icon == null) 16 else 0) or (if (onIconClick == null) 32 else 0)
  FullScreenKt.FullScreen(
    title, navigation, 0L, false, icon, onIconClick, null, 0f, (content as Any) as Function2<*, *, *>, currentComposer,
    0, defaults)
}

/** Kotlin entry to the Java FullScreenKt.FullScreen with a background colour and scrolling [scrollContent]. */
@Composable
fun FullScreen(
  title: String,
  navigation: DrawerNavigationState,
  backgroundColor: androidx.compose.ui.graphics.Color,
  scrollContent: @Composable () -> Unit,
) = FullScreen(title, navigation, backgroundColor, true, scrollContent)

/** Kotlin entry to the Java FullScreenKt.FullScreen with a background colour, scrolling or not. */
@Composable
fun FullScreen(
  title: String,
  navigation: DrawerNavigationState,
  backgroundColor: androidx.compose.ui.graphics.Color,
  verticalScroll: Boolean,
  content: @Composable () -> Unit,
) {
  FullScreenKt.FullScreen(
    title, navigation, backgroundColor.value.toLong(), verticalScroll, null, null, null, 0f,
    (content as Any) as Function2<*, *, *>, currentComposer, 0, 16 or 32 or 64 or 128)
}

/** Kotlin entry to the Java FullScreenKt.FullScreen with a [tabBar] under the header and [tabsElevation] as the content's side padding. */
@Composable
fun FullScreen(
  title: String, navigation: DrawerNavigationState, backgroundColor: androidx.compose.ui.graphics.Color, verticalScroll: Boolean,
  tabBar: @Composable () -> Unit, tabsElevation: androidx.compose.ui.unit.Dp, content: @Composable () -> Unit,
) {
  FullScreenKt.FullScreen(
    title, navigation, backgroundColor.value.toLong(), verticalScroll, null, null, (tabBar as Any) as Function2<*, *, *>,
    tabsElevation.value, (content as Any) as Function2<*, *, *>, currentComposer, 0, 16 or 32)
}
