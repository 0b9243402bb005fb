/*
 * Stores contraction records, each holding a start date, an optional end date and an integer
 * session id, and reads them back by session or newest first. toContentValues and fromCursor are
 * the two halves of the row mapping. A missing end date is written as the text "null" and turned
 * back into null when read. Session queries pass a where clause on the session column to
 * queryTableLimited, ordered by start date descending. findLatestSessionId takes the row with the
 * highest session number.
 */
package app.pregnancy.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.midabex.pregnancy.db.model.Contraction;

import java.util.ArrayList;
import java.util.List;

import dateformat.NullableDateFormatter;
import datetime.NullableTypeAdapter;
import entity.Entity;
import kotlin.jvm.internal.Intrinsics;
import app.db.ContractionSchema;

public final class ContractionDao extends DatedDao {
    private final String tableName = ContractionSchema.COLUMNS.getTableName();
    private final String[] columns = ContractionSchema.COLUMNS.getColumns();
    /**
     * The start-date column is used, so DatedDao's findBetween and loadLatest filter and sort
     * contractions by when they began.
     */
    private String dateColumn = ContractionSchema.COLUMNS.getFromDateColumn();

    /**
     * When bit 2 of i2 is set, the limit is replaced by null, so findBySessionId returns every
     * contraction of the session; obj is not used.
     */
    public static List findBySessionId$default(ContractionDao contractionDao, int i, String str, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            str = null;
        }
        return contractionDao.findBySessionId(i, str);
    }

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
    public Contraction fromCursor(Cursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        String string = cursor.getString(cursor.getColumnIndexOrThrow(BaseDao.Companion.getIdColumn()));
        // The start date is parsed without the "null" text check applied to the end date, because
        // toContentValues always formats the start date directly.
        NullableTypeAdapter parse = NullableDateFormatter.INSTANCE.parse(cursor.getString(cursor.getColumnIndexOrThrow(ContractionSchema.COLUMNS.getFromDateColumn())));
        int i = cursor.getInt(cursor.getColumnIndexOrThrow(ContractionSchema.COLUMNS.getSessionIdColumn()));
        String string2 = cursor.getString(cursor.getColumnIndexOrThrow(ContractionSchema.COLUMNS.getToDateColumn()));
        // The text "null", which toContentValues writes for a missing end date, becomes a null
        // toDate; any other string is parsed as a date.
        return new Contraction(parse, Intrinsics.areEqual(string2, "null") ? null : NullableDateFormatter.INSTANCE.parse(string2), i, string);
    }

    public final boolean deleteBySessionId(int i) {
        SQLiteDatabase db = getDb();
        ContractionSchema.ContractionColumns contractionColumns = ContractionSchema.COLUMNS;
        // The session id is embedded as a quoted literal, so session 3 gives <sessionColumn>="3".
        // The result is true only if at least one row was removed.
        return db.delete(contractionColumns.getTableName(), contractionColumns.getSessionIdColumn() + "=\"" + i + "\"", null) > 0;
    }

    /**
     * str is passed unchanged as the LIMIT text. Null returns the whole session, while "5" returns
     * its five contractions with the latest start dates.
     */
    public final List findBySessionId(int i, String str) {
        ArrayList arrayList = new ArrayList();
        String[] columns = ContractionSchema.COLUMNS.getColumns();
        Cursor queryTableLimited = queryTableLimited(ContractionSchema.COLUMNS.getTableName(), columns, ContractionSchema.COLUMNS.getSessionIdColumn() + "=\"" + i + "\"", null, ContractionSchema.COLUMNS.getFromDateColumn() + " DESC", str);
        if (queryTableLimited != null) {
            // On an empty cursor, moveToFirst leaves isAfterLast true, so the loop is skipped and
            // an empty list is returned.
            queryTableLimited.moveToFirst();
            while (!queryTableLimited.isAfterLast()) {
                arrayList.add(fromCursor(queryTableLimited));
                queryTableLimited.moveToNext();
            }
            queryTableLimited.close();
        }
        return arrayList;
    }

    /**
     * Sorting by session id descending with LIMIT 1 yields one row of the highest session. The
     * result is null when the table is empty, and the whole row is mapped only to read its session
     * id.
     */
    public final Integer findLatestSessionId() {
        String[] columns = ContractionSchema.COLUMNS.getColumns();
        Cursor queryTableLimited = queryTableLimited(ContractionSchema.COLUMNS.getTableName(), columns, null, null, ContractionSchema.COLUMNS.getSessionIdColumn() + " DESC", "1");
        if (queryTableLimited == null) {
            return null;
        }
        queryTableLimited.moveToFirst();
        if (queryTableLimited.isAfterLast()) {
            queryTableLimited.close();
            return null;
        }
        Contraction fromCursor = fromCursor(queryTableLimited);
        queryTableLimited.close();
        return Integer.valueOf(fromCursor.getSessionId());
    }

    @Override
    public ContentValues toValues(Entity item) {
        // Any entity that is not a Contraction makes this cast throw ClassCastException.
        return toContentValues((Contraction) item);
    }

    @Override
    public boolean deleteAll() {
        // Targets the same table as the inherited deleteAll, since tableName also comes from
        // ContractionSchema.COLUMNS, and likewise returns false when nothing was removed.
        return getDb().delete(ContractionSchema.COLUMNS.getTableName(), null, null) > 0;
    }

    @Override
    public List findAll() {
        ArrayList arrayList = new ArrayList();
        // Overrides DatedDao.findAll, which sorts ascending, so that contractions come newest
        // first.
        Cursor queryTable = queryTable(ContractionSchema.COLUMNS.getTableName(), ContractionSchema.COLUMNS.getColumns(), null, null, ContractionSchema.COLUMNS.getFromDateColumn() + " DESC");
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

    /**
     * No id is put, so an insert does not supply the record's id, and BaseDao.save's update path
     * matches the row by the record's id without changing it.
     */
    public ContentValues toContentValues(Contraction record) {
        Intrinsics.checkNotNullParameter(record, "record");
        ContentValues contentValues = new ContentValues();
        ContractionSchema.ContractionColumns contractionColumns = ContractionSchema.COLUMNS;
        contentValues.put(contractionColumns.getFromDateColumn(), NullableDateFormatter.INSTANCE.format(record.getFromDate()));
        // A null end date is stored as the literal "null" so that fromCursor can tell it apart
        // from a real date.
        contentValues.put(contractionColumns.getToDateColumn(), record.getToDate() == null ? "null" : NullableDateFormatter.INSTANCE.format(record.getToDate()));
        contentValues.put(contractionColumns.getSessionIdColumn(), Integer.valueOf(record.getSessionId()));
        return contentValues;
    }
}
