/*
 * Stand-in for com.activeandroid.Model (ActiveAndroid is not served). Does the real work: a subclass
 * annotated with @Table keeps its @Column fields as one row of that table in the SQLite database that
 * ActiveAndroid.initialize opened. save() inserts or updates the row (a UNIQUE column with
 * onUniqueConflict = REPLACE replaces the older row that has the same value), delete() removes it and
 * load(Class, id) reads a row back.
 */
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Constructor;

public abstract class Model {

    private Long mId = null;

    protected Model() {
    }

    public final Long getId() {
        return mId;
    }

    /**
     * Writes this object's row and returns its id.
     */
    public final Long save() {
        TableInfo table = TableInfo.of(getClass());
        SQLiteDatabase db = ActiveAndroid.getDatabase(table);
        ContentValues values = table.toValues(this);
        if (mId != null) {
            int updated = db.update(TableInfo.quote(table.tableName), values,
                    TableInfo.quote(table.idName) + "=?", new String[]{String.valueOf(mId)});
            if (updated > 0) {
                return mId;
            }
        }
        long id = db.insert(TableInfo.quote(table.tableName), null, values);
        mId = id == -1 ? null : id;
        return mId;
    }

    /**
     * Removes this object's row; the object keeps its values but no longer has an id.
     */
    public final void delete() {
        if (mId == null) {
            return;
        }
        TableInfo table = TableInfo.of(getClass());
        ActiveAndroid.getDatabase(table).delete(TableInfo.quote(table.tableName),
                TableInfo.quote(table.idName) + "=?", new String[]{String.valueOf(mId)});
        mId = null;
    }

    /**
     * Reads the row with the given id, or null when there is none.
     */
    public static <T extends Model> T load(Class<T> type, long id) {
        TableInfo table = TableInfo.of(type);
        Cursor cursor = ActiveAndroid.getDatabase(table).query(TableInfo.quote(table.tableName), null,
                TableInfo.quote(table.idName) + "=?", new String[]{String.valueOf(id)}, null, null, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            T model = newInstance(type);
            table.fill(model, cursor);
            ((Model) model).mId = cursor.getLong(cursor.getColumnIndexOrThrow(table.idName));
            return model;
        } finally {
            cursor.close();
        }
    }

    private static <T> T newInstance(Class<T> type) {
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(type.getName() + " needs a no-argument constructor", e);
        }
    }
}
