/*
 * Room database holding CacheRecord rows, built lazily as one process-wide instance whose file
 * name comes from AppConfig. recordDao gives callers access to the rows.
 */
package com.lorvono.pro.easy.app.stg.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.lorvono.pro.easy.app.StringHelper;
import com.lorvono.pro.easy.app.stg.db.dao.RecordDao;
import com.lorvono.pro.easy.lib.log.Logger;

import config.AppConfig;

@Database(entities = {entity.CacheRecord.class}, version = 1)
public abstract class AppDatabase extends RoomDatabase {
    public static volatile AppDatabase instance;

    // Double-checked locking: the volatile field lets the unlocked first check see only a fully
    // built instance, and the second check inside the lock stops two threads from each building a
    // database.
    public static AppDatabase getDatabase(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    AppConfig.Companion.getClass();
                    // AppConfig is initialized before getDbName is read, because the database name
                    // comes from it.
                    AppConfig.Initializer.init();
                    String dbJournalName = AppConfig.getDbName();
                    Logger.debug(StringHelper.decodeString("", ""), StringHelper.decodeString("", "") + dbJournalName);
                    RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, dbJournalName);
                    // Without this, Room throws IllegalStateException for queries run on the main
                    // thread.
                    builder.allowMainThreadQueries();
                    instance = (AppDatabase) builder.build();
                }
            }
        }
        return instance;
    }

    public abstract RecordDao recordDao();
}
