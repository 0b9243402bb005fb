/*
 * Adds date-based queries to BaseDao for tables whose rows carry the date column named by
 * getDateColumn. Filters are built as SQL text that compares that column with a date written by
 * LocalDateFormatter. findAll is reordered to ascending date.
 */
package com.midabex.pregnancy.db.dao;

import android.database.Cursor;

import com.midabex.pregnancy.db.model.BaseEntity;
import com.midabex.pregnancy.format.LocalDateFormatter;

import d.f.b.j;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

public abstract class DateRangeDao<T extends BaseEntity> extends BaseDao<T> {
    public abstract String getDateColumn();

    protected DateRangeDao() {
    }

    /**
     * Returns up to limit rows strictly before toDate, newest first; a null toDate removes the
     * filter. Example: limit 5 becomes LIMIT "5", the five latest rows before that day.
     */
    public final List<T> findLatestBefore(int limit, LocalDate toDate) {
        String where = null;
        if (toDate != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(getDateColumn());
            sb.append("<'");
            sb.append(LocalDateFormatter.INSTANCE.format(toDate));
            sb.append("'");
            where = sb.toString();
        }
        Cursor cursor = query(getTableName(), getColumns(), where, null, getDateColumn() + " DESC", "" + limit);
        List arrayList = new ArrayList();
        if (cursor != null) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                arrayList.add(fromCursor(cursor));
                cursor.moveToNext();
            }
            cursor.close();
        }
        return arrayList;
    }

    /**
     * Half-open range: rows on fromDate are included and rows on toDate are not. Results come
     * newest first.
     */
    public List<T> findBetween(LocalDate fromDate, LocalDate toDate) {
        j.b(fromDate, "fromDate");
        j.b(toDate, "toDate");
        List arrayList = new ArrayList();
        // The column is compared as stored text against the formatted dates, so the range holds
        // only when both sort in date order.
        StringBuilder sb = new StringBuilder();
        sb.append(getDateColumn());
        sb.append(">='");
        sb.append(LocalDateFormatter.INSTANCE.format(fromDate));
        sb.append("' and ");
        sb.append(getDateColumn());
        sb.append("<'");
        sb.append(LocalDateFormatter.INSTANCE.format(toDate));
        sb.append("'");
        Cursor cursor = query(getTableName(), getColumns(), sb.toString(), null, getDateColumn() + " DESC");
        if (cursor != null) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                arrayList.add(fromCursor(cursor));
                cursor.moveToNext();
            }
            cursor.close();
        }
        return arrayList;
    }

    /**
     * Ascending by the date column, the SQL default when no direction is given.
     */
    @Override
    public List<T> findAll() {
        List arrayList = new ArrayList();
        Cursor cursor = query(getTableName(), getColumns(), null, null, getDateColumn());
        if (cursor != null) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                arrayList.add(fromCursor(cursor));
                cursor.moveToNext();
            }
            cursor.close();
        }
        return arrayList;
    }
}
