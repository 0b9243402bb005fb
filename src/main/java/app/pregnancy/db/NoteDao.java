/*
 * Stores dated text notes and fetches them by exact date or by a half-open date range, newest
 * first. Dates are converted to and from text with DateFormatter, and the where clauses compare
 * that text. Writes go through BaseDao.save using toContentValues, which includes the id, so an
 * existing note is updated in place.
 */
package app.pregnancy.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.midabex.pregnancy.db.model.Note;

import java.util.ArrayList;
import java.util.List;

import dateformat.DateFormatter;
import datetime.DateTypeAdapter;
import entity.Entity;
import kotlin.jvm.internal.Intrinsics;
import app.db.NoteSchema;

public final class NoteDao extends DatedDao {
    private String tableName = NoteSchema.COLUMNS.getTableName();
    private String[] columns = NoteSchema.COLUMNS.getColumns();
    private String dateColumn = NoteSchema.COLUMNS.getDateColumn();

    @Override
    public String getDateColumn() {
        return this.dateColumn;
    }

    @Override
    protected String getTableName() {
        return this.tableName;
    }

    @Override
    protected String[] getColumns() {
        return this.columns;
    }

    @Override
    public Note fromCursor(Cursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        String string = cursor.getString(cursor.getColumnIndexOrThrow(BaseDao.Companion.getIdColumn()));
        DateFormatter dateFormatter = DateFormatter.INSTANCE;
        String string2 = cursor.getString(cursor.getColumnIndexOrThrow(NoteSchema.COLUMNS.getDateColumn()));
        // The date cell must not be SQL NULL, or this check throws.
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        DateTypeAdapter parse = dateFormatter.parse(string2);
        String string3 = cursor.getString(cursor.getColumnIndexOrThrow(NoteSchema.COLUMNS.getTextColumn()));
        // The text must also be non-null, while the id is passed on without a null check.
        Intrinsics.checkNotNull(string3);
        return new Note(parse, string3, string);
    }

    /**
     * Returns the first note whose stored date text equals the formatted date, or null. When
     * several notes share that date, only one comes back.
     */
    public final Note findByDate(DateTypeAdapter date) {
        Intrinsics.checkNotNullParameter(date, "date");
        String str = NoteSchema.COLUMNS.getDateColumn() + " = '" + DateFormatter.INSTANCE.format(date) + "'";
        String[] columns = getColumns();
        Cursor queryTable = queryTable(getTableName(), columns, str, null, NoteSchema.COLUMNS.getDateColumn() + " DESC");
        if (queryTable != null) {
            queryTable.moveToFirst();
            if (!queryTable.isAfterLast()) {
                Note fromCursor = fromCursor(queryTable);
                queryTable.close();
                return fromCursor;
            }
            queryTable.close();
            return null;
        }
        return null;
    }

    @Override
    public ContentValues toValues(Entity item) {
        return toContentValues((Note) item);
    }

    /**
     * Uses the same half-open range as DatedDao.findBetween, but takes DateTypeAdapter values.
     * fromDate is included and toDate excluded, with the newest notes first.
     */
    public final List findNotesBetween(DateTypeAdapter fromDate, DateTypeAdapter toDate) {
        Intrinsics.checkNotNullParameter(fromDate, "fromDate");
        Intrinsics.checkNotNullParameter(toDate, "toDate");
        ArrayList arrayList = new ArrayList();
        String dateColumn = NoteSchema.COLUMNS.getDateColumn();
        DateFormatter dateFormatter = DateFormatter.INSTANCE;
        String[] columns = getColumns();
        Cursor queryTable = queryTable(getTableName(), columns, dateColumn + " >= '" + dateFormatter.format(fromDate) + "' AND " + NoteSchema.COLUMNS.getDateColumn() + " < '" + dateFormatter.format(toDate) + "'", null, NoteSchema.COLUMNS.getDateColumn() + " DESC");
        if (queryTable != null) {
            queryTable.moveToFirst();
            while (!queryTable.isAfterLast()) {
                arrayList.add(fromCursor(queryTable));
                queryTable.moveToNext();
            }
            queryTable.close();
        }
        return arrayList;
    }

    public ContentValues toContentValues(Note record) {
        Intrinsics.checkNotNullParameter(record, "record");
        ContentValues contentValues = new ContentValues();
        contentValues.put(BaseDao.Companion.getIdColumn(), record.getId());
        NoteSchema.NoteColumns noteColumns = NoteSchema.COLUMNS;
        contentValues.put(noteColumns.getDateColumn(), DateFormatter.INSTANCE.format(record.getDate()));
        contentValues.put(noteColumns.getTextColumn(), record.getText());
        return contentValues;
    }
}
