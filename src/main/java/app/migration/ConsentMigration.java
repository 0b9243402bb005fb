/*
 * Moves the analyticsAccepted and targetedAdsAccepted flags from key_value into the consent
 * SharedPreferences, then deletes both rows. Preferences are written only when both rows exist,
 * but the deletes run in every case, so a lone flag is dropped.
 */
package app.migration;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import z7.t_2;

public final class ConsentMigration {
    public static final ConsentMigration INSTANCE = new ConsentMigration();

    private ConsentMigration() {
    }

    private final Boolean readBoolean(Cursor cursor) {
        // A new cursor sits before the first row, so one moveToNext reaches it; on an empty result
        // the cursor lands after the last row and null is returned.
        cursor.moveToNext();
        if (!cursor.isAfterLast()) {
            // parseBoolean gives true only for "true" in any case, so any other text reads as
            // false.
            return Boolean.valueOf(Boolean.parseBoolean(cursor.getString(0)));
        }
        return null;
    }

    public final void migrateConsent(SQLiteDatabase db, Context context) {
        t_2.f(db, "db");
        t_2.f(context, "context");
        // Ordering by value means that with duplicate rows the smallest sorts first; for example,
        // "false" is picked over "true".
        Cursor cursorQuery = db.query("key_value", new String[]{"value"}, "key='analyticsAccepted'", null, null, null, "value");
        t_2.e(cursorQuery, "query(...)");
        Boolean analyticsAccepted = readBoolean(cursorQuery);
        cursorQuery.close();
        Cursor cursorQuery2 = db.query("key_value", new String[]{"value"}, "key='targetedAdsAccepted'", null, null, null, "value");
        t_2.e(cursorQuery2, "query(...)");
        Boolean targetedAdsAccepted = readBoolean(cursorQuery2);
        cursorQuery2.close();
        if (analyticsAccepted != null && targetedAdsAccepted != null) {
            // Mode 0 is MODE_PRIVATE; consentReceived and both flags go into one editor before
            // apply.
            context.getSharedPreferences("consent", 0).edit().putBoolean("consentReceived", true).putBoolean("analyticsAccepted", analyticsAccepted.booleanValue()).putBoolean("targetedAdsAccepted", targetedAdsAccepted.booleanValue()).apply();
        }
        db.execSQL("            DELETE FROM key_value\n            WHERE key='analyticsAccepted'");
        db.execSQL("            DELETE FROM key_value\n            WHERE key='targetedAdsAccepted'");
    }
}
