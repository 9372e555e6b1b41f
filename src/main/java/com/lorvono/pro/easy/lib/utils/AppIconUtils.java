/*
 * Turns app icons into bitmaps: the system default icon is built once and cached, and a package's
 * icon is fetched through a PackageManager, with toBitmap reusing a drawable's own bitmap or else
 * drawing it onto a new canvas.
 */
package com.lorvono.pro.easy.lib.utils;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class AppIconUtils {
    /**
     * Cached default icon, read and set only inside the synchronized getDefaultIcon.
     */
    private static Bitmap defaultIcon;

    /** The system's default app icon, made once. */
    public static synchronized Bitmap getDefaultIcon() {
        if (defaultIcon == null) {
            defaultIcon = toBitmap(ContextHolder.getContext().getPackageManager().getDefaultActivityIcon());
        }
        return defaultIcon;
    }

    /** The icon of an installed package, or null. */
    public static Bitmap getAppIcon(PackageManager pm, String packageName) {
        try {
            return toBitmap(pm.getApplicationIcon(packageName));
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown or uninstalled package gives null instead of an exception.
            return null;
        }
    }

    public static Bitmap loadAppIcon(String packageName) {
        return getAppIcon(ContextHolder.getContext().getPackageManager(), packageName);
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        // Filtering is on, which smooths the image when it is scaled.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size, such as colour fills, report -1; clamping to 1
        // keeps createBitmap from failing on a zero or negative size.
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }
}
