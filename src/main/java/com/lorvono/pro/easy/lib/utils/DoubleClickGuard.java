/*
 * Drops clicks that come less than 800 ms after the last accepted one.
 */
package com.lorvono.pro.easy.lib.utils;

import com.lorvono.pro.easy.lib.log.Logger;

public class DoubleClickGuard {

    private static final int SHOW_INTERVAL = 800;
    public static DoubleClickGuard instance;
    public long lastClickTime = 0;

    public static DoubleClickGuard getInstance() {
        if (instance == null)
            instance = new DoubleClickGuard();
        return instance;
    }

    /**
     * Only accepted clicks move `lastClickTime`, so clicks at 0, 500 and 900 ms are accepted,
     * rejected and accepted in turn.
     */
    public final boolean isValidClick() {
        long now = System.currentTimeMillis();
        long diff = now - lastClickTime;
        if (diff < SHOW_INTERVAL) {
            Logger.debug("DoubleClick", "DoubleClick!");
            return false;
        }
        lastClickTime = now;

        return true;
    }
}
