package com.lorvono.pro.easy.app.push;

import kotlin.l0_2;

@l0_2
public final class PushManager {
    @rb.l_2
    public static final PushManager instance = new PushManager();
}
