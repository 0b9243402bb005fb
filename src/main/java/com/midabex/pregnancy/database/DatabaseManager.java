/*
 * Holds a process-wide manager for the app's SQLite connection and eight DAO objects.
 * Companion.init builds a new manager from a Context and stores it in the static instance field,
 * which getInstance and requireInstance read back. The constructor creates the DAOs without a
 * database. open creates a PregnancyDbHelper, fetches its writable database and gives that same
 * SQLiteDatabase to every DAO, so open must run before any DAO query. close shuts the helper and
 * then the database, and both methods are synchronized on the manager.
 */
package com.midabex.pregnancy.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.midabex.pregnancy.db.dao.ContractionDao;
import com.midabex.pregnancy.db.dao.CounterDao;
import com.midabex.pregnancy.db.dao.LandadorStatisticsDao;
import com.midabex.pregnancy.db.dao.LandadorTrainingDao;
import com.midabex.pregnancy.db.dao.KickDao;
import com.midabex.pregnancy.db.dao.NoteDao;
import com.midabex.pregnancy.db.dao.SettingDao;
import com.midabex.pregnancy.db.dao.WeightDao;

import d.f.b.g;
import d.f.b.j;

public final class DatabaseManager {
    /**
     * Shared instance, set by setInstance (which init calls); it is null until then.
     */
    public static DatabaseManager instance;
    public static final Companion Companion = new Companion(null);
    /**
     * The one connection handed to every DAO; it is assigned in open and closed in close.
     */
    public SQLiteDatabase database;
    private final Context context;
    private PregnancyDbHelper dbHelper;
    private KickDao symptomDao;
    private WeightDao visitDao;
    private CounterDao medicalDao;
    private ContractionDao contractionDao;
    private LandadorTrainingDao cycleDao;
    private LandadorStatisticsDao babyDao;
    private NoteDao noteDao;
    private SettingDao reminderDao;

    public static final class Companion {
        private Companion() {
        }

        public Companion(g constructorMarker) {
            this();
        }

        public final DatabaseManager getInstance() {
            return DatabaseManager.getInstance();
        }

        /**
         * Each call replaces the stored instance with a new manager whose DAOs have no database
         * until open is called on it. DAOs fetched from an earlier instance keep whatever database
         * that instance gave them.
         */
        public final DatabaseManager init(Context context) {
            j.b(context, "context");
            Companion companion = this;
            companion.setInstance(new DatabaseManager(context, null));
            return companion.getInstance();
        }

        public final void setInstance(DatabaseManager databaseManager) {
            j.b(databaseManager, "<set-?>");
            DatabaseManager.setInstance(databaseManager);
        }

        /**
         * Returns the same value as getInstance and adds no check of its own.
         */
        public final DatabaseManager requireInstance() {
            return getInstance();
        }
    }

    public static final void setInstance(DatabaseManager databaseManager) {
        DatabaseManager.instance = databaseManager;
    }

    public static final DatabaseManager getInstance() {
        DatabaseManager databaseManager = DatabaseManager.instance;
        if (databaseManager == null) {
            j.b("db");
        }
        return databaseManager;
    }

    /**
     * Creates the eight DAOs with no database attached; their database field is filled in only by
     * open.
     */
    private DatabaseManager(Context context) {
        this.context = context;
        this.symptomDao = new KickDao();
        this.visitDao = new WeightDao();
        this.medicalDao = new CounterDao();
        this.contractionDao = new ContractionDao();
        this.cycleDao = new LandadorTrainingDao();
        this.babyDao = new LandadorStatisticsDao();
        this.noteDao = new NoteDao();
        this.reminderDao = new SettingDao();
    }

    public DatabaseManager(Context context, g constructorMarker) {
        this(context);
    }

    public final KickDao getSymptomDao() {
        return this.symptomDao;
    }

    public final WeightDao getVisitDao() {
        return this.visitDao;
    }

    public final CounterDao getMedicalDao() {
        return this.medicalDao;
    }

    public final ContractionDao getContractionDao() {
        return this.contractionDao;
    }

    public final LandadorTrainingDao getCycleDao() {
        return this.cycleDao;
    }

    public final LandadorStatisticsDao getBabyDao() {
        return this.babyDao;
    }

    public final NoteDao getNoteDao() {
        return this.noteDao;
    }

    public final SettingDao getReminderDao() {
        return this.reminderDao;
    }

    /**
     * Each call builds a new PregnancyDbHelper; getWritableDatabase on it creates or upgrades the
     * file through onCreate or onUpgrade when needed.
     */
    public final synchronized void open() {
        this.dbHelper = new PregnancyDbHelper(this.context);
        PregnancyDbHelper pregnancyDbHelper = this.dbHelper;
        if (pregnancyDbHelper == null) {
            j.b("dbHelper");
        }
        SQLiteDatabase writableDatabase = pregnancyDbHelper.getWritableDatabase();
        j.a((Object) writableDatabase, "dbHelper.writableDatabase");
        this.database = writableDatabase;
        // The same SQLiteDatabase object goes to all eight DAOs in turn, so they share one
        // connection.
        KickDao symptomDao = this.symptomDao;
        SQLiteDatabase symptomDb = this.database;
        if (symptomDb == null) {
            j.b("sqlite");
        }
        symptomDao.setDatabase(symptomDb);
        WeightDao visitDao = this.visitDao;
        SQLiteDatabase visitDb = this.database;
        if (visitDb == null) {
            j.b("sqlite");
        }
        visitDao.setDatabase(visitDb);
        CounterDao medicalDao = this.medicalDao;
        SQLiteDatabase medicalDb = this.database;
        if (medicalDb == null) {
            j.b("sqlite");
        }
        medicalDao.setDatabase(medicalDb);
        ContractionDao contractionDao = this.contractionDao;
        SQLiteDatabase contractionDb = this.database;
        if (contractionDb == null) {
            j.b("sqlite");
        }
        contractionDao.setDatabase(contractionDb);

        LandadorTrainingDao cycleDao = this.cycleDao;
        SQLiteDatabase cycleDb = this.database;
        if (cycleDb == null) {
            j.b("sqlite");
        }
        cycleDao.setDatabase(cycleDb);
        LandadorStatisticsDao babyDao = this.babyDao;
        SQLiteDatabase babyDb = this.database;
        if (babyDb == null) {
            j.b("sqlite");
        }
        babyDao.setDatabase(babyDb);
        NoteDao noteDao = this.noteDao;
        SQLiteDatabase noteDb = this.database;
        if (noteDb == null) {
            j.b("sqlite");
        }
        noteDao.setDatabase(noteDb);
        SettingDao reminderDao = this.reminderDao;
        SQLiteDatabase reminderDb = this.database;
        if (reminderDb == null) {
            j.b("sqlite");
        }
        reminderDao.setDatabase(reminderDb);
    }

    /**
     * Needs a prior open, because dbHelper and database are set only there. The helper is closed
     * first, then the database it handed out.
     */
    public final synchronized void close() {
        PregnancyDbHelper pregnancyDbHelper = this.dbHelper;
        if (pregnancyDbHelper == null) {
            j.b("dbHelper");
        }
        pregnancyDbHelper.close();
        SQLiteDatabase sqlite = this.database;
        if (sqlite == null) {
            j.b("sqlite");
        }
        sqlite.close();
    }
}
