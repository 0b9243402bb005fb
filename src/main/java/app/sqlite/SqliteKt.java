/*
 * Helpers over SQLiteConnection: executeSql runs one statement, and throwSqlError formats an error
 * and throws it.
 */
package app.sqlite;

import android.database.SQLException;

import z7.t_2;

public abstract class SqliteKt {
    public static final void executeSql(SQLiteConnection sQLiteConnection, String sql) {
        t_2.f(sQLiteConnection, "<this>");
        t_2.f(sql, "sql");
        PreparedStatement preparedStatementPrepare = sQLiteConnection.prepare(sql);
        try {
            // step runs once and its return value is ignored, so no result rows are read.
            preparedStatementPrepare.step();
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                // The statement goes to w7.a_2.a with the failure here, and with null after
                // success.
                w7.a_2.a(preparedStatementPrepare, th);
            }
        }
        w7.a_2.a(preparedStatementPrepare, null);
    }

    public static final Void throwSqlError(int i, String str) {
        StringBuilder sb = new StringBuilder();
        // Builds "Error code: N" plus ", message: M" only when M is non-null; for example, (5,
        // "busy") gives "Error code: 5, message: busy". The method never returns normally.
        sb.append("Error code: " + i);
        if (str != null) {
            sb.append(", message: " + str);
        }
        String string = sb.toString();
        throw new SQLException(string);
    }
}
