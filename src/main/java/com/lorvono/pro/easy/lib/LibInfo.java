package com.lorvono.pro.easy.lib;

import android.content.Context;
import android.provider.Settings;

import com.lorvono.pro.easy.lib.utils.ContextHolder;

/** Install channel (the installing store's package) and device id, as sent with feedback. */
public class LibInfo {
    public static final String tabChannel = installer();
    public static final String deviceId = String.valueOf(Settings.Secure.getString(
            ContextHolder.getContext().getContentResolver(), Settings.Secure.ANDROID_ID));

    private static String installer() {
        Context context = ContextHolder.getContext();
        return String.valueOf(context.getPackageManager().getInstallerPackageName(context.getPackageName()));
    }
}
