package com.midabex.pregnancy

import database.DatabaseHolder
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Starts the program in its host, Robolectric, and prints what it shows (README: the start command). It is no test
 * of its own (its name keeps it out of `mvn test`).
 */
@RunWith(RobolectricTestRunner::class)
class ProgramStart {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")
        if (runCatching { Class.forName("com.midabex.pregnancy.MainActivity") }.isFailure) {
            // until the shell is in: the application has started; show what it opened
            val db = DatabaseHolder.INSTANCE.getDatabase().settingDao().db
            val tables = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name NOT LIKE 'sqlite_%' AND name <> 'android_metadata' ORDER BY name", null)
                .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
            println("MainActivity (the shell) is not in the build yet; MyApplication started:")
            println("database ${DatabaseHolder.DATABASE_NAME} version ${db.version}, tables: ${tables.joinToString()}")
            println("settings stored: ${DatabaseHolder.INSTANCE.settingDao().findAll().size}")
            val alarms = org.robolectric.Shadows.shadowOf(app.getSystemService(android.app.AlarmManager::class.java)).scheduledAlarms.size
            println("daily notification alarms scheduled: $alarms")
        }
    }
}
