/*
 * Reads and writes training rows, each holding a date, a level and a day number, and converts them
 * to and from LandadorTraining objects. Dates are stored as text through LocalDateFormatter and
 * parsed back in fromCursor. The two finders filter by level, or by level and day, through the
 * inherited query. Both sort by the day column and collect every matching row. getDateColumn gives
 * DateRangeDao the date column.
 */
package com.midabex.pregnancy.db.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.midabex.pregnancy.db.model.BaseEntity;
import com.midabex.pregnancy.db.model.LandadorTraining;
import com.midabex.pregnancy.db.schema.TrainingTable;
import com.midabex.pregnancy.format.LocalDateFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for Landador training rows, each tied to a level and a day number within that level.
 */
public final class LandadorTrainingDao extends DateRangeDao {
    private final String tableName = TrainingTable.INSTANCE.getTableName();
    private final String[] columns = TrainingTable.INSTANCE.getColumns();
    private String orderColumn = TrainingTable.INSTANCE.getDateColumn();

    @Override
    public BaseEntity toEntity(Cursor cursor) {
        return fromCursor(cursor);
    }

    @Override
    protected String getTableName() {
        return this.tableName;
    }

    public final List<LandadorTraining> findByLevel(int level) {
        List<LandadorTraining> arrayList = new ArrayList<>();
        // The level is written as a single-quoted literal in the selection. Results come back in
        // day order, and no match or a null cursor gives an empty list.
        Cursor query = query(TrainingTable.INSTANCE.getTableName(), TrainingTable.INSTANCE.getColumns(), TrainingTable.INSTANCE.getLevelColumn() + "='" + level + '\'', null, TrainingTable.INSTANCE.getDayColumn());
        if (query != null) {
            // Each row is mapped by fromCursor, and the cursor is closed after the walk.
            query.moveToFirst();
            while (!query.isAfterLast()) {
                arrayList.add(fromCursor(query));
                query.moveToNext();
            }
            query.close();
        }
        return arrayList;
    }

    public final List<LandadorTraining> findByLevelAndDay(int level, int day) {
        List<LandadorTraining> arrayList = new ArrayList<>();
        // Both conditions must hold. Every row matching that level and day is returned, so the
        // list can hold more than one entry.
        Cursor query = query(TrainingTable.INSTANCE.getTableName(), TrainingTable.INSTANCE.getColumns(), TrainingTable.INSTANCE.getLevelColumn() + "='" + level + "' AND " + TrainingTable.INSTANCE.getDayColumn() + "='" + day + '\'', null, TrainingTable.INSTANCE.getDayColumn());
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

    @Override
    protected String[] getColumns() {
        return this.columns;
    }

    public LandadorTraining fromCursor(Cursor cursor) {
        LandadorTraining landadorTraining = new LandadorTraining();
        landadorTraining.setId(cursor.getString(cursor.getColumnIndexOrThrow(BaseDao.Companion.getIdColumn())));
        LocalDateFormatter instance = LocalDateFormatter.INSTANCE;
        String string = cursor.getString(cursor.getColumnIndexOrThrow(TrainingTable.INSTANCE.getDateColumn()));
        landadorTraining.setDate(instance.parse(string));
        // Level and day are read as ints, matching the Integer values that toContentValues writes.
        landadorTraining.setLevel(cursor.getInt(cursor.getColumnIndexOrThrow(TrainingTable.INSTANCE.getLevelColumn())));
        landadorTraining.setDay(cursor.getInt(cursor.getColumnIndexOrThrow(TrainingTable.INSTANCE.getDayColumn())));
        return landadorTraining;
    }

    @Override
    public String getDateColumn() {
        return this.orderColumn;
    }

    public ContentValues toContentValues(LandadorTraining landadorTraining) {
        ContentValues contentValues = new ContentValues();
        // The id is written along with the data fields, so values from a loaded record keep its
        // id.
        contentValues.put(BaseDao.Companion.getIdColumn(), landadorTraining.getId());
        contentValues.put(TrainingTable.INSTANCE.getDateColumn(), LocalDateFormatter.INSTANCE.format(landadorTraining.getDate()));
        contentValues.put(TrainingTable.INSTANCE.getLevelColumn(), Integer.valueOf(landadorTraining.getLevel()));
        contentValues.put(TrainingTable.INSTANCE.getDayColumn(), Integer.valueOf(landadorTraining.getDay()));
        return contentValues;
    }

    @Override
    public ContentValues toContentValues(BaseEntity baseEntity) {
        return toContentValues((LandadorTraining) baseEntity);
    }
}
