package com.midabex.pregnancy.ui.widgets

import android.content.res.Configuration
import androidx.datastore.preferences.core.MutablePreferences
import com.midabex.pregnancy.ui.widgets.BaseWidgetReceiver.Companion.darkModeKey
import com.midabex.pregnancy.ui.widgets.BaseWidgetReceiver.Companion.languageKey
import com.midabex.pregnancy.ui.widgets.BaseWidgetReceiver.Companion.lmpDateKey

class SyncWidgetPrefsCoroutine(private val lmpDate: String?, private val configuration: Configuration, private val isDarkMode: Boolean,) {
    operator fun invoke(prefs: MutablePreferences) {
        // A null date removes the key, so stateContent gets null rather than an old date.
        lmpDate?.let {
            prefs[lmpDateKey] = it
        } ?: run {
            prefs.remove(lmpDateKey)
        }
        // Only the first locale's language code is kept, e.g. "en" from en-US.
        prefs[languageKey] = configuration.locales[0].language
        prefs[darkModeKey] = isDarkMode
    }
}
