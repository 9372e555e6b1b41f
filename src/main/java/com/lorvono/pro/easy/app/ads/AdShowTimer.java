package com.lorvono.pro.easy.app.ads;

import kotlin.l0_2;

@l0_2
public final class AdShowTimer {
    @rb.l_2
    public static final AdShowTimer instance = new AdShowTimer();
    public static long lastShowTime;
}
