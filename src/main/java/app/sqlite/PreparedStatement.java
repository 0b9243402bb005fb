/*
 * Compiled-statement abstraction: bind parameters by index, step through results, read columns by
 * index, then reset or close. getBoolean treats any non-zero getLong value, for example -1, as
 * true.
 */
package app.sqlite;

public interface PreparedStatement extends AutoCloseable {
    void bindBlob(int index, byte[] value);

    void bindLong(int index, long value);

    void bindNull(int index);

    void bindText(int index, String value);

    void close();

    default boolean getBoolean(int index) {
        return getLong(index) != 0;
    }

    byte[] getBlob(int index);

    int getColumnCount();

    String getColumnName(int index);

    long getLong(int index);

    String getText(int index);

    boolean isNull(int index);

    void reset();

    boolean step();
}
