@file:JvmName("TrimesterChartComposables")

package com.midabex.pregnancy.ui.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** Kotlin entry to the Java TrimesterChartKt.TrimesterChartCard: trimesters, months and weeks with the due date. */
@Composable
fun TrimesterChartCard(currentWeek: Int, onClick: () -> Unit) {
  TrimesterChartKt.TrimesterChartCard(currentWeek, (onClick as Any) as y7.a_2<*>, currentComposer as c0.r_2, 0, 0)
}
