@file:JvmName("ToolsCardComposables")

package com.midabex.pregnancy.ui.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.navigation.DrawerNavigationState

/** Kotlin entry to the Java ToolsCardKt.ToolsCard: the dashboard's six tool shortcuts. */
@Composable
fun ToolsCard(navigation: DrawerNavigationState) {
  ToolsCardKt.ToolsCard(navigation, currentComposer as runtime.Composer, 0)
}
