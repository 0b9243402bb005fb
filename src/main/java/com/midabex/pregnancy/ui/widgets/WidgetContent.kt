package com.midabex.pregnancy.ui.widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import kotlinx.datetime.LocalDate

/** Kotlin entry for the Java composable LinearWidgetKt.WidgetContent. */
@Composable
fun widgetContent(lmpDate: LocalDate?) {
    LinearWidgetKt.WidgetContent(lmpDate as a8.l_2?, currentComposer as c0.r_2, 0, 0)
}
