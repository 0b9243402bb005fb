/*
 * Exposes the kick table's name, its column names and its CREATE statement through the single
 * SCHEMA instance. Each row covers a from to to date span as text and records an integer kick
 * amount.
 */
package com.midabex.pregnancy.db.schema;

import com.midabex.pregnancy.db.dao.BaseDao;

import kotlin.text.StringsKt;

public interface KickTable {

    KickSchema SCHEMA = KickSchema.INSTANCE;

    final class KickSchema {

        private static String tableName = "kick";
        private static String fromDateColumn = "from_date";
        private static String toDateColumn = "to_date";
        private static String kickAmountColumn = "kick_amount";

        static final KickSchema INSTANCE = new KickSchema();

        /**
         * from_date is UNIQUE but nullable, and SQLite lets several rows hold NULL in a UNIQUE
         * column, so uniqueness applies only to rows that have a from date. Every other column is
         * NOT NULL.
         */
        private static final String createSql = StringsKt.trimMargin("CREATE TABLE IF NOT EXISTS " + tableName + '\n' +
                "                |(\n" +
                "                |" + BaseDao.Companion.getIdColumn() + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                "                |" + fromDateColumn + " TEXT UNIQUE,\n" +
                "                |" + toDateColumn + " TEXT NOT NULL,\n" +
                "                |" + kickAmountColumn + " INTEGER NOT NULL\n" +
                "                |)", "|");

        /**
         * Mirrors the column order of the CREATE statement. getColumns hands out this shared
         * array, so it must not be altered.
         */
        private static final String[] columns = new String[]{BaseDao.Companion.getIdColumn(), fromDateColumn, toDateColumn, kickAmountColumn};

        /**
         * Resets each static to the value it already has from its initializer.
         */
        private KickSchema() {
            tableName = "kick";
            fromDateColumn = "from_date";
            toDateColumn = "to_date";
            kickAmountColumn = "kick_amount";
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

        public final String getKickAmountColumn() {
            return kickAmountColumn;
        }

        public final String getCreateSql() {
            return createSql;
        }

        public final String[] getColumns() {
            return columns;
        }
    }
}
