/*
 * Exposes the note table's name, its date and text column names and its CREATE statement through
 * the single SCHEMA instance. The date column is both UNIQUE and NOT NULL, so the table holds at
 * most one note per date and every note has a date.
 */
package com.midabex.pregnancy.db.schema;

import com.midabex.pregnancy.db.dao.BaseDao;

import kotlin.text.StringsKt;

public interface NoteTable {

    NoteSchema SCHEMA = NoteSchema.INSTANCE;

    final class NoteSchema {

        private static String tableName = "note";
        private static String dateColumn = "date";
        private static String textColumn = "text";

        static final NoteSchema INSTANCE = new NoteSchema();

        /**
         * This is built after the name fields in declaration order, so the SQL sees their values.
         * trimMargin removes each line's indentation through the '|'.
         */
        private static final String createSql = StringsKt.trimMargin("CREATE TABLE IF NOT EXISTS " + tableName + '\n' +
                "                |(\n" +
                "                |" + BaseDao.Companion.getIdColumn() + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                "                |" + dateColumn + " VARCHAR(30) UNIQUE NOT NULL,\n" +
                "                |" + textColumn + " TEXT NOT NULL\n" +
                "                |);", "|");

        /**
         * This single array is returned from getColumns, so changing it would affect every caller.
         */
        private static final String[] columns = new String[]{BaseDao.Companion.getIdColumn(), dateColumn, textColumn};

        /**
         * The assignments repeat the field initializers and have no net effect.
         */
        private NoteSchema() {
            tableName = "note";
            dateColumn = "date";
            textColumn = "text";
        }

        public final String getTableName() {
            return tableName;
        }

        public final String getDateColumn() {
            return dateColumn;
        }

        public final String getTextColumn() {
            return textColumn;
        }

        public final String getCreateSql() {
            return createSql;
        }

        public final String[] getColumns() {
            return columns;
        }
    }

}
