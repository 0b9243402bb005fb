/*
 * Checks that starting the application under Robolectric creates a MyApplication instance. It also
 * checks that the database file exists with exactly seven named tables, and that an alarm
 * repeating at AlarmManager.INTERVAL_DAY is scheduled.
 */
package com.midabex.pregnancy

import android.app.AlarmManager
import android.content.Context
import database.DatabaseHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun theApplicationOpensTheDatabaseWithEveryTableAndSchedulesTheDailyAlarm() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MyApplication)
        assertTrue(app.getDatabasePath(DatabaseHolder.DATABASE_NAME).exists())
        // Lists the user tables only, leaving out SQLite's internal tables and android_metadata.
        val tables = DatabaseHolder.INSTANCE.settingDao().db
            .rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name NOT LIKE 'sqlite_%' AND name <> 'android_metadata'", null)
            .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toSet() }
        assertEquals(setOf("kick", "weight", "contraction", "landador_training", "landador_statistics", "note", "key_value"), tables)
        val alarm = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).nextScheduledAlarm
        assertNotNull("the daily notification alarm", alarm)
        // The alarm the shadow reports next must repeat with a one-day interval.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm!!.interval)
    }
}
