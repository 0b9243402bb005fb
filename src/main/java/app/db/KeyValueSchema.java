/*
 * Defines the key_value table and exposes its name, key and value columns, full column list and
 * CREATE TABLE statement through one shared instance. The tool column may be null, while key and
 * value must be set, and all three are declared VARCHAR(50).
 */
package app.db;

import app.pregnancy.db.BaseDao;
import I7.o_2;

public interface KeyValueSchema {

    /**
     * The interface exposes the single KeyValueColumns instance as COLUMNS.
     */
    KeyValueColumns COLUMNS = KeyValueColumns.INSTANCE;

    final class KeyValueColumns {
        static final KeyValueColumns INSTANCE = new KeyValueColumns();
        private static final String TABLE_NAME = "key_value";
        private static final String TOOL_COLUMN = "tool";
        private static final String KEY_COLUMN = "key";
        private static final String VALUE_COLUMN = "value";
        /**
         * Unlike the other tables here, the id is INTEGER PRIMARY KEY without AUTOINCREMENT, and
         * the statement ends with a semicolon. The text goes through o_2.p with null, 1 and null.
         */
        private static final String CREATE_TABLE_SQL = o_2.p(
                "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "\n" +
                        "                |(\n" +
                        "                |" + BaseDao.Companion.getIdColumn() + " INTEGER PRIMARY KEY NOT NULL,\n" +
                        "                |" + TOOL_COLUMN + " VARCHAR(50),\n" +
                        "                |" + KEY_COLUMN + " VARCHAR(50) NOT NULL,\n" +
                        "                |" + VALUE_COLUMN + " VARCHAR(50) NOT NULL\n" +
                        "                |);",
                null, 1, null
        );
        private static final String[] COLUMN_NAMES = new String[]{
                BaseDao.Companion.getIdColumn(),
                TOOL_COLUMN,
                KEY_COLUMN,
                VALUE_COLUMN
        };

        private KeyValueColumns() {
        }

        /**
         * Same array instance on each call, in the order id, tool, key, value.
         */
        public final String[] getColumns() {
            return COLUMN_NAMES;
        }

        public final String getKeyColumn() {
            return KEY_COLUMN;
        }

        public final String getValueColumn() {
            return VALUE_COLUMN;
        }

        public final String getTableName() {
            return TABLE_NAME;
        }

        public final String getCreateTableSql() {
            return CREATE_TABLE_SQL;
        }

    }

}
