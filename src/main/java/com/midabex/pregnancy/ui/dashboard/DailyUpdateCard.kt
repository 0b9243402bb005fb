@file:JvmName("DailyUpdateCardComposables")

package com.midabex.pregnancy.ui.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.articles.DailyUpdate

/** Kotlin entry to the Java DailyUpdateCardKt.dailyUpdateCard: today's date, the update's header and its text. */
@Composable
fun dailyUpdateCard(article: DailyUpdate) {
  DailyUpdateCardKt.dailyUpdateCard(article, currentComposer as c0.r_2, 0)
}
