/*
 * Opens MessageActivity with the text of string resource m7; PermissionActivity posts this 600 ms
 * after sending the user to the all-files settings page.
 */
package com.lorvono.pro.easy.app.filecheck.permission;

import android.content.Intent;

import com.lorvono.pro.easy.lib.utils.ContextHolder;
import com.lorvono.pro.got.seven.R;

class ShowDeniedTask implements Runnable {
    public final PermissionActivity activity;

    public ShowDeniedTask(PermissionActivity parent) {
        activity = parent;
    }

    @Override
    public final void run() {
        String mode = ContextHolder.getContext().getString(R.string.m7);
        Intent intent = new Intent(activity, MessageActivity.class);
        intent.putExtra(MessageActivity.EXTRA_MESSAGE, mode);
        activity.startActivity(intent);
    }
}
