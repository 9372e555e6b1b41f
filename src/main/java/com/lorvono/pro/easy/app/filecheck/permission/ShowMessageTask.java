/*
 * Opens MessageActivity with string resource m6 as its message; PermissionActivity posts it 600 ms
 * after opening the notification listener settings.
 */
package com.lorvono.pro.easy.app.filecheck.permission;

import android.content.Intent;

import com.lorvono.pro.easy.lib.utils.ContextHolder;
import com.lorvono.pro.got.seven.R;

class ShowMessageTask implements Runnable {
    public final PermissionActivity activity;

    public ShowMessageTask(PermissionActivity parent) {
        activity = parent;
    }

    @Override
    public final void run() {
        // The text is read through the context held by ContextHolder, not through the activity.
        String toastText = ContextHolder.getContext().getString(R.string.m6);
        Intent intent = new Intent(activity, MessageActivity.class);
        intent.putExtra(MessageActivity.EXTRA_MESSAGE, toastText);
        activity.startActivity(intent);
    }
}
