/*
 * Keeps one SQLiteOpenHelper and seven DAOs for the app's database. getDatabase opens the database
 * lazily and passes the same SQLiteDatabase to every DAO. Each DAO accessor goes through
 * getDatabase, so a closed holder reopens itself on the next access. close drops the helper.
 * getDatabase and close both lock on the holder, so opening and closing never overlap. OpenHelper
 * creates all seven tables on a fresh install, or runs the version-gated steps when upgrading a
 * stored file.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.AppContext;
import app.db.ContractionSchema;
import app.db.KeyValueSchema;
import app.db.KickSchema;
import app.db.LandadorStatisticsSchema;
import app.db.LandadorTrainingSchema;
import app.db.NoteSchema;
import app.db.WeightSchema;
import app.migration.ArticleTableMigration;
import app.migration.ConsentMigration;
import app.migration.DropArticleMigration;
import app.migration.DropRatingMigration;
import app.migration.EmptyMigration;
import app.migration.FixDateFormatMigration;
import app.migration.FixKeyValueDatesMigration;
import app.migration.InsertConsentDefaultsMigration;
import app.migration.RemoveFirstRunMigration;
import app.migration.RemoveMaterial3FlagMigration;
import app.migration.RemovePremiumAndUserMigration;
import app.pregnancy.db.BaseDao;
import app.pregnancy.db.ContractionDao;
import app.pregnancy.db.KickDao;
import app.pregnancy.db.LandadorStatisticsDao;
import app.pregnancy.db.LandadorTrainingDao;
import app.pregnancy.db.NoteDao;
import app.pregnancy.db.SettingDao;
import app.pregnancy.db.WeightDao;

/**
 * The one holder of the app's database, pregnancy.db: opened on first use with the application context of
 * AppContext, it hands out the DAOs, all on the same connection.
 */
public final class DatabaseHolder {
    /**
     * Built eagerly when the class loads, but the constructor does nothing, so no database is
     * opened until getDatabase runs.
     */
    public static final DatabaseHolder INSTANCE = new DatabaseHolder();
    public static final Companion Companion = new Companion();
    public static final String DATABASE_NAME = "pregnancy.db";

    /**
     * Null means closed: getDatabase and close both use it as the open flag.
     */
    private OpenHelper helper;
    /**
     * The DAO objects are created once and live as long as the holder. Only their connection is
     * replaced when the database reopens.
     */
    private final NoteDao noteDao = new NoteDao();
    private final KickDao kickDao = new KickDao();
    private final WeightDao weightDao = new WeightDao();
    private final ContractionDao contractionDao = new ContractionDao();
    private final LandadorTrainingDao landadorTrainingDao = new LandadorTrainingDao();
    private final LandadorStatisticsDao landadorStatisticsDao = new LandadorStatisticsDao();
    private final SettingDao settingDao = new SettingDao();

    private DatabaseHolder() {
    }

    public static final class Companion {
        private Companion() {
        }

        public final DatabaseHolder getInstance() {
            // Unlike reading INSTANCE directly, this opens the database as a side effect.
            return INSTANCE.getDatabase();
        }
    }

    /**
     * Opens the database (creating or upgrading it) unless it is open, and gives the DAOs its connection.
     */
    public final synchronized DatabaseHolder getDatabase() {
        if (this.helper == null) {
            // getWritableDatabase runs onCreate or onUpgrade first, on the calling thread, while
            // the lock is held. If it throws, helper is still null, so the next call tries again.
            OpenHelper openHelper = new OpenHelper(AppContext.INSTANCE.getContext());
            SQLiteDatabase db = openHelper.getWritableDatabase();
            this.helper = openHelper;
            // All seven DAOs get the same SQLiteDatabase object, so their work shares one
            // connection.
            for (BaseDao dao : new BaseDao[]{noteDao, kickDao, weightDao, contractionDao, landadorTrainingDao, landadorStatisticsDao, settingDao}) {
                dao.setDb(db);
            }
        }
        return this;
    }

    /**
     * Closes the connection; the next getDatabase opens it again.
     */
    public final synchronized void close() {
        if (this.helper != null) {
            this.helper.close();
            this.helper = null;
        }
    }

    /**
     * Each accessor calls getDatabase, so every call takes the lock and reopens the database if
     * close ran before.
     */
    public final NoteDao noteDao() {
        return getDatabase().noteDao;
    }

