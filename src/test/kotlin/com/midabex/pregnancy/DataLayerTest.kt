/*
 * Exercises DatabaseHolder and UserPreferences against a real SQLite file under Robolectric. Every
 * test starts with freshProcess() and ends by closing the holder. A fresh database and one built
 * by hand at version 8 must end with the same tables once opened, with kick dates and consent
 * settings carried over. A database at version 99 fails to open, and once its file is gone the
 * next call opens a new one. Each DAO's save, read and range queries are covered, and
 * UserPreferences values must survive a new instance.
 */
package com.midabex.pregnancy

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import app.UserPreferences
import com.midabex.pregnancy.db.model.Contraction
import com.midabex.pregnancy.db.model.Kick
import com.midabex.pregnancy.db.model.LandadorStatistics
import com.midabex.pregnancy.db.model.LandadorTraining
import com.midabex.pregnancy.db.model.Note
import com.midabex.pregnancy.db.model.Weight
import database.DatabaseHolder
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    /**
     * A getter, so every use asks the holder again; the reopen test depends on this after
     * getDatabase() has thrown.
     */
    private val db get() = DatabaseHolder.INSTANCE.getDatabase()

    @Before
    fun setUp() = freshProcess()

    @After
    fun tearDown() = DatabaseHolder.INSTANCE.close()

    /**
     * Same table query as AppStartTest, returned as a set, so order does not matter.
     */
    private fun tables(db: SQLiteDatabase): Set<String> =
        db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name NOT LIKE 'sqlite_%' AND name <> 'android_metadata'", null)
            .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toSet() }

    /**
     * Reads the tables through the connection a DAO holds, so the database has been opened by the
     * holder first.
     */
    private fun openedTables(): Set<String> = tables(db.noteDao().db)

    @Test
    fun freshAndUpgradedFromVersion8EndWithTheSameTables() {
        val fresh = openedTables()
        assertEquals(setOf("kick", "weight", "contraction", "landador_training", "landador_statistics", "note", "key_value"), fresh)
        // The holder's connection is closed before its file is deleted and rebuilt by hand.
        DatabaseHolder.INSTANCE.close()
        val file = RuntimeEnvironment.getApplication().getDatabasePath(DatabaseHolder.DATABASE_NAME)
        assertTrue(file.delete())

        // the older app's database at version 8, with a setting in the old date format
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            listOf(
                "CREATE TABLE kick (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, from_date TEXT UNIQUE, to_date TEXT NOT NULL, kick_amount INTEGER NOT NULL)",
                "CREATE TABLE weight (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, date VARCHAR(30) UNIQUE, weight DECIMAL(4,2))",
                "CREATE TABLE rating (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, rating INTEGER)",
                "CREATE TABLE contraction (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, from_date TEXT, to_date TEXT, session_id INTEGER)",
                "CREATE TABLE landador_training (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, level INTEGER, day INTEGER, date TEXT NOT NULL)",
                "CREATE TABLE landador_statistics (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, time INTEGER, date TEXT NOT NULL)",
                "CREATE TABLE note (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, date TEXT UNIQUE NOT NULL, text TEXT)",
                "CREATE TABLE key_value (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, tool TEXT, key TEXT, value TEXT)",
                "INSERT INTO kick (from_date, to_date, kick_amount) VALUES ('2024-03-05 10:00:00.123', '2024-03-05 10:20:00.456', 7)",
                "INSERT INTO key_value (key, value) VALUES ('analyticsAccepted', 'true'), ('targetedAdsAccepted', 'false'), ('userId', 'x')",
            ).forEach(old::execSQL)
            // The version is set last, so the next open runs SQLiteOpenHelper's upgrade from 8 to
            // the code's version.
            old.version = 8
        }
        // The old schema also had a `rating` table; since the fresh set has none, the upgrade must
        // drop it.
        assertEquals(fresh, openedTables())
        // single() fails unless exactly one kick row survived the upgrade.
        val kick = db.kickDao().findAll().single() as Kick
        assertEquals(LocalDateTime(2024, 3, 5, 10, 0, 0, 0), kick.fromDate) // fractions of a second dropped
        // The old userId row is gone after the upgrade.
        assertNull(db.settingDao().findByKey("userId"))
        // consent moved from key_value to the "consent" preferences
        val consent = RuntimeEnvironment.getApplication().getSharedPreferences("consent", 0)
        // Passing true as the default means a false result can only come from the stored value
        // moved over from key_value.
        assertEquals(false, consent.getBoolean("targetedAdsAccepted", true))
        // The consent keys are also removed from key_value, not just copied.
        assertNull(db.settingDao().findByKey("analyticsAccepted"))
    }

    @Test
    fun aDatabaseThatFailsToOpenIsOpenedAgainOnTheNextCall() {
        DatabaseHolder.INSTANCE.close()
        val file = RuntimeEnvironment.getApplication().getDatabasePath(DatabaseHolder.DATABASE_NAME)
        // a newer app's database: SQLiteOpenHelper refuses to downgrade it
        SQLiteDatabase.openOrCreateDatabase(file, null).use { it.version = 99 }
        // The first call throws because SQLiteOpenHelper will not downgrade from version 99.
        assertThrows(SQLiteException::class.java) { DatabaseHolder.INSTANCE.getDatabase() }
        // Removing the file lets the next call create a new database instead of meeting version 99
        // again.
        assertTrue(file.delete())
        // The failed open left nothing cached, so this call opens a new, empty database.
        assertEquals(emptyList<Any>(), db.noteDao().findAll())
    }

    @Test
    fun eachDaoStoresAndReadsBackARecordAndKeepsToTheDateRange() {
        val march = LocalDate(2024, 3, 1)
        val april = LocalDate(2024, 4, 1)
        fun <T> roundTrip(save: () -> Any, find: () -> List<*>) = save().also { assertEquals(listOf(it), find()) }

        // save returns the stored record, with its assigned id, which the range query must return
        // as an equal object.
        val note = db.noteDao().save(Note(LocalDate(2024, 3, 10), "first kick")) as Note
        assertEquals("first kick", (db.noteDao().findByDate(LocalDate(2024, 3, 10)) as Note).text)
        db.noteDao().save(Note(LocalDate(2024, 4, 2), "later"))
        // The April 2 note falls outside March 1 to April 1, so only the March note comes back.
        assertEquals(listOf(note), db.noteDao().findNotesBetween(march, april))

        val weight = db.weightDao().save(Weight(LocalDate(2024, 3, 31), 61.5f)) as Weight
        assertEquals(61.5f, weight.weight)
        db.weightDao().save(Weight(april, 62f))
        // The April 1 weight is left out although `april` is the upper bound, so that bound is
        // exclusive, while March 31 is included.
        assertEquals(listOf(weight), db.weightDao().findBetween(march, april))
        // saving again under its id updates the same row
        db.weightDao().save(weight.copy(weight = 60f))
        // Still two rows, March 31 at 60 and April 1, because the save reused the existing id.
        assertEquals(2, db.weightDao().findAll().size)

        val kick = Kick(LocalDateTime(2024, 3, 5, 10, 0, 0, 0), LocalDateTime(2024, 3, 5, 10, 20, 0, 0), 9)
        // The first kick row gets id "1", given as a string, and save returns a copy carrying it.
        assertEquals(kick.copy(id = "1"), db.kickDao().save(kick))
        assertEquals(9, db.kickDao().findLatest()!!.kickAmount)

        val open = db.contractionDao().save(Contraction(LocalDateTime(2024, 3, 5, 10, 0, 0, 0), null, 3)) as Contraction
        assertNull(open.toDate) // stored as the text "null"
        // The only contraction was saved with session 3, so 3 is the latest session id.
        assertEquals(3, db.contractionDao().findLatestSessionId())

        val training = db.landadorTrainingDao().save(LandadorTraining(2, 5, LocalDate(2024, 3, 2))) as LandadorTraining
        // findByLevel(2) returns the one training saved at level 2.
        assertEquals(listOf(training), db.landadorTrainingDao().findByLevel(2))

        db.landadorStatisticsDao().addSecondsOnDate(LocalDate(2024, 3, 2), 30)
        db.landadorStatisticsDao().addSecondsOnDate(LocalDate(2024, 3, 2), 45)
        // Two additions on the same date are summed into one row: 30 + 45 = 75 seconds.
        assertEquals(75L, (db.landadorStatisticsDao().findByDate(LocalDate(2024, 3, 2)) as LandadorStatistics).timeSeconds)
        // Nothing was stored between April 1 and May 1, so the result is empty.
        assertEquals(listOf<Any>(), db.landadorStatisticsDao().findBetween(april, LocalDate(2024, 5, 1)))

        db.settingDao().putValue("k", "v")
        assertEquals("v", db.settingDao().findByKey("k")!!.value)
        db.settingDao().putValue("k", null) // null deletes
        assertNull(db.settingDao().findByKey("k"))
    }

    @Test
    fun userPreferencesKeepAValueAcrossARestart() {
        UserPreferences.getInstance().setMomHeight(165.5f)
        UserPreferences.getInstance().setLastMenstruationDate(LocalDate(2024, 1, 20))
        // Closed before the new instance is built, so its reads go through a newly opened
        // database.
        DatabaseHolder.INSTANCE.close()
        // a new process: a new UserPreferences reads everything back from key_value
        val restarted = UserPreferences::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        assertEquals(165.5f, restarted.momHeight)
        assertEquals(LocalDate(2024, 1, 20), restarted.lastMenstruationDate)
        assertEquals(1, restarted.landadorLevel) // unset: its default
    }
}
