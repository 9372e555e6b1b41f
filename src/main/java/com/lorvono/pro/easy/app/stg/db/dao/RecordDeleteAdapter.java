package com.lorvono.pro.easy.app.stg.db.dao;

import androidx.room.w_2;

import com.lorvono.pro.easy.app.stg.db.AppDatabase;
import com.lorvono.pro.easy.app.StringHelper;

import p1.i_2;

class RecordDeleteAdapter extends w_2 {
    @Override
    public final String c() {
        return StringHelper.decodeString("", "");
    }

    @Override
    public final void e(i_2 statement, Object o) {
        statement.n0(1, (long) ((entity.CacheRecord) o).id);
    }

    public RecordDeleteAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }
}
