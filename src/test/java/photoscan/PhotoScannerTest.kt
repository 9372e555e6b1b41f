/*
 * Checks PhotoScanner against records inserted into a newly opened AppDatabase. A ScanTask groups
 * the records by day, selections update the totals, and SelectionTask either puts the ticked files
 * back at their extra path or deletes them for good. In both cases those records leave the scanner
 * and the store. Each record is backed by a small file under kept/ that holds its own name, so a
 * restore can be checked by reading the file at its target. Tasks run on the test thread, and the
 * main looper is idled afterwards so anything they posted there runs before the asserts.
 */
package photoscan

import android.app.Application
import android.os.Environment
import android.os.Looper
import com.lorvono.pro.easy.app.stg.db.AppDatabase
import com.lorvono.pro.easy.lib.utils.ContextHolder
import com.qihoo.cleandroid.sdk.i.IPhotoSimilar
import entity.CacheRecord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** The photo records (D4): listed by day from the record store; the ticked ones put back or deleted for good. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhotoScannerTest {
    /**
     * One day in milliseconds, used to floor times to day starts and to step to the next day.
     */
    private val day = 24 * 3600 * 1000L
    private val events = mutableListOf<String>()
    private val callback = object : IPhotoSimilar.UiCallback {
        override fun onScanStart() {}
        override fun onScanProgress(scanned: Int, total: Int, groupCount: Int, elapsedMillis: Long) {}
        override fun onScanFoundOneGroup(type: IPhotoSimilar.EnumPhotoSimilarType) {}
        override fun onSelectStateChanged() { events += "select" }
        override fun onDeleteCompleted(allDeleted: Boolean) { events += "done $allDeleted" }
        override fun onScanFinishedAll() { events += "scanned" }
    }

    @Before
    fun setUp() {
        ContextHolder.context = RuntimeEnvironment.getApplication()
        // Clears the cached database instance so each test opens its own store.
        AppDatabase.instance = null
    }

    private fun record(name: String, time: Long): CacheRecord {
        val kept = File(Environment.getExternalStorageDirectory(), "kept/$name")
        kept.parentFile!!.mkdirs()
        // The file holds its own name, so the record's size is its length (5 bytes for "a.jpg")
        // and its text shows where it ended up.
        kept.writeText(name)
        return CacheRecord().apply {
            this.name = name
            path = kept.path
            // extra is the DCIM path a restore writes the file back to, as the first SelectionTask
            // check shows.
            extra = File(Environment.getExternalStorageDirectory(), "DCIM/$name").path
            size = kept.length()
            this.time = time
        }.also { PhotoScanner.dao().insert(it) }
    }

    private fun run(task: Runnable) {
        task.run()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun recordsAreListedByDayAndTheTickedOnesRestoredOrDeleted() {
        // Floors the base time to a whole number of days, so a and b fall on day t and c, at t +
        // day + 500, on the next day.
        val t = 1_700_000_000_000L / day * day
        record("a.jpg", t + 1000)
        record("b.jpg", t + 2000)
        record("c.jpg", t + day + 500)
        val scanner = PhotoScanner.getInstance()
        scanner.callbacks.add(callback)
        try {
            run(ScanTask(scanner))
            // Groups come newest day first, and within a day records are newest first, so b comes
            // before a.
            assertEquals(listOf(t + day, t), scanner.groupArray.map { it.time })
            assertEquals(listOf(listOf("c.jpg"), listOf("b.jpg", "a.jpg")), scanner.groupArray.map { g -> g.records.map { it.name } })
            assertEquals(3, scanner.totalCount)

            // The flat record list keeps the same newest-first order, giving c, b, a.
            val (c, b, a) = scanner.records
            scanner.selectOrUnSelectItem(a, true)
            scanner.selectOrUnSelectItem(c, true)
            // Totals are read after rescanSelectedNode; a and c are 5 bytes each, so the selected
            // size is 10.
            scanner.rescanSelectedNode()
            assertEquals(2, scanner.totalSelectedCount)
            assertEquals(a.size + c.size, scanner.totalSelectedSizeValue)

            // true restores: a's content reappears at its DCIM path, its kept file is gone, and
            // restored records leave both the list and the store.
            run(SelectionTask(scanner, true))
            assertEquals("a.jpg", File(a.extra).readText())
            assertFalse(File(a.path).exists())
            assertTrue(File(c.extra).exists())
            assertEquals(listOf("b.jpg"), scanner.records.map { it.name })
            assertEquals(listOf("b.jpg"), (PhotoScanner.dao().getAll() as List<CacheRecord>).map { it.name })

            scanner.selectOrUnSelectItem(b, true)
            // false deletes for good: the kept file is removed and nothing appears at the DCIM
            // path.
            run(SelectionTask(scanner, false))
            assertFalse(File(b.path).exists())
            assertFalse(File(b.extra).exists())
            assertEquals(0, scanner.totalCount)
            assertTrue(PhotoScanner.dao().getAll().isEmpty())
            // The exact sequence is asserted: one scan finish, one selection change, and one
            // completed delete for each SelectionTask, each reporting everything done.
            assertEquals(listOf("scanned", "select", "done true", "done true"), events)
        } finally {
            // Removing the callback in finally keeps it off the scanner from getInstance even when
            // an assertion fails.
            scanner.callbacks.remove(callback)
        }
    }
}
