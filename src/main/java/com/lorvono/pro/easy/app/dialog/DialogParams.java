/*
 * Collects the texts, click listeners, store URL, cancel flag, button color and key listener used
 * to set up a dialog. Every field except the button color starts at its Java default.
 */
package com.lorvono.pro.easy.app.dialog;

import android.content.DialogInterface;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lorvono.pro.easy.lib.utils.ContextHolder;
import com.lorvono.pro.got.seven.R;


import androidx.annotation.Nullable;

public final class DialogParams {
    public DialogParams() {
        // The color is read from app resources here, so ContextHolder.context must already be set
        // before any DialogParams is created.
        this.buttonColor = ContextCompat.getColor(ContextHolder.context, R.color.c3);
    }

    @Nullable
    public String title;

    @Nullable
    public String message;

    @Nullable
    public String positiveText;

    @Nullable
    public String negativeText;

    @Nullable
    public String neutralText;

    @Nullable
    public View.OnClickListener positiveListener;

    @Nullable
    public View.OnClickListener negativeListener;

    @Nullable
    public View.OnClickListener neutralListener;

    @Nullable
    public String storeUrl;

    /**
     * Stays false unless a caller sets it.
     */
    public boolean cancelable;

    public int buttonColor;

    @Nullable
    public DialogInterface.OnKeyListener keyListener;
}
