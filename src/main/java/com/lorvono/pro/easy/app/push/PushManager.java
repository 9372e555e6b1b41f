package com.lorvono.pro.easy.app.push;

import kotlin.Metadata;

@Metadata
public final class PushManager {
    @rb.l_2
    public static final PushManager instance = new PushManager();
}
