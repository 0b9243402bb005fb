/*
 * Deletes the material_3_redesign entry from key_value; a missing row makes the DELETE affect
 * nothing rather than fail.
 */
package app.migration;

import android.database.sqlite.SQLiteDatabase;

import z7.t_2;

public final class RemoveMaterial3FlagMigration {
    public static final RemoveMaterial3FlagMigration INSTANCE = new RemoveMaterial3FlagMigration();

    private RemoveMaterial3FlagMigration() {
    }

    public final void migrate(SQLiteDatabase db) {
        t_2.f(db, "db");
        db.execSQL("            DELETE FROM key_value\n            WHERE key='material_3_redesign'");
    }
}
