/*
 * Exposes the weight table's name, date and weight column names and CREATE statement through the
 * single SCHEMA instance. WeightDao reads these names to build its queries. The UNIQUE date column
 * here is why WeightDao deletes any existing entry before saving a new one for the same date.
 */
package com.midabex.pregnancy.db.schema;

import com.midabex.pregnancy.db.dao.BaseDao;

import kotlin.text.StringsKt;

public interface WeightTable {

    WeightSchema SCHEMA = WeightSchema.INSTANCE;

    final class WeightSchema {

        private static String tableName = "weight";
        private static String dateColumn = "date";
        private static String weightColumn = "weight";

        static final WeightSchema INSTANCE = new WeightSchema();

        /**
         * DECIMAL(4,2) only gives NUMERIC affinity in SQLite, so four digits with two decimals is
         * not enforced. The date is UNIQUE yet nullable. The indentation before '|' is narrower
         * than in the other schemas, but trimMargin removes it all the same.
         */
        private static final String createSql = StringsKt.trimMargin("CREATE TABLE IF NOT EXISTS " + tableName + '\n' +
                "               |(\n" +
                "               |" + BaseDao.Companion.getIdColumn() + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                "               |" + dateColumn + " VARCHAR(30) UNIQUE,\n" +
                "               |" + weightColumn + " DECIMAL(4,2) NOT NULL\n" +
                "               |)", "|");

        /**
         * This is the array getColumns returns on every call, in the CREATE order of id, date and
         * weight.
         */
        private static final String[] columns = new String[]{BaseDao.Companion.getIdColumn(), dateColumn, weightColumn};

        /**
         * Sets each static to the value its initializer already gave it.
         */
        private WeightSchema() {
            tableName = "weight";
            dateColumn = "date";
            weightColumn = "weight";
        }

        public final String getTableName() {
            return tableName;
        }

        public final String getDateColumn() {
            return dateColumn;
        }

        public final String getWeightColumn() {
            return weightColumn;
        }

        public final String getCreateSql() {
            return createSql;
        }

        public final String[] getColumns() {
            return columns;
        }
    }
}
