/*
 * Runs the record store end to end on Robolectric's Android runtime. Rows built by the record
 * helper are inserted through the DAO from AppDatabase.getDatabase, read back with getAll, and
 * then removed by id. The plain Application in Config leaves the app's own Application class out
 * of the run.
 */
package com.lorvono.pro.easy.app.stg.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.lorvono.pro.easy.app.stg.db.dao.RecordDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import entity.CacheRecord;

/** The record store keeps rows in the device's database: stored, listed, deleted by id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseTest {

    /**
     * Fills every field the test reads back, with a fixed time and enabled set, so a round trip
     * can be checked field by field; id is left for the store to assign.
     */
    private static CacheRecord record(String name, String path, long size) {
        CacheRecord record = new CacheRecord();
        record.name = name;
        record.path = path;
        record.size = size;
        record.enabled = true;
        record.time = 1700000000000L;
        return record;
    }

    @Test
    public void recordsAreStoredListedAndDeletedById() {
        RecordDao dao = AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).recordDao();

        long first = dao.insert(record("a.tmp", "/sdcard/a.tmp", 42));
        // A null path is stored on purpose: the read-back below checks that null comes back as
        // null.
        long second = dao.insert(record("b.log", null, 7));

        ArrayList<CacheRecord> all = dao.getAll();
        assertEquals(2, all.size());
        // getAll is expected to list rows in insertion order, so index 1 holds the second row and
        // its id equals the one insert returned.
        CacheRecord stored = all.get(1);
        assertEquals(second, stored.id);
        assertEquals("b.log", stored.name);
        assertNull(stored.path);
        assertEquals(7, stored.size);
        assertEquals(true, stored.enabled);
        assertEquals(1700000000000L, stored.time);

        // Only the id is set. The assertions show that update with this record removes the row
        // with that id and returns 1, and a repeat on the now-missing id returns 0.
        CacheRecord gone = new CacheRecord();
        gone.id = (int) first;
        assertEquals(1, dao.update(gone));
        all = dao.getAll();
        assertEquals(1, all.size());
        assertEquals(second, all.get(0).id);
        assertEquals(0, dao.update(gone));
    }
}
