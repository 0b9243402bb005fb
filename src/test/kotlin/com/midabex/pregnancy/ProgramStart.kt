package com.midabex.pregnancy

import android.app.Activity
import app.ComposeTestSupport.composeRoot
import app.ComposeTestSupport.settle
import app.ComposeTestSupport.texts
import database.DatabaseHolder
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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
        val shell = runCatching { Class.forName("com.midabex.pregnancy.MainActivity") }.getOrNull()
        if (shell == null) {
            // until the shell is in: the application has started; show what it opened
            val db = DatabaseHolder.INSTANCE.getDatabase().settingDao().db
            val tables = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name NOT LIKE 'sqlite_%' AND name <> 'android_metadata' ORDER BY name", null)
                .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
            println("MainActivity (the shell) is not in the build yet; MyApplication started:")
            println("database ${DatabaseHolder.DATABASE_NAME} version ${db.version}, tables: ${tables.joinToString()}")
            println("settings stored: ${DatabaseHolder.INSTANCE.settingDao().findAll().size}")
            val alarms = org.robolectric.Shadows.shadowOf(app.getSystemService(android.app.AlarmManager::class.java)).scheduledAlarms.size
            println("daily notification alarms scheduled: $alarms")
        } else {
            // the shell: launch MainActivity and print the texts of its first screen (WorkManager set up as the
            // manifest's startup provider would, which Robolectric does not start)
            com.midabex.pregnancy.ui.widgets.initWorkManager()
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(shell as Class<Activity>).setup().get()
            val root = composeRoot(activity.window.decorView)
            repeat(10) { settle() }
            // the screen's texts: the (closed) drawer's are composed after them, from its title on
            val screen = texts(root).takeWhile { it != activity.getString(R.string.drawer_title) }
            println("${shell.simpleName} shows: ${screen.filter { it.isNotBlank() }.joinToString(" | ")}")
        }
    }
}
