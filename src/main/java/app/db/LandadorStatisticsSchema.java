/*
 * Holds the landador_statistics table name, its column names and a setup script that creates the
 * table and a unique descending index on date, all reached through the public INSTANCE.
 */
package app.db;

import app.pregnancy.db.BaseDao;
import I7.o_2;

public final class LandadorStatisticsSchema {
    public static final LandadorStatisticsSchema INSTANCE = new LandadorStatisticsSchema();
    private static final String DATE_COLUMN = "date";
    private static final String TABLE_NAME = "landador_statistics";
    private static final String TIME_COLUMN = "time";
    /**
     * The script holds two statements and names the table and the time column as literals, so
     * editing TABLE_NAME or TIME_COLUMN does not change it. The unique index allows only one row
     * per date value.
     */
    private static final String CREATE_TABLE_SQL = o_2.e1("\n        CREATE TABLE IF NOT EXISTS landador_statistics (\n            " + BaseDao.Companion.getIdColumn() + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n            time INTEGER,\n            " + DATE_COLUMN + " TEXT NOT NULL);\n        CREATE UNIQUE INDEX 'date_index' ON 'landador_statistics' ('date' DESC)\n    ").toString();
    private static final String[] COLUMN_NAMES = new String[]{BaseDao.Companion.getIdColumn(), DATE_COLUMN, TIME_COLUMN};
    public static final int VERSION = 8;

    private LandadorStatisticsSchema() {
    }

    public final String[] getColumns() {
        return COLUMN_NAMES;
    }

    public final String getDateColumn() {
        return DATE_COLUMN;
    }

    public final String getTimeColumn() {
        return TIME_COLUMN;
    }

    public final String getTableName() {
        return TABLE_NAME;
    }

    public final String getCreateTableSql() {
        return CREATE_TABLE_SQL;
    }
}
