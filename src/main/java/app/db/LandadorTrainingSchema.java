/*
 * Holds the landador_training table name, its level, day and date columns, the column list and a
 * setup script, all reached through the public INSTANCE.
 */
package app.db;

import app.pregnancy.db.BaseDao;
import I7.o_2;

public final class LandadorTrainingSchema {
    public static final LandadorTrainingSchema INSTANCE = new LandadorTrainingSchema();
    private static final String LEVEL_COLUMN = "level";
    private static final String DAY_COLUMN = "day";
    private static final String DATE_COLUMN = "date";
    private static final String TABLE_NAME = "landador_training";
    /**
     * Two statements: the first creates the table, where level and day may be null but date may
     * not. The second adds a non-unique descending index on date, so several rows can share a
     * date. The table name appears as a literal.
     */
    private static final String CREATE_TABLE_SQL = o_2.e1("\n        CREATE TABLE IF NOT EXISTS landador_training (\n            " + BaseDao.Companion.getIdColumn() + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n            " + LEVEL_COLUMN + " INTEGER,\n            " + DAY_COLUMN + " INTEGER,\n            " + DATE_COLUMN + " TEXT NOT NULL);\n        CREATE INDEX \'date_index\' ON \'landador_training\' (\'date\' DESC)\n    ").toString();
    /**
     * The last entry is the literal "date", which equals DATE_COLUMN.
     */
    private static final String[] COLUMN_NAMES = new String[]{BaseDao.Companion.getIdColumn(), LEVEL_COLUMN, DAY_COLUMN, "date"};
    public static final int VERSION = 8;

    private LandadorTrainingSchema() {
    }

    public final String[] getColumns() {
        return COLUMN_NAMES;
    }

    public final String getDateColumn() {
        return DATE_COLUMN;
    }

    public final String getDayColumn() {
        return DAY_COLUMN;
    }

    public final String getLevelColumn() {
        return LEVEL_COLUMN;
    }

    public final String getTableName() {
        return TABLE_NAME;
    }

    public final String getCreateTableSql() {
        return CREATE_TABLE_SQL;
    }

}
