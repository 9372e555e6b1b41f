/*
 * Supplies the CacheRecord DELETE statement to Room and binds the record's id as its only
 * parameter.
 */
package com.lorvono.pro.easy.app.stg.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;

import com.lorvono.pro.easy.app.stg.db.AppDatabase;
import com.lorvono.pro.easy.app.StringHelper;

import androidx.sqlite.db.SupportSQLiteStatement;

class RecordDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public final String createQuery() {
        return entity.CacheRecord.DELETE;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        // Parameter 1 is the record's int id widened to long; no other field is bound, so only the
        // id decides which row is affected.
        statement.bindLong(1, (long) ((entity.CacheRecord) o).id);
    }

    public RecordDeleteAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }
}
