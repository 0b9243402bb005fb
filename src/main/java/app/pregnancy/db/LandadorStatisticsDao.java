/*
 * Accumulates seconds per date in the LandadorStatistics table and reports totals across it.
 * addSecondsOnDate reads the row for a date with findByDate, adds to it or creates a new record,
 * and stores the result through BaseDao.save. save updates when the id is found and inserts
 * otherwise. countDays and totalSeconds run single-column aggregate queries whose first cell
 * BaseDao.queryInt or queryLong returns.
 */
package app.pregnancy.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.midabex.pregnancy.db.model.LandadorStatistics;

import dateformat.DateFormatter;
import datetime.DateTypeAdapter;
import entity.Entity;
import kotlin.jvm.internal.Intrinsics;
import app.db.LandadorStatisticsSchema;

public final class LandadorStatisticsDao extends DatedDao {
    private final String tableName = LandadorStatisticsSchema.INSTANCE.getTableName();
    private final String[] columns = LandadorStatisticsSchema.INSTANCE.getColumns();
    private String dateColumn = LandadorStatisticsSchema.INSTANCE.getDateColumn();

    public ContentValues toContentValues(LandadorStatistics record) {
        Intrinsics.checkNotNullParameter(record, "record");
        ContentValues contentValues = new ContentValues();
        // The record's id is written too; for a new record built in addSecondsOnDate it is null.
        contentValues.put(BaseDao.Companion.getIdColumn(), record.getId());
        contentValues.put(LandadorStatisticsSchema.INSTANCE.getDateColumn(), DateFormatter.INSTANCE.format(record.getDate()));
        // Time is stored as a whole number of seconds in a long.
        contentValues.put(LandadorStatisticsSchema.INSTANCE.getTimeColumn(), Long.valueOf(record.getTimeSeconds()));
        return contentValues;
    }

    @Override
    public String getDateColumn() {
        return this.dateColumn;
    }

    @Override
    public LandadorStatistics fromCursor(Cursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        return new LandadorStatistics(DateFormatter.INSTANCE.parse(cursor.getString(cursor.getColumnIndexOrThrow(LandadorStatisticsSchema.INSTANCE.getDateColumn()))), cursor.getLong(cursor.getColumnIndexOrThrow(LandadorStatisticsSchema.INSTANCE.getTimeColumn())), cursor.getString(cursor.getColumnIndexOrThrow(BaseDao.Companion.getIdColumn())));
    }

    @Override
    protected String getTableName() {
        return this.tableName;
    }

    @Override
    protected String[] getColumns() {
        return this.columns;
    }

    public final LandadorStatistics findByDate(DateTypeAdapter date) {
        Intrinsics.checkNotNullParameter(date, "date");
        // Matches the formatted date text exactly. If several rows share a date, ordering by that
        // same column leaves their order open, and only the first is returned.
        Cursor queryTable = queryTable(LandadorStatisticsSchema.INSTANCE.getTableName(), LandadorStatisticsSchema.INSTANCE.getColumns(), LandadorStatisticsSchema.INSTANCE.getDateColumn() + " =\"" + DateFormatter.INSTANCE.format(date) + "\"", null, LandadorStatisticsSchema.INSTANCE.getDateColumn());
        LandadorStatistics landadorStatistics = null;
        if (queryTable != null) {
            queryTable.moveToFirst();
            if (!queryTable.isAfterLast()) {
                landadorStatistics = fromCursor(queryTable);
            }
            queryTable.close();
        }
        return landadorStatistics;
    }

    /**
     * count(distinct date) gives the number of different dates that have a row, not the row count.
     * queryInt returns 0 if no row comes back.
     */
    public final int countDays() {
        String[] strArr = new String[1];
        LandadorStatisticsSchema schema = LandadorStatisticsSchema.INSTANCE;
        strArr[0] = "count(distinct " + schema.getDateColumn() + ")";
        return queryInt(queryTable(schema.getTableName(), strArr, null, null, null));
    }

    /**
     * Sums the time column over every row; queryLong returns 0 if the cursor has no row.
     */
    public final long totalSeconds() {
        String[] strArr = new String[1];
        LandadorStatisticsSchema schema = LandadorStatisticsSchema.INSTANCE;
        strArr[0] = "sum(" + schema.getTimeColumn() + ")";
        return queryLong(queryTable(schema.getTableName(), strArr, null, null, null));
    }

    @Override
    public ContentValues toValues(Entity item) {
        return toContentValues((LandadorStatistics) item);
    }

    public final void addSecondsOnDate(DateTypeAdapter date, long j) {
        Intrinsics.checkNotNullParameter(date, "date");
        LandadorStatistics findByDate = findByDate(date);
        LandadorStatistics statistics;
        // An existing row is updated through addSeconds. A missing row, or a null result from
        // addSeconds, falls through to a new record.
        if (findByDate == null || (statistics = findByDate.addSeconds(j)) == null) {
            // The null id means save cannot find the record by id, so it inserts a fresh row.
            statistics = new LandadorStatistics(date, j, null);
        }
        save(statistics);
    }
}
