/*
 * Defines the note table, with one row per date holding its required text. The table name, column
 * names, column list and CREATE TABLE statement are exposed through the shared COLUMNS instance.
 */
package app.db;

import app.pregnancy.db.BaseDao;
import I7.o_2;

public interface NoteSchema {

    /**
     * The interface exposes the single NoteColumns instance as COLUMNS.
     */
    NoteColumns COLUMNS = NoteColumns.INSTANCE;

    final class NoteColumns {
        static final NoteColumns INSTANCE = new NoteColumns();
        private static final String TABLE_NAME = "note";
        private static final String DATE_COLUMN = "date";
        private static final String TEXT_COLUMN = "text";
        /**
         * date is VARCHAR(30) UNIQUE NOT NULL, so every note needs a date, and a second note for
         * the same date string violates the constraint. The text is passed to o_2.p with null, 1
         * and null.
         */
        private static final String CREATE_TABLE_SQL = o_2.p(
                "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "\n" +
                        "                |(\n" +
                        "                |" + BaseDao.Companion.getIdColumn() + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                        "                |" + DATE_COLUMN + " VARCHAR(30) UNIQUE NOT NULL,\n" +
                        "                |" + TEXT_COLUMN + " TEXT NOT NULL\n" +
                        "                |);",
                null, 1, null
        );
        private static final String[] COLUMN_NAMES = new String[]{
                BaseDao.Companion.getIdColumn(),
                DATE_COLUMN,
                TEXT_COLUMN
        };

        private NoteColumns() {
        }

        public final String getDateColumn() {
            return DATE_COLUMN;
        }

        public final String getTextColumn() {
            return TEXT_COLUMN;
        }

        /**
         * Shared array in the order id, date, text.
         */
        public final String[] getColumns() {
            return COLUMN_NAMES;
        }

        public final String getTableName() {
            return TABLE_NAME;
        }

        public final String getCreateTableSql() {
            return CREATE_TABLE_SQL;
        }

    }

}
