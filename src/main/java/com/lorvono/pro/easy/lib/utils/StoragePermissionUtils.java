package com.lorvono.pro.easy.lib.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

public class StoragePermissionUtils {

    /** All-files access from Android 11, else read and write of external storage. */
    public static boolean hasStoragePermission() {
        if (Build.VERSION.SDK_INT >= 30) {
            return Environment.isExternalStorageManager();
        }
        Context context = ContextHolder.getContext();
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /** The app may post notifications. */
    public static boolean hasNotificationAccess() {
        return NotificationManagerCompat.from(ContextHolder.getContext()).areNotificationsEnabled();
    }

    /** The app's notification listener is switched on in the system settings. */
    public static boolean isNotificationListenerEnabled() {
        Context context = ContextHolder.getContext();
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }
}
