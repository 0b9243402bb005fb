/*
 * Deletes the firstRun entry from key_value; when no such row exists the DELETE affects nothing,
 * and the leading spaces in the SQL are ignored.
 */
package app.migration;

import android.database.sqlite.SQLiteDatabase;

import z7.t_2;

public final class RemoveFirstRunMigration {
    public static final RemoveFirstRunMigration INSTANCE = new RemoveFirstRunMigration();

    private RemoveFirstRunMigration() {
    }

    public final void migrate(SQLiteDatabase db) {
        t_2.f(db, "db");
        db.execSQL("            DELETE FROM key_value\n            WHERE key='firstRun'");
    }
}
