package com.lorvono.pro.easy.app.stg.db.dao;

import androidx.room.j0_2;
import androidx.room.m_2;
import androidx.room.r_2;
import androidx.room.v0_2;

import java.util.ArrayList;

@m_2
public abstract class RecordDao {

    @v0_2
    public abstract ArrayList getAll();

    @j0_2
    public abstract long insert(entity.CacheRecord record);

    @r_2
    public abstract int update(entity.CacheRecord record);
}
