/*
 * Writes two key_value rows with value 'true', one for targetedAdsAccepted and one for
 * analyticsAccepted. key_value.key has no UNIQUE constraint, so each further call adds another
 * pair.
 */
package com.midabex.pregnancy.db.migration;

import android.database.sqlite.SQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class AdsConsentMigration {

    public static final AdsConsentMigration INSTANCE = new AdsConsentMigration();

    private AdsConsentMigration() {
    }

    public final void insertAdsConsent(SQLiteDatabase sQLiteDatabase) {
        Intrinsics.checkParameterIsNotNull(sQLiteDatabase, "db");
        sQLiteDatabase.execSQL("INSERT INTO key_value (key, value) VALUES('targetedAdsAccepted', 'true'), ('analyticsAccepted', 'true')");
    }
}
