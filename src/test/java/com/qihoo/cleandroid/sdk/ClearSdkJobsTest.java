package com.qihoo.cleandroid.sdk;

import static com.lorvono.pro.easy.app.fc.helper.JunkClearHelperTest.await;
import static com.lorvono.pro.easy.app.fc.helper.JunkClearHelperTest.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;

import com.lorvono.pro.easy.app.fc.helper.whatsapp.ProfessionalClearHolder;
import com.qihoo.cleandroid.sdk.i.professionalclear.IProfessionalClear;
import com.qihoo.cleandroid.sdk.i.professionalclear.ProfessionalApp;
import com.qihoo.cleandroid.sdk.i.professionalclear.ProfessionalCategory;
import com.qihoo.cleandroid.sdk.i.repeatfileclear.ICallbackRepeatFileClear;
import com.qihoo.cleandroid.sdk.i.repeatfileclear.IRepeatFileClear;
import com.qihoo.cleandroid.sdk.i.repeatfileclear.RepeatFileGroup;
import com.qihoo.cleandroid.sdk.i.repeatfileclear.RepeatFileInfo;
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
import java.util.Collections;
import java.util.List;

/**
 * Video, duplicate-file and chat-app jobs through the replacement's interfaces as VideoScanPresenter, the duplicate
 * presenter and CleanDialogFragment call them: to move onto those classes once they build.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClearSdkJobsTest {

    static File text(String path, String content) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), path);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
        return f;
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
