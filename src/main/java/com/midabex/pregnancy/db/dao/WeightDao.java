/*
 * Keeps one body-weight entry per date in the weight table, mapping Weight objects to
 * ContentValues and cursor rows back to Weight objects. Reads go through the inherited query
 * helper and both read methods close their cursor after a normal pass. Writes go through
 * save(Weight), which looks up the date with findByDate and removes any match before the inherited
 * save runs. The BaseEntity overrides cast and forward, so passing another entity type throws
 * ClassCastException.
 */
package com.midabex.pregnancy.db.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.midabex.pregnancy.db.model.BaseEntity;
import com.midabex.pregnancy.db.model.Weight;
import com.midabex.pregnancy.db.schema.NoteTable;
import com.midabex.pregnancy.db.schema.WeightTable;
import com.midabex.pregnancy.format.LocalDateFormatter;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

public final class WeightDao extends DateRangeDao {

    private final String tableName = WeightTable.SCHEMA.getTableName();
    private final String[] columns = WeightTable.SCHEMA.getColumns();
    private String dateColumn = NoteTable.SCHEMA.getDateColumn();

    @Override
    public ContentValues toContentValues(BaseEntity entity) {
        return toContentValues((Weight) entity);
    }

    /**
     * The formatted date is wrapped in double quotes to compare it as text. Only the first row is
     * mapped. Null comes back when nothing matches or the query yields no cursor.
     */
    public final Weight findByDate(LocalDate date) {
        Cursor cursor = super.query(
                WeightTable.SCHEMA.getTableName(),
                WeightTable.SCHEMA.getColumns(),
                WeightTable.SCHEMA.getDateColumn() + "=" + '"' + LocalDateFormatter.INSTANCE.format(date) + '"',
                null,
                WeightTable.SCHEMA.getDateColumn()
        );

        Weight weight = null;

        if (cursor != null) {
            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                weight = readWeight(cursor);
            }
            cursor.close();
        }
        return (Weight) weight;
    }

    @Override
    public BaseEntity fromCursor(Cursor cursor) {
        return readWeight(cursor);
    }

    @Override
    protected String getTableName() {
        return tableName;
    }

    /**
     * WeightTable declares the date column UNIQUE, so a second insert for the same date would
     * clash; deleting the old row first prevents that.
     */
    public void save(Weight item) {
        // Only one weight entry per date: replace the existing one
        Weight existing = findByDate(item.getDate());
        if (existing != null) {
            delete((BaseEntity) existing);
        }
        super.save((BaseEntity) item);
    }

    /**
     * The id is left out, so a new row's id comes from the table's AUTOINCREMENT key.
     */
    public ContentValues toContentValues(Weight record) {
        ContentValues values = new ContentValues();
        values.put(WeightTable.SCHEMA.getDateColumn(), LocalDateFormatter.INSTANCE.format(record.getDate()));
        values.put(WeightTable.SCHEMA.getWeightColumn(), Float.valueOf(record.getWeight()));
        return values;
    }

    @Override
    public void save(BaseEntity entity) {
        save((Weight) entity);
    }

    @Override
    protected String[] getColumns() {
        return this.columns;
    }

    @Override
    public List<Weight> findAll() {
        // Rows come back in descending order of the date column's text. An empty table or a null
        // cursor gives an empty list.
        List arrayList = new ArrayList();
        Cursor cursor = super.query(
                WeightTable.SCHEMA.getTableName(),
                WeightTable.SCHEMA.getColumns(),
                null,
                null,
                (WeightTable.SCHEMA.getDateColumn() + " " + "DESC")
        );
        if (cursor != null) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                arrayList.add(readWeight(cursor));
                cursor.moveToNext();
            }
            cursor.close();
        }
        return arrayList;
    }

    public Weight readWeight(Cursor cursor) {
        // The constructor arguments are only placeholders: id, date and weight are all overwritten
        // from the row. A missing column makes getColumnIndexOrThrow throw
        // IllegalArgumentException.
        Weight weight = new Weight(null, 0.0f, 3, null);
        weight.setId(cursor.getString(cursor.getColumnIndexOrThrow(BaseDao.Companion.getIdColumn())));
        LocalDateFormatter localDateFormatter = LocalDateFormatter.INSTANCE;
        String string = cursor.getString(cursor.getColumnIndexOrThrow(WeightTable.SCHEMA.getDateColumn()));
        weight.setDate(localDateFormatter.parse(string));
        // The weight is read as text and parsed. For example, a stored 62.5 is read as "62.5" and
        // becomes 62.5f.
        weight.setWeight(Float.parseFloat(cursor.getString(cursor.getColumnIndexOrThrow(WeightTable.SCHEMA.getWeightColumn()))));
        return weight;
    }

    @Override
    public boolean deleteAll() {
        // Returns true only if at least one row was removed, so clearing an empty table returns
        // false.
        return getDatabase().delete(WeightTable.SCHEMA.getTableName(), null, null) > 0;
    }

    @Override
    public String getDateColumn() {
        return this.dateColumn;
    }
}
