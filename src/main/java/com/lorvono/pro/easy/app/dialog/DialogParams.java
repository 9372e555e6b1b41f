package com.lorvono.pro.easy.app.dialog;

import android.content.DialogInterface;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lorvono.pro.easy.lib.utils.ContextHolder;
import com.lorvono.pro.got.seven.R;


import annotations.Nullable2;

public final class DialogParams {
    public DialogParams() {
        this.buttonColor = ContextCompat.getColor(ContextHolder.context, R.color.c3);
    }

    @Nullable2
    public String title;

    @Nullable2
    public String message;

    @Nullable2
    public String positiveText;

    @Nullable2
    public String negativeText;

    @Nullable2
    public String neutralText;

    @Nullable2
    public View.OnClickListener positiveListener;

    @Nullable2
    public View.OnClickListener negativeListener;

    @Nullable2
    public View.OnClickListener neutralListener;

    @Nullable2
    public String storeUrl;

    public boolean cancelable;

    public int buttonColor;

    @Nullable2
    public DialogInterface.OnKeyListener keyListener;
}
