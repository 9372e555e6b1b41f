/*
 * Checks how the JunkClearHelper instance groups, counts and sums large files found on emulated
 * external storage, then clears and expects only the one file marked selected to be deleted. The
 * two static helpers are shared with the other helper test: write makes a file of a given length,
 * and await polls the main looper until a condition holds.
 */
package com.lorvono.pro.easy.app.fc.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Environment;
import android.os.Looper;

import com.lorvono.pro.easy.lib.utils.ContextHolder;
import com.qihoo.cleandroid.sdk.i.trashclear.TrashCategory;
import com.qihoo.cleandroid.sdk.i.trashclear.TrashInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Large-file clean (C3) as TrashCleanPresenter drives JunkClearHelper: scan, pick files, clear. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JunkClearHelperTest {

    /**
     * Creates the parent folders and sets the length with RandomAccessFile, so no bytes are
     * written; an existing file is resized.
     */
    public static File write(String path, long size) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), path);
        f.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(f, "rw")) {
            out.setLength(size);
        }
        return f;
    }

    /**
     * Fails after 20 seconds. Each pass checks the condition, then idles the main looper so that
     * posted callbacks run, then sleeps 10 ms.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void largeFilesAreGroupedSizedAndOnlyTheSelectedAreDeleted() throws Exception {
        ContextHolder.context = RuntimeEnvironment.getApplication();
        // Sizes in MiB by shifting: media files of 12, 11 and 10 MiB, a 4 MiB clip and a 20 MiB
        // apk. The assertions expect the clip and the apk to stay out of this category.
        File movie = write("Movies/trip.mp4", 12 << 20);
        File other = write("Movies/party.mp4", 11 << 20);
        File song = write("Music/live.flac", 10 << 20);
        File small = write("Movies/clip.mp4", 4 << 20);
        File apk = write("Download/big.apk", 20 << 20);

        JunkClearHelper helper = JunkClearHelper.getInstance(ContextHolder.context);
        // Both listeners add their canceled flag to this one list, so its size counts finished
        // phases: 1 after the scan, 2 after the clear.
        List<Boolean> events = new ArrayList<>();
        helper.scanListener = new JunkClearHelper.ScanCallback() {
            public void onScanStart() {
            }

            public void onScanFinish(boolean isCanceled) {
                events.add(isCanceled);
            }
        };
        // The clear listener goes into the field named scanHelper.
        helper.scanHelper = new JunkClearHelper.ClearCallback() {
            public void onClearStart() {
            }

            public void onClearFinish(boolean isCanceled) {
                events.add(isCanceled);
            }
        };
        helper.scan();
        await(() -> events.size() == 1);

        TrashCategory large = helper.getCategoryList().get(0);
        assertEquals(35, large.type);
        assertEquals(3, large.count);
        // (12 + 11 + 10) << 20 = 33 MiB, the total of the three large files.
        assertEquals((12 + 11 + 10) << 20, large.size);
        // The three files fall into two groups: Movies (trip, party) and Music (live).
        assertEquals(2, large.trashInfoList.size());
        TrashInfo movies = large.trashInfoList.get(0);
        assertEquals("Movies", movies.desc);
        // A group's files are kept in its bundle as a parcelable list.
        ArrayList<TrashInfo> files = movies.bundle.getParcelableArrayList("");
        assertEquals(2, files.size());

        for (TrashInfo file : files) {
            // Only trip.mp4 is flagged, and the selected size is expected to follow the flags at
            // once: 12 MiB.
            file.isSelected = file.path.equals(movie.getPath());
        }
        assertEquals(12 << 20, helper.getResultInfo().selectedSize);
        helper.clear();
        await(() -> events.size() == 2);

        assertFalse(movie.exists());
        assertTrue(other.exists() && song.exists() && small.exists() && apk.exists());
        helper.release();
    }
}
