package com.lorvono.pro.easy.app.push;

import kotlin.l0_2;

@l0_2
public final class PushHolder {
    static {
        new PushHolder();
    }
}
