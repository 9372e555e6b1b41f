/*
 * Pairs a RepeatFileInfo with a mutable checked flag that starts false, so list selection state
 * sits next to the fixed info reference.
 */
package com.lorvono.pro.easy.app.main.adapter;

import com.qihoo.cleandroid.sdk.i.repeatfileclear.RepeatFileInfo;


public final class RepeatFileItem {
    public boolean checked;
    @androidx.annotation.NonNull
    public final RepeatFileInfo fileInfo;

    public RepeatFileItem(@androidx.annotation.NonNull RepeatFileInfo repeatFileInfo) {
        this.fileInfo = repeatFileInfo;
    }
}
