// Stand-in for the clean SDK's junk cleaner (the SDK is not served). This is the main file of the replacement of
// com.qihoo.cleandroid.sdk: a small working cleaner written from the app's calls. It walks the real storage
// (Environment.getExternalStorageDirectory() and the app's own cache folders), groups and sizes what it finds,
// reports through the callbacks on the Handler each caller gives, and deletes exactly the selected items.
// Videos, duplicates and chat-app media: utils/ClearSDKUtils; photos (similar, blurry, ..., compression): MobileSmart.
//
// What each category id stands for (the SDK's own meaning is not in the code; chosen from the screens and callers):
//   36  other junk: log files (*.log), and one item of type 365 for the empty folders
//   32  leftovers: the Android/data and Android/obb folders of apps that are not installed (packageName set)
//   323 temporary files (*.tmp, *.temp)
//   33  app caches: the cache folder of each installed app, and this app's own (packageName set); the per-app screen
//   34  installation packages (*.apk)
//   35  large files (10 MB and more): one group item per app or top folder, its files in bundle under ""
//   365 (TrashCategory.TYPE_FOLDER) empty folders: an item of category 36 whose bundle holds the folder paths under ""
//   31  running processes (scan type 12): not scanned here, the app's helpers do not ask for them
// A file counts once: an apk, temp or log file of 10 MB or more is not also a large file. Nothing is selected after a
// scan; clear() deletes the selected items (of a group item the selected files), the items stay listed so callers can
// still sum what was freed.
package com.qihoo.cleandroid.sdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Handler;

