package com.lorvono.pro.easy.lib.utils;

import android.content.Context;

public class InsetsUtils {

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Height of the spacer a screen puts under the status bar. */
    public static int getInsetsHeight(Context context) {
        return getStatusBarHeight(context);
    }

    /** Extra room below the status bar: none. */
    public static int getTopOffset() {
        return 0;
    }
}
