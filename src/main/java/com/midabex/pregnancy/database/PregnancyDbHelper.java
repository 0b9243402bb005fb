/*
 * Creates and upgrades the app's SQLite file, opened under a fixed name at schema version 8. For a
 * new install, onCreate runs the create statement of all eight tables. For an existing file,
 * onUpgrade applies every step above the stored version in ascending order, so an old file reaches
 * the current schema step by step. DatabaseManager.open triggers these callbacks through
 * getWritableDatabase.
 */
package com.midabex.pregnancy.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.midabex.pregnancy.db.migration.AdsConsentMigration;
import com.midabex.pregnancy.db.migration.DbMigration;
import com.midabex.pregnancy.db.migration.FirstRunCleanup;
import com.midabex.pregnancy.db.schema.ContractionTable;
import com.midabex.pregnancy.db.schema.KeyValueTable;
import com.midabex.pregnancy.db.schema.KickTable;
import com.midabex.pregnancy.db.schema.NoteTable;
import com.midabex.pregnancy.db.schema.RatingTable;
import com.midabex.pregnancy.db.schema.StatisticsTable;
import com.midabex.pregnancy.db.schema.TrainingTable;
import com.midabex.pregnancy.db.schema.WeightTable;

import d.f.b.g;
import d.f.b.j;

public final class PregnancyDbHelper extends SQLiteOpenHelper {
    private final Context context;
    private static String DATABASE_NAME = "pregnancy.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade with the stored version as
     * oldVersion. A new step goes into onUpgrade under a matching oldVersion check.
     */
    private static int DATABASE_VERSION = 8;
    public static final Companion manager = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(g constructorMarker) {
            this();
        }
    }

    public PregnancyDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    /**
     * A fresh file gets only these create statements; none of the onUpgrade migration steps run
     * for it.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        j.b(db, "db");
        db.execSQL(KickTable.SCHEMA.getCreateSql());
        db.execSQL(WeightTable.SCHEMA.getCreateSql());
        db.execSQL(RatingTable.SCHEMA.getCreateSql());
        db.execSQL(ContractionTable.SCHEMA.getCreateSql());
        db.execSQL(TrainingTable.INSTANCE.getCreateSql());
        db.execSQL(StatisticsTable.INSTANCE.getCreateSql());
        db.execSQL(NoteTable.SCHEMA.getCreateSql());
        db.execSQL(KeyValueTable.SCHEMA.getCreateSql());
    }

    /**
     * The checks are independent ifs, not else-ifs, so steps accumulate. From oldVersion 4, the
     * <5, <6, <7 and <8 blocks all run: they create the training and statistics tables, then call
     * DbMigration, AdsConsentMigration and FirstRunCleanup in that order. No step is tied to
     * version 4 alone.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        j.b(db, "db");
        // The Kick, Weight, Note and KeyValue tables are created only in onCreate; no upgrade step
        // creates them.
        if (oldVersion < 2) {
            db.execSQL(RatingTable.SCHEMA.getCreateSql());
        }
        if (oldVersion < 3) {
            db.execSQL(ContractionTable.SCHEMA.getCreateSql());
        }
        if (oldVersion < 5) {
            db.execSQL(TrainingTable.INSTANCE.getCreateSql());
            db.execSQL(StatisticsTable.INSTANCE.getCreateSql());
        }
        if (oldVersion < 6) {
            DbMigration.INSTANCE.migrate(db, this.context);
        }
        if (oldVersion < 7) {
            AdsConsentMigration.INSTANCE.insertAdsConsent(db);
        }
        if (oldVersion < 8) {
            FirstRunCleanup.INSTANCE.deleteFirstRunFlag(db);
        }
    }
}
