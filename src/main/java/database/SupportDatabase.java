/*
 * A Closeable database surface covering transactions, compiled and raw SQL, queries built from
 * SqlQuery, and row updates with positional where arguments.
 */
package database;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.Closeable;
import java.util.List;

public interface SupportDatabase extends Closeable {
    void beginTransaction();

    CompiledStatement compileStatement(String sql);

    void execSQL(String sql, Object[] bindArgs);

    /**
     * By default this does nothing beyond calling endTransaction.
     */
    default void endTransactionQuietly() {
        endTransaction();
    }

    List getAttachedDbs();

    String getPath();

    boolean inTransaction();

    boolean isDbLockedByCurrentThread();

    boolean isOpen();

    Cursor query(SqlQuery sqlQuery);

    void setTransactionSuccessful();

    int update(String table, int flags, ContentValues values, String whereClause, Object[] whereArgs);

    void endTransaction();

    void execSimple(String sql);

    void yieldIfContended();
}
