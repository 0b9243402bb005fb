/*
 * Deletes the premiumDiscountDeadline and userId entries from key_value in two separate
 * statements, each affecting nothing when its row is absent.
 */
package app.migration;

import android.database.sqlite.SQLiteDatabase;

import z7.t_2;

public final class RemovePremiumAndUserMigration {
    public static final RemovePremiumAndUserMigration INSTANCE = new RemovePremiumAndUserMigration();

    private RemovePremiumAndUserMigration() {
    }

    public final void migrate(SQLiteDatabase db) {
        t_2.f(db, "db");
        db.execSQL("            DELETE FROM key_value\n            WHERE key='premiumDiscountDeadline'");
        db.execSQL("            DELETE FROM key_value\n            WHERE key='userId'");
    }
}
