/*
 * Reads and writes rating rows keyed by a string, converting between AppRating objects and
 * database rows. fromCursor turns one row into an AppRating and toContentValues turns one back,
 * while the BaseEntity overloads send the base-class calls to these typed versions. findByKey runs
 * a lookup through the inherited query and reads at most one row.
 */
package com.midabex.pregnancy.db.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.midabex.pregnancy.db.model.AppRating;
import com.midabex.pregnancy.db.model.BaseEntity;
import com.midabex.pregnancy.db.schema.RatingTable;

public final class CounterDao extends BaseDao {
    /**
     * The table name and column list are read from the schema once and returned by the
     * getTableName and getColumns overrides.
     */
    private final String tableName = RatingTable.SCHEMA.getTableName();
    private final String[] columns = RatingTable.SCHEMA.getColumns();

    public ContentValues toContentValues(AppRating appRating) {
        ContentValues contentValues = new ContentValues();
        // Only the key and the rating are put into the values; the id column is not part of them.
        contentValues.put(RatingTable.SCHEMA.getKeyColumn(), appRating.getKey());
        contentValues.put(RatingTable.SCHEMA.getRatingAmountColumn(), Integer.valueOf(appRating.getRating()));
        return contentValues;
    }

    public final AppRating findByKey(String key) {
        // The key goes inside double quotes in the selection text, and rows are sorted by the key
        // column; only the first row is read.
        Cursor query = query(RatingTable.SCHEMA.getTableName(), RatingTable.SCHEMA.getColumns(), RatingTable.SCHEMA.getKeyColumn() + "=\"" + key + '\"', null, RatingTable.SCHEMA.getKeyColumn());
        AppRating appRating = null;
        if (query != null) {
            // On an empty result moveToFirst leaves the cursor after the last row, so the
            // isAfterLast check is what makes an unknown key return null.
            query.moveToFirst();
            if (!query.isAfterLast()) {
                appRating = fromCursor(query);
            }
            query.close();
        }
        return appRating;
    }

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

    public AppRating fromCursor(Cursor cursor) {
        String id = cursor.getString(cursor.getColumnIndexOrThrow(BaseDao.Companion.getIdColumn()));
        String key = cursor.getString(cursor.getColumnIndexOrThrow(RatingTable.SCHEMA.getKeyColumn()));
        int rating = cursor.getInt(cursor.getColumnIndexOrThrow(RatingTable.SCHEMA.getRatingAmountColumn()));
        AppRating appRating = new AppRating(key, rating);
        // The id is set on its own because the constructor takes only the key and the rating.
        appRating.setId(id);
        return appRating;
    }

    @Override
    public boolean deleteAll() {
        // A null where clause removes every row; the result is true only when at least one row was
        // deleted, so an empty table gives false.
        return getDatabase().delete(RatingTable.SCHEMA.getTableName(), null, null) > 0;
    }

    @Override
    public ContentValues toContentValues(BaseEntity baseEntity) {
        return toContentValues((AppRating) baseEntity);
    }
}
