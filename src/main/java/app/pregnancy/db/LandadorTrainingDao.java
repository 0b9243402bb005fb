/*
 * Persists training progress entries, each made of a level, a day number and a date, and lists the
 * entries of a level ordered by day. fromCursor and toContentValues map rows, writes go through
 * BaseDao.save, and the date column lets DatedDao's findBetween and loadLatest work on this table.
 */
package app.pregnancy.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.midabex.pregnancy.db.model.LandadorTraining;

import java.util.ArrayList;
import java.util.List;

import dateformat.DateFormatter;
import entity.Entity;
import kotlin.jvm.internal.Intrinsics;
import app.db.LandadorTrainingSchema;

public final class LandadorTrainingDao extends DatedDao {
    private final String tableName = LandadorTrainingSchema.INSTANCE.getTableName();
    private final String[] columns = LandadorTrainingSchema.INSTANCE.getColumns();
    private String dateColumn = LandadorTrainingSchema.INSTANCE.getDateColumn();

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
    public LandadorTraining fromCursor(Cursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        // The constructor arguments come in the order level, day, date, id; the date cell is
        // parsed with DateFormatter.
        return new LandadorTraining(cursor.getInt(cursor.getColumnIndexOrThrow(LandadorTrainingSchema.INSTANCE.getLevelColumn())), cursor.getInt(cursor.getColumnIndexOrThrow(LandadorTrainingSchema.INSTANCE.getDayColumn())), DateFormatter.INSTANCE.parse(cursor.getString(cursor.getColumnIndexOrThrow(LandadorTrainingSchema.INSTANCE.getDateColumn()))), cursor.getString(cursor.getColumnIndexOrThrow(BaseDao.Companion.getIdColumn())));
    }

    /**
     * The level is compared as a quoted literal, so level 2 gives <levelColumn>='2'. Entries are
     * ordered by day ascending, and the list is empty when none match.
     */
    public final List findByLevel(int i) {
        ArrayList arrayList = new ArrayList();
        Cursor queryTable = queryTable(LandadorTrainingSchema.INSTANCE.getTableName(), LandadorTrainingSchema.INSTANCE.getColumns(), LandadorTrainingSchema.INSTANCE.getLevelColumn() + "='" + i + "'", null, LandadorTrainingSchema.INSTANCE.getDayColumn());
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

    @Override
    public ContentValues toValues(Entity item) {
        return toContentValues((LandadorTraining) item);
    }

    public ContentValues toContentValues(LandadorTraining record) {
        Intrinsics.checkNotNullParameter(record, "record");
        ContentValues contentValues = new ContentValues();
        // The id is included, so inserting a record that already has an id keeps that id in the
        // row.
        contentValues.put(BaseDao.Companion.getIdColumn(), record.getId());
        contentValues.put(LandadorTrainingSchema.INSTANCE.getDateColumn(), DateFormatter.INSTANCE.format(record.getDate()));
        contentValues.put(LandadorTrainingSchema.INSTANCE.getLevelColumn(), Integer.valueOf(record.getLevel()));
        contentValues.put(LandadorTrainingSchema.INSTANCE.getDayColumn(), Integer.valueOf(record.getDay()));
        return contentValues;
    }
}
