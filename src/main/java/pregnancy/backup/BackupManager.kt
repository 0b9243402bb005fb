/*
 * Exports the stored records, selected preference values and bump photos into a zip archive, and
 * restores them from one. Export runs writeBabyJson and then writeBumps on one ZipOutputStream.
 * Database rows, with ids cleared, are combined with preference values into a PregnancyTree and
 * written by Gson as one JSON entry, and each bump file is added under the bump folder. Import
 * copies the incoming stream to a cache file, and readArchive splits it into JSON bytes and photo
 * bytes. parseBackup rebuilds the tree, then restoreTree and restoreBumps replace the existing
 * data. The two Gson builders register matching adapter pairs for l_2 and o_2, so those values
 * round-trip.
 */
package pregnancy.backup

import database.DatabaseHolder
import com.midabex.pregnancy.services.notification.NotificationPoster as PostRestoreCleaner
import archive.ZipWriter
import kotlinx.datetime.LocalDate as l_2
import kotlinx.datetime.LocalDateTime as o_2
import android.content.Context
import app.BumpPhotoStorage
import app.UserPreferences
import app.analytics.AnalyticsTracker
import app.analytics.UserAction
import com.midabex.pregnancy.ui.settings.backup.helpers.PregnancyTree
import com.midabex.pregnancy.db.model.Contraction
import com.midabex.pregnancy.db.model.Kick
import com.midabex.pregnancy.db.model.LandadorStatistics
import com.midabex.pregnancy.db.model.LandadorTraining
import com.midabex.pregnancy.db.model.Note
import com.midabex.pregnancy.db.model.Weight
import com.google.gson.GsonBuilder
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.zip.ZipFile
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Manager class that allows export and import of pregnancy information including database entries and bump photos
 */
class BackupManager(private val context: Context) {

    /**
     * Outcome returned by importFrom; exceptions thrown while copying, unzipping or parsing are
     * not mapped to these values and reach the caller.
     */
    enum class ImportResult {
        TRANSFER_SUCCESS,
        CORRUPTED_FILE,
        INCOMPATIBLE_VERSION
    }

    private val preferences = UserPreferences.getInstance()

    /**
     * Export reads all six of these tables and import empties and refills all six.
     */
    private val noteDao = DatabaseHolder.INSTANCE.noteDao()
    private val kickDao = DatabaseHolder.INSTANCE.kickDao()
    private val weightDao = DatabaseHolder.INSTANCE.weightDao()
    private val contractionDao = DatabaseHolder.INSTANCE.contractionDao()
    private val landadorTrainingDao = DatabaseHolder.INSTANCE.landadorTrainingDao()
    private val landadorStatisticsDao = DatabaseHolder.INSTANCE.landadorStatisticsDao()

    private val analytics = AnalyticsTracker.getInstance()

    /**
     * Writes [PregnancyTree] into [stream] as JSON file
     */
    private fun writeBabyJson(stream: ZipOutputStream) {
        val tree = PregnancyTree()
        // Ids are nulled before serialization, so the JSON carries no row ids and restoreTree
        // hands id-less entities to save.
        tree.notes = (noteDao.findAll() as List<Note>).map { it.copy(id = null) }
        tree.kicks = (kickDao.findAll() as List<Kick>).map { it.copy(id = null) }
        tree.weights = (weightDao.findAll() as List<Weight>).map { it.copy(id = null) }
        tree.contractions = (contractionDao.findAll() as List<Contraction>).map { it.copy(id = null) }
        tree.landadorTrainings = (landadorTrainingDao.findAll() as List<LandadorTraining>).map { it.copy(id = null) }
        tree.landadorStatistics = (landadorStatisticsDao.findAll() as List<LandadorStatistics>).map { it.copy(id = null) }

        tree.kickSessionInProgress = preferences.isKickSessionInProgress
        // A session id of 0 is left out of the tree; restoreTree maps a missing id back to 0, so 0
        // round-trips as 0 and 7 as 7.
        preferences.currentContractionsSessionId.takeIf { it != 0 }?.let {
            tree.currentContractionsSessionId = it
        }
        tree.lastMenstruationDate = preferences.lastMenstruationDate
        tree.momWeightBeforePregnancy = preferences.momWeightBeforePregnancy
        tree.momHeight = preferences.momHeight
        tree.landadorLevel = preferences.landadorLevel
        tree.landadorDay = preferences.landadorDay
        // Birth details are written only when a birthday is stored; otherwise these four fields
        // stay unset in the tree.
        if (preferences.babyBirthday != null) {
            tree.babyBirthday = preferences.babyBirthday
            tree.babyGender = preferences.babyGender
            tree.babyWeight = preferences.babyWeight
            tree.babyHeight = preferences.babyHeight
        }

        // These adapters must mirror the deserializers in parseBackup, or values written here
        // cannot be read back on import.
        val gson = GsonBuilder()
            .registerTypeAdapter(
                l_2::class.java,
                GsonAdapters.DateSerializer()
            )
            .registerTypeAdapter(
                o_2::class.java,
                GsonAdapters.NullableSerializer()
            )
            .create()
        val json = gson.toJson(tree)

        // The JSON is one root entry named BABY_FILE_NAME, encoded as UTF-8 by Kotlin's
        // toByteArray.
        stream.putNextEntry(ZipEntry(BABY_FILE_NAME))
        stream.write(json.toByteArray())
        stream.closeEntry()
    }

