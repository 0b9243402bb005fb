/*
 * Forwards the mom-tab tooltip call from Kotlin to its Java implementation, passing the visibility
 * flag, the tab's bounds and both callbacks through unchanged.
 */
@file:JvmName("MomTabTooltipComposables")

package app.weeks.tooltips

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.geometry.Rect

/** Kotlin entry to the Java MomTabTooltipKt.ShowMomTabTooltip, as HomeScreen.kt calls it. */
@Composable
fun ShowMomTabTooltip(show: Boolean, tabBounds: Rect, onDismiss: () -> Unit, onTabClick: () -> Unit) {
  MomTabTooltipKt.ShowMomTabTooltip(
    show, tabBounds as x0.h_2, (onDismiss as Any) as y7.a_2<*>, (onTabClick as Any) as y7.a_2<*>, currentComposer as c0.r_2, 0)
}
