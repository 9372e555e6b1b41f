/*
 * Lists mounted storage paths and adds up their free or total bytes. getStoragePaths calls the
 * storage system service through reflection. It collects mounted emulated volumes first and
 * non-emulated ones after. It then falls back to primary external storage and finally to the app's
 * files directory. Both size methods walk that list with StatFs. Each size in bytes is block count
 * times block size, so 1,000 blocks of 4,096 bytes give 4,096,000. Every method needs
 * ContextHolder.context to be set.
 */
package com.lorvono.pro.easy.lib.utils;

import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.lorvono.pro.easy.lib.log.Logger;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class StorageUtils {
    /**
     * A path that StatFs cannot read adds 0 and is logged at error level.
     */
    public static long getAvailableSpace() {
        long total = 0;
        ArrayList<String> storagePaths = getStoragePaths();
        if (!storagePaths.isEmpty()) {
            for (String next : storagePaths) {
                long space = 0;
                if (!TextUtils.isEmpty(next)) {
                    try {
                        StatFs statFs = new StatFs(next);
                        space = statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong();
                    } catch (Throwable th) {
                        Logger.log(Logger.Level.ERROR, (String) null, "SDCardUtils", th);
                    }
                }
                total += space;
            }
        }
        return total;
    }

    /**
     * Same walk as getAvailableSpace, but it counts all blocks, not only available ones, and skips
     * failing paths without logging.
     */
    public static long getTotalSpace() {
        long total = 0;
        ArrayList<String> storagePaths = getStoragePaths();
        if (!storagePaths.isEmpty()) {
            for (String next : storagePaths) {
                long space = 0;
                if (!TextUtils.isEmpty(next)) {
                    try {
                        StatFs statFs = new StatFs(next);
                        space = statFs.getBlockCountLong() * statFs.getBlockSizeLong();
                    } catch (Throwable th) {
                    }
                }
                total += space;
            }
        }
        return total;
    }

    /**
     * Whenever this returns, the list holds at least one path.
     */
    public static ArrayList<String> getStoragePaths() {
        ArrayList<String> paths = new ArrayList<>();
        try {
            Object systemService = ContextHolder.context.getSystemService("storage");
            if (systemService != null) {
                // getVolumeList and getVolumeState are looked up by name, so their absence throws
                // and is handled by the catch below.
                Method getVolumeList = systemService.getClass().getMethod("getVolumeList", new Class[0]);
                Method getVolumeState = systemService.getClass().getMethod("getVolumeState", new Class[]{String.class});
                if (getVolumeList != null) {
                    Object[] volumes = (Object[]) getVolumeList.invoke(systemService, new Object[0]);
                    if (volumes != null && volumes.length > 0) {
                        // Both method handles are taken from the first volume's class and reused
                        // for every volume.
                        Method isEmulated = volumes[0].getClass().getMethod("isEmulated", new Class[0]);
                        Method getPath = volumes[0].getClass().getMethod("getPath", new Class[0]);
                        // Two passes put emulated volumes before non-emulated ones, and each pass
                        // keeps only volumes whose state is "mounted".
                        for (Object volume : volumes) {
                            if (((Boolean) isEmulated.invoke(volume, new Object[0])).booleanValue()) {
                                String path = (String) getPath.invoke(volume, new Object[0]);
                                if ("mounted".equals(getVolumeState.invoke(systemService, new Object[]{path}))) {
                                    paths.add(path);
                                }
                            }
                        }
                        for (Object volume : volumes) {
                            if (!((Boolean) isEmulated.invoke(volume, new Object[0])).booleanValue()) {
                                String path = (String) getPath.invoke(volume, new Object[0]);
                                if ("mounted".equals(getVolumeState.invoke(systemService, new Object[]{path}))) {
                                    paths.add(path);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // An exception ends the reflection pass but keeps any paths already added.
            e.printStackTrace();
        }
        // This fallback runs only when reflection found no mounted volume.
        if (paths.size() < 1) {
            boolean mounted = false;
            try {
                mounted = TextUtils.equals("mounted", Environment.getExternalStorageState());
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            if (mounted) {
                String path = Environment.getExternalStorageDirectory().getPath();
                if (!TextUtils.isEmpty(path)) {
                    paths.add(path);
                }
            }
        }
        if (paths.isEmpty()) {
            // The app's internal files directory is the last resort, so callers never get an empty
            // list.
            paths.add(ContextHolder.context.getFilesDir().getAbsolutePath());
        }
        return paths;
    }
}
