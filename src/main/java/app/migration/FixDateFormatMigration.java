/*
 * Removes the dot-and-digits tail after the seconds from from_date and to_date in the kick and
 * contraction tables. For each table it first buffers every row with a dot in either column and
 * closes the cursor. It then rebinds one compiled UPDATE for each row whose values change, and
 * deletes a row whose update breaks a constraint. normalizeDate returns text that DATE_PATTERN
 * does not fit unchanged.
 */
package app.migration;

import I7.j_2;
import I7.m_2;
import I7.o_2;

import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;

import z7.t_2;

public final class FixDateFormatMigration {
    public static final FixDateFormatMigration INSTANCE = new FixDateFormatMigration();
    /**
     * Fits a whole value made of a date, a space and a time ending in a dot and digits, with group
     * 1 capturing everything before the dot. For example, a value ending in ":30.123" keeps its
     * text up to ":30".
     */
    private static final m_2 DATE_PATTERN = new m_2("^(\\d{4}-\\d{2}-\\d{2}\\s\\d{2}:\\d{2}:\\d{2})\\.\\d+$");
    public static final int batchSize = 8;

    /**
     * One buffered row; toDate may be null, while id and fromDate are read as non-null strings.
     */
    private static final class RowData {
        private final String fromDate;
        private final String id;
        private final String toDate;

        public RowData(String id, String fromDateStr, String toDateStr) {
            t_2.f(id, "id");
            t_2.f(fromDateStr, "fromDateStr");
            this.id = id;
            this.fromDate = fromDateStr;
            this.toDate = toDateStr;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RowData)) {
                return false;
            }
            RowData rowData = (RowData) other;
            if (!t_2.a(this.id, rowData.id)) {
                return false;
            }
            if (!t_2.a(this.fromDate, rowData.fromDate)) {
                return false;
            }
            if (!t_2.a(this.toDate, rowData.toDate)) {
                return false;
            }
            return true;
        }

        public final String getFromDate() {
            return this.fromDate;
        }

        public final String getId() {
            return this.id;
        }

        public final String getToDate() {
            return this.toDate;
        }

        /**
         * Folds id and fromDate with the multiplier 31, then adds toDate's hash, or 0 when toDate
         * is null.
         */
        public int hashCode() {
            int iHashCode = ((this.id.hashCode() * 31) + this.fromDate.hashCode()) * 31;
            String str = this.toDate;
            return iHashCode + (str == null ? 0 : str.hashCode());
        }

        public String toString() {
            return "RowData(id=" + this.id + ", fromDateStr=" + this.fromDate + ", toDateStr=" + this.toDate + ")";
        }
    }

    private FixDateFormatMigration() {
    }

    private final void normalizeDates(SQLiteDatabase db, String tableName) {
        ArrayList arrayList = new ArrayList();
        // LIKE '%.%' only preselects values containing a dot anywhere; normalizeDate decides
        // whether that dot really starts a seconds fraction.
        Cursor cursorRawQuery = db.rawQuery("SELECT id, from_date, to_date FROM " + tableName + " WHERE from_date LIKE '%.%' OR to_date LIKE '%.%'", null);
        t_2.e(cursorRawQuery, "rawQuery(...)");
        // All rows are read and the cursor is closed in finally before any UPDATE runs, so no
        // write happens while the query is open.
        try {
            int columnIndexOrThrow = cursorRawQuery.getColumnIndexOrThrow("id");
            int columnIndexOrThrow2 = cursorRawQuery.getColumnIndexOrThrow("from_date");
            int columnIndexOrThrow3 = cursorRawQuery.getColumnIndexOrThrow("to_date");
            while (cursorRawQuery.moveToNext()) {
                String string = cursorRawQuery.getString(columnIndexOrThrow);
                t_2.e(string, "getString(...)");
                String string2 = cursorRawQuery.getString(columnIndexOrThrow2);
                t_2.e(string2, "getString(...)");
                // A NULL to_date stays null instead of being read as a string.
                arrayList.add(new RowData(string, string2, cursorRawQuery.isNull(columnIndexOrThrow3) ? null : cursorRawQuery.getString(columnIndexOrThrow3)));
            }
        } finally {
            cursorRawQuery.close();
        }
        if (arrayList.isEmpty()) {
            return;
        }
        SQLiteStatement statement = db.compileStatement("UPDATE " + tableName + " SET from_date = ?, to_date = ? WHERE id = ?");
        t_2.e(statement, "compileStatement(...)");
        try {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                RowData rowData = (RowData) it.next();
                String normalizedFrom = INSTANCE.normalizeDate(rowData.getFromDate());
                String normalizedTo = INSTANCE.normalizeDate(rowData.getToDate());
                // Writes only when at least one column changed; a dotted value that does not fit
                // the pattern comes back identical, so such a row is skipped.
                if (!t_2.a(normalizedFrom, rowData.getFromDate()) || !t_2.a(normalizedTo, rowData.getToDate())) {
                    try {
                        statement.bindString(1, normalizedFrom);
                        // bindString rejects null, so a null to_date is bound with bindNull.
                        if (normalizedTo == null) {
                            statement.bindNull(2);
                        } else {
                            statement.bindString(2, normalizedTo);
                        }
                        statement.bindString(3, rowData.getId());
                        statement.executeUpdateDelete();
                    } catch (SQLiteConstraintException e) {
                        // the normalized value collides with an existing row, so drop this one
                        db.delete(tableName, "id = ?", new String[]{rowData.getId()});
                    } finally {
                        // Clearing in finally keeps a failed row's values from carrying over into
                        // the next binding.
                        statement.clearBindings();
                    }
                }
            }
        } finally {
            statement.close();
        }
    }

    private final String normalizeDate(String input) {
        // Null input, or input for which o_2.j0 holds, gives null. Otherwise a null m_2.b result
        // leaves the input as is, and a non-null result yields element 1 of its a() list.
        if (input == null || o_2.j0(input)) {
            return null;
        }
        j_2 match = m_2.b(DATE_PATTERN, o_2.e1(input).toString(), 0, 2, null);
        return match == null ? input : (String) match.a().get(1);
    }

    public final void migrate(SQLiteDatabase db) {
        t_2.f(db, "db");
        normalizeDates(db, "kick");
        normalizeDates(db, "contraction");
    }
}
