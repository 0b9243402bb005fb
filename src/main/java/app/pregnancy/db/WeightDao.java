/*
 * Stores weight records in the table WeightSchema describes, keyed by id, with dates written
 * through DateFormatter. save keeps one row per date: it first looks for a row with the same
 * formatted date and deletes it when its id differs, then hands the record to the parent's save.
 * fromCursor and toContentValues use the same columns and formatter to map between rows and
 * Weight.
 */
package app.pregnancy.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.midabex.pregnancy.db.model.Weight;

import dateformat.DateFormatter;
import entity.Entity;
import kotlin.jvm.internal.Intrinsics;
import app.db.WeightSchema;

/**
 * Weight records, one a date (the date column is UNIQUE).
 */
public final class WeightDao extends DatedDao {
    /**
     * Table, column list and date column are read once per instance from WeightSchema.COLUMNS and
     * served by the overrides below.
     */
    private final String tableName = WeightSchema.COLUMNS.getTableName();
    private final String[] columns = WeightSchema.COLUMNS.getColumns();
    private final String dateColumn = WeightSchema.COLUMNS.getDateColumn();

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

    /**
     * One weight a date: a row of the same date under another id is deleted before saving, as the
     * tracker replaces that day's entry.
     */
    @Override
    public Entity save(Entity item) {
        Weight record = (Weight) item;
        // The lookup compares formatted date strings, so two dates match only when they format to
        // the same text.
        Weight existing = (Weight) queryFirst(queryTable(this.tableName, this.columns, this.dateColumn + "=?", new String[]{DateFormatter.INSTANCE.format(record.getDate())}, null));
        // A row with the same id stays for super.save to handle: re-saving id A on its own date
        // deletes nothing, while a new id B on A's date deletes A first.
        if (existing != null && !Intrinsics.areEqual(existing.getId(), record.getId())) {
            deleteRecord(existing);
        }
        return super.save(item);
    }

    @Override
    public Weight fromCursor(Cursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        // The id is taken as the cursor gives it; only the date is checked, so a null date throws
        // before parse turns it back into a date.
        String id = cursor.getString(cursor.getColumnIndexOrThrow(BaseDao.Companion.getIdColumn()));
        String date = cursor.getString(cursor.getColumnIndexOrThrow(WeightSchema.COLUMNS.getDateColumn()));
        Intrinsics.checkNotNullExpressionValue(date, "getString(...)");
        return new Weight(DateFormatter.INSTANCE.parse(date), cursor.getFloat(cursor.getColumnIndexOrThrow(WeightSchema.COLUMNS.getWeightColumn())), id);
    }

    @Override
    public ContentValues toValues(Entity item) {
        return toContentValues((Weight) item);
    }

    public ContentValues toContentValues(Weight record) {
        Intrinsics.checkNotNullParameter(record, "record");
        ContentValues contentValues = new ContentValues();
        contentValues.put(BaseDao.Companion.getIdColumn(), record.getId());
        contentValues.put(WeightSchema.COLUMNS.getDateColumn(), DateFormatter.INSTANCE.format(record.getDate()));
        contentValues.put(WeightSchema.COLUMNS.getWeightColumn(), Float.valueOf(record.getWeight()));
        return contentValues;
    }
}
