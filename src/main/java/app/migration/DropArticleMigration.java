/*
 * Drops the article table, which must exist because the statement has no IF EXISTS clause.
 */
package app.migration;

import android.database.sqlite.SQLiteDatabase;

import z7.t_2;

public final class DropArticleMigration {
    public static final DropArticleMigration INSTANCE = new DropArticleMigration();

    private DropArticleMigration() {
    }

    public final void migrate(SQLiteDatabase db) {
        t_2.f(db, "db");
        db.execSQL("            DROP TABLE article");
    }
}
