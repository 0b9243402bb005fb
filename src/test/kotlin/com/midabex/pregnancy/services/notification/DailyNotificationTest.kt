/*
 * Checks the daily notification path on Robolectric: the alarm the application start schedules,
 * the receiver it fires, the job that receiver enqueues and the notification the job posts. setUp
 * shifts the default time zone so the test runs at local noon, then starts a fresh process;
 * tearDown restores the zone. fireAlarm drives the chain by hand: it takes the saved intent of the
 * next scheduled alarm, passes it to the receiver, runs the job service's onHandleWork with the
 * same intent and returns every notification posted.
 */
package com.midabex.pregnancy.services.notification

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import app.UserPreferences
import app.navigation.anniversaryUrl
import app.date.units.today
import com.midabex.pregnancy.freshProcess
import java.time.ZoneOffset
import java.util.Calendar
import java.util.TimeZone
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The daily alarm: scheduled at start for 09:00; its receiver enqueues the job, which posts the week's notification on a week's anniversary only. */
@RunWith(RobolectricTestRunner::class)
class DailyNotificationTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Read when the test object is built, before setUp changes the default, so this is the zone
     * the alarm was scheduled in.
     */
    private val zone = TimeZone.getDefault()

    @Before
    fun setUp() {
        // the job posts only between 8 and 23 o'clock: run at local noon (the alarm was set at start in the former zone)
        val utcHour = java.time.LocalTime.now(ZoneOffset.UTC).hour
        // An offset of 12 minus the current UTC hour puts local time at noon. For example, at 15
        // UTC the offset is −3, giving about 12 o'clock locally.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - utcHour)))
        freshProcess()
    }

    @After
    fun tearDown() {
        database.DatabaseHolder.INSTANCE.close()
        // Restores the default zone, so later tests see the usual time.
        TimeZone.setDefault(zone)
    }

    /** Fires the alarm and runs the job it enqueued (JobIntentService keeps its JobScheduler per process: checked once, in the first test). */
    private fun fireAlarm(checkJob: Boolean = false): List<android.app.Notification> {
        // The alarm the application start scheduled; its PendingIntent's saved intent is what the
        // system would deliver.
        val alarm = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).peekNextScheduledAlarm()!!
        shadowOf(alarm.operation).savedIntent.let { intent ->
            NotificationScheduling.NotificationBroadcastReceiver().onReceive(app, intent)
            if (checkJob) {
                // The receiver's work appears as pending JobScheduler job 1000, which must name
                // the job service.
                val job = (app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).getPendingJob(1000)
                assertNotNull("the receiver enqueues the job", job)
                assertEquals(NotificationScheduling.NotificationJobService::class.java.name, job!!.service.className)
            }
            // The pending job is not run here, so the service is built and its protected
            // onHandleWork is invoked by reflection.
            val service = Robolectric.buildService(NotificationScheduling.NotificationJobService::class.java).create().get()
            NotificationScheduling.NotificationJobService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
                .apply { isAccessible = true }.invoke(service, intent)
        }
        // All notifications posted so far in this test.
        return shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
    }

    @Test
    fun theAlarmAtNineOnAWeeksAnniversaryPostsTheWeeksText() {
        val alarm = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).peekNextScheduledAlarm()!!
        // Read in the original zone, where the alarm was set, so it should show 09:00.
        val at = Calendar.getInstance(zone).apply { timeInMillis = alarm.triggerAtTime }
        assertEquals(listOf(9, 0), listOf(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE)))

        val prefs = UserPreferences.getInstance()
        prefs.setNotificationEnabled(true)
        // 70 days is exactly 10 weeks, a week's anniversary, which gives "10 weeks" in the text.
        prefs.setLastMenstruationDate(LocalDate.today().minus(70, DateTimeUnit.DAY))
        val posted = fireAlarm(checkJob = true)
        assertEquals(1, posted.size)
        assertEquals("Hey mom, you are 10 weeks pregnant", posted[0].extras.getString(NotificationCompat.EXTRA_TEXT))
        assertEquals("event", posted[0].channelId)
        // a tap opens MainActivity on the address it records as the notification's open
        assertEquals(anniversaryUrl, shadowOf(posted[0].contentIntent).savedIntent.data.toString())
        // The job records today as the last notification date.
        assertEquals(LocalDate.today(), prefs.lastNotificationDate)
    }

    @Test
    fun aDayThatIsNoWeeksAnniversaryPostsNothing() {
        val prefs = UserPreferences.getInstance()
        prefs.setNotificationEnabled(true)
        // 72 days is 10 weeks and 2 days, which is not an anniversary.
        prefs.setLastMenstruationDate(LocalDate.today().minus(72, DateTimeUnit.DAY))
        // Runs without the job check, which runs only in the first test.
        assertEquals(0, fireAlarm().size)
    }
}
