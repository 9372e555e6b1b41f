/*
 * Runs ClearHelper scans and clears over files written to emulated external storage, with one
 * recorder object taking both the scan and the clear callbacks on a main-looper handler. Each test
 * registers the recorder, scans and waits for the end of all tasks. It then changes the selection
 * through the helper or by flagging TrashInfo items, clears, waits for the finish callback and
 * checks which files remain. The static instance and its reference count are reset before each
 * test so that it starts from a fresh helper.
 */
package com.lorvono.pro.easy.app.fc.helper;

import static com.lorvono.pro.easy.app.fc.helper.JunkClearHelperTest.await;
import static com.lorvono.pro.easy.app.fc.helper.JunkClearHelperTest.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.lorvono.pro.easy.lib.utils.ContextHolder;
import com.qihoo.cleandroid.sdk.i.IClear;
import com.qihoo.cleandroid.sdk.i.trashclear.TrashCategory;
import com.qihoo.cleandroid.sdk.i.trashclear.TrashInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Junk clean (C1), one app's junk (C2) and empty folders (C13) as their screens drive the app's helpers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClearHelperTest {

    /** What the screens' scan and clear callbacks receive. */
    static class Events implements IClear.ICallbackScan, IClear.ICallbackClear {
        /**
         * Every TrashInfo reported together with a category id, in report order.
         */
        final List<TrashInfo> found = new ArrayList<>();
        /**
         * One entry per finished category task, in the order the tasks end; the first test relies
         * on that order.
         */
        final List<Long> categorySizes = new ArrayList<>();
        boolean scanned;
        boolean cleared;

        public void onStart() {
        }

        public void onProgressUpdate(int progress, int max, String path) {
        }

        public void onFoundJunk(int categoryId, long totalSize, long size, TrashInfo trashInfo) {
            found.add(trashInfo);
        }

        /**
         * The overload without a category id records nothing, so found holds only the reports
         * tagged with a category.
         */
        public void onFoundJunk(long totalSize, long size, TrashInfo trashInfo) {
        }

        public void onSingleTaskEnd(int categoryId, long totalSize, long categorySize) {
            categorySizes.add(categorySize);
        }

        public void onAllTaskEnd(boolean canceled) {
            scanned = true;
        }

        public void onProgressUpdate(int progress, int max, TrashInfo trashInfo) {
        }

        public void onFinish(boolean canceled) {
            cleared = true;
        }

        /**
         * Registers this object for both callbacks on a main-looper handler, so callbacks are
         * delivered as await idles that looper. It returns only after the scan has ended.
         */
        Events on(ClearHelper helper) throws InterruptedException {
            helper.registerCallback(this, this, new Handler(Looper.getMainLooper()));
            helper.scan();
            await(() -> scanned);
            return this;
        }
    }

    @Before
    public void setUp() {
        // Set before any helper is built; the tests also read it for the package name.
        ContextHolder.context = RuntimeEnvironment.getApplication();
        ClearHelper.instance = null; // as in a fresh process: screens that other tests finish are never destroyed here
        ClearHelper.refCount = 0;
    }

    @Test
    public void junkIsFoundByCategoryAndTheSelectedCategoriesCleared() throws Exception {
        // Six files, five of them expected in five categories (log, leftover app data, temp, own
        // cache, apk) and one document that no category should claim.
        File log = write("Logs/app.log", 300);
        File leftover = write("Android/data/com.gone.app/files/a.db", 700);
        File temp = write("Download/x.tmp", 200);
        File cache = write("Android/data/" + ContextHolder.context.getPackageName() + "/cache/img", 400);
        File apk = write("Download/old.apk", 5000);
        File keep = write("Documents/notes.txt", 100);

        ClearHelper helper = ClearHelper.getInstance(ContextHolder.context, "test");
        Events events = new Events().on(helper);
        // Category sizes arrive in the order log, leftover, temp, cache, apk, each equal to the
        // length of its single file.
        assertEquals(List.of(300L, 700L, 200L, 400L, 5000L), events.categorySizes);
        List<TrashCategory> categories = helper.getCategoryList();
        assertEquals(5, categories.size());
        assertEquals("com.gone.app", helper.getTrashCategory(11, 32).trashInfoList.get(0).packageName);

        // Each category not yet fully selected is toggled, so afterwards all five are selected:
        // 300 + 700 + 200 + 400 + 5000 = 6600 bytes.
        for (TrashCategory category : categories) {
            if (!category.isSelectedAll) {
                helper.onCheckedChanged(category);
            }
        }
        assertEquals(6600, helper.getResultInfo().selectedSize);
        // Toggling category (11, 34) takes 5000 bytes off, leaving 1600, which matches the apk
        // file that survives the clear.
        helper.onCheckedChanged(helper.getTrashCategory(11, 34));
        assertEquals(1600, helper.getResultInfo().selectedSize);
        helper.clear();
        await(() -> events.cleared);

        assertFalse(log.exists() || leftover.exists() || temp.exists() || cache.exists());
        assertTrue(apk.exists() && keep.exists());
        assertTrue(helper.destroy("test"));
    }

    @Test
    public void oneAppsCacheIsScannedAloneAndClearedByList() throws Exception {
        String own = ContextHolder.context.getPackageName();
        File ownCache = write("Android/data/" + own + "/cache/a.bin", 100);
        File ownFiles = write("Android/data/" + own + "/files/keep.bin", 100);
        File leftover = write("Android/data/com.gone.app/cache/b.bin", 100);

        // Built directly rather than through getInstance, and its scan is expected to have no
        // category (11, 32), which held the leftover data in the first test.
        ClearHelper helper = new SingleCategoryClearHelper(ContextHolder.context, "one app");
        Events events = new Events().on(helper);
        assertNull(helper.getTrashCategory(11, 32));
        List<TrashInfo> selected = new ArrayList<>();
        // Only reports for the app's own package are flagged and collected. Exactly one is
        // expected, the cache file, since files/keep.bin survives the clear.
        for (TrashInfo info : events.found) {
            if (own.equals(info.packageName)) {
                info.isSelected = true;
                selected.add(info);
            }
        }
        assertEquals(1, selected.size());
        // clear with a list removes the given items, so the other app's cache stays.
        helper.clear(selected);
        await(() -> events.cleared);

        assertFalse(ownCache.exists());
        assertTrue(ownFiles.exists() && leftover.exists());
    }

    @Test
    public void emptyFoldersAreListedAndOnlyTheyDeleted() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        File empty = new File(root, "Old/Empty");
        assertTrue(empty.mkdirs() && new File(root, "Blank").mkdirs());
        File log = write("Logs/app.log", 300);

        // With TYPE_FOLDER the helper looks for empty folders, and the log file written beside
        // them must stay.
        ClearHelper helper = ClearHelper.initForFile(TrashCategory.TYPE_FOLDER);
        Events events = new Events().on(helper);
        TrashInfo folders = null;
        for (TrashCategory category : helper.getCategoryList()) {
            for (TrashInfo info : category.trashInfoList) {
                // Keeps the last info of type 365 across all categories; if there is none, folders
                // stays null and the next line throws.
                folders = info.type == 365 ? info : folders;
            }
        }
        // The bundle's path list is sorted and holds only the top of a chain of empty folders, so
        // Old stands for Old/Empty.
        List<String> paths = folders.bundle.getStringArrayList("");
        assertEquals(List.of(new File(root, "Blank").getPath(), new File(root, "Old").getPath()), paths);
        // Toggling the info selects it, so clear() removes Blank and Old together with Old's empty
        // child.
        helper.onCheckedChanged(folders);
        helper.clear();
        await(() -> events.cleared);

        assertFalse(new File(root, "Old").exists() || new File(root, "Blank").exists());
        assertTrue(log.exists());
    }
}
