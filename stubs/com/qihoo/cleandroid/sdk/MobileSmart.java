// Stand-in for the clean SDK's photo entry (the SDK is not served): one shared photo sorter (IPhotoSimilar) and one
// shared compressor (IPhotoCompress) for all screens, working on the pictures (jpg, jpeg, png, webp) under
// Environment.getExternalStorageDirectory(), hidden folders left out. Each picture is read at most 256 pixels a side:
//   alike photos: a 64-bit difference hash (9x8 grey), two photos are alike when at most 10 bits differ;
//   a group of alike photos is MORE_SHOOTING (burst) when taken within 10 s, else BEAUTIFY_PHOTO (edited copies) when
//   their brightness differs by more than 25, else CONTINUOUS_SHOOTING (similar); the sharpest photo is the best shot;
//   one photo alone: SNAPSHOT when its path names a screenshot, else DARK_BRIGHT when its mean grey is under 45 or over
//   220, else SIMPLE (plain, nearly one colour) when the grey deviation is under 12, else BLUR when the variance of its
//   Laplacian is under 50; OTHER stays empty. Photos of the one-photo types are grouped by day.
// Deleting goes through the delete function the app sets (files.FileDeleteFunc), else File.delete().
package com.qihoo.cleandroid.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import com.qihoo.cleandroid.sdk.i.IPhotoCompress;
import com.qihoo.cleandroid.sdk.i.IPhotoSimilar;
import com.qihoo.cleandroid.sdk.i.IPhotoSimilar.EnumPhotoSimilarType;
import com.qihoo.cleandroid.sdk.i.photocompress.OnScanCallback;
import com.qihoo.cleandroid.sdk.mobilesmart.entry.ImageInfo;
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarCategory;
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarGroupInfo;
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarItemInfo;
import com.qihoo.cleandroid.sdk.photocompress.entry.PhotoCompressImageGroupInfo;
import com.qihoo.cleandroid.sdk.photocompress.entry.PhotoCompressTransResultInfo;
import com.qihoo.cleandroid.sdk.utils.ClearSDKUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import kotlin.jvm.functions.Function1;

public final class MobileSmart {
    private static MobileSmart sInstance;
    private static Function1<? super String, Boolean> sDeleteFunc;
    private final Context context;
    private final PhotoSimilar similar = new PhotoSimilar();
    private final PhotoCompress compress = new PhotoCompress();

    private MobileSmart(Context context) {
        this.context = context;
    }

