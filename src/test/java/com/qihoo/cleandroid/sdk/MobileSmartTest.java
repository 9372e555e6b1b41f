/*
 * Drives photo sorting and compression through the IPhotoSimilar and IPhotoCompress interfaces.
 * The images are drawn by the helpers and written to Robolectric's external storage with chosen
 * modification times. The NATIVE graphics mode makes Bitmap pixels and compression real, which the
 * similarity and size checks rely on. The first test builds related and odd images, runs a forced
 * scan, checks each category and the best burst shot, then selects and deletes the burst group.
 * The second writes noisy JPEGs, scans for compressible photos, previews one and compresses two.
 * In both tests, callbacks set flags or fill lists that the test waits on with await.
 */
package com.qihoo.cleandroid.sdk;

import static com.lorvono.pro.easy.app.fc.helper.JunkClearHelperTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;

import com.lorvono.pro.easy.app.photocleaner.ui.photo.CleanProviderFactory;
import com.lorvono.pro.easy.lib.utils.ContextHolder;
import com.qihoo.cleandroid.sdk.i.IPhotoCompress;
import com.qihoo.cleandroid.sdk.i.IPhotoCompressBase;
import com.qihoo.cleandroid.sdk.i.IPhotoSimilar;
import com.qihoo.cleandroid.sdk.i.IPhotoSimilar.EnumPhotoSimilarType;
import com.qihoo.cleandroid.sdk.i.photocompress.OnScanCallback;
import com.qihoo.cleandroid.sdk.mobilesmart.entry.ImageInfo;
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarCategory;
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarItemInfo;
import com.qihoo.cleandroid.sdk.photocompress.entry.PhotoCompressImageGroupInfo;
import com.qihoo.cleandroid.sdk.photocompress.entry.PhotoCompressInProgressInfo;
import com.qihoo.cleandroid.sdk.photocompress.entry.PhotoCompressTransResultInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import files.FileDeleteFunc;

