/*
 * Provides generic SQLite access for tables whose subclasses supply a table name, a column list,
 * and conversions between a Cursor row and an Entity (fromCursor and toValues). The shared methods
 * build queries, deletes, inserts and updates from those pieces. Reads go through queryTable or
 * queryTableLimited, and queryList or queryFirst turn the returned cursor into entities and close
 * it. setDb must be called before any database method, because getDb throws while db is unset.
 * save looks up the entity's id first to decide between an update and an insert.
 */
package app.pregnancy.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import app.CrashReporter;
import entity.Entity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseDao {
    public static final Companion Companion = new Companion(null);
    public static final int DEFAULT_LIMIT = 8;
    private static final String ID_COLUMN = "id";
    /**
     * Starts unset; getDb throws until setDb assigns it, so each DAO must be given its database
     * before its first query.
     */
    public SQLiteDatabase db;

    protected abstract String[] getColumns();

    protected abstract String getTableName();

    public final void setDb(SQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "<set-?>");
        this.db = db;
    }

    public final SQLiteDatabase getDb() {
        SQLiteDatabase sQLiteDatabase = this.db;
        if (sQLiteDatabase != null) {
            return sQLiteDatabase;
        }
        // This call throws, so the return below never runs and callers of getDb never receive
        // null.
        Intrinsics.throwUninitializedPropertyAccessException("db");
        return null;
    }

    public final Entity findById(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        String[] columns = getColumns();
        // The id is bound as a selection argument. queryFirst returns null when no row matches,
        // and reports rather than fails when several rows match.
        return queryFirst(queryTable(getTableName(), columns, ID_COLUMN + "=?", new String[]{id}, null));
    }

    public boolean deleteAll() {
        // A null where clause removes every row. The result is true only if at least one row was
        // deleted, so an already empty table gives false.
        return getDb().delete(getTableName(), null, null) > 0;
    }

    public boolean deleteRecord(Entity item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // String.valueOf turns a null id into the literal text "null" instead of throwing.
        return getDb().delete(getTableName(), ID_COLUMN + "=?", new String[]{String.valueOf(item.getId())}) > 0;
    }

    public final boolean deleteById(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return getDb().delete(getTableName(), ID_COLUMN + "=?", new String[]{id}) > 0;
    }

    public List findAll() {
        // No ORDER BY is given, so row order is whatever SQLite returns; DatedDao and several
        // subclasses override this to sort by date.
        return queryList(queryTable(getTableName(), getColumns(), null, null, null));
    }

    public final Cursor queryTable(String tableName, String[] columns, String where, String[] selectionArgs, String orderBy) {
        Intrinsics.checkNotNullParameter(tableName, "tableName");
        // groupBy and having are always null here, and a null orderBy leaves the order
        // unspecified.
        return getDb().query(tableName, columns, where, selectionArgs, null, null, orderBy);
    }

    public final Cursor queryTableLimited(String tableName, String[] columns, String where, String[] selectionArgs, String orderBy, String limit) {
        Intrinsics.checkNotNullParameter(tableName, "tableName");
        // limit is raw LIMIT text such as "1" or "8"; null means no limit.
        return getDb().query(tableName, columns, where, selectionArgs, null, null, orderBy, limit);
    }

    public Entity save(Entity item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // An entity whose non-null id already exists is updated and then read back, so the caller
        // gets the stored state. A null id, or an id that is not found, goes to insertRecord with
        // the values from toValues. If toValues includes the id column, the inserted row keeps
        // that id.
        ContentValues values = toValues(item);
        String id = item.getId();
        if (id != null) {
            // findById runs twice on this path: once to test for existence, and once after the
            // update to return the fresh row.
            if (findById(id) != null) {
                updateRows(getTableName(), values, ID_COLUMN + "=?", new String[]{id});
                Entity findById = findById(id);
                Intrinsics.checkNotNull(findById);
                return findById;
            }
        }
        return insertRecord(getTableName(), values);
    }

    public final int updateRows(String tableName, ContentValues values, String where, String[] whereArgs) {
        Intrinsics.checkNotNullParameter(tableName, "tableName");
        Intrinsics.checkNotNullParameter(values, "values");
        Intrinsics.checkNotNullParameter(where, "where");
        return getDb().update(tableName, values, where, whereArgs);
    }

    private final Entity insertRecord(String tableName, ContentValues values) {
        // SQLiteDatabase.insert returns the new rowid, or -1 on failure.
        long insert = getDb().insert(tableName, null, values);
        if (insert != -1) {
            String[] columns = getColumns();
            // The new row is fetched by comparing the id column to the returned rowid; for
            // example, rowid 5 gives the filter "id = 5".
            Cursor query = getDb().query(tableName, columns, ID_COLUMN + " = " + insert, null, null, null, null);
            Intrinsics.checkNotNullExpressionValue(query, "query(...)");
            try {
                // moveToNext moves from the initial before-first position onto the first row,
                // which fromCursor then reads.
                query.moveToNext();
                Entity itemFromCursor = fromCursor(query);
                return itemFromCursor;
            } finally {
                // The finally block closes the cursor even if fromCursor throws.
                query.close();
            }
        }
        throw new RuntimeException("Unable to insert record");
    }

    /**
     * Reads column 0 of the first row, for single-value aggregates such as count. It returns 0
     * when the cursor is null or empty, and closes any non-null cursor.
     */
    protected final int queryInt(Cursor cursor) {
        int i = 0;
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    i = cursor.getInt(0);
                }
            } finally {
                cursor.close();
            }
        }
        return i;
    }

    /**
     * Same pattern as queryInt, but returns a long so that large sums fit.
     */
    protected final long queryLong(Cursor cursor) {
        long j = 0;
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    j = cursor.getLong(0);
                }
            } finally {
                cursor.close();
            }
        }
        return j;
    }

    public final List queryList(Cursor cursor) {
        ArrayList arrayList = new ArrayList();
        if (cursor != null) {
            // The first moveToNext moves onto row 0. On an empty cursor it lands after the last
            // row, so the loop is skipped and an empty list is returned.
            cursor.moveToNext();
            while (!cursor.isAfterLast()) {
                arrayList.add(fromCursor(cursor));
                cursor.moveToNext();
            }
            cursor.close();
        }
        return arrayList;
    }

    public final Entity queryFirst(Cursor cursor) {
        List queryList = queryList(cursor);
        // Extra rows are reported to CrashReporter as an IllegalStateException but not thrown, and
        // the first row is still returned.
        if (queryList.size() > 1) {
            CrashReporter.INSTANCE.recordException(new IllegalStateException("More than one records in cursor"));
        }
        if (!queryList.isEmpty()) {
            return (Entity) queryList.get(0);
        }
        return null;
    }

    public abstract Entity fromCursor(Cursor cursor);

    public abstract ContentValues toValues(Entity entity);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Exposes the private ID_COLUMN so that subclasses can read and write the id column in
         * their mappings.
         */
        public final String getIdColumn() {
            return BaseDao.ID_COLUMN;
        }
    }
}
