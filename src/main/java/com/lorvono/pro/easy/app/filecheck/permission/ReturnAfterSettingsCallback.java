/*
 * Answers the all-files poller for PermissionActivity: once access is seen, it returns the
 * activity to the front and finishes it with RESULT_OK.
 */
package com.lorvono.pro.easy.app.filecheck.permission;

import android.content.Intent;

class ReturnAfterSettingsCallback implements PermissionCallback {
    public final PermissionActivity activity;

    public ReturnAfterSettingsCallback(PermissionActivity callback) {
        this.activity = callback;
    }

    @Override
    public final void success() {
        // 把本Activity带回前台
        Intent restartIntent = new Intent();
        restartIntent.setClass(activity, PermissionActivity.class);
        // With these flags, an existing PermissionActivity instance is brought forward and
        // activities above it in its task are cleared.
        restartIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        activity.startActivity(restartIntent);
        activity.finishWithResult(true);
    }

    @Override
    public final void onTimeout() {
    }
}
