/*
 * Backs up and restores the app's records and settings as a zip archive that holds one JSON entry.
 * Export reads every row from the six DAOs, nulls their ids, copies selected preferences into a
 * PregnancyTree, and writes it as JSON with Joda date serializers. Import scans the zip for that
 * entry, parses it, refuses versions above 1, then empties the six tables, saves the backed-up
 * rows, overwrites the preferences, cancels notifications and calls restartWithAlarm. Settings,
 * database and analytics come from shared singletons, so a restore changes global app state.
 */
package com.midabex.pregnancy.ui.settings.backup.helpers

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.midabex.pregnancy.R
import com.midabex.pregnancy.app.restart.restartWithAlarm
import com.midabex.pregnancy.database.DatabaseManager
import com.midabex.pregnancy.db.dao.ContractionDao
import com.midabex.pregnancy.db.dao.LandadorStatisticsDao
import com.midabex.pregnancy.db.dao.LandadorTrainingDao
import com.midabex.pregnancy.db.dao.KickDao
import com.midabex.pregnancy.db.dao.NoteDao
import com.midabex.pregnancy.db.dao.WeightDao
import com.midabex.pregnancy.db.model.BaseEntity
import com.midabex.pregnancy.services.AppSettings
import com.midabex.pregnancy.services.analytics.AnalyticsAction
import com.midabex.pregnancy.services.analytics.AnalyticsTracker
import com.midabex.pregnancy.services.notification.NotificationPoster
import com.midabex.pregnancy.ui.weeks.baby.BabyGender
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.module.SimpleModule
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import java.io.InputStream
import java.io.OutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

/**
 * importBackup casts context to FragmentActivity after a successful restore, so an import needs an
 * activity context, while export works with any Context.
 */
class BackupManager(private val context: Context) {

    /**
     * Each singleton and DAO is looked up once, when the manager is constructed.
     */
    private val pregnancyPrefs: AppSettings = AppSettings.getInstance()

    private val noteDao: NoteDao = DatabaseManager.getInstance().noteDao

    private val kickDao: KickDao = DatabaseManager.getInstance().kickDao

    private val weightDao: WeightDao = DatabaseManager.getInstance().weightDao

    private val contractionDao: ContractionDao = DatabaseManager.getInstance().contractionDao

    private val landadorTrainingDao: LandadorTrainingDao = DatabaseManager.getInstance().landadorTrainingDao

    private val landadorStatisticsDao: LandadorStatisticsDao = DatabaseManager.getInstance().landadorStatisticsDao

    private val analytics: AnalyticsTracker = AnalyticsTracker.getInstance()

    /**
     * Walks every zip entry and keeps only the two known names; other entries are skipped.
     * readBytes stops at the end of the current entry, and a repeated name overwrites the earlier
     * bytes. monthlyPhotos is never filled, so it stays empty. The caller's stream is closed after
     * the loop.
     */
    private fun readArchive(stream: InputStream): BackupModel {
        val monthlyPhotos = LinkedHashMap<Int, ByteArray>()
        val zipIn = ZipInputStream(stream)
        var profilePhoto: ByteArray? = null
        var dbData: ByteArray? = null
        var zipEntry = zipIn.nextEntry
        while (zipEntry != null) {
            when (zipEntry.name) {
                babyFile -> {
                    dbData = zipIn.readBytes()
                }
                profilePhotoFile -> {
                    profilePhoto = zipIn.readBytes()
                }
            }
            zipEntry = zipIn.nextEntry
        }
        stream.close()
        return BackupModel(dbData, monthlyPhotos, profilePhoto)
    }

    /**
     * Registers Joda deserializers that pair with the serializers in writeArchive, so dates
     * written on export parse back into LocalDate and LocalDateTime.
     */
    private fun readTree(bs: ByteArray): PregnancyTree {
        val factory = JsonFactory()
        factory.configure(JsonGenerator.Feature.AUTO_CLOSE_TARGET, false)
        val mapper = ObjectMapper(factory)
        val module = SimpleModule()
        module.addDeserializer(LocalDate::class.java, JodaConverters.LocalDateDeserializer())
        module.addDeserializer(LocalDateTime::class.java, JodaConverters.LocalDateTimeDeserializer())
        mapper.registerModule(module)
        return mapper.readValue(bs, object : TypeReference<PregnancyTree>() {})
    }

    /**
     * Mutates the entities in place and returns the same list. Because writeArchive uses NON_NULL
     * inclusion, the nulled ids are left out of the JSON entirely.
     */
    private fun <T : BaseEntity> clearIds(list: List<T>): List<T> {
        list.forEach { it.id = null }
        return list
    }

    /**
     * All six tables are emptied before any row is saved, so a restore replaces the existing data
     * rather than merging with it.
     */
    private fun restoreTree(tree: PregnancyTree) {
        noteDao.deleteAll()
        kickDao.deleteAll()
        weightDao.deleteAll()
        contractionDao.deleteAll()
        landadorTrainingDao.deleteAll()
        landadorStatisticsDao.deleteAll()
        tree.notes.forEach(noteDao::save)
        tree.kicks.forEach(kickDao::save)
        tree.weights.forEach(weightDao::saveWeight)
        tree.contractions.forEach(contractionDao::save)
        tree.landadorTrainings.forEach(landadorTrainingDao::save)
        tree.landadorStatistics.forEach(landadorStatisticsDao::save)
        pregnancyPrefs.isKickSessionInProgress = tree.kickSessionInProgress
        // A missing session id becomes 0, which mirrors export: 0 is never written, so a backup
        // taken with id 0 restores as 0.
        pregnancyPrefs.currentContractionsSessionId = tree.currentContractionsSessionId ?: 0
        pregnancyPrefs.lastMenstruationDate = tree.lastMenstruationDate
        pregnancyPrefs.momWeightBeforePregnancy = tree.momWeightBeforePregnancy
        pregnancyPrefs.momHeight = tree.momHeight
        pregnancyPrefs.landadorLevel = tree.landadorLevel
        pregnancyPrefs.landadorDay = tree.landadorDay
        pregnancyPrefs.babyBirthday = tree.babyBirthday
        // Baby fields are only exported when a birthday is set, so a backup without a birthday
        // restores babyGender as BOY.
        pregnancyPrefs.babyGender = tree.babyGender ?: BabyGender.BOY
        pregnancyPrefs.babyWeight = tree.babyWeight
        pregnancyPrefs.babyHeight = tree.babyHeight
    }

