/*
 * Defines the name, columns, creation SQL and projection for a table of dated rows holding an
 * integer level and day. The id column name comes from BaseDao.
 */
package com.midabex.pregnancy.db.schema

import com.midabex.pregnancy.db.dao.BaseDao

object TrainingTable {
    var tableName = "landador_training"
        private set
    
    var levelColumn = "level"
        private set
    
    var dayColumn = "day"
        private set
    
    var dateColumn = "date"
        private set
    
    /**
     * Unlike the statistics table, the date index here is not declared unique, so several rows may
     * share one date.
     */
    val createSql = """
        CREATE TABLE IF NOT EXISTS $tableName (
            ${BaseDao.getIdColumn()} INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
            $levelColumn INTEGER,
            $dayColumn INTEGER,
            $dateColumn TEXT NOT NULL);
        CREATE INDEX 'date_index' ON '$tableName' ('$dateColumn' DESC)
    """.trim()

    val columns = arrayOf(BaseDao.getIdColumn(), levelColumn, dayColumn, dateColumn)
}
