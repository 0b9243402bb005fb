/*
 * Binds an array of arguments to a SqlStatement in order, choosing the bind method from each
 * argument's runtime type. The helpers live on the Companion singleton and need no query instance.
 */
package database;

import z7.k_2;

public abstract class BaseSqlQuery implements SqlQuery {
    public static final Companion Companion = new Companion((k_2) null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * Checks for null first, then each type in the order shown. Float and Double bind as
         * double; Long, Integer, Short and Byte bind as long; Boolean binds as 1 or 0. Any other
         * type, such as a Character, throws IllegalArgumentException naming the value and its
         * index.
         */
        private final void bindValue(SqlStatement sqlStatement, int index, Object value) {
            if (value == null) {
                sqlStatement.bindNull(index);
            } else if (value instanceof byte[]) {
                sqlStatement.bindBlob(index, (byte[]) value);
            } else if (value instanceof Float) {
                sqlStatement.bindDouble(index, (double) ((Number) value).floatValue());
            } else if (value instanceof Double) {
                sqlStatement.bindDouble(index, ((Number) value).doubleValue());
            } else if (value instanceof Long) {
                sqlStatement.bindLong(index, ((Number) value).longValue());
            } else if (value instanceof Integer) {
                sqlStatement.bindLong(index, (long) ((Number) value).intValue());
            } else if (value instanceof Short) {
                sqlStatement.bindLong(index, (long) ((Number) value).shortValue());
            } else if (value instanceof Byte) {
                sqlStatement.bindLong(index, (long) ((Number) value).byteValue());
            } else if (value instanceof String) {
                sqlStatement.bindString(index, (String) value);
            } else if (value instanceof Boolean) {
                sqlStatement.bindLong(index, ((Boolean) value).booleanValue() ? 1 : 0);
            } else {
                throw new IllegalArgumentException("Cannot bind " + value + " at index " + index + " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
            }
        }

        /**
         * A null array binds nothing. For args {"a", 5, null} the calls are bindString(1, "a"),
         * bindLong(2, 5) and bindNull(3).
         */
        public final void bindArgs(SqlStatement sqlStatement, Object[] args) {
            if (args != null) {
                int index = 0;
                int length = args.length;
                while (index < length) {
                    Object arg = args[index];
                    // Bind positions start at 1.
                    index++;
                    bindValue(sqlStatement, index, arg);
                }
            }
        }

        public /* synthetic */ Companion(k_2 marker) {
            this();
        }
    }
}
