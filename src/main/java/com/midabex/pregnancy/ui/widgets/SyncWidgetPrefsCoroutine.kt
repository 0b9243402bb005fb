/*
 * Copies app-wide settings into the Glance preferences state of each placed widget.
 * syncWidgetPrefs takes the LMP date from UserPreferences as a formatted string and derives the
 * night mode from the context's configuration. For each Glance id of WidgetUpdater and
 * CircularWidget, it applies SyncWidgetPrefsCoroutine to that id's state and then calls update so
 * the widget redraws. SyncWidgetPrefsCoroutine is a plain callable holding those captured values,
 * and its invoke does not suspend.
 */
package com.midabex.pregnancy.ui.widgets

import android.content.Context
import android.content.res.Configuration
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import app.UserPreferences
import app.widget.update.WidgetUpdater
import dateformat.DateFormatter
import androidx.datastore.preferences.core.MutablePreferences
import com.midabex.pregnancy.ui.widgets.BaseWidgetReceiver.Companion.darkModeKey
import com.midabex.pregnancy.ui.widgets.BaseWidgetReceiver.Companion.languageKey
import com.midabex.pregnancy.ui.widgets.BaseWidgetReceiver.Companion.lmpDateKey

class SyncWidgetPrefsCoroutine(private val lmpDate: String?, private val configuration: Configuration, private val isDarkMode: Boolean,) {
    operator fun invoke(prefs: MutablePreferences) {
        // A null date removes the key rather than leaving a stale value, so stateContent then
        // receives null.
        lmpDate?.let {
            prefs[lmpDateKey] = it
        } ?: run {
            prefs.remove(lmpDateKey)
        }
        // Only the first locale in the list is stored, as a language code; a list starting with
        // en-GB stores "en".
        prefs[languageKey] = configuration.locales[0].language
        prefs[darkModeKey] = isDarkMode
    }
}

/**
 * The widget-settings sync BaseWidgetReceiver.saveWidgetSettings launches: writes the stored LMP date, the language and
 * the dark mode into every placed widget's Glance state, then redraws the widget.
 */
suspend fun syncWidgetPrefs(context: Context) {
    val lmpDate = UserPreferences.getInstance().lastMenstruationDate?.let { DateFormatter.INSTANCE.format(it) }
    val configuration = context.resources.configuration
    // Masks uiMode down to its night bits, so both UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED
    // give false.
    val isDarkMode = (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    val manager = GlanceAppWidgetManager(context)
    // These fresh instances are used only for the class lookup and the update call.
    for (widget in listOf(WidgetUpdater(), CircularWidget())) {
        for (id in manager.getGlanceIds(widget.javaClass)) {
            // The state is written before update so that the redraw reads the new values.
            updateAppWidgetState(context, id) { SyncWidgetPrefsCoroutine(lmpDate, configuration, isDarkMode)(it) }
            widget.update(context, id)
        }
    }
}
