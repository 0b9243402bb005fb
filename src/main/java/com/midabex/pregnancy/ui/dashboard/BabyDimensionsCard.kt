@file:JvmName("BabyDimensionsCardComposables")

package com.midabex.pregnancy.ui.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** Kotlin entry to the Java BabyDimensionsCardKt.BabyDimensionsCard: the week's fruit, length, weight and size. */
@Composable
fun BabyDimensionsCard(weekSummary: DashboardViewModel.WeekSummary) {
  BabyDimensionsCardKt.BabyDimensionsCard(weekSummary, currentComposer as c0.r_2, 0)
}
