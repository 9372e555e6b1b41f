package com.lorvono.pro.easy.app.stg.db;

import android.content.Context;

import androidx.room.l1_2;
import androidx.room.m1_2;
import androidx.room.n_2;

import com.lorvono.pro.easy.app.StringHelper;
import com.lorvono.pro.easy.app.stg.db.dao.RecordDao;
import com.lorvono.pro.easy.lib.log.Logger;

import config.AppConfig;

@n_2
public abstract class AppDatabase extends m1_2 {
    public static volatile AppDatabase instance;

    public static AppDatabase getDatabase(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    AppConfig.Companion.getClass();
                    AppConfig.Initializer.init();
                    String dbJournalName = AppConfig.getDbName();
                    Logger.debug(StringHelper.decodeString("", ""), StringHelper.decodeString("", "") + dbJournalName);
                    m1_2.a_2 builder = l1_2.a(context.getApplicationContext(), AppDatabase.class, dbJournalName);
                    builder.j = true;
                    instance = (AppDatabase) builder.b();
                }
            }
        }
        return instance;
    }

    public abstract RecordDao recordDao();
}
