/*
 * Deletes every key_value row whose key is firstRun, whatever its tool or value, including
 * duplicates. If no such row exists, nothing changes.
 */
package com.midabex.pregnancy.db.migration;

import android.database.sqlite.SQLiteDatabase;

import d.j.f;
import kotlin.jvm.internal.Intrinsics;

public final class FirstRunCleanup {

    public static final FirstRunCleanup INSTANCE = new FirstRunCleanup();

    private FirstRunCleanup() {
    }

    public final void deleteFirstRunFlag(SQLiteDatabase sQLiteDatabase) {
        Intrinsics.checkParameterIsNotNull(sQLiteDatabase, "db");
        sQLiteDatabase.execSQL(f.a("\n            DELETE FROM key_value\n            WHERE key='firstRun'\n            ", null, 1, null));
    }
}
