// Stand-in for the clean SDK's entry helper (the SDK is not served): the start-up calls the Application makes, and the
// video, duplicate-file and chat-app cleaners, which walk the real storage (Environment.getExternalStorageDirectory()).
// Junk categories are in BaseClearHelper, photos in MobileSmart.
package com.qihoo.cleandroid.sdk.utils;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.qihoo.cleandroid.sdk.ClearSDKException;
import com.qihoo.cleandroid.sdk.i.professionalclear.IProfessionalClear;
import com.qihoo.cleandroid.sdk.i.professionalclear.ProfessionalApp;
import com.qihoo.cleandroid.sdk.i.professionalclear.ProfessionalCategory;
import com.qihoo.cleandroid.sdk.i.professionalclear.ProfessionalInfo;
import com.qihoo.cleandroid.sdk.i.repeatfileclear.ICallbackRepeatFileClear;
import com.qihoo.cleandroid.sdk.i.repeatfileclear.IRepeatFileClear;
import com.qihoo.cleandroid.sdk.i.repeatfileclear.RepeatFileGroup;
import com.qihoo.cleandroid.sdk.i.repeatfileclear.RepeatFileInfo;
import com.qihoo.cleandroid.sdk.i.videoclear.ICallbackVideoClear;
import com.qihoo.cleandroid.sdk.i.videoclear.ICallbackVideoScan;
import com.qihoo.cleandroid.sdk.i.videoclear.IVideoClear;
import com.qihoo.cleandroid.sdk.i.videoclear.VideoCategory;
import com.qihoo.cleandroid.sdk.i.videoclear.VideoInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class ClearSDKUtils {
    public static Object sFunctionManager;
    public static String sSDKAuthorizationCode = "";
    private static ClearModule sModule;

    /** The settings the app hands over at start; accepted, nothing here depends on them. */
    public static void setClearSDKEnv(Object env, Object extra) {
    }

    public static void setClearModule(Context context, ClearModule module) {
        sModule = module;
    }

    public static ClearModule getClearModulel(Context context) throws ClearSDKException {
        if (sModule == null) {
            throw new ClearSDKException("no clear module set");
        }
        return sModule;
    }

    public static UpdateImpl getUpdateImpl(Context context) {
        return new UpdateImpl();
    }

    public static IProfessionalClear getProfessionalClearImpl(Context context) {
        return new ProfessionalClear();
    }

    public static IVideoClear getVideoClearImpl(Context context) {
        return new VideoClear();
    }

    public static IRepeatFileClear getRepeatFileClearImpl(Context context) {
        return new RepeatFileClear();
    }

    public static class ClearModule {
        /** The app's options have hidden keys; they are accepted and change nothing here. */
        public void setOption(String key, String value) {
        }

        public String getSDKVersionName() {
            return "1.0";
        }
    }

    public static class UpdateImpl {
        /** Updating the cleaning rules needs the maker's server, which is not reached: 0 = nothing updated. */
        public int doUpdate() {
            return 0;
        }
    }

    // ---- helpers of this replacement ----

    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void work(Runnable job) {
        new Thread(job).start();
    }

    /** Files under dir, hidden files and folders left out. */
    public static void collectFiles(File dir, List<File> out) {
        File[] list = dir.listFiles();
        if (list == null) {
            return;
        }
        Arrays.sort(list);
        for (File f : list) {
            if (f.getName().startsWith(".")) {
                continue;
            }
            if (f.isDirectory()) {
                collectFiles(f, out);
            } else {
                out.add(f);
            }
        }
    }

    public static long sizeOf(File f) {
        File[] list = f.listFiles();
        if (list == null) {
            return f.length();
        }
        long size = 0;
        for (File child : list) {
            size += sizeOf(child);
        }
        return size;
    }

    public static boolean deleteAll(File f) {
        File[] list = f.listFiles();
        if (list != null) {
            for (File child : list) {
                deleteAll(child);
            }
        }
        return f.delete() || !f.exists();
    }

    public static String extension(File f) {
        String name = f.getName();
        return name.substring(name.lastIndexOf('.') + 1).toLowerCase();
    }

    /** The name of the top folder under root that holds the file (root's own name for a file right in root). */
    public static String topFolder(File root, File file) {
        File top = file;
        while (top.getParentFile() != null && !root.equals(top.getParentFile())) {
            top = top.getParentFile();
        }
        return top == file ? root.getName() : top.getName();
    }

    static class VideoClear implements IVideoClear {
        private static final List<String> VIDEO =
                Arrays.asList("mp4", "3gp", "mkv", "avi", "mov", "webm", "flv", "wmv", "m4v", "ts");
        private volatile List<VideoCategory> categories = new ArrayList<>();

        @Override
        public void scan(ICallbackVideoScan callback) {
            MAIN.post(callback::onStart);
            work(() -> {
                File root = Environment.getExternalStorageDirectory();
                List<File> files = new ArrayList<>();
                collectFiles(root, files);
                Map<String, VideoCategory> byFolder = new TreeMap<>();
                for (int i = 0; i < files.size(); i++) {
                    File f = files.get(i);
                    if (!VIDEO.contains(extension(f))) {
                        continue;
                    }
                    String folder = topFolder(root, f);
                    VideoCategory category = byFolder.get(folder);
                    if (category == null) {
                        category = new VideoCategory();
                        category.id = byFolder.size();
                        category.name = folder;
                        byFolder.put(folder, category);
                    }
                    VideoInfo video = new VideoInfo();
                    video.path = video.playPath = video.iconPath = f.getPath();
                    video.title = f.getName();
                    video.size = f.length();
                    category.videoList.add(video);
                    category.totalSize += video.size;
                    int index = i;
                    MAIN.post(() -> callback.onProgress(index + 1, files.size(), f.getPath()));
                }
                categories = new ArrayList<>(byFolder.values());
                MAIN.post(() -> callback.onFinished(1));
            });
        }

        @Override
        public List<VideoCategory> getAppVideoList() {
            return categories;
        }

        @Override
        public void clear(List<VideoInfo> videos, ICallbackVideoClear callback) {
            List<VideoInfo> list = new ArrayList<>(videos);
            MAIN.post(callback::onStart);
            work(() -> {
                boolean all = true;
                for (int i = 0; i < list.size(); i++) {
                    VideoInfo video = list.get(i);
                    all &= deleteAll(new File(video.path));
                    for (VideoCategory category : categories) {
                        if (category.videoList.remove(video)) {
                            category.totalSize -= video.size;
                        }
                    }
                    int done = i + 1;
                    MAIN.post(() -> callback.onProgress(done, list.size(), video));
                }
                int code = all ? 1 : 0;
                MAIN.post(() -> callback.onFinished(code));
            });
        }
    }

    static class RepeatFileClear implements IRepeatFileClear {
        private volatile List<RepeatFileGroup> groups = new ArrayList<>();
        private volatile boolean scanning;
        private volatile boolean clearing;

        @Override
        public void scan(ICallbackRepeatFileClear callback) {
            scanning = true;
            MAIN.post(callback::onStart);
            work(() -> {
                List<File> files = new ArrayList<>();
                collectFiles(Environment.getExternalStorageDirectory(), files);
                Map<Long, List<File>> bySize = new LinkedHashMap<>();
                for (File f : files) {
                    if (f.length() > 0) {
                        bySize.computeIfAbsent(f.length(), k -> new ArrayList<>()).add(f);
                    }
                }
                List<RepeatFileGroup> found = new ArrayList<>();
                for (List<File> sameSize : bySize.values()) {
                    if (sameSize.size() < 2) {
                        continue;
                    }
                    Map<String, List<File>> byContent = new HashMap<>();
                    for (File f : sameSize) {
                        byContent.computeIfAbsent(md5(f), k -> new ArrayList<>()).add(f);
                    }
                    for (List<File> same : byContent.values()) {
                        if (same.size() > 1) {
                            found.add(group(same, found.size(), callback));
                        }
                    }
                }
                groups = found;
                scanning = false;
                MAIN.post(() -> callback.onFinished(1));
            });
        }

        /** Every copy but the newest is selected. */
        private RepeatFileGroup group(List<File> same, int index, ICallbackRepeatFileClear callback) {
            RepeatFileGroup group = new RepeatFileGroup();
            RepeatFileInfo newest = null;
            for (File f : same) {
                RepeatFileInfo info = new RepeatFileInfo();
                info.path = f.getParent();
                info.filename = f.getName();
                info.size = f.length();
                info.modifyTime = f.lastModified();
                info.isSelected = true;
                if (newest == null || info.modifyTime > newest.modifyTime) {
                    newest = info;
                }
                group.repeatFileList.add(info);
                group.totalSize += info.size;
                MAIN.post(() -> callback.onProgress(index + 1, index + 1, info));
            }
            newest.isSelected = false;
            group.totalCount = same.size();
            return group;
        }

        private static String md5(File f) {
            try (InputStream in = new FileInputStream(f)) {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                byte[] buffer = new byte[65536];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    digest.update(buffer, 0, n);
                }
                return new BigInteger(1, digest.digest()).toString(16);
            } catch (IOException | NoSuchAlgorithmException e) {
                return f.getPath();
            }
        }

        @Override
        public List<RepeatFileGroup> getRepeatFileList() {
            return groups;
        }

        @Override
        public void clear(ICallbackRepeatFileClear callback) {
            clearing = true;
            MAIN.post(callback::onStart);
            work(() -> {
                boolean all = true;
                int done = 0;
                for (RepeatFileGroup group : groups) {
                    for (RepeatFileInfo info : new ArrayList<>(group.repeatFileList)) {
                        if (!info.isSelected) {
                            continue;
                        }
                        all &= deleteAll(new File(info.path, info.filename));
                        group.repeatFileList.remove(info);
                        group.totalSize -= info.size;
                        group.totalCount--;
                        int count = ++done;
                        MAIN.post(() -> callback.onProgress(count, count, info));
                    }
                }
                clearing = false;
                int code = all ? 1 : 0;
                MAIN.post(() -> callback.onFinished(code));
            });
        }

        @Override
        public boolean isScanning() {
            return scanning;
        }

        @Override
        public boolean isClearing() {
            return clearing;
        }
    }

    static class ProfessionalClear implements IProfessionalClear {
        /** Package and the folder the app keeps its media in. */
        private static final String[][] APPS = {{"com.whatsapp", "WhatsApp"}, {"com.whatsapp.w4b", "WhatsApp Business"}};

        @Override
        public List<ProfessionalApp> getAppList() {
            List<ProfessionalApp> apps = new ArrayList<>();
            for (String[] app : APPS) {
                apps.add(new ProfessionalApp(app[0]));
            }
            return apps;
        }

        /** One category a media folder (WhatsApp Images, WhatsApp Video, ...), and one for the app's cache. */
        @Override
        public List<ProfessionalCategory> scanApp(ProfessionalApp app) {
            Map<String, ProfessionalCategory> categories = new LinkedHashMap<>();
            if (app == null) {
                return new ArrayList<>();
            }
            String folder = null;
            for (String[] known : APPS) {
                if (known[0].equals(app.packageName)) {
                    folder = known[1];
                }
            }
            File root = Environment.getExternalStorageDirectory();
            if (folder != null) {
                File[] mediaRoots = {new File(root, "Android/media/" + app.packageName + "/" + folder + "/Media"),
                        new File(root, folder + "/Media")};
                for (File media : mediaRoots) {
                    File[] dirs = media.listFiles(File::isDirectory);
                    if (dirs == null) {
                        continue;
                    }
                    Arrays.sort(dirs);
                    for (File dir : dirs) {
                        add(categories, dir.getName(), 1, dir);
                    }
                }
            }
            add(categories, "cache", 2, new File(root, "Android/data/" + app.packageName + "/cache"));
            return new ArrayList<>(categories.values());
        }

        private static void add(Map<String, ProfessionalCategory> categories, String name, int clearType, File dir) {
            List<File> files = new ArrayList<>();
            collectFiles(dir, files);
            if (files.isEmpty()) {
                return;
            }
            ProfessionalCategory category = categories.get(name);
            if (category == null) {
                category = new ProfessionalCategory();
                category.desc = name;
                category.clearType = clearType;
                categories.put(name, category);
            }
            for (File f : files) {
                ProfessionalInfo info = new ProfessionalInfo();
                info.path = f.getPath();
                info.size = f.length();
                category.professionalInfoList.add(info);
                category.size += info.size;
            }
        }

        /** Nothing is held between scans. */
        @Override
        public void destroy() {
        }
    }
}
