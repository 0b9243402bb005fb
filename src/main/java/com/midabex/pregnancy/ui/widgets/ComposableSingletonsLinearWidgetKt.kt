/*
 * Holds composable lambdas that render widgetContent. stateContent reads the LMP date string from
 * the current Glance state, parses it with DateFormatter and passes it, or null when the key is
 * absent, to widgetContent inside WidgetTheme. The other lambdas pass fixed dates relative to
 * today, or null.
 */
package com.midabex.pregnancy.ui.widgets

import androidx.compose.runtime.Composable
import androidx.datastore.preferences.core.Preferences
import androidx.glance.currentState
import app.date.units.minusDays
import app.date.units.minusWeeks
import app.date.units.today
import app.widget.update.WidgetTheme
import dateformat.DateFormatter
import kotlinx.datetime.LocalDate as DateTypeAdapter

object ComposableSingletonsLinearWidgetKt {
    // Widget content for the LMP date kept in the widget state
    val stateContent: @Composable () -> Unit = {
        val prefs = currentState<Preferences>()
        val lmpDate = prefs[BaseWidgetReceiver.lmpDateKey]?.let { DateFormatter.INSTANCE.parse<DateTypeAdapter>(it) }
        WidgetTheme {
            // When lmpDateKey is missing from the state, lmpDate is null.
            widgetContent(lmpDate)
        }
    }

    private val sampleContent: @Composable () -> Unit = {
        widgetContent(DateTypeAdapter.today().minusWeeks(7).minusDays(5))
    }

    val themedSampleContent: @Composable () -> Unit = {
        WidgetTheme(sampleContent)
    }

    private val earlierSampleContent: @Composable () -> Unit = {
        widgetContent(DateTypeAdapter.today().minusDays(120))
    }

    private val noDateContent: @Composable () -> Unit = {
        widgetContent(null)
    }
}
