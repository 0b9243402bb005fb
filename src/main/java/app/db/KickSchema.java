/*
 * Defines the kick table, where each row holds a from_date and a to_date as text and a required
 * integer kick_amount. The names, column list and CREATE TABLE statement are exposed through the
 * shared COLUMNS instance.
 */
package app.db;

import app.pregnancy.db.BaseDao;
import I7.o_2;

public interface KickSchema {

    /**
     * The interface exposes the single KickColumns instance as COLUMNS.
     */
    KickColumns COLUMNS = KickColumns.INSTANCE;


    final class KickColumns {
        /**
         * Built before CREATE_TABLE_SQL and COLUMN_NAMES are set, which does no harm because the
         * private constructor touches no fields.
         */
        static final KickColumns INSTANCE = new KickColumns();

        private static final String TABLE_NAME = "kick";
        private static final String FROM_DATE_COLUMN = "from_date";
        private static final String TO_DATE_COLUMN = "to_date";
        private static final String KICK_AMOUNT_COLUMN = "kick_amount";
        /**
         * from_date is UNIQUE but not NOT NULL, so a second row with an existing from_date value
         * violates the constraint. to_date and kick_amount must always be given. The text is
         * passed to o_2.p with null, 1 and null.
         */
        private static final String CREATE_TABLE_SQL = o_2.p(
                "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "\n" +
                        "                |(\n" +
                        "                |" + BaseDao.Companion.getIdColumn() + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                        "                |" + FROM_DATE_COLUMN + " TEXT UNIQUE,\n" +
                        "                |" + TO_DATE_COLUMN + " TEXT NOT NULL,\n" +
                        "                |" + KICK_AMOUNT_COLUMN + " INTEGER NOT NULL\n" +
                        "                |)",
                null, 1, null
        );
        private static final String[] COLUMN_NAMES = new String[]{
                BaseDao.Companion.getIdColumn(),
                FROM_DATE_COLUMN,
                TO_DATE_COLUMN,
                KICK_AMOUNT_COLUMN
        };

        private KickColumns() {
        }

        /**
         * Returns the shared array itself, ordered id, from_date, to_date, kick_amount.
         */
        public final String[] getColumns() {
            return COLUMN_NAMES;
        }

        public final String getFromDateColumn() {
            return FROM_DATE_COLUMN;
        }

        public final String getKickAmountColumn() {
            return KICK_AMOUNT_COLUMN;
        }

        public final String getToDateColumn() {
            return TO_DATE_COLUMN;
        }

        public final String getTableName() {
            return TABLE_NAME;
        }

        public final String getCreateTableSql() {
            return CREATE_TABLE_SQL;
        }

    }

}