    public final KickDao kickDao() {
        return getDatabase().kickDao;
    }

    public final WeightDao weightDao() {
        return getDatabase().weightDao;
    }

    public final ContractionDao contractionDao() {
        return getDatabase().contractionDao;
    }

    public final LandadorTrainingDao landadorTrainingDao() {
        return getDatabase().landadorTrainingDao;
    }

    public final LandadorStatisticsDao landadorStatisticsDao() {
        return getDatabase().landadorStatisticsDao;
    }

    public final SettingDao settingDao() {
        return getDatabase().settingDao;
    }

    /**
     * Versions up to 8 are those of the older app's helper (same file, same tables); the steps of app/migration
     * follow from 9 on.
     */
    static final class OpenHelper extends SQLiteOpenHelper {
        /**
         * Raising this makes SQLiteOpenHelper call onUpgrade with the stored version as
         * oldVersion. A new step then needs its own oldVersion < 18 block.
         */
        static final int VERSION = 17;
        private final Context context;

        OpenHelper(Context context) {
            // A null cursor factory selects the platform's default cursors.
            super(context, DATABASE_NAME, null, VERSION);
            this.context = context;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // On a fresh install only onCreate runs and onUpgrade is skipped, so the full current
            // table set must be created here.
            db.execSQL(KickSchema.COLUMNS.getCreateTableSql());
            db.execSQL(WeightSchema.COLUMNS.getCreateTableSql());
            db.execSQL(ContractionSchema.COLUMNS.getCreateTableSql());
            db.execSQL(LandadorTrainingSchema.INSTANCE.getCreateTableSql());
            db.execSQL(LandadorStatisticsSchema.INSTANCE.getCreateTableSql());
            db.execSQL(NoteSchema.COLUMNS.getCreateTableSql());
            db.execSQL(KeyValueSchema.COLUMNS.getCreateTableSql());
        }

        /** Independent steps, so an upgrade runs every later one in order. */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Each step is gated only on oldVersion, not newVersion. For a database stored at
            // version 12, the steps for 13, 14, 15, 16 and 17 run in that order. For one at
            // version 1, every step runs except the rating drop.
            if (oldVersion < 3) {
                db.execSQL(ContractionSchema.COLUMNS.getCreateTableSql());
            }
            if (oldVersion < 5) {
                db.execSQL(LandadorTrainingSchema.INSTANCE.getCreateTableSql());
                db.execSQL(LandadorStatisticsSchema.INSTANCE.getCreateTableSql());
            }
            if (oldVersion < 6) {
                db.execSQL(NoteSchema.COLUMNS.getCreateTableSql());
                db.execSQL(KeyValueSchema.COLUMNS.getCreateTableSql());
            }
            if (oldVersion < 7) {
                InsertConsentDefaultsMigration.INSTANCE.migrate(db);
            }
            if (oldVersion < 8) {
                RemoveFirstRunMigration.INSTANCE.migrate(db);
            }
            if (oldVersion < 9) {
                ArticleTableMigration.INSTANCE.migrate(db);
            }
            if (oldVersion < 10) {
                // The only step that needs the Context, which is why the helper keeps it.
                ConsentMigration.INSTANCE.migrateConsent(db, this.context);
            }
            if (oldVersion < 11) {
                RemovePremiumAndUserMigration.INSTANCE.migrate(db);
            }
            if (oldVersion < 12) {
                RemoveMaterial3FlagMigration.INSTANCE.migrate(db);
            }
            // the rating table came with version 2 of the older app
            if (oldVersion >= 2 && oldVersion < 13) {
                // The lower bound skips version 1 databases, so this step runs only for stored
                // versions 2 through 12.
                DropRatingMigration.INSTANCE.migrate(db);
            }
            if (oldVersion < 14) {
                FixDateFormatMigration.INSTANCE.migrate(db);
            }
            if (oldVersion < 15) {
                FixKeyValueDatesMigration.INSTANCE.migrate(db);
            }
            if (oldVersion < 16) {
                DropArticleMigration.INSTANCE.migrate(db);
            }
            if (oldVersion < 17) {
                // Any database stored below 17 reaches this step, so it is the last to run before
                // the version is recorded as 17.
                EmptyMigration.INSTANCE.migrate(db);
            }
        }
    }
}
