/*
 * Upgrades an existing SQLite database in one pass. It rebuilds the kick, weight, rating and
 * contraction tables with new column constraints, creates the note and key_value tables, and
 * copies into them the data kept in the "storage" shared preferences. SettingsStorage reads those
 * preferences once into a cached in-memory object, turning stored strings into dates, missing or
 * negative floats into null and a missing user id into a fresh random one. migrate then copies the
 * notes into note and the settings into key_value as text, and finally wipes the preferences and
 * drops the cached object. The rebuilds need the old tables to exist and the copies need the new
 * ones, so the call order in migrate matters.
 */
package com.midabex.pregnancy.db.migration;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import com.midabex.pregnancy.format.LocalDateFormatter;
import com.midabex.pregnancy.format.LocalDateTimeFormatter;
import app.CrashReporter;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import d.j.f;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public final class DbMigration {

    /**
     * Parses day-month-four-digit-year strings through parseDate, both for note keys and for old
     * stored dates. It is assigned once in the static block, and because Joda formatters are
     * immutable, one instance serves every call.
     */
    private static final DateTimeFormatter dateFormatter;
    /**
     * The private constructor reads no fields, so creating INSTANCE before the static block
     * assigns dateFormatter causes no problem. Every caller, SettingsStorage included, goes
     * through this single instance.
     */
    public static final DbMigration INSTANCE = new DbMigration();

    private DbMigration() {
    }

    // Rebuilds the old tables, then moves notes and settings from shared preferences into the database.
    public final void migrate(SQLiteDatabase sQLiteDatabase, Context context) {
        Intrinsics.checkParameterIsNotNull(sQLiteDatabase, "db");
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Each rebuild starts by renaming the existing table. If kick, weight, rating or
        // contraction is missing, execSQL throws and migrate stops before any later step runs.
        migrateKickTable(sQLiteDatabase);
        migrateWeightTable(sQLiteDatabase);
        migrateRatingTable(sQLiteDatabase);
        migrateContractionTable(sQLiteDatabase);
        // note and key_value have to exist before copyNotes and copySettings insert into them. IF
        // NOT EXISTS lets these two steps pass when the tables are already there.
        createNoteTable(sQLiteDatabase);
        createKeyValueTable(sQLiteDatabase);
        SettingsStorage.Companion companion = SettingsStorage.Companion;
        // Returns the storage cached earlier in this process if there is one; otherwise it reads
        // the shared preferences now.
        SettingsStorage companion2 = companion.getInstance(context);
        copyNotes(sQLiteDatabase, companion2);
        copySettings(sQLiteDatabase, companion2);
        // clear runs only after both copies return. If an insert throws, the exception leaves
        // migrate first and the preferences are kept.
        companion2.clear();
    }

    private final void createKeyValueTable(SQLiteDatabase sQLiteDatabase) {
        // id is an INTEGER PRIMARY KEY without AUTOINCREMENT, so SQLite fills it from the rowid
        // when an insert leaves it out. key has no UNIQUE constraint, so inserting the same key
        // twice keeps both rows. Rows written by this class leave tool NULL, and SQLite does not
        // enforce the VARCHAR lengths.
        sQLiteDatabase.execSQL(f.a("\n            CREATE TABLE IF NOT EXISTS key_value\n            (\n            id INTEGER PRIMARY KEY NOT NULL,\n            tool VARCHAR(50),\n            key VARCHAR(50) NOT NULL,\n            value VARCHAR(50) NOT NULL\n            );\n            ", null, 1, null));
    }

    private final void createNoteTable(SQLiteDatabase sQLiteDatabase) {
        // date is UNIQUE, so inserting a second note with the same date text throws. Each row's id
        // comes from AUTOINCREMENT.
        sQLiteDatabase.execSQL(f.a("\n            CREATE TABLE IF NOT EXISTS note\n            (\n            id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n            date VARCHAR(30) UNIQUE NOT NULL,\n            text TEXT NOT NULL\n            );\n            ", null, 1, null));
    }

    private final void migrateContractionTable(SQLiteDatabase sQLiteDatabase) {
        // SQLite's ALTER TABLE cannot change a column's constraints or add a primary key, so all
        // four rebuilds rename, create, copy and drop. Renaming first frees the name, so the
        // CREATE that follows builds a fresh table instead of being skipped by IF NOT EXISTS.
        sQLiteDatabase.execSQL("ALTER TABLE contraction RENAME TO contraction_old;");
        sQLiteDatabase.execSQL(f.a("\n            CREATE TABLE IF NOT EXISTS contraction\n            (\n            id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n            from_date TEXT NOT NULL,\n            to_date TEXT NOT NULL,\n            session_id INTEGER NOT NULL\n            )\n            ", null, 1, null));
        // id is not selected, so old ids are not carried over and each copied row gets a new
        // AUTOINCREMENT id.
        sQLiteDatabase.execSQL(f.a("\n                INSERT INTO contraction (from_date, to_date, session_id)\n                SELECT from_date, to_date, session_id\n                FROM contraction_old;\n                ", null, 1, null));
        // The drop comes last, so if the copy throws, contraction_old stays in the database with
        // all its rows.
        sQLiteDatabase.execSQL("DROP TABLE contraction_old;");
    }

    private final void migrateRatingTable(SQLiteDatabase sQLiteDatabase) {
        sQLiteDatabase.execSQL("ALTER TABLE rating RENAME TO rating_old;");
        // key becomes UNIQUE. SQLite lets several rows hold NULL in a UNIQUE column, but two equal
        // non-null keys cannot both be stored.
        sQLiteDatabase.execSQL(f.a("\n            CREATE TABLE IF NOT EXISTS rating\n            (\n            id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n            key VARCHAR(50) UNIQUE,\n            rating_amount INTEGER NOT NULL\n            )\n            ", null, 1, null));
        // KEY matches the key column because SQLite identifiers are case-insensitive. Duplicate
        // non-null keys in rating_old make this INSERT throw, which leaves rating_old and the
        // empty new rating table side by side.
        sQLiteDatabase.execSQL(f.a("\n                INSERT INTO rating (key, rating_amount)\n                SELECT KEY, rating_amount\n                FROM rating_old;\n                ", null, 1, null));
        sQLiteDatabase.execSQL("DROP TABLE rating_old;");
    }

    private final void migrateKickTable(SQLiteDatabase sQLiteDatabase) {
        sQLiteDatabase.execSQL("ALTER TABLE kick RENAME TO kick_old;");
        // from_date becomes UNIQUE while to_date and kick_amount are NOT NULL. An old row with a
        // null in either of those columns, or a repeated from_date, makes the copy below throw.
        sQLiteDatabase.execSQL(f.a("\n            CREATE TABLE IF NOT EXISTS kick\n            (\n            id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n            from_date TEXT UNIQUE,\n            to_date TEXT NOT NULL,\n            kick_amount INTEGER NOT NULL\n            )\n            ", null, 1, null));
        sQLiteDatabase.execSQL(f.a("\n                INSERT INTO kick (from_date, to_date, kick_amount)\n                SELECT from_date, to_date, kick_amount\n                FROM kick_old;\n                ", null, 1, null));
        // As in the other rebuilds, kick_old is dropped only after the copy has succeeded.
        sQLiteDatabase.execSQL("DROP TABLE kick_old;");
    }

    private final void migrateWeightTable(SQLiteDatabase sQLiteDatabase) {
        sQLiteDatabase.execSQL("ALTER TABLE weight RENAME TO weight_old;");
        // DECIMAL(4,2) gives the column numeric affinity in SQLite, which enforces neither the
        // precision nor the scale. date is UNIQUE but may hold NULL.
        sQLiteDatabase.execSQL(f.a("\n            CREATE TABLE IF NOT EXISTS weight\n            (\n            id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n            date VARCHAR(30) UNIQUE,\n            weight DECIMAL(4,2) NOT NULL\n            )\n            ", null, 1, null));
        sQLiteDatabase.execSQL(f.a("\n                INSERT INTO weight (date, weight)\n                SELECT date, kick_amount\n                FROM weight_old;\n                ", null, 1, null));
        sQLiteDatabase.execSQL("DROP TABLE weight_old;");
    }

    /**
     * Needs key_value to exist. Every call appends new rows because key_value.key is not unique,
     * so calling it twice stores each setting twice. Every value is stored as text.
     */
    public final void copySettings(SQLiteDatabase sQLiteDatabase, SettingsStorage settingsStorage) {
        Intrinsics.checkParameterIsNotNull(sQLiteDatabase, "db");
        Intrinsics.checkParameterIsNotNull(settingsStorage, "storage");
        // After loadStorage the user id is never null, because a random one replaces a missing
        // value. With storage from getInstance, this row is therefore always written.
        String userId = settingsStorage.getUserId();
        if (userId != null) {
            DbMigration dbMigration = INSTANCE;
            SettingsStorage.Companion companion = SettingsStorage.Companion;
            dbMigration.insertKeyValue(sQLiteDatabase, companion.getUserIdKey(), userId);
        }
        // Dates are written only when present. They go through LocalDateFormatter, not the
        // dd-MM-yyyy dateFormatter they were read with.
        LocalDate lastMenstruationDate = settingsStorage.getLastMenstruationDate();
        if (lastMenstruationDate != null) {
            DbMigration dbMigration2 = INSTANCE;
            SettingsStorage.Companion companion2 = SettingsStorage.Companion;
            dbMigration2.insertKeyValue(sQLiteDatabase, companion2.getLastMenstruationDateKey(), dbMigration2.formatDate(lastMenstruationDate));
        }
        LocalDate lastNotificationDate = settingsStorage.getLastNotificationDate();
        if (lastNotificationDate != null) {
            DbMigration dbMigration3 = INSTANCE;
            SettingsStorage.Companion companion3 = SettingsStorage.Companion;
            dbMigration3.insertKeyValue(sQLiteDatabase, companion3.getLastNotificationDateKey(), dbMigration3.formatDate(lastNotificationDate));
        }
        LocalDate lastRateAppDialogDate = settingsStorage.getLastRateAppDialogDate();
        if (lastRateAppDialogDate != null) {
            DbMigration dbMigration4 = INSTANCE;
            SettingsStorage.Companion companion4 = SettingsStorage.Companion;
            dbMigration4.insertKeyValue(sQLiteDatabase, companion4.getLastRateAppDialogDateKey(), dbMigration4.formatDate(lastRateAppDialogDate));
        }
        // Written with LocalDateTimeFormatter, the same class readDateTime used to parse it.
        LocalDateTime babyBirthday = settingsStorage.getBabyBirthday();
        if (babyBirthday != null) {
            DbMigration dbMigration5 = INSTANCE;
            SettingsStorage.Companion companion5 = SettingsStorage.Companion;
            dbMigration5.insertKeyValue(sQLiteDatabase, companion5.getBabyBirthdayKey(), dbMigration5.formatDateTime(babyBirthday));
        }
        String babyGender = settingsStorage.getBabyGender();
        if (babyGender != null) {
            DbMigration dbMigration6 = INSTANCE;
            SettingsStorage.Companion companion6 = SettingsStorage.Companion;
            dbMigration6.insertKeyValue(sQLiteDatabase, companion6.getBabyGenderKey(), babyGender);
        }
        // Floats become text through String.valueOf, so 3.25f is written as "3.25" and 70f as
        // "70.0". A null, which readFloatOrNull returns for missing or negative values, writes no
        // row.
        Float babyWeight = settingsStorage.getBabyWeight();
        if (babyWeight != null) {
            DbMigration dbMigration7 = INSTANCE;
            SettingsStorage.Companion companion7 = SettingsStorage.Companion;
            dbMigration7.insertKeyValue(sQLiteDatabase, companion7.getBabyWeightKey(), String.valueOf(babyWeight.floatValue()));
        }
        Float babyHeight = settingsStorage.getBabyHeight();
        if (babyHeight != null) {
            DbMigration dbMigration8 = INSTANCE;
            SettingsStorage.Companion companion8 = SettingsStorage.Companion;
            dbMigration8.insertKeyValue(sQLiteDatabase, companion8.getBabyHeightKey(), String.valueOf(babyHeight.floatValue()));
        }
        Float momWeightBeforePregnancy = settingsStorage.getMomWeightBeforePregnancy();
        if (momWeightBeforePregnancy != null) {
            DbMigration dbMigration9 = INSTANCE;
            SettingsStorage.Companion companion9 = SettingsStorage.Companion;
            dbMigration9.insertKeyValue(sQLiteDatabase, companion9.getMomWeightBeforePregnancyKey(), String.valueOf(momWeightBeforePregnancy.floatValue()));
        }
        Float momHeight = settingsStorage.getMomHeight();
        if (momHeight != null) {
            DbMigration dbMigration10 = INSTANCE;
            SettingsStorage.Companion companion10 = SettingsStorage.Companion;
            dbMigration10.insertKeyValue(sQLiteDatabase, companion10.getMomHeightKey(), String.valueOf(momHeight.floatValue()));
        }
        // From here on every setting is written even when it only holds its load-time default, for
        // example notificationEnabled "true" and landadorLevel "1".
        DbMigration dbMigration11 = INSTANCE;
        SettingsStorage.Companion companion11 = SettingsStorage.Companion;
        // Booleans are written as "true" or "false" through booleanToString.
        dbMigration11.insertKeyValue(sQLiteDatabase, companion11.getNotificationEnabledKey(), dbMigration11.booleanToString(settingsStorage.isNotificationEnabled()));
        DbMigration dbMigration12 = INSTANCE;
        SettingsStorage.Companion companion12 = SettingsStorage.Companion;
        dbMigration12.insertKeyValue(sQLiteDatabase, companion12.getWeightImperialKey(), dbMigration12.booleanToString(settingsStorage.isWeightImperial()));
        DbMigration dbMigration13 = INSTANCE;
        SettingsStorage.Companion companion13 = SettingsStorage.Companion;
        dbMigration13.insertKeyValue(sQLiteDatabase, companion13.getLengthImperialKey(), dbMigration13.booleanToString(settingsStorage.isLengthImperial()));
        DbMigration dbMigration14 = INSTANCE;
        SettingsStorage.Companion companion14 = SettingsStorage.Companion;
        // This firstRun row is the one that FirstRunCleanup.deleteFirstRunFlag later removes,
        // since firstRunKey holds "firstRun".
        dbMigration14.insertKeyValue(sQLiteDatabase, companion14.getFirstRunKey(), dbMigration14.booleanToString(settingsStorage.isFirstRun()));
        DbMigration dbMigration15 = INSTANCE;
        SettingsStorage.Companion companion15 = SettingsStorage.Companion;
        dbMigration15.insertKeyValue(sQLiteDatabase, companion15.getIsUserRatedAppKey(), dbMigration15.booleanToString(settingsStorage.isUserRatedApp()));
        DbMigration dbMigration16 = INSTANCE;
        SettingsStorage.Companion companion16 = SettingsStorage.Companion;
        // Ints are written in decimal through intToString, so a count of 0 becomes "0".
        dbMigration16.insertKeyValue(sQLiteDatabase, companion16.getRateAppDialogShownTimesKey(), dbMigration16.intToString(settingsStorage.getRateAppDialogShownTimes()));
        DbMigration dbMigration17 = INSTANCE;
        SettingsStorage.Companion companion17 = SettingsStorage.Companion;
        dbMigration17.insertKeyValue(sQLiteDatabase, companion17.getSettingsConfiguredKey(), dbMigration17.booleanToString(settingsStorage.isSettingsConfigured()));
        DbMigration dbMigration18 = INSTANCE;
        SettingsStorage.Companion companion18 = SettingsStorage.Companion;
        dbMigration18.insertKeyValue(sQLiteDatabase, companion18.getTermsAcceptedVersionKey(), dbMigration18.intToString(settingsStorage.getTermsAcceptedVersion()));
        DbMigration dbMigration19 = INSTANCE;
        SettingsStorage.Companion companion19 = SettingsStorage.Companion;
        dbMigration19.insertKeyValue(sQLiteDatabase, companion19.getKickSessionInProgressKey(), dbMigration19.booleanToString(settingsStorage.isKickSessionInProgress()));
        DbMigration dbMigration20 = INSTANCE;
        SettingsStorage.Companion companion20 = SettingsStorage.Companion;
        dbMigration20.insertKeyValue(sQLiteDatabase, companion20.getCurrentContractionsSessionIdKey(), dbMigration20.intToString(settingsStorage.getCurrentContractionsSessionId()));
        DbMigration dbMigration21 = INSTANCE;
        SettingsStorage.Companion companion21 = SettingsStorage.Companion;
        dbMigration21.insertKeyValue(sQLiteDatabase, companion21.getLandadorLevelKey(), dbMigration21.intToString(settingsStorage.getLandadorLevel()));
        DbMigration dbMigration22 = INSTANCE;
        SettingsStorage.Companion companion22 = SettingsStorage.Companion;
        dbMigration22.insertKeyValue(sQLiteDatabase, companion22.getLandadorDayKey(), dbMigration22.intToString(settingsStorage.getLandadorDay()));
    }

    private final void copyNotes(SQLiteDatabase sQLiteDatabase, SettingsStorage settingsStorage) {
        // readNotes never returns null, so after loadStorage notes always holds a map. This guard
        // only throws if setNotes(null) was called.
        SortedMap<LocalDate, String> notes = settingsStorage.getNotes();
        if (notes == null) {
            Intrinsics.throwNpe();
        }
        Map map = notes;
        // A SortedMap iterates in ascending date order, so notes are inserted oldest first and get
        // ascending AUTOINCREMENT ids.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            LocalDate localDate = (LocalDate) entry.getKey();
            String str = (String) entry.getValue();
            // Entries built by parseNotes already have a date key and non-null text. The check
            // matters only for maps supplied through setNotes.
            if (!(localDate == null || str == null)) {
                insertNote(sQLiteDatabase, localDate, str);
            }
        }
    }

    private final void insertNote(SQLiteDatabase sQLiteDatabase, LocalDate localDate, String str) {
        // The date is bound as an object, which Android turns into text with toString. For a Joda
        // LocalDate that gives the ISO year-month-day form, not the dd-MM-yyyy form the notes were
        // read in.
        sQLiteDatabase.execSQL("INSERT INTO note (date, text) VALUES (?, ?)", new Object[]{localDate, str});
    }

    private final void insertKeyValue(SQLiteDatabase sQLiteDatabase, String str, String str2) {
        // Key and value are bound as parameters, so quotes or other SQL characters in a setting
        // need no escaping.
        sQLiteDatabase.execSQL("INSERT INTO key_value (key, value) VALUES (?, ?)", new String[]{str, str2});
    }

    private final String formatDateTime(LocalDateTime localDateTime) {
        return LocalDateTimeFormatter.INSTANCE.format(localDateTime);
    }

    private final String formatDate(LocalDate localDate) {
        return LocalDateFormatter.INSTANCE.format(localDate);
    }

    private final String booleanToString(boolean z) {
        return String.valueOf(z);
    }

    private final String intToString(int i) {
        return String.valueOf(i);
    }

    /**
     * Re-keys the notes from their dd-MM-yyyy strings to dates. The input is ordered by string,
     * which compares the day first, while the result is a TreeMap ordered by date, so the entry
     * order can change. An empty input returns an empty map.
     */
    public final SortedMap<LocalDate, String> parseNotes(SortedMap<String, String> sortedMap) {
        Intrinsics.checkParameterIsNotNull(sortedMap, "inputSet");
        SortedMap<LocalDate, String> treeMap = new TreeMap();
        Set<Map.Entry> entrySet = (Set<Map.Entry>) ((Map) sortedMap).entrySet();
        for (Map.Entry entry : entrySet) {
            String str = (String) entry.getKey();
            String str2 = (String) entry.getValue();
            // A key that does not match dd-MM-yyyy makes parseLocalDate throw. Nothing here
            // catches it, so readNotes then returns an empty map for all notes.
            LocalDate parseDate = parseDate(str);
            // Only a null key gives null here, and such an entry is skipped.
            if (parseDate != null) {
                // A null note text throws IllegalStateException here, which also ends with
                // readNotes returning an empty map.
                Intrinsics.checkExpressionValueIsNotNull(str2, "value");
                // If two string keys parse to the same date, the one later in string order
                // overwrites the earlier one.
                treeMap.put(parseDate, str2);
            }
        }
        return treeMap;
    }

    public final LocalDate parseDate(String str) {
        // Returns null only for null input; any other string is either parsed or makes the
        // formatter throw.
        return str == null ? null : dateFormatter.parseLocalDate(str);
    }

    static {
        dateFormatter = DateTimeFormat.forPattern("dd-MM-yyyy");
    }

    /**
     * Holds an in-memory snapshot of the "storage" preferences. loadStorage fills every field
     * once, and copySettings and copyNotes read them. The setters change only this object, never
     * the preferences file; only clear touches the file, by emptying it.
     */
    public static final class SettingsStorage {
        /**
         * Process-wide cache: null until the first getInstance, then reused until clear sets it
         * back to null.
         */
        private static SettingsStorage current;
        public static final Companion Companion = new Companion();
        /**
         * Each key name below is used both to read a preference in loadStorage and, in
         * copySettings, as the key of the matching key_value row.
         */
        private static String prefsName = "storage";
        private static String notesKey = "notes";
        private static String weightImperialKey = "weightImperial";
        private static String lengthImperialKey = "lengthImperial";
        private static String firstRunKey = "firstRun";
        private static String notificationEnabledKey = "notificationEnabled";
        private static String lastNotificationDateKey = "lastNotificationDate";
        private static String userIdKey = "userId";
        private static String lastRateAppDialogDateKey = "lastRateAppDialogDate";
        private static String isUserRatedAppKey = "isUserRatedApp";
        private static String rateAppDialogShownTimesKey = "rateAppDialogShownTimes";
        private static String lastMenstruationDateKey = "lastMenstruationDate";
        private static String babyBirthdayKey = "babyBirthday";
        private static String babyGenderKey = "babyGender";
        private static String babyWeightKey = "babyWeight";
        private static String babyHeightKey = "babyHeight";
        private static String settingsConfiguredKey = "settingsConfigured";
        private static String termsAcceptedVersionKey = "termsAcceptedVersion";
        private static String kickSessionInProgressKey = "kickSessionInProgress";
        private static String currentContractionsSessionIdKey = "currentContractionsSessionId";
        private static String momWeightBeforePregnancyKey = "momWeightBeforePregnancy";
        private static String momHeightKey = "momHeight";
        private static String landadorLevelKey = "landadorLevel";
        private static String landadorDayKey = "landadorDay";
        private LocalDateTime babyBirthday;
        private String babyGender;
        private Float babyHeight;
        private Float babyWeight;
        private int currentContractionsSessionId;
        private int landadorDay;
        private int landadorLevel;
        private Float momHeight;
        private Float momWeightBeforePregnancy;
        private boolean kickSessionInProgress;
        private boolean lengthImperial;
        private LocalDate lastMenstruationDate;
        private LocalDate lastNotificationDate;
        private LocalDate lastRateAppDialogDate;
        private boolean isUserRatedApp;
        private boolean notificationEnabled;
        private SortedMap<LocalDate, String> notes;
        /**
         * Assigned only by loadStorage; clear needs it to reach the preferences file.
         */
        private SharedPreferences preferences;
        private int rateAppDialogShownTimes;
        private boolean settingsConfigured;
        private int termsAcceptedVersion;
        private String userId;
        private boolean weightImperial;
        private boolean firstRun;

        public static final class Companion {
            private Companion() {
            }

            /**
             * Loads the storage on first use and returns the same object on every later call until
             * clear runs.
             */
            public final SettingsStorage getInstance(Context context) {
                Intrinsics.checkParameterIsNotNull(context, "context");
                SettingsStorage current = SettingsStorage.current;
                if (current == null) {
                    SettingsStorage.current = loadStorage(context);
                }
                SettingsStorage current2 = SettingsStorage.current;
                if (current2 == null) {
                    // Cannot fire, because loadStorage always returns a new object.
                    Intrinsics.throwNpe();
                }
                return current2;
            }

            /**
             * Builds a new storage and fills every field from the preferences, applying a default
             * for each key that is absent.
             */
            private final SettingsStorage loadStorage(Context context) {
                SettingsStorage settingsStorage = new SettingsStorage();
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences sharedPreferences = context.getSharedPreferences(getPrefsName(), 0);
                Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "preferences");
                settingsStorage.preferences = sharedPreferences;
                settingsStorage.setUserId(sharedPreferences.getString(getUserIdKey(), null));
                if (settingsStorage.getUserId() == null) {
                    // The generated id is held only in memory. Nothing here writes it back to the
                    // preferences, so it reaches the database only through copySettings.
                    settingsStorage.setUserId(generateRandomName());
                }
                // readNotes, readDate and readDateTime catch and record their own failures. A bad
                // stored value therefore yields an empty or null setting instead of failing the
                // whole load.
                settingsStorage.setNotes(readNotes(sharedPreferences));
                settingsStorage.setLastRateAppDialogDate(readDate(sharedPreferences, getLastRateAppDialogDateKey(), null));
                settingsStorage.setLastNotificationDate(readDate(sharedPreferences, getLastNotificationDateKey(), null));
                settingsStorage.setLastMenstruationDate(readDate(sharedPreferences, getLastMenstruationDateKey(), null));
                settingsStorage.setBabyBirthday(readDateTime(sharedPreferences, getBabyBirthdayKey()));
                settingsStorage.setBabyGender(sharedPreferences.getString(getBabyGenderKey(), null));
                settingsStorage.setBabyWeight(readFloatOrNull(sharedPreferences, getBabyWeightKey()));
                settingsStorage.setBabyHeight(readFloatOrNull(sharedPreferences, getBabyHeightKey()));
                // notificationEnabled and firstRun default to true when absent. The other flags
                // default to false, and the counters and session id default to 0.
                settingsStorage.setNotificationEnabled(sharedPreferences.getBoolean(getNotificationEnabledKey(), true));
                settingsStorage.setFirstRun(sharedPreferences.getBoolean(getFirstRunKey(), true));
                settingsStorage.setUserRatedApp(sharedPreferences.getBoolean(getIsUserRatedAppKey(), false));
                settingsStorage.setRateAppDialogShownTimes(sharedPreferences.getInt(getRateAppDialogShownTimesKey(), 0));
                settingsStorage.setSettingsConfigured(sharedPreferences.getBoolean(getSettingsConfiguredKey(), false));
                settingsStorage.setTermsAcceptedVersion(sharedPreferences.getInt(getTermsAcceptedVersionKey(), 0));
                settingsStorage.setLengthImperial(sharedPreferences.getBoolean(getLengthImperialKey(), false));
                settingsStorage.setWeightImperial(sharedPreferences.getBoolean(getWeightImperialKey(), false));
                settingsStorage.setKickSessionInProgress(sharedPreferences.getBoolean(getKickSessionInProgressKey(), false));
                settingsStorage.setCurrentContractionsSessionId(sharedPreferences.getInt(getCurrentContractionsSessionIdKey(), 0));
                settingsStorage.setMomWeightBeforePregnancy(readFloatOrNull(sharedPreferences, getMomWeightBeforePregnancyKey()));
                settingsStorage.setMomHeight(readFloatOrNull(sharedPreferences, getMomHeightKey()));
                // Landador level and day start at 1, not 0.
                settingsStorage.setLandadorLevel(sharedPreferences.getInt(getLandadorLevelKey(), 1));
                settingsStorage.setLandadorDay(sharedPreferences.getInt(getLandadorDayKey(), 1));
                return settingsStorage;
            }

            // A negative stored value means the setting was never saved.
            private final Float readFloatOrNull(SharedPreferences sharedPreferences, String str) {
                Float f = null;
                // -1.0f stands for absent, and only negative values are rejected. A stored 0
                // therefore comes back as 0.0, while a stored -2.5 comes back as null.
                float f3 = sharedPreferences.getFloat(str, -1.0f);
                if (!(f3 < 0)) {
                    f = Float.valueOf(f3);
                }
                return f;
            }

            private final SortedMap<LocalDate, String> readNotes(SharedPreferences sharedPreferences) {
                // The default is "{}", so a missing key parses to an empty map.
                String string = sharedPreferences.getString(getNotesKey(), "{}");
                try {
                    ObjectMapper objectMapper = new ObjectMapper();
                    TypeReference notesMapTypeReference = new NotesMapTypeReference();
                    TypeReference typeReference = notesMapTypeReference;
                    // Jackson reads the JSON object into a TreeMap from date strings to note text,
                    // as NotesMapTypeReference describes.
                    Object readValue = objectMapper.readValue(string, typeReference);
                    Intrinsics.checkExpressionValueIsNotNull(readValue, "notes");
                    return DbMigration.INSTANCE.parseNotes((SortedMap) readValue);
                } catch (Exception e) {
                    CrashReporter.INSTANCE.recordException((Throwable) e);
                    return new TreeMap();
                }
            }

            private final LocalDate readDate(SharedPreferences sharedPreferences, String str, String str2) {
                try {
                    // Every caller here passes null as the default, so a missing key returns null
                    // without parsing.
                    String string = sharedPreferences.getString(str, str2);
                    return string == null ? null : DbMigration.INSTANCE.parseDate(string);
                } catch (Exception e) {
                    CrashReporter.INSTANCE.recordException((Throwable) e);
                    return null;
                }
            }

            private final LocalDateTime readDateTime(SharedPreferences sharedPreferences, String str) {
                try {
                    // "" marks a missing value and maps to null. Any other text is parsed by
                    // LocalDateTimeFormatter; a parse failure is recorded and also gives null.
                    String string = sharedPreferences.getString(str, "");
                    LocalDateTime localDateTime;
                    if (Intrinsics.areEqual("", (Object) string)) {
                        localDateTime = null;
                    } else {
                        LocalDateTimeFormatter instance = LocalDateTimeFormatter.INSTANCE;
                        if (string == null) {
                            // Cannot fire, because getString was given the non-null "" default.
                            Intrinsics.throwNpe();
                        }
                        localDateTime = instance.parse(string);
                    }
                    return localDateTime;
                } catch (Exception e) {
                    CrashReporter.INSTANCE.recordException((Throwable) e);
                    return null;
                }
            }

            // Builds a 20-letter lowercase id.
            private final String generateRandomName() {
                Random random = new Random();
                StringBuilder stringBuilder = new StringBuilder();
                int i = 0;
                do {
                    // 97 is the code of 'a' and nextInt(26) gives 0 to 25, so each character is
                    // one of 'a' to 'z'.
                    stringBuilder.append((char) (random.nextInt(26) + 97));
                    i++;
                } while (i <= 19);
                String stringBuilder2 = stringBuilder.toString();
                Intrinsics.checkExpressionValueIsNotNull(stringBuilder2, "uid.toString()");
                return stringBuilder2;
            }

            public final String getPrefsName() {
                return SettingsStorage.prefsName;
            }

            public final String getNotesKey() {
                return SettingsStorage.notesKey;
            }

            public final String getWeightImperialKey() {
                return SettingsStorage.weightImperialKey;
            }

            public final String getLengthImperialKey() {
                return SettingsStorage.lengthImperialKey;
            }

            public final String getFirstRunKey() {
                return SettingsStorage.firstRunKey;
            }

            public final String getNotificationEnabledKey() {
                return SettingsStorage.notificationEnabledKey;
            }

            public final String getLastNotificationDateKey() {
                return SettingsStorage.lastNotificationDateKey;
            }

            public final String getUserIdKey() {
                return SettingsStorage.userIdKey;
            }

            public final String getLastRateAppDialogDateKey() {
                return SettingsStorage.lastRateAppDialogDateKey;
            }

            public final String getIsUserRatedAppKey() {
                return SettingsStorage.isUserRatedAppKey;
            }

            public final String getRateAppDialogShownTimesKey() {
                return SettingsStorage.rateAppDialogShownTimesKey;
            }

            public final String getLastMenstruationDateKey() {
                return SettingsStorage.lastMenstruationDateKey;
            }

            public final String getBabyBirthdayKey() {
                return SettingsStorage.babyBirthdayKey;
            }

            public final String getBabyGenderKey() {
                return SettingsStorage.babyGenderKey;
            }

            public final String getBabyWeightKey() {
                return SettingsStorage.babyWeightKey;
            }

            public final String getBabyHeightKey() {
                return SettingsStorage.babyHeightKey;
            }

            public final String getSettingsConfiguredKey() {
                return SettingsStorage.settingsConfiguredKey;
            }

            public final String getTermsAcceptedVersionKey() {
                return SettingsStorage.termsAcceptedVersionKey;
            }

            public final String getKickSessionInProgressKey() {
                return SettingsStorage.kickSessionInProgressKey;
            }

            public final String getCurrentContractionsSessionIdKey() {
                return SettingsStorage.currentContractionsSessionIdKey;
            }

            public final String getMomWeightBeforePregnancyKey() {
                return SettingsStorage.momWeightBeforePregnancyKey;
            }

            public final String getMomHeightKey() {
                return SettingsStorage.momHeightKey;
            }

            public final String getLandadorLevelKey() {
                return SettingsStorage.landadorLevelKey;
            }

            public final String getLandadorDayKey() {
                return SettingsStorage.landadorDayKey;
            }
        }

        /**
         * Private, so loadStorage is the only place that creates a SettingsStorage.
         */
        private SettingsStorage() {
        }

        public final String getUserId() {
            return this.userId;
        }

        public final void setUserId(String str) {
            this.userId = str;
        }

        public final boolean isFirstRun() {
            return this.firstRun;
        }

        public final void setFirstRun(boolean z) {
            this.firstRun = z;
        }

        public final boolean isNotificationEnabled() {
            return this.notificationEnabled;
        }

        public final void setNotificationEnabled(boolean z) {
            this.notificationEnabled = z;
        }

        public final LocalDate getLastNotificationDate() {
            return this.lastNotificationDate;
        }

        public final void setLastNotificationDate(LocalDate localDate) {
            this.lastNotificationDate = localDate;
        }

        public final boolean isUserRatedApp() {
            return this.isUserRatedApp;
        }

        public final void setUserRatedApp(boolean z) {
            this.isUserRatedApp = z;
        }

        public final LocalDate getLastRateAppDialogDate() {
            return this.lastRateAppDialogDate;
        }

        public final void setLastRateAppDialogDate(LocalDate localDate) {
            this.lastRateAppDialogDate = localDate;
        }

        public final int getRateAppDialogShownTimes() {
            return this.rateAppDialogShownTimes;
        }

        public final void setRateAppDialogShownTimes(int i) {
            this.rateAppDialogShownTimes = i;
        }

        public final LocalDate getLastMenstruationDate() {
            return this.lastMenstruationDate;
        }

        public final void setLastMenstruationDate(LocalDate localDate) {
            this.lastMenstruationDate = localDate;
        }

        public final String getBabyGender() {
            return this.babyGender;
        }

        public final void setBabyGender(String str) {
            this.babyGender = str;
        }

        public final Float getBabyWeight() {
            return this.babyWeight;
        }

        public final void setBabyWeight(Float f) {
            this.babyWeight = f;
        }

        public final Float getBabyHeight() {
            return this.babyHeight;
        }

        public final void setBabyHeight(Float f) {
            this.babyHeight = f;
        }

        public final boolean isSettingsConfigured() {
            return this.settingsConfigured;
        }

        public final void setSettingsConfigured(boolean z) {
            this.settingsConfigured = z;
        }

        public final boolean isWeightImperial() {
            return this.weightImperial;
        }

        public final void setWeightImperial(boolean z) {
            this.weightImperial = z;
        }

        public final boolean isLengthImperial() {
            return this.lengthImperial;
        }

        public final void setLengthImperial(boolean z) {
            this.lengthImperial = z;
        }

        public final int getTermsAcceptedVersion() {
            return this.termsAcceptedVersion;
        }

        public final void setTermsAcceptedVersion(int i) {
            this.termsAcceptedVersion = i;
        }

        public final SortedMap<LocalDate, String> getNotes() {
            return this.notes;
        }

        public final void setNotes(SortedMap<LocalDate, String> sortedMap) {
            this.notes = sortedMap;
        }

        public final LocalDateTime getBabyBirthday() {
            return this.babyBirthday;
        }

        public final void setBabyBirthday(LocalDateTime localDateTime) {
            this.babyBirthday = localDateTime;
        }

        public final boolean isKickSessionInProgress() {
            return this.kickSessionInProgress;
        }

        public final void setKickSessionInProgress(boolean z) {
            this.kickSessionInProgress = z;
        }

        public final int getCurrentContractionsSessionId() {
            return this.currentContractionsSessionId;
        }

        public final void setCurrentContractionsSessionId(int i) {
            this.currentContractionsSessionId = i;
        }

        public final Float getMomWeightBeforePregnancy() {
            return this.momWeightBeforePregnancy;
        }

        public final void setMomWeightBeforePregnancy(Float f) {
            this.momWeightBeforePregnancy = f;
        }

        public final Float getMomHeight() {
            return this.momHeight;
        }

        public final void setMomHeight(Float f) {
            this.momHeight = f;
        }

        public final int getLandadorLevel() {
            return this.landadorLevel;
        }

        public final void setLandadorLevel(int i) {
            this.landadorLevel = i;
        }

        public final int getLandadorDay() {
            return this.landadorDay;
        }

        public final void setLandadorDay(int i) {
            this.landadorDay = i;
        }

        public final void clear() {
            SharedPreferences sharedPreferences = this.preferences;
            // loadStorage always assigns preferences, so this guard fires only if clear is reached
            // on an object without it.
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("preferences");
            }
            // Removes every entry in the "storage" file. apply updates the in-memory preferences
            // at once and writes to disk in the background.
            sharedPreferences.edit().clear().apply();
            // Dropping the cache makes the next getInstance reload from the now-empty preferences,
            // which yields the defaults and a new random user id.
            current = null;
        }
    }
}