    private fun writeArchive(stream: ZipOutputStream) {
        val tree = PregnancyTree().apply {
            notes = clearIds(noteDao.findAll())
            kicks = clearIds(kickDao.findAll())
            weights = clearIds(weightDao.findAll())
            contractions = clearIds(contractionDao.findAll())
            landadorTrainings = clearIds(landadorTrainingDao.findAll())
            landadorStatistics = clearIds(landadorStatisticsDao.findAll())
            kickSessionInProgress = pregnancyPrefs.isKickSessionInProgress
            // 0 counts as no running contraction session; the field stays null and is dropped from
            // the JSON by NON_NULL.
            pregnancyPrefs.currentContractionsSessionId.also {
                if (it != 0) {
                    currentContractionsSessionId = it
                }
            }
            lastMenstruationDate = pregnancyPrefs.lastMenstruationDate
            momWeightBeforePregnancy = pregnancyPrefs.momWeightBeforePregnancy
            momHeight = pregnancyPrefs.momHeight
            landadorLevel = pregnancyPrefs.landadorLevel
            landadorDay = pregnancyPrefs.landadorDay
            // Without a birthday, gender, weight and height stay null and are left out of the
            // archive.
            if (pregnancyPrefs.babyBirthday != null) {
                babyBirthday = pregnancyPrefs.babyBirthday
                babyGender = pregnancyPrefs.babyGender
                babyWeight = pregnancyPrefs.babyWeight
                babyHeight = pregnancyPrefs.babyHeight
            }
        }

        val jsonFactory = JsonFactory()
        // With AUTO_CLOSE_TARGET off, writeValue leaves the zip stream open, so closeEntry can
        // still run and exportBackup can close the archive afterwards.
        jsonFactory.configure(JsonGenerator.Feature.AUTO_CLOSE_TARGET, false)
        val mapper = ObjectMapper(jsonFactory)
        val module = SimpleModule()
        module.addSerializer(LocalDate::class.java, JodaConverters.LocalDateSerializer())
        module.addSerializer(LocalDateTime::class.java, JodaConverters.LocalDateTimeSerializer())
        mapper.registerModule(module)
        mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL)
        // The archive holds only the JSON entry; no profile photo entry is written here.
        stream.putNextEntry(ZipEntry(babyFile))
        mapper.writeValue(stream, tree)
        stream.closeEntry()
    }

    /**
     * Each outcome (corrupted archive, newer version, success) shows its own toast and logs a
     * matching analytics event.
     */
    fun importBackup(inputStream: InputStream) {
        analytics.logEvent("transfer_data_receive", AnalyticsAction.START)

        // Destructuring takes only the first component of BackupModel, so its field order matters
        // here.
        val (dbData) = readArchive(inputStream)

        if (dbData == null) {
            Toast.makeText(context, context.getString(R.string.transfer_data_corrupted_file), Toast.LENGTH_LONG)
                .show()
            analytics.logEvent("transfer_data_receive", AnalyticsAction.FAILURE, "corrupted_file")
        } else {
            val tree = readTree(dbData)
            // A version above 1 is rejected before anything is deleted, so the current data stays
            // as it was.
            if (tree.version > 1) {
                Toast.makeText(context, context.getString(R.string.transfer_data_update_app), Toast.LENGTH_LONG).show()
                analytics.logEvent("transfer_data_receive", AnalyticsAction.FAILURE, "update_app")
            } else {
                // The tables and preferences are already replaced before the cast below, so a
                // non-activity context fails only after the restore is done.
                restoreTree(tree)
                val poster = NotificationPoster(context)
                poster.cancelAll()
                analytics.logEvent("transfer_data_receive", AnalyticsAction.COMPLETE)
                Toast.makeText(context, context.getString(R.string.app_done), Toast.LENGTH_LONG).show()
                (context as FragmentActivity).restartWithAlarm()
            }
        }
    }

    fun exportBackup(outputStream: OutputStream) {
        // Closing the ZipOutputStream writes the zip directory and also closes the caller's
        // outputStream, also when writing the archive throws.
        ZipOutputStream(outputStream).use { zipOut ->
            writeArchive(zipOut)
        }
    }

    /**
     * Return type of readArchive; a null field means that entry was not in the zip.
     */
    private data class BackupModel(
            val dbData: ByteArray?,
            val monthlyPhotos: Map<Int, ByteArray>,
            val profilePhoto: ByteArray?
    )

    /**
     * readArchive and writeArchive share these entry names, so renaming one stops existing backups
     * from being found on import.
     */
    companion object {
        //FILES
        private var babyFile = "baby.json"
        private var profilePhotoFile = "profile_photo.jpg"
    }

}
