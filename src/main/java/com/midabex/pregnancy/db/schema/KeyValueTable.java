/*
 * Exposes the key_value table's name, selected column names and CREATE statement through the
 * single SCHEMA instance. Rows pair a key with a value, both required, and may also carry an
 * optional tool label. The columns array includes tool even though no getter returns that name.
 */
package com.midabex.pregnancy.db.schema;

import com.midabex.pregnancy.db.dao.BaseDao;

import kotlin.text.StringsKt;

public interface KeyValueTable {

    KeyValueSchema SCHEMA = KeyValueSchema.INSTANCE;

    final class KeyValueSchema {

        private static String tableName = "key_value";
        private static String toolColumn = "tool";
        private static String keyColumn = "key";
        private static String valueColumn = "value";

        static final KeyValueSchema INSTANCE = new KeyValueSchema();

        /**
         * In SQLite, an INTEGER PRIMARY KEY without AUTOINCREMENT may reuse the id of a deleted
         * row. The VARCHAR(50) sizes are not enforced by SQLite. tool is the only nullable column.
         */
        private static final String createSql = StringsKt.trimMargin("CREATE TABLE IF NOT EXISTS " + tableName + '\n' +
                "                |(\n" +
                "                |" + BaseDao.Companion.getIdColumn() + " INTEGER PRIMARY KEY NOT NULL,\n" +
                "                |" + toolColumn + " VARCHAR(50),\n" +
                "                |" + keyColumn + " VARCHAR(50) NOT NULL,\n" +
                "                |" + valueColumn + " VARCHAR(50) NOT NULL\n" +
                "                |);", "|");

        /**
         * The same array is returned on every getColumns call; its order follows the CREATE
         * statement.
         */
        private static final String[] columns = new String[]{BaseDao.Companion.getIdColumn(), toolColumn, keyColumn, valueColumn};

        /**
         * Repeats the initial values, so constructing INSTANCE leaves the statics as they were.
         */
        private KeyValueSchema() {
            tableName = "key_value";
            toolColumn = "tool";
            keyColumn = "key";
            valueColumn = "value";
        }

        public final String getTableName() {
            return tableName;
        }

        public final String getKeyColumn() {
            return keyColumn;
        }

        public final String getValueColumn() {
            return valueColumn;
        }

        public final String getCreateSql() {
            return createSql;
        }

        public final String[] getColumns() {
            return columns;
        }
    }
}
