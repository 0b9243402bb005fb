/*
 * Base Glance receiver that handles widget lifecycle and keeps widget state in sync with app
 * settings. When enabled, it schedules the midnight update worker, logs an add event for linear or
 * circular receivers, shows a toast and sets the widgets-card flag in UserPreferences. When
 * disabled, it logs the removal and calls refreshWidgets, which cancels the midnight work once no
 * WidgetUpdater or CircularWidget instances remain. Every broadcast it receives also starts
 * saveWidgetSettings. The companion holds the Glance state keys shared with the content and sync
 * code, and its helpers do nothing below API 31 and run in the background on Dispatchers.IO
 * without being awaited.
 */
package com.midabex.pregnancy.ui.widgets

import app.analytics.AnalyticsTracker
import app.analytics.UserAction
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.Toast
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.action.Action
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.glance.appwidget.action.actionStartActivity
import app.UserPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.resources.ResourceIds
import app.widget.update.WidgetUpdater

abstract class BaseWidgetReceiver : GlanceAppWidgetReceiver() {

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        // The matching cancel is in refreshWidgets, so the schedule lasts only while widgets of
        // either kind exist.
        WidgetUpdateWorker.scheduleMidnightUpdate(context)
        // Receivers that are neither of these two subclasses log nothing.
        when(this) {
            is LinearWidgetReceiver -> AnalyticsTracker.getInstance().trackUserAction("widget", UserAction.ADD, "linear", null)
            is CircularWidgetReceiver -> AnalyticsTracker.getInstance().trackUserAction("widget", UserAction.ADD, "circular", null)
        }
        Toast.makeText(context,context.getString(ResourceIds.widgetAddedMessage), Toast.LENGTH_SHORT).show()
        UserPreferences.getInstance().isWidgetsCardClosed = true
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        when(this) {
            is LinearWidgetReceiver -> AnalyticsTracker.getInstance().trackUserAction("widget", UserAction.REMOVE, "linear", null)
            is CircularWidgetReceiver -> AnalyticsTracker.getInstance().trackUserAction("widget", UserAction.REMOVE, "circular", null)
        }
        // Removing the last linear widget while a circular one remains keeps the midnight
        // schedule, because both id lists must be empty before it is cancelled.
        refreshWidgets(context)
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // Runs after the superclass has handled the intent, so every broadcast, including plain
        // updates, rewrites the stored settings into widget state.
        saveWidgetSettings(context)
    }

    companion object {
        /**
         * These key strings are shared with stateContent and SyncWidgetPrefsCoroutine; renaming
         * one strands values already saved under the old name.
         */
        val lmpDateKey = stringPreferencesKey("lmp_date")
        val languageKey = stringPreferencesKey("language")
        val darkModeKey = booleanPreferencesKey("is_dark_mode")

        fun launchActivityAction(context: Context, source: String): Action {
            // The target is given as a class-name string, so it must match the activity's fully
            // qualified name exactly.
            val intent = Intent().setClassName(context, "com.midabex.pregnancy.MainActivity")
            intent.putExtra("widget_source", source)
            // CLEAR_TOP together with SINGLE_TOP reuses an existing activity instance at the top
            // of the task instead of stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            return actionStartActivity(intent)
        }

        fun refreshWidgets(context: Context) {
            if (Build.VERSION.SDK_INT < 31) return
            // The application context is used because the coroutine can outlive the receiver's
            // short-lived context.
            val context = context.applicationContext
            // The launched job is not awaited, so the caller returns before the id check finishes.
            CoroutineScope(Dispatchers.IO).launch {
                val glanceAppWidgetManager = GlanceAppWidgetManager(context)
                val linearWidget = glanceAppWidgetManager.getGlanceIds(WidgetUpdater::class.java)
                val circularWidget = glanceAppWidgetManager.getGlanceIds(CircularWidget::class.java)
                if (linearWidget.isEmpty() && circularWidget.isEmpty()) {
                    // No linear and circular widgets, cancel scheduled updates
                    WidgetUpdateWorker.cancelMidnightUpdate(context)
                }
            }
        }

        fun saveWidgetSettings(
            context: Context
        ) {
            if (Build.VERSION.SDK_INT < 31) return
            val context = context.applicationContext
            CoroutineScope(Dispatchers.IO).launch {
                syncWidgetPrefs(context)
            }
        }

        fun requestWidgetUpdates(context: Context) {
            // Together with the API 35 check inside the coroutine, previews are set only on API 35
            // and above.
            if (Build.VERSION.SDK_INT < 31) return
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val context = context.applicationContext
                    val glanceAppWidgetManager = GlanceAppWidgetManager(context)
                    // Generated widget previews need API 35
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) return@launch
                    glanceAppWidgetManager.setWidgetPreviews(LinearWidgetReceiver::class)
                    glanceAppWidgetManager.setWidgetPreviews(CircularWidgetReceiver::class)
                } catch (e: Exception) {
                    // Ignore
                }
            }
        }
    }
}
