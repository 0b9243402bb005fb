/*
 * Posts a weekly anniversary notification from a once-a-day alarm: scheduleDailyAlarm registers a
 * repeating broadcast to NotificationBroadcastReceiver, which queues NotificationJobService, whose
 * job calls showAnniversaryIfDue. UserPreferences.lastNotificationDate is the shared state between
 * runs: it is written after each post and read on the next run, so at most one post is made per
 * calendar day.
 */
package com.midabex.pregnancy.services.notification

import kotlinx.datetime.LocalDate as l_2
import kotlinx.datetime.LocalDateTime as o_2
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.midabex.pregnancy.services.notification.NotificationPoster as PostRestoreCleaner
import com.midabex.pregnancy.db.model.EventType as NotificationType
import app.date.units.PregnancyHelper
import app.date.units.nowDateTime
import app.date.units.today
import app.UserPreferences
import app.AppContext
import androidx.core.app.JobIntentService as h_2
import java.util.Calendar

object NotificationScheduling {

    class NotificationJobService : h_2() {
        override fun onHandleWork(intent: android.content.Intent) {
            NotificationScheduling.showAnniversaryIfDue(applicationContext)
        }

        companion object {
            val JOB_ID = 1000

            fun enqueueWork(context: Context, work: android.content.Intent) {
                h_2.enqueueWork(context, NotificationJobService::class.java, JOB_ID, work)
            }
        }
    }

    class NotificationBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: android.content.Intent) {
            val applicationContext = context.applicationContext
            // AppContext receives the application context before the work is queued, so it is
            // initialised even when the process was started just for this broadcast.
            app.AppContext.INSTANCE.init(applicationContext)
            NotificationJobService.enqueueWork(context, intent)
        }
    }

    /**
     * Schedules a daily alarm at 9:00 AM to run the anniversary check.
     */
    fun scheduleDailyAlarm(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Request code 0 with the same intent yields the same PendingIntent on every call, so
        // AlarmManager replaces the earlier alarm instead of adding a second one.
        val pendingIntent = PendingIntent.getBroadcast(
            context, 0,
            android.content.Intent(context, NotificationBroadcastReceiver::class.java),
            PendingIntent.FLAG_IMMUTABLE
        )

        alarmManager.setRepeating(
            AlarmManager.RTC_WAKEUP,
            todayAt9amMillis(),
            AlarmManager.INTERVAL_DAY,
            pendingIntent
        )
    }

    /**
     * Keeps today's date and sets the clock to 9:00:00; when called after 9:00 the result lies
     * earlier in the day.
     */
    private fun todayAt9amMillis(): Long {
        val cal = Calendar.getInstance()
        cal.set(Calendar.HOUR_OF_DAY, 9)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        return cal.timeInMillis
    }

    private fun isAnniversaryDue(context: Context): Boolean {
        val userPref = UserPreferences.getInstance()
        val firstInstallDate = PregnancyHelper.getFirstInstallDate(context)
        val lastAnniversaryDate = userPref.lastNotificationDate
        val dueDate = userPref.lastMenstruationDate
        val skippedDate = userPref.babyBirthday
        val today = l_2.today()
        val timeNow = o_2.nowDateTime().hour
        // Any one condition blocks the post: notifications off, hour outside 8 to 23, already
        // posted today, the first install day, no lastMenstruationDate, or a babyBirthday set.
        if (!userPref.isNotificationEnabled()
            || timeNow !in 8..23
            || (lastAnniversaryDate != null && lastAnniversaryDate == today)
            || today == firstInstallDate
            || dueDate == null
            || skippedDate != null
        ) return false
        val daysSince = PregnancyHelper.getDaysSince(dueDate)
        val syncInterval = 7
        // Fires on every full week, up to the end of week 42
        val isWeekAnniversary = daysSince % syncInterval == 0 && daysSince in 0..293
        return isWeekAnniversary
    }

    private fun showAnniversaryIfDue(context: Context) {
        val userPref = UserPreferences.getInstance()

        if (isAnniversaryDue(context)) {
            PostRestoreCleaner(context).show(NotificationType.ANNIVERSARY, true)
            // Written only after a post, so the same-day check in isAnniversaryDue stops any later
            // run today.
            userPref.lastNotificationDate = l_2.today() as a8.l_2
        }
    }


}
