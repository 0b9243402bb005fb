/*
 * Stores contraction records, each with a start time, an optional end time and a session id, and
 * groups them into sessions. toContentValues and cursorToContraction convert between a Contraction
 * and a row, writing times through LocalDateTimeFormatter and a missing end time as the text
 * "null". Besides the inherited date-range queries, it lists all rows or one session newest first,
 * finds the highest session id, deletes a session and summarizes each session's start. All table
 * and column names come from ContractionTable.SCHEMA.
 */
package com.midabex.pregnancy.db.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;

import com.midabex.pregnancy.db.model.Contraction;
import com.midabex.pregnancy.db.schema.ContractionTable;
import com.midabex.pregnancy.format.LocalDateTimeFormatter;

import d.f.b.j;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.joda.time.LocalDateTime;

public final class ContractionDao extends DateRangeDao<Contraction> {
    private final String TABLE_NAME = ContractionTable.SCHEMA.getTableName();
    private final String[] COLUMNS = ContractionTable.SCHEMA.getColumns();
    /**
     * The from-date column drives the date filters and ordering inherited from DateRangeDao.
     */
    private String dateColumn = ContractionTable.SCHEMA.getColumnFromDate();

    /**
     * A start time is required. The end time is optional and is stored as the literal text "null"
     * when absent, which cursorToContraction checks for when reading back.
     */
    @Override
    public ContentValues toContentValues(Contraction record) {
        j.b(record, "record");
        ContentValues values = new ContentValues();
        LocalDateTime fromDate = record.getFromDate();
        if (fromDate == null) {
            j.a();
        }
        values.put(ContractionTable.SCHEMA.getColumnFromDate(), LocalDateTimeFormatter.INSTANCE.format(fromDate));
        LocalDateTime toDate = record.getToDate();
        values.put(ContractionTable.SCHEMA.getColumnToDate(), toDate == null ? "null" : LocalDateTimeFormatter.INSTANCE.format(toDate));
        values.put(ContractionTable.SCHEMA.getColumnSessionId(), Integer.valueOf(record.getSessionId()));
        return values;
    }

    /**
     * Looks up columns by name, so any projection that includes id, from date, to date and session
     * id works. setToDate is skipped when the stored text is "null".
     */
    public Contraction cursorToContraction(Cursor cursor) {
        j.b(cursor, "cursor");
        Contraction contraction = new Contraction();
        contraction.setId(cursor.getString(cursor.getColumnIndexOrThrow(BaseDao.Companion.getIdColumn())));
        LocalDateTimeFormatter localDateTimeFormatter = LocalDateTimeFormatter.INSTANCE;
        String string = cursor.getString(cursor.getColumnIndexOrThrow(ContractionTable.SCHEMA.getColumnFromDate()));
        j.a((Object) string, "cursor.getString(cursor.…rThrow(COLUMN_FROM_DATE))");
        contraction.setFromDate(localDateTimeFormatter.parse(string));
        contraction.setSessionId(cursor.getInt(cursor.getColumnIndexOrThrow(ContractionTable.SCHEMA.getColumnSessionId())));
        String toDateString = cursor.getString(cursor.getColumnIndexOrThrow(ContractionTable.SCHEMA.getColumnToDate()));
        if (!j.a((Object) toDateString, (Object) "null")) {
            LocalDateTimeFormatter localDateTimeFormatter2 = LocalDateTimeFormatter.INSTANCE;
            j.a((Object) toDateString, "toDateString");
            contraction.setToDate(localDateTimeFormatter2.parse(toDateString));
        }
        return contraction;
    }

    @Override
    public Contraction fromCursor(Cursor cursor) {
        return cursorToContraction(cursor);
    }

    @Override
    protected String[] getColumns() {
        return this.COLUMNS;
    }

    @Override
    public String getDateColumn() {
        return this.dateColumn;
    }

    @Override
    protected String getTableName() {
        return this.TABLE_NAME;
    }

    @Override
    public boolean deleteAll() {
        SQLiteDatabase database = getDatabase();
        String tableName = ContractionTable.SCHEMA.getTableName();
        if (database.delete(tableName, null, null) > 0) {
            return true;
        }
        return false;
    }