    /**
     * Writes all stored bump photos into [stream]
     */
    private fun writeBumps(stream: ZipOutputStream) {
        val bumpStorage = BumpPhotoStorage(context)
        // listFiles returns null when the folder is missing or unreadable; the empty array then
        // makes the archive hold only the JSON entry.
        val files = bumpStorage.getBumpDir().listFiles() ?: emptyArray()
        files.forEach {
            // Entries are named like "bump/week12.jpg", which readArchive recognises by the
            // BUMP_DIR_NAME prefix.
            val path = BUMP_DIR_NAME + "/" + it.name
            ZipWriter.writeEntry(stream, path, it.readBytes())
        }
    }

    /**
     * Parses data from [bytes] and returns [PregnancyTree] instance
     */
    private fun parseBackup(bytes: ByteArray): PregnancyTree {
        val gson = GsonBuilder()
            .registerTypeAdapter(
                l_2::class.java,
                GsonAdapters.DateDeserializer()
            )
            .registerTypeAdapter(
                o_2::class.java,
                GsonAdapters.NullableDeserializer()
            )
            .create()

        // Kotlin's String(bytes) decodes as UTF-8, matching the encoding used in writeBabyJson.
        return gson.fromJson(String(bytes), PregnancyTree::class.java)
    }

    /**
     * Small internal data holder class
     */
    private data class BackupModel(val dbData: ByteArray?, val bumps: Map<String, ByteArray>)

    /**
     * Reads archive file [file] and returns [BackupModel] helper instance with zip contents
     */
    private fun readArchive(file: File): BackupModel {
        val bytes = mutableMapOf<String, ByteArray>()
        var jsonBytes: ByteArray? = null
        /**
         * ZipFile needs a file on disk, which is why importFrom copies the stream first; it is
         * closed in finally even if reading an entry throws.
         */
        val zipFile = ZipFile(file)
        try {
            val entries = zipFile.entries()
            while (entries.hasMoreElements()) {
                val entry = entries.nextElement()
                if (entry.isDirectory) {
                    continue
                }
                val entryName = entry.name
                val fileName = File(entryName).name
                // Each non-directory entry is read fully into memory before its name is checked,
                // so unmatched entries are read and then dropped.
                val data = zipFile.getInputStream(entry).use { it.readBytes() }
                // Matching the bare file name also accepts the JSON inside a folder, e.g.
                // "backup/baby.json"; if several entries match, the last one read wins.
                if (entryName == BABY_FILE_NAME || fileName == BABY_FILE_NAME) {
                    jsonBytes = data
                } else if (entryName.startsWith(BUMP_DIR_NAME)) {
                    // Every ".jpg" in the name is removed, e.g. "bump/week12.jpg" gives key
                    // "week12", which restoreBumps passes to getPhotoFile; a repeated name
                    // overwrites the earlier photo.
                    val name = fileName.replace(".jpg", "")
                    bytes[name] = data
                }
            }
        } finally {
            zipFile.close()
        }

        return BackupModel(jsonBytes, bytes)
    }

