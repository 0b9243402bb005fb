package app.ui.settings

import android.content.Context
import androidx.lifecycle.ViewModel
import app.UserPreferences
import ui.settings.dialogs.sendFeedbackEmail

/**
 * State of the settings screen (the older SettingsFragment's logic): the daily-notification preference and the
 * feedback mail. A preview instance reads no preferences and shows notifications off.
 */
class SettingsViewModel(private val preview: Boolean = false) : ViewModel() {

    fun isNotificationsEnabled(): Boolean = !preview && UserPreferences.getInstance().isNotificationEnabled

    fun setNotificationsEnabled(enabled: Boolean) {
        UserPreferences.getInstance().setNotificationEnabled(enabled)
    }

    fun sendFeedback(context: Context) {
        sendFeedbackEmail(context)
    }
}
