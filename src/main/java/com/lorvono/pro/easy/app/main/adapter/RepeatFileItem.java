package com.lorvono.pro.easy.app.main.adapter;

import com.qihoo.cleandroid.sdk.i.repeatfileclear.RepeatFileInfo;

import kotlin.l0_2;

@l0_2
public final class RepeatFileItem {
    public boolean checked;
    @rb.l_2
    public final RepeatFileInfo fileInfo;

    public RepeatFileItem(@rb.l_2 RepeatFileInfo repeatFileInfo) {
        this.fileInfo = repeatFileInfo;
    }
}
