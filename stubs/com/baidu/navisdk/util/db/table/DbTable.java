// Stands in for the navigation SDK's database table base: rows written and read through the subclass's
// column mapping, with parameterised conditions, one writer at a time.
package com.baidu.navisdk.util.db.table;

import android.content.ContentValues;
import android.database.Cursor;

import com.baidu.navisdk.util.db.DbHelper;

public abstract class DbTable<T> {
    private final Object lock = newLock();

    public abstract String getTableName();

    public abstract String getIdColumn();

    public abstract T readRow(Cursor cursor);

    public abstract ContentValues toContentValues(T dbObject);

    public abstract Object newLock();

    public long insert(T dbObject) {
        synchronized (lock) {
            return DbHelper.getInstance().getWritableDatabase().insert(getTableName(), null, toContentValues(dbObject));
        }
    }

    public int update(T dbObject, String where, String[] args) {
        synchronized (lock) {
            return DbHelper.getInstance().getWritableDatabase().update(getTableName(), toContentValues(dbObject), where, args);
        }
    }

    /** The first row that matches, or null. */
    public T query(String where, String[] args) {
        synchronized (lock) {
            try (Cursor c = DbHelper.getInstance().getReadableDatabase()
                    .query(getTableName(), null, where, args, null, null, null, "1")) {
                return c.moveToFirst() ? readRow(c) : null;
            }
        }
    }
}
