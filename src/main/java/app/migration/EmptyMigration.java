/*
 * Migration step whose migrate makes no change to the database.
 */
package app.migration;

import android.database.sqlite.SQLiteDatabase;

import z7.t_2;

public final class EmptyMigration {
    public static final EmptyMigration INSTANCE = new EmptyMigration();

    private EmptyMigration() {
    }

    public final void migrate(SQLiteDatabase db) {
        t_2.f(db, "db");
    }
}
