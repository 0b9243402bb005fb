/*
 * Exposes, through the single SCHEMA instance, the contraction table's name, its column names and
 * its CREATE statement. Each row holds a from and a to date as text plus an integer session id.
 * None of these is unique, so many rows can share one session id.
 */
package com.midabex.pregnancy.db.schema;

import com.midabex.pregnancy.db.dao.BaseDao;

import kotlin.text.StringsKt;

public interface ContractionTable {

    ContractionSchema SCHEMA = ContractionSchema.INSTANCE;

    final class ContractionSchema {

        private static String tableName = "contraction";
        private static String fromDateColumn = "from_date";
        private static String toDateColumn = "to_date";
        private static String sessionIdColumn = "session_id";

        static final ContractionSchema INSTANCE = new ContractionSchema();

        /**
         * Static fields initialize in declaration order, so the name fields are already set here;
         * placed above them, the SQL would contain "null". trimMargin strips the leading spaces
         * and the '|' from each line, so "                |(" becomes "(".
         */
        private static final String createSql = StringsKt.trimMargin("CREATE TABLE IF NOT EXISTS " + tableName + '\n' +
                "                |(\n" +
                "                |" + BaseDao.Companion.getIdColumn() + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                "                |" + fromDateColumn + " TEXT NOT NULL,\n" +
                "                |" + toDateColumn + " TEXT NOT NULL,\n" +
                "                |" + sessionIdColumn + " INTEGER NOT NULL\n" +
                "                |)", "|");

        /**
         * Listed in the same order as the CREATE statement. getColumns returns this one shared
         * array, so callers must not modify it.
         */
        private static final String[] columns = new String[]{BaseDao.Companion.getIdColumn(), fromDateColumn, toDateColumn, sessionIdColumn};

        /**
         * Writes back the values the static initializers already assigned, so building INSTANCE
         * changes nothing.
         */
        private ContractionSchema() {
            tableName = "contraction";
            fromDateColumn = "from_date";
            toDateColumn = "to_date";
            sessionIdColumn = "session_id";
        }

        public final String getTableName() {
            return tableName;
        }

        public final String getFromDateColumn() {
            return fromDateColumn;
        }

        public final String getToDateColumn() {
            return toDateColumn;
        }

        public final String getSessionIdColumn() {
            return sessionIdColumn;
        }

        public final String getCreateSql() {
            return createSql;
        }

        public final String[] getColumns() {
            return columns;
        }
    }
}