/** Photo sorting and compression through the shared interfaces the photo screens query. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MobileSmartTest {
    /**
     * Base modification time; the offsets below are in milliseconds, so 1000 is one second,
     * 3_600_000 one hour and 86_400_000 one day.
     */
    private static final long T = 1_700_000_000_000L;

    @Before
    public void setUp() {
        ContextHolder.context = RuntimeEnvironment.getApplication();
        MobileSmart.setDeleteFunc(new FileDeleteFunc());
    }

    /** 8x8 blocks of random greys, brightened by shift, box-blurred by blur pixels. */
    public static Bitmap blocks(long seed, int shift, int blur, int size) {
        // A fixed seed gives the same 64 cell greys on every call, so calls sharing a seed draw
        // one scene that shift and blur then vary.
        Random random = new Random(seed);
        int[] cells = new int[64];
        for (int i = 0; i < 64; i++) {
            // nextInt(180) gives 0 to 179, so cell greys span 40 to 219.
            cells[i] = 40 + random.nextInt(180);
        }
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                int sum = 0;
                int n = 0;
                for (int dy = -blur; dy <= blur; dy++) {
                    for (int dx = -blur; dx <= blur; dx++) {
                        // Neighbour coordinates are clamped to the image, then mapped to one of
                        // eight cells per axis: for size 128, x = 20 gives 20 * 8 / 128 = 1.
                        int cx = Math.min(size - 1, Math.max(0, x + dx)) * 8 / size;
                        int cy = Math.min(size - 1, Math.max(0, y + dy)) * 8 / size;
                        sum += cells[cy * 8 + cx];
                        // n ends as the sample count, (2 * blur + 1) squared: 1 with no blur, 81
                        // with blur 4.
                        n++;
                    }
                }
                // The mean plus shift is capped at 255, so a cell of 219 with shift 40 gives 255,
                // not 259.
                int v = Math.min(255, sum / n + shift);
                bitmap.setPixel(x, y, Color.rgb(v, v, v));
            }
        }
        return bitmap;
    }

    static Bitmap fill(int size, boolean gradient, int grey) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // The gradient rises left to right from 0 to just under 255: for size 128 the last
                // column gets 127 * 255 / 128 = 253.
                int v = gradient ? x * 255 / size : grey;
                bitmap.setPixel(x, y, Color.rgb(v, v, v));
            }
        }
        return bitmap;
    }

    static File save(String path, Bitmap bitmap, Bitmap.CompressFormat format, int quality, long time) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), path);
        // Creates the folders in the path, such as DCIM/Camera, before the stream opens the file.
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            bitmap.compress(format, quality, out);
        }
        // Runs after the try block has closed the stream, so the write no longer touches the time
        // set here.
        f.setLastModified(time);
        return f;
    }

    public static File png(String path, Bitmap bitmap, long time) throws Exception {
        return save(path, bitmap, Bitmap.CompressFormat.PNG, 100, time);
    }

    /**
     * Keeps only file names and sorts them, so comparisons do not depend on the order the category
     * lists its items.
     */
    static List<String> paths(PhotoSimilarCategory category) {
        List<String> paths = new ArrayList<>();
        for (PhotoSimilarItemInfo item : category.getSingleList()) {
            paths.add(new File(item.imagePath).getName());
        }
        Collections.sort(paths);
        return paths;
    }

    @Test
    public void photosAreSortedByComparingThemAndSelectedOnesDeleted() throws Exception {
        // burst1 to burst3 share seed 1 and lie within two seconds of each other: one sharp, one
        // blurred over 4 pixels, one brightened by 6.
        File sharp = png("DCIM/Camera/burst1.png", blocks(1, 0, 0, 128), T);
        File soft = png("DCIM/Camera/burst2.png", blocks(1, 0, 4, 128), T + 1000);
        File bright = png("DCIM/Camera/burst3.png", blocks(1, 6, 0, 128), T + 2000);
        // view1 and view2 share seed 2 but are an hour apart with a small brightness change; the
        // edit pair shares seed 3, lies one and two days earlier in Pictures, and differs by a
        // brightness of 40.
        png("DCIM/Camera/view1.png", blocks(2, 0, 0, 128), T + 3_600_000);
        png("DCIM/Camera/view2.png", blocks(2, 4, 0, 128), T + 7_200_000);
        png("Pictures/edit1.png", blocks(3, 0, 0, 128), T - 86_400_000);
        png("Pictures/edit2.png", blocks(3, 40, 0, 128), T - 2 * 86_400_000);
        // Fills, not blocks: a flat grey of 12, a flat mid grey of 128 and a left-to-right ramp.
        png("DCIM/dark.png", fill(128, false, 12), T + 9_000_000);
        png("DCIM/wall.png", fill(128, false, 128), T + 9_100_000);
        png("DCIM/fog.png", fill(128, true, 0), T + 9_200_000);
        png("Pictures/Screenshots/Screenshot_1.png", blocks(4, 0, 0, 128), T + 9_300_000);

        IPhotoSimilar similar = CleanProviderFactory.Photo.INSTANCE.createPhotoSimilar();
        // Index 0 is set when the scan finishes, index 1 when selection state changes, and index 2
        // holds whether the delete removed everything.
        boolean[] events = new boolean[3];
        similar.registerUiCallback(new IPhotoSimilar.UiCallback() {
            public void onScanStart() {
            }

            public void onScanProgress(int scanned, int total, int groupCount, long elapsedMillis) {
            }

            public void onScanFoundOneGroup(EnumPhotoSimilarType type) {
            }

            public void onSelectStateChanged() {
                events[1] = true;
            }

            public void onDeleteCompleted(boolean allDeleted) {
                events[2] = allDeleted;
            }

            public void onScanFinishedAll() {
                events[0] = true;
            }
        });
        similar.setOption(new IPhotoSimilar.PhotoSimilarOption());
        similar.startForceScan();
        // Categories are read only after onScanFinishedAll has fired.
        await(() -> events[0]);

        PhotoSimilarCategory burst = similar.getCategory(EnumPhotoSimilarType.MORE_SHOOTING);
        assertEquals(1, burst.mGroupList.size());
        assertEquals(3, burst.count);
        for (PhotoSimilarItemInfo item : burst.getSingleList()) {
            // Only burst1, the sharp shot, is marked best in its group.
            assertEquals(item.imagePath.equals(sharp.getPath()), item.isBest);
        }
        assertEquals(List.of("view1.png", "view2.png"), paths(similar.getCategory(EnumPhotoSimilarType.CONTINUOUS_SHOOTING)));
        assertEquals(List.of("edit1.png", "edit2.png"), paths(similar.getCategory(EnumPhotoSimilarType.BEAUTIFY_PHOTO)));
        assertEquals(List.of("dark.png"), paths(similar.getCategory(EnumPhotoSimilarType.DARK_BRIGHT)));
        assertEquals(List.of("wall.png"), paths(similar.getCategory(EnumPhotoSimilarType.SIMPLE)));
        // burst2 is expected both in its burst group and among the blurred photos.
        assertEquals(List.of("burst2.png", "fog.png"), paths(similar.getCategory(EnumPhotoSimilarType.BLUR)));
        assertEquals(List.of("Screenshot_1.png"), paths(similar.getCategory(EnumPhotoSimilarType.SNAPSHOT)));

        // The test expects two of the three selected with isSelectAll still true; the file checks
        // after deleting show the sharp best shot was the one left out.
        similar.selectAll(burst, true);
        await(() -> events[1]);
        assertEquals(2, burst.selectedCount);
        assertTrue(burst.isSelectAll);
        similar.deleteItems(burst);
        // events[2] must become true, so every selected item was deleted.
        await(() -> events[2]);

        assertTrue(sharp.exists());
        assertFalse(soft.exists() || bright.exists());
        assertEquals(List.of("burst1.png"), paths(burst));
        // Deleting burst2 also took it out of the blur category, leaving fog.png.
        assertEquals(List.of("fog.png"), paths(similar.getCategory(EnumPhotoSimilarType.BLUR)));
    }

    @Test
    public void photosThatShrinkAreCompressedReplacingOrBesideTheOriginal() throws Exception {
        // Seeded per-pixel noise compresses poorly, so the JPEGs saved at quality 100 are large
        // and have room to shrink.
        Random random = new Random(7);
        Bitmap noisy = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 400; x++) {
                noisy.setPixel(x, y, Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
            }
        }
        File a = save("DCIM/a.jpg", noisy, Bitmap.CompressFormat.JPEG, 100, T);
        File b = save("DCIM/b.jpg", noisy, Bitmap.CompressFormat.JPEG, 100, T);
        // The same image, already saved at quality 30; the group asserted below holds only two
        // images, leaving this one out.
        save("DCIM/small.jpg", noisy, Bitmap.CompressFormat.JPEG, 30, T);
        // a and b hold the same bytes, so this length is the original size of both.
        long original = a.length();

        IPhotoCompress compressor = (IPhotoCompress) MobileSmart.getInstance(ContextHolder.context)
                .queryInterface(IPhotoCompress.class);
        boolean[] scanned = {false};
        compressor.scan(new OnScanCallback() {
            public void onStart(long transUid) {
            }

            public void onScanning(long transUid, int index, int total, String path) {
            }

            public void onProgressUpdate(long transUid, PhotoCompressInProgressInfo info) {
            }

            public void onFinished(long transUid, PhotoCompressTransResultInfo info) {
                scanned[0] = true;
            }

            public void onStop(long transUid) {
            }

            public void onCanceled() {
            }

            public void onError(long transUid, int errorCode) {
            }
        }, false);
        await(() -> scanned[0]);
        // The first compressible group is named after its folder, DCIM.
        PhotoCompressImageGroupInfo group = compressor.getCanCompressGroupList().get(0);
        assertEquals("DCIM", group.mName);
        assertEquals(2, group.mImageList.size());
        // Selecting the group selects both of its images, and the reported freed space must exceed
        // a tenth of one original.
        compressor.onSelectedChanged(group);
        PhotoCompressTransResultInfo selected = compressor.getSelectedList();
        assertEquals(2, selected.mSelectedCount);
        assertTrue(selected.mFreedSpaceSizes > original / 10);

        List<IPhotoCompressBase.CompleteResultInfo<ImageInfo>> results = new ArrayList<>();
        // Every finished preview or compression appends its result, so the list size counts
        // completed calls.
        IPhotoCompressBase.CompressCallback<ImageInfo> callback = new IPhotoCompressBase.CompressCallback<ImageInfo>() {
            public void onProgress(int done, IPhotoCompressBase.ProgressResultInfo info) {
            }

            public void onComplete(IPhotoCompressBase.CompleteResultInfo<ImageInfo> info) {
                results.add(info);
            }

            public void onError(Exception e, int errorCode) {
                throw new AssertionError(e);
            }
        };
        ImageInfo first = group.mImageList.get(0);
        // The preview yields a drawable thumbnail and a smaller size, but the length check after
        // it shows the file on disk is untouched.
        compressor.showCompressedPreview(callback, first, 0);
        await(() -> results.size() == 1);
        assertTrue(results.get(0).imageInfo.mThumb instanceof BitmapDrawable);
        assertTrue(results.get(0).imageInfo.mSize < original);
        assertEquals(original, a.length());

        // With true, a is replaced in place; with false, b stays as it was and b_compressed.jpg is
        // written beside it.
        compressor.compress(callback, Collections.singletonList(first), true);
        await(() -> results.size() == 2);
        compressor.compress(callback, Collections.singletonList(group.mImageList.get(1)), false);
        await(() -> results.size() == 3);

        assertTrue(a.length() < original && first.isCompressed);
        assertEquals(original, b.length());
        assertTrue(new File(b.getParent(), "b_compressed.jpg").length() < original);
        // After both compressions, no selected image is left uncompressed.
        assertEquals(0, compressor.getSelectedList().mUnCompressedCount);
    }
}
