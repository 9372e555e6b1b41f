/*
 * Room DAO implementation for CacheRecord on the given AppDatabase. getAll reads every row of
 * SELECT_ALL into CacheRecord objects by column name. insert and update each run one prepared
 * statement inside a transaction, taken from RecordInsertAdapter or RecordDeleteAdapter, so update
 * deletes the row bound to the record's id. Each method first asserts that it is not inside a
 * suspending transaction, and each frees its cursor or statement in a finally block.
 */
package com.lorvono.pro.easy.app.stg.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.lorvono.pro.easy.app.stg.db.AppDatabase;
import com.lorvono.pro.easy.app.StringHelper;

import java.util.ArrayList;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class RecordDaoImpl extends RecordDao {

    public final RoomDatabase database;
    /**
     * Each adapter caches one compiled statement for its query, which acquire hands out and
     * release returns for reuse across calls.
     */
    public final RecordInsertAdapter insertAdapter;
    public final RecordDeleteAdapter deleteAdapter;

    public RecordDaoImpl(AppDatabase appDatabase) {
        database = appDatabase;
        insertAdapter = new RecordInsertAdapter(appDatabase);
        deleteAdapter = new RecordDeleteAdapter(appDatabase);
    }

    @Override
    public final ArrayList getAll() {

        // Takes a pooled query with zero bind arguments, because SELECT_ALL is run without
        // parameters; release in the finally block returns it to the pool.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(entity.CacheRecord.SELECT_ALL, 0);
        database.assertNotSuspendingTransaction();

        Cursor cursor = DBUtil.query(database, query, false);

        try {
            // Indices are looked up by name once, before the loop. A missing column throws
            // IllegalArgumentException instead of reading the wrong column.
            int item = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int item2 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int item3 = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            int item4 = CursorUtil.getColumnIndexOrThrow(cursor, "extra");
            int item5 = CursorUtil.getColumnIndexOrThrow(cursor, "size");
            int item6 = CursorUtil.getColumnIndexOrThrow(cursor, "enabled");
            int item7 = CursorUtil.getColumnIndexOrThrow(cursor, "time");

            // Pre-sized to the row count. An empty table yields an empty list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
                entity.CacheRecord cacheItem = new entity.CacheRecord();
                cacheItem.id = cursor.getInt(item);
                // Text columns map SQL NULL to a Java null explicitly before calling getString.
                cacheItem.name = cursor.isNull(item2) ? null : cursor.getString(item2);
                cacheItem.path = cursor.isNull(item3) ? null : cursor.getString(item3);
                cacheItem.extra = cursor.isNull(item4) ? null : cursor.getString(item4);
                cacheItem.size = cursor.getLong(item5);
                // enabled is stored as an integer: any nonzero value becomes true, so 1 reads as
                // true and 0 as false.
                cacheItem.enabled = cursor.getInt(item6) != 0;
                cacheItem.time = cursor.getLong(item7);
                arrayList.add(cacheItem);
            }
            return arrayList;
        } finally {
            // Runs on both return and exception, so neither the cursor nor the pooled query leaks.
            cursor.close();
            query.release();
        }
    }

    @Override
    public final long insert(entity.CacheRecord record) {
        // Fails fast when called from inside a suspending transaction, where this blocking call
        // must not run.
        database.assertNotSuspendingTransaction();
        // The insert gets its own transaction. setTransactionSuccessful is reached only if
        // executeInsert did not throw, so endTransaction commits on success and rolls back
        // otherwise.
        database.beginTransaction();
        long rowId;
        try {
            RecordInsertAdapter insertAdapter = this.insertAdapter;
            SupportSQLiteStatement statement = insertAdapter.acquire();
            try {
                insertAdapter.bind(statement, record);
                // executeInsert returns the new row id, or -1 when no row was inserted.
                rowId = statement.executeInsert();
            } finally {
                // Returns the shared statement to the adapter even if bind or execute throws, so
                // later calls can reuse it.
                insertAdapter.release(statement);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return rowId;
    }

    @Override
    public final int update(entity.CacheRecord record) {
        database.assertNotSuspendingTransaction();
        // Same transaction pattern as insert: the delete commits only if executeUpdateDelete
        // returns without throwing.
        database.beginTransaction();
        int i = 0;
        try {
            RecordDeleteAdapter deleteAdapter = this.deleteAdapter;
            SupportSQLiteStatement statement = deleteAdapter.acquire();
            try {
                deleteAdapter.bind(statement, record);
                // The count of rows the DELETE statement affected for the bound id. For example,
                // it is 0 when no row has that id, and that 0 is returned.
                int count = statement.executeUpdateDelete();
                i = 0 + count;
            } finally {
                deleteAdapter.release(statement);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return i;
    }
}
