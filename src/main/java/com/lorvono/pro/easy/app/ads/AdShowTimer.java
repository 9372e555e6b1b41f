/*
 * Shares one eager instance and a mutable static lastShowTime, which stays 0 until assigned.
 */
package com.lorvono.pro.easy.app.ads;

public final class AdShowTimer {
    @androidx.annotation.NonNull
    public static final AdShowTimer instance = new AdShowTimer();
    public static long lastShowTime;
}
