package com.midabex.pregnancy.ui.widgets

import androidx.compose.runtime.Composable
import androidx.datastore.preferences.core.Preferences
import androidx.glance.currentState
import datetime.DateTypeAdapter
import units.DateParser
import units.minusDays
import units.minusWeeks
import units.today
import update.WidgetTheme

object ComposableSingletonsLinearWidgetKt {
    // Widget content for the LMP date kept in the widget state
    val stateContent: @Composable () -> Unit = {
        val prefs = currentState<Preferences>()
        val lmpDate = prefs[BaseWidgetReceiver.lmpDateKey]?.let { DateParser.parse(it) }
        WidgetTheme {
            widgetContent(lmpDate)
        }
    }

    /**
     * Sample LMP date 7 weeks and 5 days before today, 54 days earlier in all.
     */
    private val sampleContent: @Composable () -> Unit = {
        widgetContent(minusDays(minusWeeks(today(DateTypeAdapter), 7), 5))
    }

    val themedSampleContent: @Composable () -> Unit = {
        WidgetTheme(sampleContent)
    }

    /**
     * Sample LMP date 120 days before today.
     */
    private val earlierSampleContent: @Composable () -> Unit = {
        widgetContent(minusDays(today(DateTypeAdapter), 120))
    }

    /**
     * Same content with no LMP date, as when the stored key is absent.
     */
    private val noDateContent: @Composable () -> Unit = {
        widgetContent(null)
    }
}
