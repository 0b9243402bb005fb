/*
 * Keeps the two home-screen widgets current by running once shortly after each local midnight. A
 * run refreshes every WidgetUpdater and CircularWidget instance, logs the update, then enqueues
 * the next one-time run itself, so the chain lasts only while at least one widget exists.
 * scheduleMidnightUpdate starts or restarts the chain under one unique work name, and
 * cancelMidnightUpdate removes whatever run is still pending.
 */
package com.midabex.pregnancy.ui.widgets

import android.content.Context
import android.os.Build
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.updateAll
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker.Result
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.analytics.AnalyticsTracker
import app.analytics.UserAction
import app.widget.update.WidgetUpdater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.concurrent.TimeUnit

class WidgetUpdateWorker(
    private val appContext: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // Returning without rescheduling ends the chain once no widgets are placed; it restarts
        // only when scheduleMidnightUpdate is called again.
        if (!hasActiveWidgets(appContext)) {
            return Result.success()
        }

        // Both widget types are redrawn so their contents follow the new date.
        WidgetUpdater().updateAll(appContext)

        CircularWidget().updateAll(appContext)

        AnalyticsTracker.getInstance().trackUserAction(
            "widget_midnight",
            UserAction.UPDATE,
            "",
            null,
        )

        // Because this run happens around 00:15, the next delay comes out near 24 hours.
        scheduleMidnightUpdate(appContext)
        return Result.success()
    }

    companion object {
        private const val UNIQUE_WORK_NAME = "widget_midnight_update"

        /**
         * Compute milliseconds until the next midnight + 15 minute buffer.
         */
        private fun computeMillisUntilMidnight(): Long {
            // The current time is taken once and subtracted from the target below. At 22:30 the
            // next run is tomorrow at 00:15, 6,300,000 ms away; at 00:10 it is 24h05m away,
            // skipping the 00:15 of the same day.
            val now = System.currentTimeMillis()
            val cal = Calendar.getInstance()
            // Move to next calendar day
            cal.add(Calendar.DAY_OF_YEAR, 1)
            // Set to 00:15:00.000
            cal.set(Calendar.HOUR_OF_DAY, 0)
            cal.set(Calendar.MINUTE, 15) // 15-minute buffer
            cal.set(Calendar.SECOND, 0)
            cal.set(Calendar.MILLISECOND, 0)
            return cal.timeInMillis - now
        }

        /**
         * Instances of either widget class are enough to keep the updates running.
         */
        private suspend fun hasActiveWidgets(context: Context): Boolean {
            val glanceManager = GlanceAppWidgetManager(context)
            val detailedIds = glanceManager.getGlanceIds(WidgetUpdater::class.java)
            val circularIds = glanceManager.getGlanceIds(CircularWidget::class.java)
            return detailedIds.isNotEmpty() || circularIds.isNotEmpty()
        }

        /**
         * Schedule the midnight widget update chain.
         * Uses OneTimeWorkRequest with setInitialDelay; the worker schedules the next run itself.
         */
        fun scheduleMidnightUpdate(context: Context) {
            // Below Android 12 nothing is enqueued, and since doWork reschedules through this
            // method, the chain never starts there.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                return
            }
            val appContext = context.applicationContext
            // Work runs on a new IO scope, so the caller returns before the widget check and the
            // enqueueing finish.
            CoroutineScope(Dispatchers.IO).launch {
                if (!hasActiveWidgets(appContext)) {
                    return@launch
                }

                val delayMs = computeMillisUntilMidnight()

                val request =
                    OneTimeWorkRequestBuilder<WidgetUpdateWorker>()
                        .setInitialDelay(delayMs, TimeUnit.MILLISECONDS)
                        .build()

                // REPLACE leaves at most one pending run, so repeated scheduling does not pile up
                // requests.
                WorkManager.getInstance(appContext)
                    .enqueueUniqueWork(
                        UNIQUE_WORK_NAME,
                        ExistingWorkPolicy.REPLACE,
                        request,
                    )
            }
        }

        /**
         * Cancel the midnight update work.
         */
        fun cancelMidnightUpdate(context: Context) {
            // Only runs enqueued under the shared unique name are cancelled.
            WorkManager.getInstance(context).cancelUniqueWork(UNIQUE_WORK_NAME)
        }
    }
}
