package com.qihoo.cleandroid.sdk;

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

import com.lorvono.pro.easy.app.fc.helper.whatsapp.ProfessionalClearHolder;
import com.qihoo.cleandroid.sdk.i.IClear;
import com.qihoo.cleandroid.sdk.i.professionalclear.IProfessionalClear;
import com.qihoo.cleandroid.sdk.i.professionalclear.ProfessionalApp;
import com.qihoo.cleandroid.sdk.i.professionalclear.ProfessionalCategory;
import com.qihoo.cleandroid.sdk.i.repeatfileclear.ICallbackRepeatFileClear;
import com.qihoo.cleandroid.sdk.i.repeatfileclear.IRepeatFileClear;
import com.qihoo.cleandroid.sdk.i.repeatfileclear.RepeatFileGroup;
import com.qihoo.cleandroid.sdk.i.repeatfileclear.RepeatFileInfo;
import com.qihoo.cleandroid.sdk.i.trashclear.TrashCategory;
import com.qihoo.cleandroid.sdk.i.trashclear.TrashInfo;
import com.qihoo.cleandroid.sdk.i.videoclear.ICallbackVideoClear;
import com.qihoo.cleandroid.sdk.i.videoclear.ICallbackVideoScan;
import com.qihoo.cleandroid.sdk.i.videoclear.IVideoClear;
import com.qihoo.cleandroid.sdk.i.videoclear.VideoCategory;
import com.qihoo.cleandroid.sdk.i.videoclear.VideoInfo;
import com.qihoo.cleandroid.sdk.utils.ClearSDKUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The cleaning jobs through the replacement's interfaces, as the app's helpers and presenters call them (ClearHelper,
 * JunkScanPresenter, VideoScanPresenter, the duplicate presenter): to move onto those classes once they build.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClearSdkJobsTest {

    static class Helper extends BaseClearHelper {
        final int[] ids;
        final Map<Integer, Long> categorySizes = new HashMap<>();
        final List<TrashInfo> found = new ArrayList<>();
        boolean scanned;
        boolean cleared;

        Helper(int... ids) {
            super(RuntimeEnvironment.getApplication(), "test");
            this.ids = ids;
            registerCallback(new IClear.ICallbackScan() {
                public void onStart() {
                }

                public void onProgressUpdate(int progress, int max, String path) {
                }

                public void onFoundJunk(int categoryId, long totalSize, long size, TrashInfo trashInfo) {
                    found.add(trashInfo);
                }

                public void onFoundJunk(long totalSize, long size, TrashInfo trashInfo) {
                }

                public void onSingleTaskEnd(int categoryId, long totalSize, long categorySize) {
                    categorySizes.put(categoryId, categorySize);
                }

                public void onAllTaskEnd(boolean canceled) {
                    scanned = true;
                }
            }, new IClear.ICallbackClear() {
                public void onStart() {
                }

                public void onProgressUpdate(int progress, int max, TrashInfo trashInfo) {
                }

                public void onFinish(boolean canceled) {
                    cleared = true;
                }
            }, new Handler(Looper.getMainLooper()));
        }

        @Override
        public void init() {
            setScanParams(11, ids);
        }

        @Override
        public boolean isContainProcess() {
            return false;
        }

        @Override
        public List<TrashCategory> getCategoryList() {
            return null;
        }
    }

    static File text(String path, String content) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), path);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
        return f;
    }

    @Test
    public void junkIsFoundByCategoryAndClearDeletesTheSelectedCategories() throws Exception {
        File log = write("Logs/app.log", 300);
        File temp = write("Download/x.tmp", 200);
        File apk = write("Download/old.apk", 5000);
        File leftover = write("Android/data/com.gone.app/files/a.db", 700);
        File cache = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img.cache");
        try (FileOutputStream out = new FileOutputStream(cache)) {
            out.write(new byte[400]);
        }
        File empty = new File(Environment.getExternalStorageDirectory(), "Old/Empty");
        empty.mkdirs();
        File keep = write("Documents/notes.txt", 100);

        Helper helper = new Helper(36, 32, 323, 33, 34);
        helper.scan();
        await(() -> helper.scanned);

        assertEquals(300L, (long) helper.categorySizes.get(36));
        assertEquals(700L, (long) helper.categorySizes.get(32));
        assertEquals(200L, (long) helper.categorySizes.get(323));
        assertEquals(400L, (long) helper.categorySizes.get(33));
        assertEquals(5000L, (long) helper.categorySizes.get(34));
        TrashCategory other = helper.getTrashCategory(11, 36);
        TrashInfo folders = other.trashInfoList.get(1);
        assertEquals(TrashCategory.TYPE_FOLDER, folders.type);
        assertEquals(Collections.singletonList(new File(empty.getParent()).getPath()), folders.bundle.getStringArrayList(""));
        assertEquals("com.gone.app", helper.getTrashCategory(11, 32).trashInfoList.get(0).packageName);
        assertEquals(0, helper.getResultInfo().selectedSize);

        helper.onCheckedChanged(helper.getTrashCategory(11, 33));
        helper.onCheckedChanged(helper.getTrashCategory(11, 32));
        helper.onCheckedChanged(folders);
        assertEquals(1100, helper.getResultInfo().selectedSize);
        helper.clear();
        await(() -> helper.cleared);

        assertFalse(cache.exists() || leftover.exists() || empty.getParentFile().exists());
        assertTrue(log.exists() && temp.exists() && apk.exists() && keep.exists());
    }

    @Test
    public void appJunkOfOnePackageIsClearedByList() throws Exception {
        String own = RuntimeEnvironment.getApplication().getPackageName();
        File ownCache = write("Android/data/" + own + "/cache/a.bin", 100);
        File ownFiles = write("Android/data/" + own + "/files/keep.bin", 100);
        File leftover = write("Android/data/com.gone.app/cache/b.bin", 100);

        Helper helper = new Helper(33);
        helper.scan();
        await(() -> helper.scanned);
        List<TrashInfo> mine = new ArrayList<>();
        for (TrashInfo info : helper.found) {
            if (own.equals(info.packageName)) {
                info.isSelected = true;
                mine.add(info);
            }
        }
        assertEquals(1, mine.size());
        assertNull(helper.getTrashCategory(11, 32));
        helper.clear(mine);
        await(() -> helper.cleared);

        assertFalse(ownCache.exists());
        assertTrue(ownFiles.exists() && leftover.exists());
    }

    @Test
    public void videosAreGroupedByFolderAndOnlyTheGivenOnesDeleted() throws Exception {
        File trip = write("DCIM/Camera/trip.mp4", 3000);
        File party = write("DCIM/party.mkv", 2000);
        File chat = write("WhatsApp/Media/WhatsApp Video/v.3gp", 1000);
        write("DCIM/photo.jpg", 500);

        IVideoClear videos = ClearSDKUtils.getVideoClearImpl(RuntimeEnvironment.getApplication());
        int[] code = {0};
        videos.scan(new ICallbackVideoScan() {
            public void onStart() {
            }

            public void onProgress(int current, int total, String path) {
            }

            public void onFinished(int result) {
                code[0] = result;
            }
        });
        await(() -> code[0] == 1);
        List<VideoCategory> groups = videos.getAppVideoList();
        assertEquals(2, groups.size());
        assertEquals("DCIM", groups.get(0).name);
        assertEquals(5000, groups.get(0).totalSize);
        assertEquals("WhatsApp", groups.get(1).name);

        VideoInfo toDelete = groups.get(0).videoList.get(0);
        assertEquals(trip.getPath(), toDelete.playPath);
        code[0] = 0;
        videos.clear(Collections.singletonList(toDelete), new ICallbackVideoClear() {
            public void onStart() {
            }

            public void onProgress(int current, int total, VideoInfo info) {
            }

            public void onFinished(int result) {
                code[0] = result;
            }
        });
        await(() -> code[0] == 1);
        assertFalse(trip.exists());
        assertTrue(party.exists() && chat.exists());
    }

    @Test
    public void duplicatesAreFilesWithTheSameContentAndTheNewestIsKept() throws Exception {
        File a = text("Download/report.pdf", "same content");
        File b = text("Documents/report (1).pdf", "same content");
        File c = text("Documents/copy.pdf", "same content");
        File sameSize = text("Documents/other.pdf", "else content");
        a.setLastModified(1_000_000_000_000L);
        b.setLastModified(1_100_000_000_000L);
        c.setLastModified(1_050_000_000_000L);

        IRepeatFileClear duplicates = ClearSDKUtils.getRepeatFileClearImpl(RuntimeEnvironment.getApplication());
        int[] done = {0};
        ICallbackRepeatFileClear callback = new ICallbackRepeatFileClear() {
            public void onStart() {
            }

            public void onProgress(int current, int total, RepeatFileInfo info) {
            }

            public void onFinished(int code) {
                done[0]++;
            }
        };
        duplicates.scan(callback);
        await(() -> done[0] == 1 && !duplicates.isScanning());
        List<RepeatFileGroup> groups = duplicates.getRepeatFileList();
        assertEquals(1, groups.size());
        assertEquals(3, groups.get(0).totalCount);
        assertEquals(36, groups.get(0).totalSize);
        for (RepeatFileInfo info : groups.get(0).repeatFileList) {
            assertEquals(!info.filename.equals(b.getName()), info.isSelected);
        }

        duplicates.clear(callback);
        await(() -> done[0] == 2 && !duplicates.isClearing());
        assertFalse(a.exists() || c.exists());
        assertTrue(b.exists() && sameSize.exists());
    }

    @Test
    public void chatAppMediaAndCacheAreListedByFolder() throws Exception {
        write("WhatsApp/Media/WhatsApp Images/IMG-1.jpg", 1000);
        write("Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Images/Sent/IMG-2.jpg", 500);
        write("Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Voice Notes/PTT-1.opus", 300);
        write("Android/data/com.whatsapp/cache/c.bin", 200);
        write("Telegram/Telegram Images/t.jpg", 900);

        IProfessionalClear clear = ProfessionalClearHolder.acquire(RuntimeEnvironment.getApplication()).professionalClear;
        ProfessionalApp whatsapp = null;
        for (ProfessionalApp app : clear.getAppList()) {
            whatsapp = "com.whatsapp".equals(app.packageName) ? app : whatsapp;
        }
        List<ProfessionalCategory> categories = clear.scanApp(whatsapp);

        assertEquals(3, categories.size());
        ProfessionalCategory images = categories.get(0);
        assertEquals("WhatsApp Images", images.desc);
        assertEquals(1, images.clearType);
        assertEquals(1500, images.size);
        assertEquals(2, images.professionalInfoList.size());
        assertEquals("WhatsApp Voice Notes", categories.get(1).desc);
        assertEquals(2, categories.get(2).clearType);
        assertEquals(200, categories.get(2).size);
    }
}
