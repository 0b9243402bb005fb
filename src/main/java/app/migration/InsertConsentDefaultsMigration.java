/*
 * Adds targetedAdsAccepted and analyticsAccepted rows holding the text 'true' in one multi-row
 * INSERT, text that parseBoolean in ConsentMigration reads as true.
 */
package app.migration;

import android.database.sqlite.SQLiteDatabase;

import z7.t_2;

public final class InsertConsentDefaultsMigration {
    public static final InsertConsentDefaultsMigration INSTANCE = new InsertConsentDefaultsMigration();

    private InsertConsentDefaultsMigration() {
    }

    public final void migrate(SQLiteDatabase db) {
        t_2.f(db, "db");
        db.execSQL("INSERT INTO key_value (key, value) VALUES('targetedAdsAccepted', 'true'), ('analyticsAccepted', 'true')");
    }
}