    /**
     * Fills database using [PregnancyTree] instance [tree]
     */
    private fun restoreTree(tree: PregnancyTree) {
        // All six tables are emptied before any insert, so the backup replaces existing rows
        // instead of merging with them.
        noteDao.deleteAll()
        kickDao.deleteAll()
        weightDao.deleteAll()
        contractionDao.deleteAll()
        landadorTrainingDao.deleteAll()
        landadorStatisticsDao.deleteAll()

        tree.notes.forEach {
            noteDao.save(it)
        }
        tree.kicks.forEach {
            kickDao.save(it)
        }
        tree.weights.forEach {
            weightDao.save(it)
        }
        tree.contractions.forEach {
            contractionDao.save(it)
        }
        tree.landadorTrainings.forEach {
            landadorTrainingDao.save(it)
        }
        tree.landadorStatistics.forEach {
            landadorStatisticsDao.save(it)
        }

        preferences.isKickSessionInProgress = tree.kickSessionInProgress
        // A missing session id becomes 0, reversing the omission made in writeBabyJson.
        preferences.currentContractionsSessionId = tree.currentContractionsSessionId ?: 0
        preferences.lastMenstruationDate = tree.lastMenstruationDate as a8.l_2?
        preferences.momWeightBeforePregnancy = tree.momWeightBeforePregnancy
        preferences.momHeight = tree.momHeight
        preferences.landadorLevel = tree.landadorLevel
        preferences.landadorDay = tree.landadorDay
        // Birth fields are assigned even when the backup held no birthday, so they take whatever
        // values the tree has then.
        preferences.babyBirthday = tree.babyBirthday as a8.o_2?
        preferences.babyGender = tree.babyGender
        preferences.babyWeight = tree.babyWeight
        preferences.babyHeight = tree.babyHeight
    }

    /**
     * Saves bump photos from respective [model] field into internal storage
     */
    private fun restoreBumps(model: BackupModel) {
        val bumpStorage = BumpPhotoStorage(context)

        // Existing photos are cleared first, so only photos from the archive remain; an archive
        // without bump entries leaves the folder empty.
        bumpStorage.clearAll()

        model.bumps.forEach { (name, photo) ->
            val file = bumpStorage.getPhotoFile(name)
            FileOutputStream(file).use { os ->
                os.write(photo)
            }
        }
    }

    /**
     * Exports all data into [outputStream]
     */
    fun exportTo(outputStream: OutputStream) {
        // Closing the ZipOutputStream through use finishes the archive and also closes the
        // caller's outputStream; the JSON entry always precedes the photos.
        ZipOutputStream(outputStream).use { stream ->
            writeBabyJson(stream)
            writeBumps(stream)
        }
    }

    /**
     * Imports data from [inputStream] and restores previously saved state
     */
    fun importFrom(inputStream: InputStream): ImportResult {
        // Each import logs START, then FAILURE or COMPLETE on the returning paths; when an
        // exception escapes, no outcome event is sent.
        analytics.trackUserAction("transfer_data_receive", UserAction.START, "", null)

        // Create temporary file
        val tempFile = File(context.cacheDir, "restore_temp_" + System.currentTimeMillis() + ".zip")
        // The current-millis suffix gives each call a different file name in the cache folder.
        try {
            // Copy stream to temp file
            inputStream.use { input ->
                tempFile.outputStream().use { output ->
                    input.copyTo(output)
                }
            }

            // The use blocks above close inputStream after copying, so the caller cannot read it
            // again.
            val model = readArchive(tempFile)
            // Nothing has been deleted yet, so a rejected archive leaves current data untouched.
            if (model.dbData == null) {
                analytics.trackUserAction("transfer_data_receive", UserAction.FAILURE, "corrupted_file", null)
                return ImportResult.CORRUPTED_FILE
            }

            val tree = parseBackup(model.dbData)
            // A backup with a version above 1, e.g. 2, is rejected before restoreTree runs, so
            // nothing is overwritten.
            if (tree.version > 1) {
                analytics.trackUserAction("transfer_data_receive", UserAction.FAILURE, "update_app", null)
                return ImportResult.INCOMPATIBLE_VERSION
            }

            // Database rows and preferences are restored first, then photos, and only then is
            // cancelAll called on a PostRestoreCleaner built from the context.
            restoreTree(tree)
            restoreBumps(model)
            PostRestoreCleaner(context).cancelAll()

            analytics.trackUserAction("transfer_data_receive", UserAction.COMPLETE, "", null)
            return ImportResult.TRANSFER_SUCCESS
        } finally {
            // Cleanup
            if (tempFile.exists()) {
                // The finally block removes the temporary file on every exit, including early
                // returns and thrown exceptions.
                tempFile.delete()
            }
        }
    }

    companion object {
        /**
         * The writer and the reader share these names; changing either stops archives written
         * earlier from being read.
         */
        private const val BABY_FILE_NAME = "baby.json"

        private const val BUMP_DIR_NAME = "bump"
    }
}
