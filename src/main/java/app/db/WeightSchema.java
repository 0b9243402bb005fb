/*
 * Defines the weight table, which pairs a date string with a required weight value. Its name,
 * column names, column list and CREATE TABLE statement are exposed through the shared COLUMNS
 * instance.
 */
package app.db;

import app.pregnancy.db.BaseDao;
import I7.o_2;

public interface WeightSchema {

    /**
     * The interface exposes the single WeightColumns instance as COLUMNS.
     */
    WeightColumns COLUMNS = WeightColumns.INSTANCE;


    final class WeightColumns {
        static final WeightColumns INSTANCE = new WeightColumns();
        private static final String TABLE_NAME = "weight";
        private static final String DATE_COLUMN = "date";
        private static final String WEIGHT_COLUMN = "weight";
        /**
         * date is UNIQUE but may be null, so at most one row carries each date string. weight is
         * declared DECIMAL(4,2) and NOT NULL, and the table and column names come from the
         * constants above.
         */
        private static final String CREATE_TABLE_SQL = o_2.p(
                "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "\n" +
                        "               |(\n" +
                        "               |" + BaseDao.Companion.getIdColumn() + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                        "               |" + DATE_COLUMN + " VARCHAR(30) UNIQUE,\n" +
                        "               |" + WEIGHT_COLUMN + " DECIMAL(4,2) NOT NULL\n" +
                        "               |)",
                null, 1, null
        );
        private static final String[] COLUMN_NAMES = new String[]{
                BaseDao.Companion.getIdColumn(),
                DATE_COLUMN,
                WEIGHT_COLUMN
        };

        private WeightColumns() {
        }

        /**
         * Shared array ordered id, date, weight, matching the CREATE TABLE order.
         */
        public final String[] getColumns() {
            return COLUMN_NAMES;
        }

        public final String getDateColumn() {
            return DATE_COLUMN;
        }

        public final String getWeightColumn() {
            return WEIGHT_COLUMN;
        }

        public final String getTableName() {
            return TABLE_NAME;
        }

        public final String getCreateTableSql() {
            return CREATE_TABLE_SQL;
        }

    }

}
