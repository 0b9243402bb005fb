/*
 * Keeps string settings as key and value rows and converts between SettingEntry objects and rows.
 * put reads the current entry through findByKey, then either saves an updated or new entry or
 * deletes the existing one, so callers both set and clear settings through this one method.
 */
package com.midabex.pregnancy.db.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.midabex.pregnancy.db.model.BaseEntity;
import com.midabex.pregnancy.db.model.SettingEntry;
import com.midabex.pregnancy.db.schema.KeyValueTable;

public final class SettingDao extends BaseDao {
    private String tableName = KeyValueTable.SCHEMA.getTableName();
    private String[] columns = KeyValueTable.SCHEMA.getColumns();

    // Stores the value under the key; a null value deletes the existing entry.
    public final void put(String key, String value) {
        String id;
        // The existing id is captured first so that a null value can delete that row.
        SettingEntry findByKey = findByKey(key);
        if (findByKey != null) {
            id = findByKey.getId();
        } else {
            id = null;
        }
        // Example: put("k", "x") with no row creates an entry for k and saves it; put("k", "y")
        // then changes that same entry; put("k", null) deletes it; a null value for an absent key
        // does nothing.
        if (value != null) {
            if (findByKey == null) {
                findByKey = new SettingEntry();
                findByKey.setKey(key);
            }
            findByKey.setValue(value);
            save(findByKey);
        } else if (id != null) {
            deleteById(id);
        }
    }

    @Override
    protected String[] getColumns() {
        return this.columns;
    }

    public final SettingEntry findByKey(String key) {
        // The selection compares the key column with the single-quoted key using the is operator.
        // The cursor is passed to findFirst, and the result is cast to SettingEntry.
        String selection = KeyValueTable.SCHEMA.getKeyColumn() + " is '" + key + '\'';
        String tableName = getTableName();
        String[] columns = getColumns();
        return (SettingEntry) findFirst(query(tableName, columns, selection, null, null));
    }

    public BaseEntity toEntity(Cursor cursor) {
        return fromCursor(cursor);
    }

    public SettingEntry fromCursor(Cursor cursor) {
        SettingEntry settingEntry = new SettingEntry();
        settingEntry.setId(cursor.getString(cursor.getColumnIndexOrThrow(BaseDao.Companion.getIdColumn())));
        String string = cursor.getString(cursor.getColumnIndexOrThrow(KeyValueTable.SCHEMA.getKeyColumn()));
        settingEntry.setKey(string);
        String valueString = cursor.getString(cursor.getColumnIndexOrThrow(KeyValueTable.SCHEMA.getValueColumn()));
        settingEntry.setValue(valueString);
        return settingEntry;
    }

    public ContentValues toContentValues(SettingEntry settingEntry) {
        ContentValues contentValues = new ContentValues();
        // The id is included, so saving a loaded entry refers to its existing row.
        contentValues.put(BaseDao.Companion.getIdColumn(), settingEntry.getId());
        contentValues.put(KeyValueTable.SCHEMA.getKeyColumn(), settingEntry.getKey());
        contentValues.put(KeyValueTable.SCHEMA.getValueColumn(), settingEntry.getValue());
        return contentValues;
    }

    @Override
    protected String getTableName() {
        return this.tableName;
    }

    @Override
    public ContentValues toContentValues(BaseEntity baseEntity) {
        return toContentValues((SettingEntry) baseEntity);
    }
}
