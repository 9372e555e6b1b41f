package com.lorvono.pro.easy.app.stg.db.dao;

import android.database.Cursor;

import androidx.room.m1_2;
import androidx.room.p1_2;
import androidx.room.w_2;
import androidx.room.x_2;

import com.lorvono.pro.easy.app.stg.db.AppDatabase;
import com.lorvono.pro.easy.app.StringHelper;

import java.util.ArrayList;

import p1.i_2;

public final class RecordDaoImpl extends RecordDao {

    public final m1_2 database;
    public final x_2<entity.CacheRecord> insertAdapter;
    public final w_2<entity.CacheRecord> deleteAdapter;

    public RecordDaoImpl(AppDatabase appDatabase) {
        database = appDatabase;
        insertAdapter = new RecordInsertAdapter(appDatabase);
        deleteAdapter = new RecordDeleteAdapter(appDatabase);
    }

    @Override
    public final ArrayList getAll() {

        p1_2 query = p1_2.b(0, StringHelper.decodeString("", ""));
        database.b();

        Cursor cursor = m1.c_2.b(database, query, false);

        try {
            int item = m1.b_2.b(cursor, StringHelper.decodeString("", ""));
            int item2 = m1.b_2.b(cursor, StringHelper.decodeString("", ""));
            int item3 = m1.b_2.b(cursor, StringHelper.decodeString("", ""));
            int item4 = m1.b_2.b(cursor, StringHelper.decodeString("", ""));
            int item5 = m1.b_2.b(cursor, StringHelper.decodeString("", ""));
            int item6 = m1.b_2.b(cursor, StringHelper.decodeString("", ""));
            int item7 = m1.b_2.b(cursor, StringHelper.decodeString("", ""));

            ArrayList arrayList = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
                entity.CacheRecord cacheItem = new entity.CacheRecord();
                cacheItem.id = cursor.getInt(item);
                cacheItem.name = cursor.isNull(item2) ? null : cursor.getString(item2);
                cacheItem.path = cursor.isNull(item3) ? null : cursor.getString(item3);
                cacheItem.extra = cursor.isNull(item4) ? null : cursor.getString(item4);
                cacheItem.size = cursor.getLong(item5);
                cacheItem.enabled = cursor.getInt(item6) != 0;
                cacheItem.time = cursor.getLong(item7);
                arrayList.add(cacheItem);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final long insert(entity.CacheRecord record) {
        database.b();
        database.c();
        long rowId;
        try {
            x_2<entity.CacheRecord> insertAdapter = this.insertAdapter;
            i_2 statement = insertAdapter.a();
            try {
                insertAdapter.e(statement, record);
                rowId = statement.a0();
            } finally {
                insertAdapter.d(statement);
            }
            database.q();
        } finally {
            database.f();
        }
        return rowId;
    }

    @Override
    public final int update(entity.CacheRecord record) {
        database.b();
        database.c();
        int i = 0;
        try {
            w_2<entity.CacheRecord> deleteAdapter = this.deleteAdapter;
            i_2 statement = deleteAdapter.a();
            try {
                deleteAdapter.e(statement, record);
                int count = statement.F();
                i = 0 + count;
            } finally {
                deleteAdapter.d(statement);
            }
            database.q();
        } finally {
            database.f();
        }
        return i;
    }
}
