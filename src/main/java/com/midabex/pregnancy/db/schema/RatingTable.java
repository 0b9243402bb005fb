/*
 * Exposes the rating table's name, column names and CREATE statement through the single SCHEMA
 * instance. Each row ties an integer rating amount to an optional key of up to 50 characters.
 */
package com.midabex.pregnancy.db.schema;

import com.midabex.pregnancy.db.dao.BaseDao;

import kotlin.text.StringsKt;

public interface RatingTable {

    RatingSchema SCHEMA = RatingSchema.INSTANCE;

    final class RatingSchema {

        private static String tableName = "rating";
        private static String keyColumn = "key";
        private static String ratingAmountColumn = "rating_amount";

        static final RatingSchema INSTANCE = new RatingSchema();

        /**
         * The key is UNIQUE but may be NULL, and SQLite treats every NULL as distinct, so several
         * rows without a key can coexist. The rating amount is required.
         */
        private static final String createSql = StringsKt.trimMargin("CREATE TABLE IF NOT EXISTS " + tableName + '\n' +
                "                |(\n" +
                "                |" + BaseDao.Companion.getIdColumn() + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                "                |" + keyColumn + " VARCHAR(50) UNIQUE,\n" +
                "                |" + ratingAmountColumn + " INTEGER NOT NULL\n" +
                "                |)", "|");

        /**
         * The order matches the CREATE statement. The same array is shared by every getColumns
         * caller.
         */
        private static final String[] columns = new String[]{BaseDao.Companion.getIdColumn(), keyColumn, ratingAmountColumn};

        /**
         * Reassigns the same literals the static fields were initialized with.
         */
        private RatingSchema() {
            tableName = "rating";
            keyColumn = "key";
            ratingAmountColumn = "rating_amount";
        }

        public final String getTableName() {
            return tableName;
        }

        public final String getKeyColumn() {
            return keyColumn;
        }

        public final String getRatingAmountColumn() {
            return ratingAmountColumn;
        }

        public final String getCreateSql() {
            return createSql;
        }

        public final String[] getColumns() {
            return columns;
        }
    }
}
