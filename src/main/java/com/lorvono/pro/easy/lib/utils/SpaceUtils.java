package com.lorvono.pro.easy.lib.utils;

import android.app.ActivityManager;
import android.content.Context;

public class SpaceUtils {

    /** Percent of the storage in use. */
    public static int getUsageValue() {
        long total = StorageUtils.getTotalSpace();
        return total <= 0 ? 0 : (int) ((total - StorageUtils.getAvailableSpace()) * 100 / total);
    }

    /** Total memory in MB. */
    public static long getTotalMemory() {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) ContextHolder.getContext().getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        return info.totalMem / (1024 * 1024);
    }

    /** Number of installed apps, each holding a cache. */
    public static int getCacheCount() {
        return ContextHolder.getContext().getPackageManager().getInstalledPackages(0).size();
    }
}
