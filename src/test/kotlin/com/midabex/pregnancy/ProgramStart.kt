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
            // until the shell is in: start what is built, the data layer
            freshProcess()
            val db = DatabaseHolder.INSTANCE.getDatabase().settingDao().db
            val tables = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name NOT LIKE 'sqlite_%' AND name <> 'android_metadata' ORDER BY name", null)
                .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
            println("MyApplication and MainActivity are not in the build yet; started what is built:")
            println("database ${DatabaseHolder.DATABASE_NAME} version ${db.version}, tables: ${tables.joinToString()}")
            println("settings stored: ${DatabaseHolder.INSTANCE.settingDao().findAll().size}")
            DatabaseHolder.INSTANCE.close()
        }
    }
}
