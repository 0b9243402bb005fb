/*
 * Covers the settings data tools against a real database. It checks CSV quoting of one note and
 * the export dialog writing one CSV per table into files/export. It also runs a backup round trip
 * through BackupManager, which must restore records, a preference and a bump photo. Finally, an
 * import of a zip without the backup JSON must be refused. storeRecords puts one record in each of
 * five tables, so every exported file has one header line plus one data row.
 */
package ui.settings

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.ActivityContextHolder
import app.ComposeTestSupport.click
import app.ComposeTestSupport.composeRoot
import app.ComposeTestSupport.findRoot
import app.ComposeTestSupport.texts
import app.ComposeTestSupport.waitFor
import com.midabex.pregnancy.db.model.Contraction
import com.midabex.pregnancy.db.model.Kick
import com.midabex.pregnancy.db.model.LandadorStatistics
import app.export.NoteCsvProvider
import com.midabex.pregnancy.db.model.Note
import com.midabex.pregnancy.db.model.Weight
import com.midabex.pregnancy.freshProcess
import database.DatabaseHolder
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ui.settings.dialogs.ExportCsvDialogKt
import ui.theme.AppTheme
import java.io.File
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import app.BumpPhotoStorage
import app.UserPreferences
import org.robolectric.RuntimeEnvironment
import pregnancy.backup.BackupManager

@RunWith(RobolectricTestRunner::class)
class SettingsDataTest {
  /**
   * A getter, so each use reads DatabaseHolder.INSTANCE again after freshProcess has replaced it.
   */
  private val db get() = DatabaseHolder.INSTANCE

  @Before
  fun setUp() = freshProcess()

  @After
  fun tearDown() = DatabaseHolder.INSTANCE.close()

  private fun storeRecords() {
    db.noteDao().save(Note(LocalDate(2024, 3, 10), "first kick"))
    db.weightDao().save(Weight(LocalDate(2024, 3, 31), 61.5f))
    db.kickDao().save(Kick(LocalDateTime(2024, 3, 5, 10, 0, 0, 0), LocalDateTime(2024, 3, 5, 10, 20, 0, 0), 9))
    db.contractionDao().save(Contraction(LocalDateTime(2024, 3, 5, 10, 0, 0, 0), LocalDateTime(2024, 3, 5, 10, 1, 0, 0), 3))
    // The export test expects this 125 to appear as 02:05, that is two minutes and five seconds.
    db.landadorStatisticsDao().save(LandadorStatistics(LocalDate(2024, 3, 2), 125))
  }

  @Test
  fun aNoteWithQuotesKeepsItsRowWhole() {
    db.noteDao().save(Note(LocalDate(2024, 3, 10), "doctor: all fine, \"ok\""))
    // Each field is wrapped in double quotes and inner quotes are doubled, so the comma and quotes
    // inside the note stay in one field. The date prints as MM/dd/yyyy.
    assertEquals(listOf("\"03/10/2024\",\"doctor: all fine, \"\"ok\"\"\""), NoteCsvProvider().buildRows())
  }

  @Test
  fun theCsvExportWritesOneFilePerTableWithTheStoredRows() {
    storeRecords()
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    ActivityContextHolder.activity = activity
    var closed = false
    // The dismiss callback sets closed, which the test waits on to know the export has finished.
    activity.setContent { AppTheme { ExportCsvDialogKt.ExportCsvDialog(false, { closed = true }, currentComposer, 0, 0) } }
    waitFor("the export dialog") { ShadowDialog.getLatestDialog()?.window?.decorView?.let { findRoot(it) } != null }
    val dialogRoot = composeRoot(ShadowDialog.getLatestDialog().window!!.decorView)
    waitFor("the export button") { "Export" in texts(dialogRoot) }
    click(dialogRoot, "Export")
    waitFor("the export done") { closed }
    // Maps each exported file name to its lines; listFiles returns null if the export folder was
    // never created.
    val files = File(activity.filesDir, "export").listFiles()!!.associate { it.name to it.readLines() }
    assertEquals(setOf("Notes.csv", "Weight tracker.csv", "Kick counter.csv", "Kegel training.csv", "Contractions counter.csv"), files.keys)
    assertEquals(listOf("\"Date\",\"Note\"", "\"03/10/2024\",\"first kick\""), files["Notes.csv"])
    // Index 1 is the first data row after the header.
    assertEquals("\"03/02/2024\",\"02:05\"", files["Kegel training.csv"]!![1])
    // Only the first four characters are checked: the count 3, quoted and followed by a comma.
    assertEquals("\"3\",", files["Contractions counter.csv"]!![1].take(4))
    assertEquals(2, files["Weight tracker.csv"]!!.size)
    assertEquals(2, files["Kick counter.csv"]!!.size)
  }

  @Test
  fun aBackupRestoredIntoAnEmptiedDatabaseGivesBackTheSameRecords() {
    storeRecords()
    val context = RuntimeEnvironment.getApplication()
    UserPreferences.getInstance().setMomHeight(165f)
    BumpPhotoStorage(context).getPhotoFile("week12").writeBytes(byteArrayOf(1, 2, 3))
    // A local function, so the same five reads run before and after the restore.
    fun records() = listOf(db.noteDao(), db.weightDao(), db.kickDao(), db.contractionDao(), db.landadorStatisticsDao()).map { it.findAll() }
    val before = records()

    // The whole backup is kept in memory as bytes and fed back below as an input stream.
    val backup = ByteArrayOutputStream().also { BackupManager(context).exportTo(it) }.toByteArray()
    // Empties every table, the height and the photos, so anything present afterwards came from the
    // import.
    listOf(db.noteDao(), db.weightDao(), db.kickDao(), db.contractionDao(), db.landadorStatisticsDao()).forEach { it.deleteAll() }
    UserPreferences.getInstance().setMomHeight(null)
    BumpPhotoStorage(context).clearAll()

    assertEquals(BackupManager.ImportResult.TRANSFER_SUCCESS, BackupManager(context).importFrom(ByteArrayInputStream(backup)))
    assertEquals(before.map { it.size }, records().map { it.size })
    // Ids are stripped before comparing because restored rows may get new ones. Everything else in
    // each record's string form must match.
    assertEquals(before.toString().replace(Regex("id=\\d+"), ""), records().toString().replace(Regex("id=\\d+"), ""))
    assertEquals(165f, UserPreferences.getInstance().momHeight)
    assertEquals(listOf<Byte>(1, 2, 3), BumpPhotoStorage(context).getPhotoFile("week12").readBytes().toList())
  }

  @Test
  fun aFileWithoutTheBackupJsonIsRefusedAndTheDataStays() {
    storeRecords()
    // A valid zip with one unrelated entry: it opens as an archive but holds no backup JSON.
    val zip = ByteArrayOutputStream().also { ZipOutputStream(it).use { z -> z.putNextEntry(ZipEntry("other.txt")); z.write(1) } }
    val result = BackupManager(RuntimeEnvironment.getApplication()).importFrom(ByteArrayInputStream(zip.toByteArray()))
    assertEquals(BackupManager.ImportResult.CORRUPTED_FILE, result)
    // The one note from storeRecords is still there, so a refused import leaves stored data
    // untouched.
    assertEquals(1, db.noteDao().findAll().size)
  }
}