    /**
     * Overrides DateRangeDao's ascending order, so rows come newest start first.
     */
    @Override
    public List<Contraction> findAll() {
        List arrayList = new ArrayList();
        Cursor cursor = query(ContractionTable.SCHEMA.getTableName(), ContractionTable.SCHEMA.getColumns(), (String) null, (String[]) null, ContractionTable.SCHEMA.getColumnFromDate() + " DESC");
        if (cursor != null) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                arrayList.add(cursorToContraction(cursor));
                cursor.moveToNext();
            }
            cursor.close();
        }
        return arrayList;
    }

    /**
     * Returns one session's rows, newest first. limit is passed to SQL LIMIT as text, for example
     * "3" for the latest three, and null applies no limit. The session id is written into the
     * WHERE text in quotes.
     */
    public final List<Contraction> findBySessionWithLimit(int sessionId, String limit) {
        List arrayList = new ArrayList();
        Cursor cursor = query(ContractionTable.SCHEMA.getTableName(), ContractionTable.SCHEMA.getColumns(), ContractionTable.SCHEMA.getColumnSessionId() + "=\"" + sessionId + '\"', (String[]) null, ContractionTable.SCHEMA.getColumnFromDate() + " DESC", limit);
        if (cursor != null) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                arrayList.add(cursorToContraction(cursor));
                cursor.moveToNext();
            }
            cursor.close();
        }
        return arrayList;
    }

    /**
     * Sorts by session id descending and takes one row, so the result is the highest session id;
     * an empty table gives null.
     */
    public final Integer findLatestSessionId() {
        Cursor cursor = query(ContractionTable.SCHEMA.getTableName(), ContractionTable.SCHEMA.getColumns(), null, null, ContractionTable.SCHEMA.getColumnSessionId() + " DESC", "1");
        if (cursor != null) {
            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                Contraction contraction = cursorToContraction(cursor);
                cursor.close();
                return contraction.getSessionId();
            }
            cursor.close();
        }
        return null;
    }

    /**
     * Returns true when any row of that session was removed, and false when the session had none.
     */
    public final boolean deleteBySession(int sessionId) {
        if (getDatabase().delete(ContractionTable.SCHEMA.getTableName(), ContractionTable.SCHEMA.getColumnSessionId() + "=\"" + sessionId + '\"', null) > 0) {
            return true;
        }
        return false;
    }

    /**
     * Gives the same count as countRecords, with the table name read from the schema.
     */
    public final long count() {
        return DatabaseUtils.queryNumEntries(getDatabase(), ContractionTable.SCHEMA.getTableName());
    }

    // One row per session: the session id and its earliest start time, newest first.
    public final List<Pair<Integer, LocalDateTime>> getSessionStartTimes() {
        List arrayList = new ArrayList();
        Object[] args = {ContractionTable.SCHEMA.getColumnSessionId(), ContractionTable.SCHEMA.getColumnFromDate()};
        // Builds the projection "session, MIN(from)", so each group yields its id in column 0 and
        // its earliest start text in column 1.
        String format = String.format("%s, MIN(%s)", Arrays.copyOf(args, 2));
        j.a((Object) format, "java.lang.String.format(format, *args)");
        // Groups by session id. For example, session 1 starting at 10:00 and 10:05 and session 2
        // at 11:00 give (2, 11:00) and then (1, 10:00).
        Cursor cursor = query(ContractionTable.SCHEMA.getTableName(), new String[]{format}, (String) null, (String[]) null, ContractionTable.SCHEMA.getColumnSessionId(), (String) null, ContractionTable.SCHEMA.getColumnFromDate() + " DESC", (String) null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // Parses the MIN text back with the same formatter that wrote it in toContentValues.
            arrayList.add(new Pair(Integer.valueOf(cursor.getInt(0)), LocalDateTimeFormatter.INSTANCE.parse(cursor.getString(1))));
            cursor.moveToNext();
        }
        cursor.close();
        return arrayList;
    }
}
