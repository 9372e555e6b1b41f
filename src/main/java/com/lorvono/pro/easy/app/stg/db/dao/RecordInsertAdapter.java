/*
 * Supplies the CacheRecord INSERT statement to Room and binds all seven fields of a record to its
 * parameters.
 */
package com.lorvono.pro.easy.app.stg.db.dao;

import androidx.room.EntityInsertionAdapter;

import com.lorvono.pro.easy.app.stg.db.AppDatabase;
import com.lorvono.pro.easy.app.StringHelper;

import androidx.sqlite.db.SupportSQLiteStatement;

class RecordInsertAdapter extends EntityInsertionAdapter {

    public RecordInsertAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return entity.CacheRecord.INSERT;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        entity.CacheRecord record = (entity.CacheRecord) o;
        // Parameters are 1-based in the order id, name, path, extra, size, enabled, time, and this
        // order must match the placeholders in INSERT.
        statement.bindLong(1, (long) record.id);
        String str = record.name;
        // A null string goes through bindNull, because bindString does not accept null.
        if (str == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str);
        }
        String str2 = record.path;
        if (str2 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, str2);
        }
        String str3 = record.extra;
        if (str3 == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, str3);
        }
        statement.bindLong(5, record.size);
        // The boolean is stored as 1 or 0, which getAll reads back as true for any nonzero value.
        statement.bindLong(6, record.enabled ? 1 : 0);
        statement.bindLong(7, record.time);
    }
}
