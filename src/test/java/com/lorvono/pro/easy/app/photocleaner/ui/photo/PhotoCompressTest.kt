/*
 * Runs the photo compression screen end to end. The test writes two full-quality JPEGs of random
 * pixels and starts the screen through its own `start` helper. It waits until the adapter exists,
 * then checks that both files are listed in one group. It opens the preview by tapping a row item
 * and ticks only the beach photo through its check box. After the action button is pressed, it
 * waits for the `ResultActivity` intent and checks that only the ticked file shrank. `await`
 * bounds each wait by real time.
 */
package com.lorvono.pro.easy.app.photocleaner.ui.photo

import android.app.Activity
import android.app.AppOpsManager
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.view.View
import android.widget.CheckBox
import app.report.ReportItem
import com.lorvono.pro.easy.app.cusview.ItemListView
import com.lorvono.pro.easy.app.fc.ui.photo.PhotoCompressPreviewActivity
import com.lorvono.pro.easy.app.fc.ui.result.ResultActivity
import com.lorvono.pro.got.seven.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.util.Random

/** Photo compression (D3): the compress screen started as the app starts it lists the JPEGs and compresses the chosen one. */
@RunWith(RobolectricTestRunner::class)
class PhotoCompressTest {
    /**
     * Set in `setUp` and used to read strings for the preview title check.
     */
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // Allows the all-files storage app-op for this process's uid and package before each test.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
            Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
    }

    /**
     * Polls `done` until 20 s of wall-clock time have passed. Each round advances the main looper
     * by 50 ms of simulated time and sleeps 5 ms of real time. The deadline is asserted before
     * each idle, so the wait fails as soon as time is up and `done` is still false.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    /** A photo of random pixels saved at full quality, so a re-encoding shrinks it. */
    private fun jpeg(path: String, seed: Long): File {
        // A fixed seed makes each file reproducible; the two seeds give the two photos different
        // content.
        val random = Random(seed)
        val bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)
        // Independent random channels for each of the 120,000 pixels leave little for JPEG to save
        // at quality 100, so a re-encoding can shrink the file.
        for (y in 0 until 300) for (x in 0 until 400) bitmap.setPixel(x, y, Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)))
        val f = File(Environment.getExternalStorageDirectory(), path)
        f.parentFile!!.mkdirs()
        f.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return f
    }

    @Test
    fun jpegsAreListedAndTheChosenOneCompressed() {
        val beach = jpeg("DCIM/Camera/beach.jpg", 1)
        val hill = jpeg("DCIM/Camera/hill.jpg", 2)
        // Sizes are taken before compression, so they can be compared with the lengths afterwards.
        val beachSize = beach.length()
        val hillSize = hill.length()

        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        PhotoCompressActivity.start(host, "", "")
        val intent = shadowOf(host).nextStartedActivity
        val screen = Robolectric.buildActivity(PhotoCompressActivity::class.java, intent).setup().get()
        // The adapter is set only after the listing finishes, so its presence marks the end of the
        // scan.
        await { screen.adapter != null }

        val adapter = screen.adapter!!
        assertEquals(1, adapter.groupCount)
        assertEquals(setOf(beach.path, hill.path), adapter.getChildList(0).map { it.mPath }.toSet())
        // `r` is disabled while no photo is ticked.
        assertTrue(!screen.binding!!.r.isEnabled)

        // tick the beach photo in the list's first row
        val list = screen.binding!!.x
        // Builds the group's first row straight from the adapter, with `list` as its parent and no
        // view to reuse.
        val row = adapter.getChildView(0, 0, false, null, list) as ItemListView
        // The test does not fix the order within the group, so the beach photo's position is
        // looked up by path.
        val index = adapter.getChildList(0).indexOfFirst { it.mPath == beach.path }
        row.items[index].root.performClick() // the photo opens its preview
        // The tap on the row item started the preview, which is built from that intent.
        val preview = Robolectric.buildActivity(PhotoCompressPreviewActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        assertEquals(app.getString(R.string.compress_preview_page_title), preview.toolbar!!.title)
        // The check box is found by id inside the same item and marked pressed before the click.
        val box = row.items[index].root.findViewById<CheckBox>(R.id.e_)
        box.isPressed = true
        box.performClick()
        // Ticking one photo enables `r`.
        assertTrue(screen.binding!!.r.isEnabled)

        screen.binding!!.r.performClick()
        var result: Intent? = null
        await {
            // Each newly started intent replaces `result`; when none is queued, the last one is
            // kept.
            result = shadowOf(screen).nextStartedActivity ?: result
            result?.component?.className == ResultActivity::class.java.name
        }
        // The ticked file shrank, while the unticked one keeps its exact size.
        assertTrue(beach.length() < beachSize)
        assertEquals(hillSize, hill.length())
        assertTrue(result!!.getParcelableExtra<ReportItem>("")!!.size > 0)
        // Once the result screen is started, the loading layout is hidden again.
        assertEquals(View.INVISIBLE, screen.binding!!.loadingLayout.visibility)
    }
}
