// Stand-in for the clean SDK's system helper (the SDK is not served).
package com.qihoo.cleandroid.sdk.utils;

import android.content.pm.PackageManager;

public final class SystemUtils {
    /** The app's label, or the package name when it is not installed. */
    public static String getAppName(String packageName, PackageManager pm) {
        try {
            return pm.getApplicationInfo(packageName, 0).loadLabel(pm).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }
}
