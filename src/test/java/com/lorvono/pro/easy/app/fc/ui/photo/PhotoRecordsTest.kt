/*
 * A Robolectric test of the photo records screen. setUp clears the database singleton and grants
 * all-files access on the shared storage. record writes a file under kept, named and filled with
 * its own name, and stores a CacheRecord whose extra is a DCIM path. The test opens the screen
 * through its start method, waits until both records are loaded, ticks a.jpg and presses the
 * put-back button. It then checks that the file's content now sits at its DCIM path, that the kept
 * file is gone and that only b's record remains.
 */
package com.lorvono.pro.easy.app.fc.ui.photo

import android.app.Activity
import android.app.AppOpsManager
import android.app.Application
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import app.binding.BaseCheckItemBinding
import com.lorvono.pro.easy.app.cusview.ItemListView
import com.lorvono.pro.easy.app.fc.ui.result.ResultActivity
import com.lorvono.pro.easy.app.stg.db.AppDatabase
import entity.CacheRecord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import photoscan.PhotoScanner
import java.io.File
import java.time.Duration

/** Photo records (D4): the records screen started as the app starts it lists the stored records and puts the ticked one back. */
@RunWith(RobolectricTestRunner::class)
class PhotoRecordsTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // Clearing the singleton makes the database open anew for this test.
        AppDatabase.instance = null
        ShadowEnvironment.addExternalDir("emulated") // the shared storage, to which all-files access is granted
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
            app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
    }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    private fun record(name: String): CacheRecord {
        val kept = File(Environment.getExternalStorageDirectory(), "kept/$name")
        kept.parentFile!!.mkdirs()
        // Writing the name as the content lets the test later tell, by reading the DCIM file,
        // which record was put back.
        kept.writeText(name)
        return CacheRecord().apply {
            this.name = name
            path = kept.path
            // extra holds the path the file is put back to, and the assert on a.jpg's content
            // reads from it.
            extra = File(Environment.getExternalStorageDirectory(), "DCIM/$name").path
            size = kept.length()
            // Both records share this time, and the screen shows them in one group.
            time = 1_700_000_000_000L
        }.also { PhotoScanner.dao().insert(it) }
    }

    @Test
    fun recordsAreListedAndTheTickedOneRestored() {
        val a = record("a.jpg")
        val b = record("b.jpg")

        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        PhotoRecyclerActivity.start(host, "", "")
        val intent = shadowOf(host).nextStartedActivity
        val screen = Robolectric.buildActivity(PhotoRecyclerActivity::class.java, intent).setup().get()
        // Loading is asynchronous; both the count and the adapter must be ready before the rows
        // are built.
        await { screen.photoScanner!!.totalCount == 2 && screen.adapter != null }
        val list = screen.binding!!.listView
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(1, screen.adapter!!.groupCount)
        assertTrue(screen.binding!!.selectButton.width > 0 && screen.binding!!.cancelButton.width > 0) // put back, delete

        // tick a.jpg in the first row, then restore
        val row = screen.adapter!!.getChildView(0, 0, false, null, list) as ItemListView
        val index = screen.adapter!!.getChildList(0).indexOfFirst { (it as CacheRecord).name == "a.jpg" }
        val box = (row.items[index] as BaseCheckItemBinding).checkBox
        box.isPressed = true
        box.performClick()
        assertEquals(1, screen.photoScanner!!.totalSelectedCount)

        screen.binding!!.selectButton.performClick()
        var result: Intent? = null
        await {
            // Taking an intent removes it from the queue, so the elvis keeps the last one found
            // when the queue is empty.
            result = shadowOf(screen).nextStartedActivity ?: result
            result?.component?.className == ResultActivity::class.java.name
        }
        assertEquals("a.jpg", File(a.extra).readText())
        assertFalse(File(a.path).exists())
        assertTrue(File(b.path).exists())
        // Putting a record back also removes it from the database, leaving only b.jpg.
        assertEquals(listOf("b.jpg"), (PhotoScanner.dao().getAll() as List<CacheRecord>).map { it.name })
    }
}
