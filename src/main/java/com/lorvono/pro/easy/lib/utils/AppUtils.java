package com.lorvono.pro.easy.lib.utils;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.format.DateUtils;
import android.util.Log;

public class AppUtils {

    /** A feature's config number lets it run when it is not 0. */
    public static boolean isAllowed(int value, String tag) {
        return value != 0;
    }

    public static boolean isAllowedWithMessage(int value, String tag, String message) {
        boolean allowed = isAllowed(value, tag);
        Log.d(tag, message + " " + allowed);
        return allowed;
    }

    /** True while fewer than {@code limit} uses of {@code tag} were counted today; counts this one. */
    public static boolean checkLimit(int limit, String tag) {
        SharedPreferences prefs = ContextHolder.getContext().getSharedPreferences("app_limits", 0);
        long day = System.currentTimeMillis() / DateUtils.DAY_IN_MILLIS;
        int count = prefs.getLong(tag + "_day", -1L) == day ? prefs.getInt(tag + "_count", 0) : 0;
        if (count >= limit) {
            return false;
        }
        prefs.edit().putLong(tag + "_day", day).putInt(tag + "_count", count + 1).apply();
        return true;
    }

    /** No user group gets the short push interval here. */
    public static boolean useShortInterval() {
        return false;
    }

    public static boolean isPackageInstalled(String packageName) {
        try {
            ContextHolder.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