    public static synchronized MobileSmart getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new MobileSmart(context.getApplicationContext());
        }
        return sInstance;
    }

    /** The shared IPhotoSimilar or IPhotoCompress. */
    public Object queryInterface(Class<?> type) {
        return type == IPhotoSimilar.class ? similar : type == IPhotoCompress.class ? compress : null;
    }

    // Start-up settings: accepted; there is no account, log or cache here for them to change.
    public static void setAuthorCode(String code) {
    }

    public static void setTagName(String tag) {
    }

    public static void setDebugLevel(int level) {
    }

    public static void setPhotoSimilarUseCache(boolean useCache) {
    }

    public static void setUniqueId(String id) {
    }

    public static void setDeleteFunc(Function1<? super String, Boolean> deleteFunc) {
        sDeleteFunc = deleteFunc;
    }

    private static boolean delete(String path) {
        return sDeleteFunc != null ? sDeleteFunc.invoke(path) : new File(path).delete();
    }

    private static List<File> pictures(String... extensions) {
        List<File> files = new ArrayList<>();
        ClearSDKUtils.collectFiles(android.os.Environment.getExternalStorageDirectory(), files);
        files.removeIf(f -> !Arrays.asList(extensions).contains(ClearSDKUtils.extension(f)));
        return files;
    }

    /** The picture at most max pixels a side, null when the file is not one. */
    private static Bitmap decode(File f, int max) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        read(f, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= max) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = read(f, options);
        if (bitmap == null) {
            return null;
        }
        float scale = (float) max / Math.max(bitmap.getWidth(), bitmap.getHeight());
        return scale >= 1 ? bitmap : Bitmap.createScaledBitmap(bitmap,
                Math.max(1, Math.round(bitmap.getWidth() * scale)), Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    private static Bitmap read(File f, BitmapFactory.Options options) {
        try (InputStream in = new BufferedInputStream(new FileInputStream(f))) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }

    private static double[] grey(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        double[] grey = new double[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            grey[i] = 0.299 * Color.red(p) + 0.587 * Color.green(p) + 0.114 * Color.blue(p);
        }
        return grey;
    }

    /** What the sorter measures of one picture. */
    private static final class Photo {
        File file;
        long hash;
        double mean;
        double deviation;
        double sharpness;
        PhotoSimilarItemInfo item(EnumPhotoSimilarType type) {
            PhotoSimilarItemInfo item = new PhotoSimilarItemInfo();
            item.imagePath = file.getPath();
            item.fileSize = file.length();
            item.similarType = type;
            return item;
        }
    }

    private static Photo measure(File f) {
        Bitmap bitmap = decode(f, 256);
        if (bitmap == null) {
            return null;
        }
        Photo photo = new Photo();
        photo.file = f;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        double[] grey = grey(bitmap);
        double sum = 0;
        double squares = 0;
        for (double g : grey) {
            sum += g;
            squares += g * g;
        }
        photo.mean = sum / grey.length;
        photo.deviation = Math.sqrt(Math.max(0, squares / grey.length - photo.mean * photo.mean));
        double lapSum = 0;
        double lapSquares = 0;
        int n = 0;
        for (int y = 1; y < h - 1; y++) {
            for (int x = 1; x < w - 1; x++) {
                int i = y * w + x;
                double lap = 4 * grey[i] - grey[i - 1] - grey[i + 1] - grey[i - w] - grey[i + w];
                lapSum += lap;
                lapSquares += lap * lap;
                n++;
            }
        }
        photo.sharpness = n == 0 ? 0 : lapSquares / n - (lapSum / n) * (lapSum / n);
        double[] small = grey(Bitmap.createScaledBitmap(bitmap, 9, 8, true));
        for (int y = 0; y < 8; y++) {
            for (int x = 0; x < 8; x++) {
                photo.hash = photo.hash << 1 | (small[y * 9 + x] > small[y * 9 + x + 1] ? 1 : 0);
            }
        }
        return photo;
    }

    private final class PhotoSimilar implements IPhotoSimilar {
        private final List<UiCallback> callbacks = new CopyOnWriteArrayList<>();
        private volatile Map<EnumPhotoSimilarType, PhotoSimilarCategory> categories = sort(new ArrayList<>(),
                EnumSet.noneOf(EnumPhotoSimilarType.class));
        private PhotoSimilarOption option = new PhotoSimilarOption();
        private volatile boolean scanning;
        private volatile boolean stopped;

        private void post(Consumer<UiCallback> event) {
            for (UiCallback callback : callbacks) {
                ClearSDKUtils.MAIN.post(() -> event.accept(callback));
            }
        }

        @Override
        public void setOption(PhotoSimilarOption option) {
            this.option = option;
        }

        // No cache: every scan reads the pictures again.
        @Override
        public void setUseCache(boolean useCache) {
        }

        @Override
        public void setCacheExpireTime(long millis) {
        }

        @Override
        public void setCacheOccurTime(long millis) {
        }

        @Override
        public void registerUiCallback(UiCallback callback) {
            callbacks.add(callback);
        }

        @Override
        public void unregisterUiCallback(UiCallback callback) {
            callbacks.remove(callback);
        }

        @Override
        public void startForceScan() {
            if (scanning) {
                return;
            }
            scanning = true;
            stopped = false;
            Set<EnumPhotoSimilarType> types = option.types.isEmpty() ? EnumSet.allOf(EnumPhotoSimilarType.class)
                    : EnumSet.copyOf(option.types);
            post(UiCallback::onScanStart);
            ClearSDKUtils.work(() -> {
                long start = System.currentTimeMillis();
                List<File> files = pictures("jpg", "jpeg", "png", "webp");
                List<Photo> photos = new ArrayList<>();
                for (int i = 0; i < files.size() && !stopped; i++) {
                    Photo photo = measure(files.get(i));
                    if (photo != null) {
                        photos.add(photo);
                    }
                    int scanned = i + 1;
                    long elapsed = System.currentTimeMillis() - start;
                    post(cb -> cb.onScanProgress(scanned, files.size(), 0, elapsed));
                }
                categories = sort(photos, types);
                for (PhotoSimilarCategory category : categories.values()) {
                    for (PhotoSimilarGroupInfo ignored : category.mGroupList) {
                        post(cb -> cb.onScanFoundOneGroup(category.similarType));
                    }
                }
                scanning = false;
                post(UiCallback::onScanFinishedAll);
            });
        }

        private Map<EnumPhotoSimilarType, PhotoSimilarCategory> sort(List<Photo> photos, Set<EnumPhotoSimilarType> types) {
            Map<EnumPhotoSimilarType, PhotoSimilarCategory> result = new EnumMap<>(EnumPhotoSimilarType.class);
            for (EnumPhotoSimilarType type : EnumPhotoSimilarType.values()) {
                result.put(type, new PhotoSimilarCategory(type));
            }
            photos.sort((a, b) -> Long.compare(a.file.lastModified(), b.file.lastModified()));
            List<Photo> groupable = new ArrayList<>();
            for (Photo photo : photos) {
                EnumPhotoSimilarType type = photo.file.getPath().toLowerCase().contains("screenshot")
                        ? EnumPhotoSimilarType.SNAPSHOT
                        : photo.mean < 45 || photo.mean > 220 ? EnumPhotoSimilarType.DARK_BRIGHT
                        : photo.deviation < 12 ? EnumPhotoSimilarType.SIMPLE
                        : photo.sharpness < 50 ? EnumPhotoSimilarType.BLUR : null;
                if (type != null && types.contains(type)) {
                    List<PhotoSimilarGroupInfo> days = result.get(type).mGroupList;
                    PhotoSimilarGroupInfo last = days.isEmpty() ? null : days.get(days.size() - 1);
                    if (last == null || last.time / 86400 != photo.file.lastModified() / 86400000) {
                        last = new PhotoSimilarGroupInfo();
                        last.mItemList = new CopyOnWriteArrayList<>();
                        last.time = photo.file.lastModified() / 1000;
                        days.add(last);
                    }
                    last.mItemList.add(photo.item(type));
                }
                if (type != EnumPhotoSimilarType.SNAPSHOT && photo.deviation >= 12) {
                    groupable.add(photo);
                }
            }
            // alike photos, joined transitively
            int[] parent = new int[groupable.size()];
            for (int i = 0; i < parent.length; i++) {
                parent[i] = i;
                for (int j = 0; j < i; j++) {
                    if (Long.bitCount(groupable.get(i).hash ^ groupable.get(j).hash) <= 10) {
                        parent[root(parent, j)] = i;
                    }
                }
            }
            Map<Integer, List<Photo>> clusters = new TreeMap<>();
            for (int i = 0; i < parent.length; i++) {
                clusters.computeIfAbsent(root(parent, i), k -> new ArrayList<>()).add(groupable.get(i));
            }
            for (List<Photo> cluster : clusters.values()) {
                if (cluster.size() < 2) {
                    continue;
                }
                double minMean = 255;
                double maxMean = 0;
                Photo best = cluster.get(0);
                for (Photo photo : cluster) {
                    minMean = Math.min(minMean, photo.mean);
                    maxMean = Math.max(maxMean, photo.mean);
                    best = photo.sharpness > best.sharpness ? photo : best;
                }
                long span = cluster.get(cluster.size() - 1).file.lastModified() - cluster.get(0).file.lastModified();
                EnumPhotoSimilarType type = span <= 10000 ? EnumPhotoSimilarType.MORE_SHOOTING
                        : maxMean - minMean > 25 ? EnumPhotoSimilarType.BEAUTIFY_PHOTO
                        : EnumPhotoSimilarType.CONTINUOUS_SHOOTING;
                if (!types.contains(type)) {
                    continue;
                }
                PhotoSimilarGroupInfo group = new PhotoSimilarGroupInfo();
                group.mItemList = new CopyOnWriteArrayList<>();
                group.time = cluster.get(0).file.lastModified() / 1000;
                for (Photo photo : cluster) {
                    PhotoSimilarItemInfo item = photo.item(type);
                    item.isBest = photo == best;
                    group.mItemList.add(item);
                }
                result.get(type).mGroupList.add(group);
            }
            for (PhotoSimilarCategory category : result.values()) {
                update(category);
            }
            return result;
        }

        private int root(int[] parent, int i) {
            while (parent[i] != i) {
                i = parent[i];
            }
            return i;
        }

        private void update(PhotoSimilarCategory category) {
            int count = 0;
            int selected = 0;
            int selectable = 0;
            long size = 0;
            for (PhotoSimilarItemInfo item : category.getSingleList()) {
                count++;
                size += item.fileSize;
                selected += item.isSelected ? 1 : 0;
                selectable += item.isBest ? 0 : 1;
            }
            category.count = count;
            category.selectedCount = selected;
            category.totalSize = size;
            category.isSelectAll = selectable > 0 && selected >= selectable;
            category.isSelectAllDirty = category.isSelectAll;
        }

        @Override
        public boolean isScanning() {
            return scanning;
        }

        @Override
        public void stop() {
            stopped = true;
        }

        /** Stops a scan; the results stay for the screens still showing them. */
        @Override
        public void destroy() {
            stop();
        }

        @Override
        public PhotoSimilarCategory getCategory(EnumPhotoSimilarType type) {
            return type == null ? null : categories.get(type);
        }

        @Override
        public void selectItem(PhotoSimilarItemInfo item, boolean selected) {
            item.isSelected = selected;
            update(categories.get(item.similarType));
            post(UiCallback::onSelectStateChanged);
        }

        /** Selecting leaves the best shots out. */
        @Override
        public void selectAll(PhotoSimilarCategory category, boolean selected) {
            if (category == null) {
                return;
            }
            for (PhotoSimilarItemInfo item : category.getSingleList()) {
                item.isSelected = selected && !item.isBest;
            }
            update(category);
            post(UiCallback::onSelectStateChanged);
        }

        @Override
        public void deleteItems(PhotoSimilarCategory category) {
            if (category == null) {
                return;
            }
            ClearSDKUtils.work(() -> {
                boolean all = true;
                Set<String> deleted = new HashSet<>();
                for (PhotoSimilarItemInfo item : category.getSingleList()) {
                    if (item.isSelected && delete(item.imagePath)) {
                        deleted.add(item.imagePath);
                    } else {
                        all &= !item.isSelected;
                    }
                }
                for (PhotoSimilarCategory each : categories.values()) {
                    for (PhotoSimilarGroupInfo group : each.mGroupList) {
                        group.mItemList.removeIf(item -> deleted.contains(item.imagePath));
                        if (group.mItemList.isEmpty()) {
                            each.mGroupList.remove(group);
                        }
                    }
                    update(each);
                }
                boolean allDeleted = all;
                post(cb -> cb.onDeleteCompleted(allDeleted));
            });
        }
    }

    private final class PhotoCompress implements IPhotoCompress {
        private volatile List<PhotoCompressImageGroupInfo> groups = new ArrayList<>();
        /** Bytes compressing each photo saves, by path. */
        private final Map<String, Long> savings = new ConcurrentHashMap<>();
        private PhotoCompressOption option;
        private volatile boolean canceled;

        /** The photo as a JPEG at quality 70 and at most 2048 pixels a side. */
        private byte[] encode(String path) {
            Bitmap bitmap = decode(new File(path), 2048);
            if (bitmap == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out);
            return out.toByteArray();
        }

        @Override
        public void scan(OnScanCallback callback, boolean unused) {
            long uid = System.currentTimeMillis();
            ClearSDKUtils.MAIN.post(() -> callback.onStart(uid));
            ClearSDKUtils.work(() -> {
                List<File> files = pictures("jpg", "jpeg");
                Map<String, PhotoCompressImageGroupInfo> byFolder = new TreeMap<>();
                for (int i = 0; i < files.size(); i++) {
                    File f = files.get(i);
                    int index = i + 1;
                    ClearSDKUtils.MAIN.post(() -> callback.onScanning(uid, index, files.size(), f.getPath()));
                    byte[] compressed = encode(f.getPath());
                    if (compressed == null || compressed.length > f.length() * 9 / 10) {
                        continue;
                    }
                    savings.put(f.getPath(), f.length() - compressed.length);
                    PhotoCompressImageGroupInfo group = byFolder.get(f.getParent());
                    if (group == null) {
                        group = new PhotoCompressImageGroupInfo();
                        group.mName = f.getParentFile().getName();
                        byFolder.put(f.getParent(), group);
                    }
                    group.mImageList.add(new ImageInfo(f.getPath(), f.length()));
                }
                groups = new ArrayList<>(byFolder.values());
                PhotoCompressTransResultInfo result = getSelectedList();
                ClearSDKUtils.MAIN.post(() -> callback.onFinished(uid, result));
            });
        }

        @Override
        public List<PhotoCompressImageGroupInfo> getCanCompressGroupList() {
            return groups;
        }

        @Override
        public PhotoCompressTransResultInfo getSelectedList() {
            PhotoCompressTransResultInfo result = new PhotoCompressTransResultInfo();
            for (PhotoCompressImageGroupInfo group : groups) {
                for (ImageInfo image : group.mImageList) {
                    if (image.isCompressed) {
                        continue;
                    }
                    result.mUnCompressedCount++;
                    if (image.isSelected) {
                        result.mSelectedCount++;
                        result.mFreedSpaceSizes += savings.get(image.mPath);
                        result.mImageList.add(image);
                    }
                }
            }
            return result;
        }

        @Override
        public void onSelectedChanged(ImageInfo image, PhotoCompressImageGroupInfo group) {
            image.isSelected = !image.isSelected;
        }

        @Override
        public void onSelectedChanged(PhotoCompressImageGroupInfo group) {
            boolean all = true;
            for (ImageInfo image : group.mImageList) {
                all &= image.isCompressed || image.isSelected;
            }
            for (ImageInfo image : group.mImageList) {
                image.isSelected = !all && !image.isCompressed;
            }
        }

        @Override
        public void compress(CompressCallback<ImageInfo> callback, List<ImageInfo> images, boolean deleteOriginal) {
            List<ImageInfo> list = new ArrayList<>(images);
            canceled = false;
            ClearSDKUtils.work(() -> {
                CompleteResultInfo<ImageInfo> result = new CompleteResultInfo<>();
                for (int i = 0; i < list.size() && !canceled; i++) {
                    ImageInfo image = list.get(i);
                    File original = new File(image.mPath);
                    String name = original.getName();
                    File target = deleteOriginal ? original
                            : new File(original.getParent(), name.substring(0, name.lastIndexOf('.')) + "_compressed.jpg");
                    File part = new File(target.getPath() + ".part");
                    byte[] compressed = encode(image.mPath);
                    try (OutputStream out = new FileOutputStream(part)) {
                        if (compressed == null) {
                            throw new IOException("not a picture: " + image.mPath);
                        }
                        out.write(compressed);
                    } catch (IOException e) {
                        part.delete();
                        ClearSDKUtils.MAIN.post(() -> callback.onError(e, 1));
                        return;
                    }
                    part.renameTo(target);
                    image.isCompressed = true;
                    image.isSelected = false;
                    image.mSize = original.length();
                    result.mList.add(image);
                    ProgressResultInfo progress = new ProgressResultInfo();
                    progress.imageInfo = image;
                    int done = i + 1;
                    ClearSDKUtils.MAIN.post(() -> callback.onProgress(done, progress));
                }
                ClearSDKUtils.MAIN.post(() -> callback.onComplete(result));
            });
        }

        @Override
        public void cancelCompress() {
            canceled = true;
        }

        @Override
        public void showCompressedPreview(CompressCallback<ImageInfo> callback, ImageInfo image, int unused) {
            ClearSDKUtils.work(() -> {
                byte[] compressed = encode(image.mPath);
                if (compressed == null) {
                    ClearSDKUtils.MAIN.post(() -> callback.onError(new IOException("not a picture: " + image.mPath), 1));
                    return;
                }
                CompleteResultInfo<ImageInfo> result = new CompleteResultInfo<>();
                result.imageInfo = new ImageInfo(image.mPath, compressed.length);
                result.imageInfo.mThumb = new BitmapDrawable(context.getResources(),
                        BitmapFactory.decodeByteArray(compressed, 0, compressed.length));
                result.mList.add(result.imageInfo);
                ClearSDKUtils.MAIN.post(() -> callback.onComplete(result));
            });
        }

        /** The option is kept across runs in the stand-in's own preferences. */
        private android.content.SharedPreferences prefs() {
            return context.getSharedPreferences("photo_compress", Context.MODE_PRIVATE);
        }

        @Override
        public PhotoCompressOption getOption() {
            if (option == null) {
                option = new PhotoCompressOption();
                option.mDeleteOriginal = prefs().getBoolean("delete_original", true);
            }
            return option;
        }

        @Override
        public void setOption(PhotoCompressOption option) {
            this.option = option;
            prefs().edit().putBoolean("delete_original", option.mDeleteOriginal).apply();
        }

        /** The scan's results and the option stay for the other screens. */
        @Override
        public void destroy(String tag) {
        }
    }
}
