/*
 * Creates the article table with an autoincrement id, a unique key of up to 50 characters and a
 * required finished integer; IF NOT EXISTS makes a rerun a no-op.
 */
package app.migration;

import android.database.sqlite.SQLiteDatabase;

import z7.t_2;

public final class ArticleTableMigration {
    public static final ArticleTableMigration INSTANCE = new ArticleTableMigration();

    private ArticleTableMigration() {
    }

    public final void migrate(SQLiteDatabase db) {
        t_2.f(db, "db");
        db.execSQL("CREATE TABLE IF NOT EXISTS article\n(\nid INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\nkey VARCHAR(50) UNIQUE,\nfinished INTEGER NOT NULL\n)");
    }
}
