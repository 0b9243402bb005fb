/*
 * Applies the same seconds-fraction cleanup to the babyBirthday and lastInterstitialDate entries
 * of key_value. Matching rows are buffered and the cursor is closed, then one compiled UPDATE is
 * rebound for each value that changes. Unlike the table migration there is no constraint handling,
 * and a value that normalizes to null is left untouched.
 */
package app.migration;

import I7.j_2;
import I7.m_2;
import I7.o_2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;

import z7.t_2;

public final class FixKeyValueDatesMigration {
    public static final FixKeyValueDatesMigration INSTANCE = new FixKeyValueDatesMigration();
    /**
     * Same pattern as in FixDateFormatMigration: group 1 is the value up to the seconds, without
     * the dot and digits.
     */
    private static final m_2 DATE_PATTERN = new m_2("^(\\d{4}-\\d{2}-\\d{2}\\s\\d{2}:\\d{2}:\\d{2})\\.\\d+$");
    public static final int batchSize = 8;

    /**
     * One buffered key_value row; both id and value are non-null strings.
     */
    private static final class KeyValueRow {
        private final String id;
        private final String value;

        public KeyValueRow(String id, String value) {
            t_2.f(id, "id");
            t_2.f(value, "value");
            this.id = id;
            this.value = value;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof KeyValueRow)) {
                return false;
            }
            KeyValueRow keyValueRow = (KeyValueRow) other;
            if (!t_2.a(this.id, keyValueRow.id)) {
                return false;
            }
            if (!t_2.a(this.value, keyValueRow.value)) {
                return false;
            }
            return true;
        }

        public final String getId() {
            return this.id;
        }

        public final String getValue() {
            return this.value;
        }

        public int hashCode() {
            return (this.id.hashCode() * 31) + this.value.hashCode();
        }

        public String toString() {
            return "KeyValueRow(id=" + this.id + ", value=" + this.value + ")";
        }
    }

    private FixKeyValueDatesMigration() {
    }

    /**
     * Same logic as the table migration's copy: null for null or o_2.j0 input, the input itself
     * when m_2.b gives null, and otherwise element 1 of a().
     */
    private final String normalizeDate(String input) {
        if (input == null || o_2.j0(input)) {
            return null;
        }
        j_2 match = m_2.b(DATE_PATTERN, o_2.e1(input).toString(), 0, 2, null);
        return match == null ? input : (String) match.a().get(1);
    }

    public final void migrate(SQLiteDatabase db) {
        t_2.f(db, "db");
        ArrayList arrayList = new ArrayList();
        // NULL values never satisfy LIKE, so every selected value is a string containing a dot.
        Cursor cursorRawQuery = db.rawQuery("SELECT id, value FROM key_value WHERE key IN ('babyBirthday', 'lastInterstitialDate') AND value LIKE '%.%'", null);
        t_2.e(cursorRawQuery, "rawQuery(...)");
        try {
            int columnIndexOrThrow = cursorRawQuery.getColumnIndexOrThrow("id");
            int columnIndexOrThrow2 = cursorRawQuery.getColumnIndexOrThrow("value");
            while (cursorRawQuery.moveToNext()) {
                String string = cursorRawQuery.getString(columnIndexOrThrow);
                t_2.e(string, "getString(...)");
                String string2 = cursorRawQuery.getString(columnIndexOrThrow2);
                t_2.e(string2, "getString(...)");
                arrayList.add(new KeyValueRow(string, string2));
            }
        } finally {
            cursorRawQuery.close();
        }
        if (arrayList.isEmpty()) {
            return;
        }
        SQLiteStatement statement = db.compileStatement("UPDATE key_value SET value = ? WHERE id = ?");
        t_2.e(statement, "compileStatement(...)");
        try {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                KeyValueRow keyValueRow = (KeyValueRow) it.next();
                String normalized = INSTANCE.normalizeDate(keyValueRow.getValue());
                // Skips null results and unchanged text. For example, a value whose time ends in
                // ":30.5" is shortened to end at ":30", while one with a dot elsewhere comes back
                // unchanged and is skipped.
                if (normalized != null && !t_2.a(normalized, keyValueRow.getValue())) {
                    statement.bindString(1, normalized);
                    statement.bindString(2, keyValueRow.getId());
                    statement.executeUpdateDelete();
                    // Bindings are cleared after each execution; if executeUpdateDelete throws,
                    // the loop ends and the finally still closes the statement.
                    statement.clearBindings();
                }
            }
        } finally {
            statement.close();
        }
    }
}
