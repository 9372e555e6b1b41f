package com.lorvono.pro.easy.lib.utils;

import android.graphics.drawable.Drawable;

import java.util.Locale;

/** One installed app. */
public class AppInfo {
    public String packageName;
    public String appName;
    public Drawable icon;
    public boolean isSystem;
    public boolean checked;
    /** On the notification cleaner's white list. */
    public boolean isWhite;

    public AppInfo(String packageName, String appName, Drawable icon, boolean isSystem) {
        this.packageName = packageName;
        this.appName = appName;
        this.icon = icon;
        this.isSystem = isSystem;
    }

    /** A label in the form it is searched and sorted by. */
    public static String normalizeLabel(String label) {
        return label.trim().toLowerCase(Locale.ROOT);
    }

    /** A path in the form it is compared by. */
    public static String normalizePath(String path) {
        String p = path.trim();
        while (p.length() > 1 && p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }
}
