/*
 * Closeable connection that prepares SQL text into PreparedStatement objects.
 */
package app.sqlite;

public interface SQLiteConnection extends AutoCloseable {
    void close();

    PreparedStatement prepare(String sql);
}
