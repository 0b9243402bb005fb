/*
 * Defines the contraction table's name, column names, CREATE TABLE statement and column list, all
 * reached through the shared COLUMNS instance. Each row has an id column named by BaseDao,
 * from_date and to_date as text and an integer session_id, all of them required.
 */
package app.db;

import app.pregnancy.db.BaseDao;
import I7.o_2;

public interface ContractionSchema {

    ContractionColumns COLUMNS = ContractionColumns.INSTANCE;


    final class ContractionColumns {
        /**
         * Created before CREATE_TABLE_SQL and COLUMN_NAMES are assigned. This works because the
         * constructor reads no fields and the getters read them only when called.
         */
        static final ContractionColumns INSTANCE = new ContractionColumns();
        private static final String TABLE_NAME = "contraction";
        private static final String FROM_DATE_COLUMN = "from_date";
        private static final String TO_DATE_COLUMN = "to_date";
        private static final String SESSION_ID_COLUMN = "session_id";
        /**
         * The SQL text, with its | characters, is passed to o_2.p along with null, 1 and null, and
         * the result is kept. IF NOT EXISTS lets the statement run against a database that already
         * has the table.
         */
        private static final String CREATE_TABLE_SQL = o_2.p(
                "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "\n" +
                        "                |(\n" +
                        "                |" + BaseDao.Companion.getIdColumn() + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                        "                |" + FROM_DATE_COLUMN + " TEXT NOT NULL,\n" +
                        "                |" + TO_DATE_COLUMN + " TEXT NOT NULL,\n" +
                        "                |" + SESSION_ID_COLUMN + " INTEGER NOT NULL\n" +
                        "                |)",
                null, 1, null
        );
        private static final String[] COLUMN_NAMES = new String[]{
                BaseDao.Companion.getIdColumn(),
                FROM_DATE_COLUMN,
                TO_DATE_COLUMN,
                SESSION_ID_COLUMN
        };

        private ContractionColumns() {
        }

        /**
         * Returns the same array on every call, ordered id, from_date, to_date, session_id as in
         * the CREATE TABLE statement.
         */
        public final String[] getColumns() {
            return COLUMN_NAMES;
        }

        public final String getFromDateColumn() {
            return FROM_DATE_COLUMN;
        }

        public final String getSessionIdColumn() {
            return SESSION_ID_COLUMN;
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
