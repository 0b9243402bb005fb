/*
 * Keeps one running total of seconds per date and answers questions that cover all dates.
 * toContentValues and fromCursor convert between LandadorStatistics objects and rows, storing
 * dates as text through LocalDateFormatter. addSeconds uses findByDate either to grow an existing
 * day's total or to start a new one, then hands the result to the inherited save. totalSeconds and
 * countDays run aggregate queries, and the inherited firstLong and firstInt read their single
 * value.
 */
package com.midabex.pregnancy.db.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.midabex.pregnancy.db.model.BaseEntity;
import com.midabex.pregnancy.db.model.LandadorStatistics;
import com.midabex.pregnancy.db.schema.StatisticsTable;
import com.midabex.pregnancy.format.LocalDateFormatter;

import org.joda.time.LocalDate;

/**
 * Data access for per-day Landador statistics rows, each holding a date and a number of seconds, with
 * totals computed across all rows.
 */
public final class LandadorStatisticsDao extends DateRangeDao {
    private final String tableName = StatisticsTable.INSTANCE.getTableName();
    private final String[] columns = StatisticsTable.INSTANCE.getColumns();
    private String orderColumn = StatisticsTable.INSTANCE.getDateColumn();

    public ContentValues toContentValues(LandadorStatistics landadorStatistics) {
        ContentValues contentValues = new ContentValues();
        // The id is included, so values built from a loaded record carry that record's id.
        contentValues.put(BaseDao.Companion.getIdColumn(), landadorStatistics.getId());
        contentValues.put(StatisticsTable.INSTANCE.getDateColumn(), LocalDateFormatter.INSTANCE.format(landadorStatistics.getDate()));
        contentValues.put(StatisticsTable.INSTANCE.getTimeColumn(), Long.valueOf(landadorStatistics.getTimeSeconds()));
        return contentValues;
    }

    public final LandadorStatistics findByDate(LocalDate localDate) {
        // The date is formatted the same way as on write, so the match is on exact text; if
        // several rows share a date, only the first is read.
        String selection = StatisticsTable.INSTANCE.getDateColumn() + " =\"" + LocalDateFormatter.INSTANCE.format(localDate) + "\"";
        Cursor cursor = query(StatisticsTable.INSTANCE.getTableName(), StatisticsTable.INSTANCE.getColumns(), selection, null, StatisticsTable.INSTANCE.getDateColumn());
        LandadorStatistics landadorStatistics = null;
        if (cursor != null) {
            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                landadorStatistics = fromCursor(cursor);
            }
            cursor.close();
        }
        return landadorStatistics;
    }

    @Override
    public BaseEntity toEntity(Cursor cursor) {
        return fromCursor(cursor);
    }

    @Override
    protected String getTableName() {
        return this.tableName;
    }

    // Adds the seconds to the day's record, creating it when the day has none yet.
    public final void addSeconds(LocalDate localDate, long seconds) {
        // Example: if the day already holds 120 seconds and 30 are added, 150 is saved. If the day
        // has no row yet, a new record holding 30 seconds and that date is saved.
        LandadorStatistics findByDate = findByDate(localDate);
        if (findByDate == null) {
            // A new record is given no id here, only the date and the seconds.
            findByDate = new LandadorStatistics();
            findByDate.setTimeSeconds(seconds);
            findByDate.setDate(localDate);
        } else {
            findByDate.setTimeSeconds(findByDate.getTimeSeconds() + seconds);
        }
        save(findByDate);
    }

    @Override
    protected String[] getColumns() {
        return this.columns;
    }

    public LandadorStatistics fromCursor(Cursor cursor) {
        LandadorStatistics landadorStatistics = new LandadorStatistics();
        landadorStatistics.setId(cursor.getString(cursor.getColumnIndexOrThrow(BaseDao.Companion.getIdColumn())));
        LocalDateFormatter instance = LocalDateFormatter.INSTANCE;
        String string = cursor.getString(cursor.getColumnIndexOrThrow(StatisticsTable.INSTANCE.getDateColumn()));
        landadorStatistics.setDate(instance.parse(string));
        landadorStatistics.setTimeSeconds(cursor.getLong(cursor.getColumnIndexOrThrow(StatisticsTable.INSTANCE.getTimeColumn())));
        return landadorStatistics;
    }

    @Override
    public String getDateColumn() {
        return this.orderColumn;
    }

    public final long totalSeconds() {
        StatisticsTable instance = StatisticsTable.INSTANCE;
        StringBuilder sb = new StringBuilder();
        // This builds the projection sum(time column), so the database adds up the seconds of
        // every row and returns one value.
        sb.append("sum(");
        sb.append(StatisticsTable.INSTANCE.getTimeColumn());
        sb.append(")");
        return firstLong(query(instance.getTableName(), new String[]{sb.toString()}, null, null, null));
    }

    public final int countDays() {
        StatisticsTable instance = StatisticsTable.INSTANCE;
        StringBuilder sb = new StringBuilder();
        // count(distinct date) counts each date once, so several rows for the same day still count
        // as a single day.
        sb.append("count(distinct ");
        sb.append(StatisticsTable.INSTANCE.getDateColumn());
        sb.append(")");
        return firstInt(query(instance.getTableName(), new String[]{sb.toString()}, null, null, null));
    }

    @Override
    public ContentValues toContentValues(BaseEntity baseEntity) {
        return toContentValues((LandadorStatistics) baseEntity);
    }
}
