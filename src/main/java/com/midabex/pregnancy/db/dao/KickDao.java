/*
 * Stores kick-count sessions, each with a start time, an end time and a kick amount, and saves
 * both times as formatted text. toContentValues and fromCursor convert between Kick objects and
 * rows through the same LocalDateTimeFormatter, so each read parses the text that a write
 * produced. The queries for one day, for all rows and for the newest row all sort on the start
 * column, newest first. Each one walks its cursor into Kick objects and then closes it.
 * getDateColumn gives the start column to the DateRangeDao base class.
 */
package com.midabex.pregnancy.db.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.midabex.pregnancy.db.model.BaseEntity;
import com.midabex.pregnancy.db.model.Kick;
import com.midabex.pregnancy.db.schema.KickTable;
import com.midabex.pregnancy.format.LocalDateTimeFormatter;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;

public final class KickDao extends DateRangeDao {
    private final String tableName = KickTable.SCHEMA.getTableName();
    private final String[] columns = KickTable.SCHEMA.getColumns();
    /**
     * This is the start column, returned by getDateColumn for the base class.
     */
    private String orderColumn = KickTable.SCHEMA.getFromDateColumn();

    public ContentValues toContentValues(Kick kick) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(KickTable.SCHEMA.getFromDateColumn(), LocalDateTimeFormatter.INSTANCE.format(kick.getFromDate()));
        contentValues.put(KickTable.SCHEMA.getToDateColumn(), LocalDateTimeFormatter.INSTANCE.format(kick.getToDate()));
        contentValues.put(KickTable.SCHEMA.getKickAmountColumn(), Integer.valueOf(kick.getKickAmount()));
        return contentValues;
    }

    @Override
    public BaseEntity toEntity(Cursor cursor) {
        return fromCursor(cursor);
    }

    @Override
    protected String getTableName() {
        return this.tableName;
    }

    // Kicks that started on the given day, newest first.
    public final List<Kick> findByDate(LocalDate localDate) {
        List<Kick> arrayList = new ArrayList<>();
        // withMillisOfDay(0) turns the current time into midnight, so only the date taken from
        // localDate affects the bounds.
        LocalTime localTime = new LocalTime().withMillisOfDay(0);
        LocalDateTime toLocalDateTime = localDate.toLocalDateTime(localTime);
        // The upper bound is midnight of the next day. With the >= and < pair below, the range is
        // half-open: a kick starting at exactly the next midnight belongs to the next day, not
        // this one.
        LocalDateTime plusDays = localDate.toLocalDateTime(localTime).plusDays(1);
        String tableName = KickTable.SCHEMA.getTableName();
        String[] columns = KickTable.SCHEMA.getColumns();
        String fromDateColumn = KickTable.SCHEMA.getFromDateColumn();
        LocalDateTimeFormatter instance = LocalDateTimeFormatter.INSTANCE;
        String format = instance.format(toLocalDateTime);
        String upperFromDateColumn = KickTable.SCHEMA.getFromDateColumn();
        LocalDateTimeFormatter upperFormatter = LocalDateTimeFormatter.INSTANCE;
        // Both bounds are quoted text, so the comparison is by text and follows time order only if
        // the formatter's output sorts in time order.
        Cursor query = query(tableName, columns, fromDateColumn + ">=\"" + format + "\" AND " + upperFromDateColumn + "<\"" + upperFormatter.format(plusDays) + "\"", null, KickTable.SCHEMA.getFromDateColumn() + " DESC");
        if (query != null) {
            // On an empty result the loop body never runs, and a null cursor skips the block
            // entirely; both cases return an empty list.
            query.moveToFirst();
            while (!query.isAfterLast()) {
                arrayList.add(fromCursor(query));
                query.moveToNext();
            }
            query.close();
        }
        return arrayList;
    }

    @Override
    protected String[] getColumns() {
        return this.columns;
    }

    @Override
    public List<Kick> findAll() {
        List<Kick> arrayList = new ArrayList<>();
        // There is no selection, so every kick comes back with the newest start first.
        Cursor query = query(KickTable.SCHEMA.getTableName(), KickTable.SCHEMA.getColumns(), null, null, KickTable.SCHEMA.getFromDateColumn() + " DESC");
        if (query != null) {
            query.moveToFirst();
            while (!query.isAfterLast()) {
                arrayList.add(fromCursor(query));
                query.moveToNext();
            }
            query.close();
        }
        return arrayList;
    }

    public Kick fromCursor(Cursor cursor) {
        LocalDateTimeFormatter instance = LocalDateTimeFormatter.INSTANCE;
        String string = cursor.getString(cursor.getColumnIndexOrThrow(KickTable.SCHEMA.getFromDateColumn()));
        // Both times are parsed with the same formatter that toContentValues uses, so any change
        // to its format must still read the text already stored.
        LocalDateTime fromDate = instance.parse(string);
        LocalDateTimeFormatter toFormatter = LocalDateTimeFormatter.INSTANCE;
        String toDateString = cursor.getString(cursor.getColumnIndexOrThrow(KickTable.SCHEMA.getToDateColumn()));
        LocalDateTime toDate = toFormatter.parse(toDateString);
        int kickAmount = cursor.getInt(cursor.getColumnIndexOrThrow(KickTable.SCHEMA.getKickAmountColumn()));
        String id = cursor.getString(cursor.getColumnIndexOrThrow(BaseDao.Companion.getIdColumn()));
        Kick kick = new Kick(fromDate, toDate, kickAmount);
        kick.setId(id);
        return kick;
    }

    @Override
    public String getDateColumn() {
        return this.orderColumn;
    }

    public final Kick findLatest() {
        String tableName = KickTable.SCHEMA.getTableName();
        String[] columns = KickTable.SCHEMA.getColumns();
        StringBuilder sb = new StringBuilder();
        sb.append(KickTable.SCHEMA.getFromDateColumn());
        sb.append(" DESC");
        // The extra "1" asks for a single row, so with descending start order the result is the
        // kick that began most recently.
        Cursor query = query(tableName, columns, null, null, sb.toString(), "1");
        if (query != null) {
            query.moveToFirst();
            if (!query.isAfterLast()) {
                Kick fromCursor = fromCursor(query);
                // The cursor is closed before returning on both paths; null means the table holds
                // no kicks.
                query.close();
                return fromCursor;
            }
            query.close();
        }
        return null;
    }

    @Override
    public ContentValues toContentValues(BaseEntity baseEntity) {
        return toContentValues((Kick) baseEntity);
    }
}
