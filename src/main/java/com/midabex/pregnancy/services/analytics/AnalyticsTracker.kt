/*
 * Wraps Firebase Analytics so that screens and actions are logged as snake_case event names with a
 * single "label" parameter, and each action event is also sent to CrashReporter. The companion
 * init builds the one shared instance, and construction applies the analytics consent stored in
 * AppSettings at once. When collection is enabled, the user id and the current pregnancy week are
 * attached as user properties and CrashReporter is initialised. init must run before any code
 * reads instance.
 */
package com.midabex.pregnancy.services.analytics

import android.content.Context
import android.os.Bundle
import com.midabex.pregnancy.services.AppSettings
import com.midabex.pregnancy.services.CrashReporter
import com.midabex.pregnancy.util.AppUtil
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsTracker(private val context: Context) {
    private val services: AppSettings = AppSettings.getInstance()
    private val firebase: FirebaseAnalytics

    private val currentWeekText: String
        get() = AppUtil.calculateCurrentWeek(services).toString()

    init {
        this.firebase = FirebaseAnalytics.getInstance(context)

        setCollectionEnabled(this.services.isAnalyticsAccepted)
    }

    private fun logFirebaseEvent(category: String, action: String, label: String) {
        val safeCategory = toSnakeCase(category)
        val safeAction = toSnakeCase(action)
        val safeLabel = toSnakeCase(label)

        // An empty category gives the bare action, so logScreen("Home") yields "home_screen",
        // while category "Export Dialog" with action "OPEN" yields "export_dialog_open".
        val eventName = if (safeCategory.isEmpty()) {
            safeAction
        } else {
            "${safeCategory}_$safeAction"
        }

        val params = Bundle()
        params.putString("label", safeLabel)
        firebase.logEvent(eventName, params)
    }

    fun logScreen(screenName: AnalyticsScreen) {
        logScreen(screenName.name)
    }

    fun logScreen(screenName: String) {
        logFirebaseEvent(screenName, "screen", "")
    }

    // The value is accepted but not reported
    fun logEvent(category: String, action: AnalyticsAction, label: String = "", value: Int = 0) {
        logFirebaseEvent(category, action.name, label)
        CrashReporter.logCustomEvent("$category: ${action.name}: $label")
    }

    fun setCollectionEnabled(enabled: Boolean) {
        firebase.setAnalyticsCollectionEnabled(enabled)

        // While disabled, the user id and the week property keep their earlier values and
        // CrashReporter is not initialised.
        if (!enabled) {
            return
        }

        firebase.setUserId(services.userId)
        firebase.setUserProperty("pregnancy_week", currentWeekText)

        CrashReporter.init(context)
    }

    companion object {
        /**
         * Reading this before init throws UninitializedPropertyAccessException, and every caller
         * of init replaces the shared instance.
         */
        lateinit var instance: AnalyticsTracker

        fun init(context: Context) : AnalyticsTracker {
            instance = AnalyticsTracker(context)
            return instance
        }

        fun toSnakeCase(text: String) : String {
            if (text.isEmpty()) {
                return text
            }

            val lowerCase = text.toLowerCase()
            // Trailing empty tokens are dropped
            val tokens = lowerCase.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val result = StringBuilder()
            result.append(tokens[0])
            for (i in 1 until tokens.size) {
                result.append("_")
                result.append(tokens[i])
            }
            return result.toString()
        }
    }
}
