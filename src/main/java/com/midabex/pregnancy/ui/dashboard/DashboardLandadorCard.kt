@file:JvmName("DashboardLandadorCardComposables")

package com.midabex.pregnancy.ui.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.navigation.DrawerNavigationState

/** Kotlin entry to the Java DashboardLandadorCardKt.DashboardLandadorCard: today's Kegel status, opening `landador`. */
@Composable
fun DashboardLandadorCard(navigation: DrawerNavigationState) {
  DashboardLandadorCardKt.DashboardLandadorCard(navigation, currentComposer as c0.r_2, 0)
}
