/*
 * Room data access for CacheRecord: getAll runs SELECT_ALL, insert adds one row and returns its
 * row id, and update is mapped to @Delete, so it removes the row with the record's primary key and
 * returns the count removed.
 */
package com.lorvono.pro.easy.app.stg.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.ArrayList;

@Dao
public abstract class RecordDao {

    @Query(entity.CacheRecord.SELECT_ALL)
    public abstract ArrayList getAll();

    @Insert
    public abstract long insert(entity.CacheRecord record);

    @Delete
    public abstract int update(entity.CacheRecord record);
}
