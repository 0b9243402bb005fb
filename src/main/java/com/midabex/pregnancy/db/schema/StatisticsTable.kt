/*
 * Defines the name, columns, creation SQL and projection for a table of rows keyed by a text date
 * with an integer time.
 */
package com.midabex.pregnancy.db.schema

import com.midabex.pregnancy.db.dao.BaseDao

object StatisticsTable {
    var tableName = "landador_statistics"
        private set

    var dateColumn = "date"
        private set

    var timeColumn = "time"
        private set

    val createSql = """
        CREATE TABLE IF NOT EXISTS $tableName (
            ${BaseDao.getIdColumn()} INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
            $timeColumn INTEGER,
            $dateColumn TEXT NOT NULL);
        CREATE UNIQUE INDEX 'date_index' ON '$tableName' ('$dateColumn' DESC)
    """.trim()

    /**
     * The projection order is id, date, time, which differs from the column order in createSql.
     */
    val columns = arrayOf(BaseDao.getIdColumn(), dateColumn, timeColumn)
}
