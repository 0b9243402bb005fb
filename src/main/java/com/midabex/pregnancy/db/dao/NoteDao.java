/*
 * Stores dated text notes and converts between Note objects and rows, keeping dates as text
 * through LocalDateFormatter. findByDate looks up the note for a single day, and getDateColumn
 * exposes the date column to the DateRangeDao base class.
 */
package com.midabex.pregnancy.db.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.midabex.pregnancy.db.model.BaseEntity;
import com.midabex.pregnancy.db.model.Note;
import com.midabex.pregnancy.db.schema.NoteTable;
import com.midabex.pregnancy.format.LocalDateFormatter;

import org.joda.time.LocalDate;

public final class NoteDao extends DateRangeDao {
    /**
     * These are taken from the schema when the object is built and returned by the overrides
     * below.
     */
    private String tableName = NoteTable.SCHEMA.getTableName();
    private String[] columns = NoteTable.SCHEMA.getColumns();
    private String orderColumn = NoteTable.SCHEMA.getDateColumn();

    public final Note findByDate(LocalDate localDate) {
        // The formatted date is matched as exact text in single quotes, in the same format that
        // toContentValues writes.
        String selection = NoteTable.SCHEMA.getDateColumn() + " = '" + LocalDateFormatter.INSTANCE.format(localDate) + '\'';
        String tableName = getTableName();
        String[] columns = getColumns();
        StringBuilder sb = new StringBuilder();
        sb.append(NoteTable.SCHEMA.getDateColumn());
        sb.append(" DESC");
        // Rows are ordered by date descending, but all of them share the one date, so which of
        // several notes for a day comes first is left to the database.
        Cursor query = query(tableName, columns, selection, null, sb.toString());
        if (query != null) {
            query.moveToFirst();
            // Null is returned when no note exists for the day, and the cursor is closed on both
            // paths.
            if (!query.isAfterLast()) {
                Note fromCursor = fromCursor(query);
                query.close();
                return fromCursor;
            }
            query.close();
        }
        return null;
    }

    @Override
    public BaseEntity toEntity(Cursor cursor) {
        return fromCursor(cursor);
    }

    @Override
    protected String getTableName() {
        return this.tableName;
    }

    @Override
    protected String[] getColumns() {
        return this.columns;
    }

    public Note fromCursor(Cursor cursor) {
        Note note = new Note();
        note.setId(cursor.getString(cursor.getColumnIndexOrThrow(BaseDao.Companion.getIdColumn())));
        LocalDateFormatter instance = LocalDateFormatter.INSTANCE;
        String string = cursor.getString(cursor.getColumnIndexOrThrow(NoteTable.SCHEMA.getDateColumn()));
        note.setDate(instance.parse(string));
        // The text is taken as stored, with no parsing.
        String text = cursor.getString(cursor.getColumnIndexOrThrow(NoteTable.SCHEMA.getTextColumn()));
        note.setText(text);
        return note;
    }

    @Override
    public String getDateColumn() {
        return this.orderColumn;
    }

    public ContentValues toContentValues(Note note) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(BaseDao.Companion.getIdColumn(), note.getId());
        contentValues.put(NoteTable.SCHEMA.getDateColumn(), LocalDateFormatter.INSTANCE.format(note.getDate()));
        contentValues.put(NoteTable.SCHEMA.getTextColumn(), note.getText());
        return contentValues;
    }

    @Override
    public ContentValues toContentValues(BaseEntity baseEntity) {
        return toContentValues((Note) baseEntity);
    }
}
