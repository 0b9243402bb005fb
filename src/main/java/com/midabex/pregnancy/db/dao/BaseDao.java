/*
 * Gives table-specific DAOs shared create, read, update and delete operations over an
 * SQLiteDatabase that is set from outside through setDatabase. Subclasses supply the table name,
 * the column list and the mapping between an entity and ContentValues or a Cursor row. save,
 * delete, findById and findAll combine these with the query helpers. Rows are keyed by an "id"
 * column and ids travel as strings. Cursors passed to toList, findFirst, firstLong and firstInt
 * are read and then closed by those methods.
 */
package com.midabex.pregnancy.db.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.midabex.pregnancy.db.model.BaseEntity;
import app.CrashReporter;

import d.f.b.g;
import d.f.b.j;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDao<T extends BaseEntity> {

    public static final Companion Companion = new Companion(null);
    /**
     * Key column used by save, delete, deleteById and findById for every table.
     */
    private static String ID_COLUMN = "id";

    public static final class Companion {
        private Companion() {
        }

        public Companion(g constructorMarker) {
            this();
        }

        public final String getIdColumn() {
            return BaseDao.getIdColumn();
        }
    }

    /**
     * Filled by setDatabase, which DatabaseManager.open calls; every database method here reads
     * it.
     */
    public SQLiteDatabase database;

    public static final String getIdColumn() {
        return ID_COLUMN;
    }

    protected abstract String[] getColumns();

    protected abstract String getTableName();

    public abstract T fromCursor(Cursor cursor);

    public abstract ContentValues toContentValues(T t);

    public final void setDatabase(SQLiteDatabase database) {
        j.b(database, "<set-?>");
        this.database = database;
    }

    public final SQLiteDatabase getDatabase() {
        SQLiteDatabase sqlite = this.database;
        if (sqlite == null) {
            j.b("db");
        }
        return sqlite;
    }

    /**
     * Returns the SQLite row id as text, so 12 becomes "12". insert reports failure as -1, which
     * is turned into a RuntimeException.
     */
    private final String insertRecord(String table, ContentValues values) {
        SQLiteDatabase sqlite = this.database;
        if (sqlite == null) {
            j.b("db");
        }
        long rowId = sqlite.insert(table, (String) null, values);
        if (rowId != -1) {
            return String.valueOf(rowId);
        }
        throw new RuntimeException("Unable to insert record");
    }

    /**
     * Returns the number of rows changed; save treats 0 as a failure.
     */
    public final int update(String tableName, ContentValues contentValues, String selection, String[] selectionArgs) {
        j.b(tableName, "tableName");
        j.b(contentValues, "values");
        j.b(selection, "selection");
        SQLiteDatabase sqlite = this.database;
        if (sqlite == null) {
            j.b("db");
        }
        return sqlite.update(tableName, contentValues, selection, selectionArgs);
    }

    /**
     * The overloads differ only in what they pass through. This one leaves grouping, having and
     * limit null, the next adds a limit, and the last also takes groupBy and having.
     */
    public final Cursor query(String tableName, String[] columns, String where, String[] whereArgs, String orderBy) {
        j.b(tableName, "tableName");
        SQLiteDatabase sqlite = this.database;
        if (sqlite == null) {
            j.b("db");
        }
        return sqlite.query(tableName, columns, where, whereArgs, (String) null, (String) null, orderBy);
    }

    public final Cursor query(String tableName, String[] columns, String where, String[] whereArgs, String orderBy, String limit) {
        j.b(tableName, "tableName");
        SQLiteDatabase sqlite = this.database;
        if (sqlite == null) {
            j.b("db");
        }
        return sqlite.query(tableName, columns, where, whereArgs, (String) null, (String) null, orderBy, limit);
    }

    public final Cursor query(String tableName, String[] columns, String where, String[] whereArgs, String groupBy, String having, String orderBy, String limit) {
        j.b(tableName, "tableName");
        SQLiteDatabase sqlite = this.database;
        if (sqlite == null) {
            j.b("db");
        }
        Cursor query = sqlite.query(tableName, columns, where, whereArgs, groupBy, having, orderBy, limit);
        j.a((Object) query, "db.query(tableName, colu…, having, orderBy, limit)");
        return query;
    }

    /**
     * Reads column 0 of the first row, or returns 0 when the cursor is null or empty. The finally
     * block closes the cursor even if reading throws.
     */
    protected final long firstLong(Cursor cursor) {
        long result = 0;
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    result = cursor.getLong(0);
                }
            } finally {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Same as firstLong, but reads column 0 as an int.
     */
    protected final int firstInt(Cursor cursor) {
        int result = 0;
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    result = cursor.getInt(0);
                }
            } finally {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * If the cursor holds more than one row, the exception is reported to CrashReporter without
     * failing, and the first row is still returned. An empty or null cursor gives null.
     */
    public final T findFirst(Cursor cursor) {
        List<T> list = toList(cursor);
        if (list.size() > 1) {
            CrashReporter.INSTANCE.recordException(new IllegalStateException("More than one records in cursor"));
        }
        if (!list.isEmpty()) {
            return list.get(0);
        }
        return null;
    }

    /**
     * A new cursor sits before the first row, so the first moveToNext lands on row one. An empty
     * cursor is past the last row at once and yields an empty list, as does a null cursor.
     */
    public final List<T> toList(Cursor cursor) {
        List arrayList = new ArrayList();
        if (cursor != null) {
            cursor.moveToNext();
            while (!cursor.isAfterLast()) {
                arrayList.add(fromCursor(cursor));
                cursor.moveToNext();
            }
            cursor.close();
        }
        return arrayList;
    }

    /**
     * Inserts or updates by id. A null id, or an id with no matching row, inserts the item and
     * writes the new row id back into it; otherwise the row with that id is overwritten. Example:
     * an item whose row "5" was deleted is inserted and leaves with the new id, such as "12".
     */
    public void save(T t) {
        j.b(t, "item");
        ContentValues contentValues = toContentValues(t);
        String id = t.getId();
        if (id == null || findById(id) == null) {
            t.setId(insertRecord(getTableName(), contentValues));
            return;
        }
        // Zero rows updated, right after findById found the row, is treated as an error.
        if (update(getTableName(), contentValues, ID_COLUMN + "=?", new String[]{id}) == 0) {
            throw new IllegalStateException("Unable to save records");
        }
    }

    /**
     * Returns true when at least one row with the item's id was removed.
     */
    public boolean delete(T t) {
        j.b(t, "item");
        SQLiteDatabase sqlite = this.database;
        if (sqlite == null) {
            j.b("db");
        }
        if (sqlite.delete(getTableName(), ID_COLUMN + "=?", new String[]{String.valueOf(t.getId())}) > 0) {
            return true;
        }
        return false;
    }

    /**
     * Removes every row; false means the table was already empty.
     */
    public boolean deleteAll() {
        SQLiteDatabase sqlite = this.database;
        if (sqlite == null) {
            j.b("db");
        }
        if (sqlite.delete(getTableName(), (String) null, (String[]) null) > 0) {
            return true;
        }
        return false;
    }

    public final boolean deleteById(String id) {
        j.b(id, "id");
        SQLiteDatabase sqlite = this.database;
        if (sqlite == null) {
            j.b("db");
        }
        if (sqlite.delete(getTableName(), ID_COLUMN + "=?", new String[]{id}) > 0) {
            return true;
        }
        return false;
    }

    /**
     * Counts through DatabaseUtils.queryNumEntries, which counts every row in the table.
     */
    public long countRecords() {
        SQLiteDatabase sqlite = this.database;
        if (sqlite == null) {
            j.b("db");
        }
        return DatabaseUtils.queryNumEntries(sqlite, getTableName());
    }

    /**
     * The id is bound as a selection argument. findFirst closes the cursor and returns null when
     * no row matches.
     */
    public final T findById(String id) {
        j.b(id, "id");
        return findFirst(query(getTableName(), getColumns(), ID_COLUMN + "=?", new String[]{id}, null));
    }

    /**
     * No order is given, so rows come in whatever order SQLite returns; DateRangeDao overrides
     * this with a date order.
     */
    public List<T> findAll() {
        return toList(query(getTableName(), getColumns(), null, null, null));
    }
}
