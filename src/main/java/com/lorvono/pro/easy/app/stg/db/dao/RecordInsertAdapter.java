package com.lorvono.pro.easy.app.stg.db.dao;

import androidx.room.x_2;

import com.lorvono.pro.easy.app.stg.db.AppDatabase;
import com.lorvono.pro.easy.app.StringHelper;

import p1.i_2;

class RecordInsertAdapter extends x_2 {

    public RecordInsertAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String c() {
        return StringHelper.decodeString(
            "",
            ""
        );
    }

    @Override
    public final void e(i_2 statement, Object o) {
        entity.CacheRecord record = (entity.CacheRecord) o;
        statement.n0(1, (long) record.id);
        String str = record.name;
        if (str == null) {
            statement.B0(2);
        } else {
            statement.e0(2, str);
        }
        String str2 = record.path;
        if (str2 == null) {
            statement.B0(3);
        } else {
            statement.e0(3, str2);
        }
        String str3 = record.extra;
        if (str3 == null) {
            statement.B0(4);
        } else {
            statement.e0(4, str3);
        }
        statement.n0(5, record.size);
        statement.n0(6, record.enabled ? 1 : 0);
        statement.n0(7, record.time);
    }
}
