/*
 * Runs the single-type photo scan screen end to end under Robolectric, with all-files access
 * granted to the app's uid before each test. `photo` writes three PNGs with the same block pattern
 * and one second apart, plus one with a different pattern an hour later. The test starts the
 * launch activity through its own `start` helper and uses `run` to pump the main looper until the
 * view model reports a `ScanResult`. It checks the single burst group and its best shot, selects
 * all and confirms in the dialog. It then compares the result screen's reported size with the
 * bytes of the deleted files and checks which files are left.
 */
package com.lorvono.pro.easy.app.fc.ui.photo

import android.app.Activity
import android.app.AppOpsManager
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Environment
import android.os.Looper
import android.os.Process
import app.report.ReportItem
import com.lorvono.pro.easy.app.dialog.CommonDialog
import com.lorvono.pro.easy.app.fc.ui.result.ResultActivity
import com.lorvono.pro.easy.app.photocleaner.ui.photo.PhotoScanState
import com.lorvono.pro.easy.lib.utils.DoubleClickGuard
import com.qihoo.cleandroid.sdk.i.IPhotoSimilar.EnumPhotoSimilarType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import java.util.Random

/** Single-type photo scan and clean (D2), started as a result card starts it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoScanTest {
    /**
     * Kept for the end of the test, where the started `ResultActivity` intent is read from the
     * application's shadow.
     */
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // Sets the all-files storage app-op to allowed for this process's uid and package, so the
        // screen may read the pictures written under external storage.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
            Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
    }

    /** A picture of 8x8 grey blocks (the seed picks them), brightened by shift, taken at time. */
    private fun photo(path: String, seed: Long, shift: Int, time: Long): File {
        // A fixed seed gives the same 64 cell values on every call, so the three burst files share
        // one pattern and differ only by `shift`.
        val random = Random(seed)
        // `nextInt(180)` yields 0..179, so each cell is 40..219; with a shift of at most 6 the sum
        // stays below 255 and `minOf` never clips in this test.
        val cells = IntArray(64) { 40 + random.nextInt(180) }
        val bitmap = Bitmap.createBitmap(128, 128, Bitmap.Config.ARGB_8888)
        for (y in 0 until 128) for (x in 0 until 128) {
            // Each 16-pixel square maps to one cell of the 8x8 grid. For example, x=40 and y=20
            // give 20/16*8 + 40/16 = 8 + 2 = cell 10.
            val v = minOf(255, cells[y / 16 * 8 + x / 16] + shift)
            bitmap.setPixel(x, y, Color.rgb(v, v, v))
        }
        val file = File(Environment.getExternalStorageDirectory(), path)
        file.parentFile!!.mkdirs()
        // PNG is lossless, so the stored pixels keep the exact grey values; the quality argument
        // is ignored for this format.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The modified time places b1, b2 and b3 one second apart and view.png an hour later.
        file.setLastModified(time)
        return file
    }

    /**
     * Calls `done` up to 2000 times. Between calls it advances the main looper by 100 ms of
     * simulated time and sleeps 5 ms of real time, so work on other threads can finish. If `done`
     * is still false, the final assert fails with "timed out".
     */
    private fun run(done: () -> Boolean) {
        for (i in 0 until 2000) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
        assertTrue("timed out", done())
    }

    @Test
    fun burstShotsAreFoundAndTheSelectedOnesDeleted() {
        // Base timestamp in milliseconds; the other files are offset from it.
        val t = 1_700_000_000_000L
        val burst = listOf(photo("DCIM/Camera/b1.png", 1, 0, t), photo("DCIM/Camera/b2.png", 1, 3, t + 1000),
            photo("DCIM/Camera/b3.png", 1, 6, t + 2000))
        // Seed 2 gives a different block pattern, and 3,600,000 ms places it one hour after the
        // burst; the later count of 3 shows it joined no group.
        val other = photo("DCIM/Camera/view.png", 2, 0, t + 3_600_000)

        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Started through the screen's own launcher, so the activity is built from exactly the
        // intent that launcher fires on `host`.
        PhotoScanLaunchActivity.start(host, "", "")
        val intent = shadowOf(host).nextStartedActivity
        val controller = Robolectric.buildActivity(PhotoScanLaunchActivity::class.java, intent).setup()
        val screen = controller.get()
        run { screen.getViewModel().scanEvents.value is PhotoScanState.ScanResult }

        val result = screen.getViewModel().scanEvents.value as PhotoScanState.ScanResult
        // Three found photos are the burst shots alone.
        assertEquals(3, result.totalCount)
        val category = result.categories.single()
        assertEquals(EnumPhotoSimilarType.MORE_SHOOTING, category.similarType)
        // The group's first item is the one expected to be marked best.
        val best = category.mGroupList.single().mItemList[0]
        assertTrue(best.isBest)
        // the spacer, the group's header and its three photos
        assertEquals(5, screen.viewBinding.recyclerView.adapter!!.itemCount)

        // The two burst files the deletion should remove, matched to `best` by path.
        val gone = burst.filter { it.path != best.imagePath }
        // Summed before deleting, since `File.length()` returns 0 once a file no longer exists.
        val goneSize = gone.sumOf { it.length() }
        // Clears the guard's last click time before the first click of the test.
        DoubleClickGuard.getInstance().lastClickTime = 0
        screen.viewBinding.selectAllCheckBox.performClick()
        // Select-all is expected to tick the two shots other than the best, which makes
        // `selectedCount` 2.
        run { screen.getViewModel().selectionState.value?.selectedCount == 2 }
        screen.viewBinding.deleteButton.performClick()
        // Runs the posted work so the confirm dialog fragment is added before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().single()
        dialog.binding!!.tvNeutral.performClick()
        var started: Intent? = null
        run {
            // Keeps the first intent whose class is `ResultActivity`; any other started intents
            // are taken off the queue and skipped.
            started = started ?: shadowOf(app).nextStartedActivity?.takeIf {
                it.component?.className == ResultActivity::class.java.name
            }
            started != null
        }

        // The reported size must equal the bytes of the two deleted burst files.
        assertEquals(goneSize, started!!.getParcelableExtra<ReportItem>(ResultActivity.EXTRA_ITEM)!!.size)
        assertTrue(gone.none { it.exists() })
        assertTrue(File(best.imagePath).exists() && other.exists())
        controller.destroy() // the screen lets go of the shared photo sorter
    }
}