import com.qihoo.cleandroid.sdk.i.IClear;
import com.qihoo.cleandroid.sdk.i.trashclear.TrashCategory;
import com.qihoo.cleandroid.sdk.i.trashclear.TrashInfo;
import com.qihoo.cleandroid.sdk.utils.ClearSDKUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public abstract class BaseClearHelper {
    private static final long LARGE = 10L << 20;

    protected Context mContext;
    protected final String TAG;
    private int[] scanIds = new int[0];
    private boolean initDone;
    private volatile Map<Integer, TrashCategory> categories = new LinkedHashMap<>();
    private final List<Object[]> callbacks = new CopyOnWriteArrayList<>();
    private final ResultInfo resultInfo = new ResultInfo();
    private volatile boolean scanCanceled;
    private volatile boolean clearCanceled;

    public static class ResultInfo {
        /** Bytes found. */
        public long size;
        /** Bytes of the selected items. */
        public long selectedSize;
    }

    public BaseClearHelper(Context context, String tag) {
        mContext = context;
        TAG = tag;
    }

    /** Called once before the first scan: the subclass sets its scan params here. */
    public abstract void init();

    public abstract boolean isContainProcess();

    public abstract List<TrashCategory> getCategoryList();

    /** Options have hidden keys in the app; accepted, none changes the scan. */
    public void setOption(String key, String value) {
    }

    public void setScanParams(int scanType, int[] categoryIds) {
        scanIds = categoryIds.clone();
    }

    /** The category of the last scan, null when it was not scanned. */
    public TrashCategory getTrashCategory(int scanType, int categoryId) {
        return categories.get(categoryId);
    }

    public void registerCallback(IClear.ICallbackScan scan, IClear.ICallbackClear clear, Handler handler) {
        callbacks.add(new Object[]{scan, clear, handler});
    }

    public void unregisterCallback(IClear.ICallbackScan scan, IClear.ICallbackClear clear) {
        for (Object[] c : callbacks) {
            if (c[0] == scan && c[1] == clear) {
                callbacks.remove(c);
            }
        }
    }

    private void postScan(Consumer<IClear.ICallbackScan> event) {
        for (Object[] c : callbacks) {
            if (c[0] != null) {
                ((Handler) c[2]).post(() -> event.accept((IClear.ICallbackScan) c[0]));
            }
        }
    }

    private void postClear(Consumer<IClear.ICallbackClear> event) {
        for (Object[] c : callbacks) {
            if (c[1] != null) {
                ((Handler) c[2]).post(() -> event.accept((IClear.ICallbackClear) c[1]));
            }
        }
    }

    public void scan() {
        if (!initDone) {
            initDone = true;
            init();
        }
        scanCanceled = false;
        int[] ids = scanIds;
        postScan(IClear.ICallbackScan::onStart);
        ClearSDKUtils.work(() -> {
            Map<Integer, TrashCategory> found = find(ids);
            long total = 0;
            int done = 0;
            for (TrashCategory category : found.values()) {
                for (TrashInfo info : category.trashInfoList) {
                    total += info.size;
                    long sum = total;
                    int progress = done;
                    postScan(cb -> cb.onFoundJunk(category.type, sum, info.size, info));
                    postScan(cb -> cb.onProgressUpdate(progress, ids.length, info.path));
                }
                done++;
                long sum = total;
                postScan(cb -> cb.onSingleTaskEnd(category.type, sum, category.size));
            }
            categories = found;
            boolean canceled = scanCanceled;
            postScan(cb -> cb.onAllTaskEnd(canceled));
        });
    }

    private Map<Integer, TrashCategory> find(int[] ids) {
        Map<Integer, TrashCategory> found = new LinkedHashMap<>();
        for (int id : ids) {
            found.put(id, new TrashCategory(id));
        }
        File root = Environment.getExternalStorageDirectory();
        List<String> claimed = new ArrayList<>();
        PackageManager pm = mContext.getPackageManager();
        File ownCache = mContext.getExternalCacheDir();
        if (found.containsKey(33)) {
            for (File dir : new File[]{mContext.getCacheDir(), ownCache}) {
                appItem(found.get(33), claimed, dir, mContext.getPackageName());
            }
        }
        if (ownCache != null && !claimed.contains(ownCache.getPath())) {
            claimed.add(ownCache.getPath()); // this app's own folder is only ever an app cache item
        }
        for (String area : new String[]{"Android/data", "Android/obb"}) {
            File[] dirs = new File(root, area).listFiles(File::isDirectory);
            for (File dir : dirs == null ? new File[0] : dirs) {
                boolean installed;
                try {
                    pm.getPackageInfo(dir.getName(), 0);
                    installed = true;
                } catch (PackageManager.NameNotFoundException e) {
                    installed = false;
                }
                if (installed && found.containsKey(33)) {
                    appItem(found.get(33), claimed, new File(dir, "cache"), dir.getName());
                } else if (!installed && found.containsKey(32)) {
                    appItem(found.get(32), claimed, dir, dir.getName());
                }
            }
        }
        List<File> files = new ArrayList<>();
        List<File> emptyDirs = new ArrayList<>();
        walk(root, true, claimed, files, emptyDirs);
        Map<String, TrashInfo> large = new LinkedHashMap<>();
        for (File f : files) {
            String name = f.getName().toLowerCase();
            int id = name.endsWith(".apk") ? 34 : name.endsWith(".tmp") || name.endsWith(".temp") ? 323
                    : name.endsWith(".log") ? 36 : f.length() >= LARGE ? 35 : 0;
            if (id == 35 && found.containsKey(35)) {
                largeFile(found.get(35), large, root, f);
            } else if (id != 0 && found.containsKey(id)) {
                add(found.get(id), new TrashInfo(id, f.getPath(), f.length()));
            }
        }
        if (!emptyDirs.isEmpty() && found.containsKey(36)) {
            TrashInfo folders = new TrashInfo(TrashCategory.TYPE_FOLDER, root.getPath(), 0);
            ArrayList<String> paths = new ArrayList<>();
            for (File dir : emptyDirs) {
                paths.add(dir.getPath());
            }
            folders.bundle.putStringArrayList("", paths);
            add(found.get(36), folders);
            found.get(36).count += paths.size() - 1; // one entry a folder
        }
        return found;
    }

    private static void add(TrashCategory category, TrashInfo info) {
        category.trashInfoList.add(info);
        category.count++;
        category.size += info.size;
    }

    private static void appItem(TrashCategory category, List<String> claimed, File dir, String packageName) {
        long size = dir == null ? 0 : ClearSDKUtils.sizeOf(dir);
        if (size == 0 || claimed.contains(dir.getPath())) {
            return;
        }
        claimed.add(dir.getPath());
        TrashInfo info = new TrashInfo(category.type, dir.getPath(), size);
        info.packageName = packageName;
        add(category, info);
    }

    /** Groups a large file under the app that owns its folder (Android/data/pkg/...) or under its top folder. */
    private static void largeFile(TrashCategory category, Map<String, TrashInfo> groups, File root, File f) {
        String rel = f.getPath().substring(root.getPath().length() + 1);
        String[] parts = rel.split("/");
        boolean app = rel.startsWith("Android/data/") && parts.length > 3;
        String key = app ? parts[2] : parts.length > 1 ? parts[0] : "";
        TrashInfo group = groups.get(key);
        if (group == null) {
            group = new TrashInfo(35, app ? root.getPath() + "/Android/data/" + key : new File(root, key).getPath(), 0);
            if (app) {
                group.packageName = key;
            } else {
                group.desc = key;
            }
            group.bundle.putParcelableArrayList("", new ArrayList<TrashInfo>());
            groups.put(key, group);
            category.trashInfoList.add(group);
        }
        TrashInfo file = new TrashInfo(35, f.getPath(), f.length());
        file.desc = f.getName();
        file.packageName = group.packageName;
        group.bundle.<TrashInfo>getParcelableArrayList("").add(file);
        group.size += file.size;
        category.size += file.size;
        category.count++;
    }

    /** Collects the files under dir, and the top-most folders that hold no file at all; returns whether dir is such. */
    private boolean walk(File dir, boolean top, List<String> claimed, List<File> files, List<File> emptyDirs) {
        File[] list = dir.listFiles();
        if (list == null || scanCanceled) {
            return false;
        }
        Arrays.sort(list);
        boolean empty = true;
        List<File> emptyKids = new ArrayList<>();
        for (File f : list) {
            if (claimed.contains(f.getPath())) {
                empty = false;
            } else if (!f.isDirectory()) {
                files.add(f);
                empty = false;
            } else if (walk(f, false, claimed, files, emptyDirs)) {
                emptyKids.add(f);
            } else {
                empty = false;
            }
        }
        if (!empty || top) {
            for (File kid : emptyKids) {
                if (!kid.getPath().startsWith(Environment.getExternalStorageDirectory() + "/Android")) {
                    emptyDirs.add(kid); // folders under Android/ belong to apps and stay
                }
            }
        }
        return empty;
    }

    public void cancelScan() {
        scanCanceled = true;
    }

    /** Deletes every selected item of the scanned categories (of a group item, its selected files). */
    public void clear() {
        List<TrashInfo> selected = new ArrayList<>();
        for (TrashCategory category : categories.values()) {
            for (TrashInfo info : category.trashInfoList) {
                ArrayList<TrashInfo> children = children(info);
                if (info.isSelected) {
                    selected.add(info);
                } else if (children != null) {
                    for (TrashInfo child : children) {
                        if (child.isSelected) {
                            selected.add(child);
                        }
                    }
                }
            }
        }
        clear(selected);
    }

    /** Deletes exactly these items. */
    public void clear(List<TrashInfo> list) {
        List<TrashInfo> items = new ArrayList<>(list);
        clearCanceled = false;
        postClear(IClear.ICallbackClear::onStart);
        ClearSDKUtils.work(() -> {
            for (int i = 0; i < items.size() && !clearCanceled; i++) {
                TrashInfo info = items.get(i);
                ArrayList<TrashInfo> children = children(info);
                if (children != null) {
                    for (TrashInfo child : children) {
                        ClearSDKUtils.deleteAll(new File(child.path));
                    }
                } else if (info.type == TrashCategory.TYPE_FOLDER) {
                    for (String folder : info.bundle.getStringArrayList("")) {
                        ClearSDKUtils.deleteAll(new File(folder));
                    }
                } else {
                    ClearSDKUtils.deleteAll(new File(info.path));
                }
                int done = i + 1;
                postClear(cb -> cb.onProgressUpdate(done, items.size(), info));
            }
            boolean canceled = clearCanceled;
            postClear(cb -> cb.onFinish(canceled));
        });
    }

    public void cancelClear() {
        clearCanceled = true;
    }

    /** Sizes of the last scan, the selected size as the items are marked now. */
    public ResultInfo getResultInfo() {
        long size = 0;
        long selected = 0;
        for (TrashCategory category : categories.values()) {
            size += category.size;
            for (TrashInfo info : category.trashInfoList) {
                selected += selectedSize(info);
            }
        }
        resultInfo.size = size;
        resultInfo.selectedSize = selected;
        return resultInfo;
    }

    private static long selectedSize(TrashInfo info) {
        ArrayList<TrashInfo> children = children(info);
        if (info.isSelected || children == null) {
            return info.isSelected ? info.size : 0;
        }
        long size = 0;
        for (TrashInfo child : children) {
            size += child.isSelected ? child.size : 0;
        }
        return size;
    }

    /** Selects the whole category, or unselects it when it is all selected. */
    public void onCheckedChanged(TrashCategory category) {
        boolean select = !category.isSelectedAll;
        for (TrashInfo info : category.trashInfoList) {
            select(info, select);
        }
        category.isSelectedAll = select;
    }

    /** Toggles one item (a group item with its files, a file with its group's mark). */
    public void onCheckedChanged(TrashInfo info) {
        select(info, !info.isSelected);
        for (TrashCategory category : categories.values()) {
            boolean all = true;
            for (TrashInfo item : category.trashInfoList) {
                ArrayList<TrashInfo> children = children(item);
                if (children != null && children.contains(info)) {
                    boolean allChildren = true;
                    for (TrashInfo child : children) {
                        allChildren &= child.isSelected;
                    }
                    item.isSelected = allChildren;
                }
                all &= item.isSelected;
            }
            category.isSelectedAll = all && !category.trashInfoList.isEmpty();
        }
    }

    /** The files of a group item (large files), null for any other item. */
    private static ArrayList<TrashInfo> children(TrashInfo info) {
        return info.type == TrashCategory.TYPE_FOLDER ? null : info.bundle.getParcelableArrayList("");
    }

    private static void select(TrashInfo info, boolean select) {
        info.isSelected = select;
        ArrayList<TrashInfo> children = children(info);
        if (children != null) {
            for (TrashInfo child : children) {
                child.isSelected = select;
            }
        }
    }

    /** Stops any scan or clear and forgets the callbacks. */
    public boolean destroy(String tag) {
        scanCanceled = true;
        clearCanceled = true;
        callbacks.clear();
        return true;
    }
}
