/*
 * Maps kick-count records (start date, end date, kick amount and id) to and from the kick table,
 * storing both dates as text through NullableDateFormatter. Both dates are always written, and
 * fromCursor requires both to be non-null strings. Listing queries sort by start date descending,
 * and findLatest narrows that to one row.
 */
package app.pregnancy.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.midabex.pregnancy.db.model.Kick;

import java.util.ArrayList;
import java.util.List;

import dateformat.NullableDateFormatter;
import datetime.NullableTypeAdapter;
import entity.Entity;
import kotlin.jvm.internal.Intrinsics;
import app.db.KickSchema;

public final class KickDao extends DatedDao {
    private final String tableName = KickSchema.COLUMNS.getTableName();
    private final String[] columns = KickSchema.COLUMNS.getColumns();
    /**
     * The start-date column drives DatedDao's findBetween and loadLatest for kicks.
     */
    private String dateColumn = KickSchema.COLUMNS.getFromDateColumn();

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
    public Kick fromCursor(Cursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        NullableDateFormatter nullableDateFormatter = NullableDateFormatter.INSTANCE;
        String string = cursor.getString(cursor.getColumnIndexOrThrow(KickSchema.COLUMNS.getFromDateColumn()));
        // This check throws if the start-date cell is SQL NULL, so every stored kick must carry a
        // start date.
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        NullableTypeAdapter parse = nullableDateFormatter.parse(string);
        String string2 = cursor.getString(cursor.getColumnIndexOrThrow(KickSchema.COLUMNS.getToDateColumn()));
        // The end date gets the same non-null check, and there is no "null" text substitute as in
        // ContractionDao, so any stored string is handed to parse.
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        return new Kick(parse, nullableDateFormatter.parse(string2), cursor.getInt(cursor.getColumnIndexOrThrow(KickSchema.COLUMNS.getKickAmountColumn())), cursor.getString(cursor.getColumnIndexOrThrow(BaseDao.Companion.getIdColumn())));
    }

    /**
     * Returns the kick with the latest start date, or null when the table is empty.
     */
    public final Kick findLatest() {
        String[] columns = KickSchema.COLUMNS.getColumns();
        Cursor queryTableLimited = queryTableLimited(KickSchema.COLUMNS.getTableName(), columns, null, null, KickSchema.COLUMNS.getFromDateColumn() + " DESC", "1");
        if (queryTableLimited == null) {
            return null;
        }
        queryTableLimited.moveToFirst();
        if (queryTableLimited.isAfterLast()) {
            queryTableLimited.close();
            return null;
        }
        Kick fromCursor = fromCursor(queryTableLimited);
        queryTableLimited.close();
        return fromCursor;
    }

    @Override
    public ContentValues toValues(Entity item) {
        // Any entity that is not a Kick makes this cast throw ClassCastException.
        return toContentValues((Kick) item);
    }

    @Override
    public List findAll() {
        ArrayList arrayList = new ArrayList();
        // Overrides DatedDao.findAll, which sorts ascending, so that kicks come newest first.
        Cursor queryTable = queryTable(KickSchema.COLUMNS.getTableName(), KickSchema.COLUMNS.getColumns(), null, null, KickSchema.COLUMNS.getFromDateColumn() + " DESC");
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
     * The id is not included, so an update through BaseDao.save keeps the row's id and an insert
     * carries no id from the record.
     */
    public ContentValues toContentValues(Kick record) {
        Intrinsics.checkNotNullParameter(record, "record");
        ContentValues contentValues = new ContentValues();
        KickSchema.KickColumns kickColumns = KickSchema.COLUMNS;
        contentValues.put(kickColumns.getFromDateColumn(), NullableDateFormatter.INSTANCE.format(record.getFromDate()));
        contentValues.put(kickColumns.getToDateColumn(), NullableDateFormatter.INSTANCE.format(record.getToDate()));
        contentValues.put(kickColumns.getKickAmountColumn(), Integer.valueOf(record.getKickAmount()));
        return contentValues;
    }
}
