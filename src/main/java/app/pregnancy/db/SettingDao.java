/*
 * Provides a key-value settings store over a table of id, key and value text. findByKey looks up
 * one Setting through BaseDao.queryFirst. putValue builds on it to insert, replace or remove a
 * value, depending on whether the key exists and whether the new value is null.
 */
package app.pregnancy.db;

import android.content.ContentValues;
import android.database.Cursor;

import entity.Entity;
import entity.Setting;
import kotlin.jvm.internal.Intrinsics;
import app.db.KeyValueSchema;

public final class SettingDao extends BaseDao {
    private String tableName = KeyValueSchema.COLUMNS.getTableName();
    private String[] columns = KeyValueSchema.COLUMNS.getColumns();

    @Override
    public ContentValues toValues(Entity item) {
        return toContentValues((Setting) item);
    }

    @Override
    protected String[] getColumns() {
        return this.columns;
    }

    @Override
    protected String getTableName() {
        return this.tableName;
    }

    public ContentValues toContentValues(Setting record) {
        Intrinsics.checkNotNullParameter(record, "record");
        ContentValues contentValues = new ContentValues();
        contentValues.put(BaseDao.Companion.getIdColumn(), record.getId());
        contentValues.put(KeyValueSchema.COLUMNS.getKeyColumn(), record.getKey());
        contentValues.put(KeyValueSchema.COLUMNS.getValueColumn(), record.getValue());
        return contentValues;
    }

    @Override
    public Setting fromCursor(Cursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        String string = cursor.getString(cursor.getColumnIndexOrThrow(BaseDao.Companion.getIdColumn()));
        String string2 = cursor.getString(cursor.getColumnIndexOrThrow(KeyValueSchema.COLUMNS.getKeyColumn()));
        String string3 = cursor.getString(cursor.getColumnIndexOrThrow(KeyValueSchema.COLUMNS.getValueColumn()));
        // Both key and value must be non-null in the stored row, or these checks throw; the id may
        // be null.
        Intrinsics.checkNotNull(string2);
        Intrinsics.checkNotNull(string3);
        return new Setting(string2, string3, string);
    }

    public final Setting findByKey(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // SQL IS also matches when both sides are NULL, but the key is checked non-null above, so
        // the filter acts as equality. Duplicate keys are reported by queryFirst, and the first
        // match is used.
        String str = KeyValueSchema.COLUMNS.getKeyColumn() + " is ?";
        String[] columns = getColumns();
        return (Setting) queryFirst(queryTable(getTableName(), columns, str, new String[]{key}, null));
    }

    /**
     * Handles four cases: an absent key with a null value does nothing; an absent key with a value
     * inserts a new Setting; a present key with a null value deletes its row; a present key with a
     * value saves a copy carrying the new value.
     */
    public final void putValue(String key, String str) {
        Intrinsics.checkNotNullParameter(key, "key");
        Setting findByKey = findByKey(key);
        if (findByKey == null) {
            if (str != null) {
                save(new Setting(key, str, null, 4, null));
                return;
            }
            return;
        }
        if (str == null) {
            // A null value removes the row instead of storing a null, which fromCursor would
            // reject.
            deleteRecord(findByKey);
        } else {
            save(Setting.copy$default(findByKey, null, str, null, 5, null));
        }
    }
}
