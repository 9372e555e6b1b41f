/*
 * Handles one permission request per instance, chosen by the EXTRA_MODE int read in onCreate: 1
 * for all-files access, 2 for notification listener access, and any other value ends at once as
 * not granted. On its first onResume it either finishes with RESULT_OK when access is already
 * held, or opens the matching system settings page. It then posts a hint screen after 600 ms and
 * starts a poller whose callback brings this activity back on success. The handled flag makes any
 * later onResume finish with RESULT_CANCELED. onDestroy stops both pollers.
 */
package com.lorvono.pro.easy.app.filecheck.permission;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.provider.Settings;

import androidx.annotation.Nullable;

import com.lorvono.pro.easy.app.StringFogDecoder;
import com.lorvono.pro.easy.lib.utils.StoragePermissionUtils;

/**
 * 通用权限申请Activity
 * 引导用户授予通知监听权限或全部文件访问权限，授权后返回前台
 */
public class PermissionActivity extends Activity {
    public static final String EXTRA_MODE = StringFogDecoder.decodeString("", "");

    /**
     * Created on the thread that constructs the activity, the main thread, so the delayed hint
     * tasks run there.
     */
    public final Handler handler = new Handler();
    /**
     * Stays 0 when the extra is missing, which onResume treats like any unknown mode.
     */
    public int requestType;
    public AllFilesPoller allFilesPoller;
    public PermissionPoller permissionPoller;
    // 是否已经发起过权限申请动作，再次回到本页时直接以未授权结束
    public boolean handled = false;

    /**
     * Called first in onCreate, onResume and onDestroy; the boot time it derives goes only to the
     * helper call below.
     */
    public static void recordBootTime() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long bootTime = currentTimeMillis - elapsedRealtime;
        String bootTimeText = String.valueOf(bootTime);
        com.applovin.mediation.adapters.b_2.w(com.applovin.mediation.adapters.b_2.l(currentTimeMillis, ' ',
                elapsedRealtime), ' ', bootTime, bootTimeText);
    }

    @Override
    public final void onResume() {
        recordBootTime();

        super.onResume();

        // Every resume after the first lands here, including the return from settings, from the
        // hint screen, or from a callback's restart intent.
        if (handled) {
            finishWithResult(false);
            return;
        }

        if (requestType == 1) {
            // On versions below R the check short-circuits, so isExternalStorageManager is never
            // called there.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager()) {
                finishWithResult(true);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                    // The page for this app is tried first with a package: URI; if starting it
                    // throws, the general all-files settings list opens instead.
                    try {
                        Intent allAppsIntent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        allAppsIntent.setData(Uri.parse("package:" + getPackageName()));
                        startActivity(allAppsIntent);
                    } catch (Throwable e) {
                        // 失败时打开通用的全部文件访问设置页
                        Intent shortcutIntent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                        startActivity(shortcutIntent);
                    }

                }

                // 延时显示提示信息
                handler.postDelayed(new ShowDeniedTask(this), 600);
                // 轮询权限状态，授权后返回前台
                if (allFilesPoller == null) {
                    allFilesPoller = new AllFilesPoller();
                } else {
                    // Reusing an existing poller stops its previous run first, releasing its old
                    // thread and handler.
                    allFilesPoller.stop();
                }
                AllFilesPoller poller = allFilesPoller;
                ReturnAfterSettingsCallback callback = new ReturnAfterSettingsCallback(this);
                if (poller.running) {
                    poller.stop();
                }
                // These fields are set before the first message because handleMessage reads
                // running, startTime and callback.
                poller.callback = callback;
                poller.startTime = System.currentTimeMillis();
                poller.running = true;
                // 在后台线程中每秒检查一次
                poller.thread = new HandlerThread(StringFogDecoder.decodeString("", ""));
                poller.thread.start();
                // The poll handler runs on the new thread's looper, so success and onTimeout are
                // called off the main thread.
                poller.handler = new Handler(poller.thread.getLooper(), poller.new AllFilesPollHandler());
                // The first check comes one second later, and each failed check schedules the
                // next, giving about sixty checks before timeout.
                poller.handler.sendEmptyMessageDelayed(1, 1000);
            }
        } else if (requestType == 2) {
            if (!StoragePermissionUtils.isNotificationListenerEnabled()) {
                startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));

                // 延时显示提示信息
                handler.postDelayed(new ShowMessageTask(this), 600);
                // 轮询权限状态，授权后返回本界面
                if (permissionPoller == null) {
                    permissionPoller = new PermissionPoller();
                } else {
                    permissionPoller.stop();
                }
                PermissionPoller poller = permissionPoller;
                RestartAppCallback callback = new RestartAppCallback(this);
                if (poller.running) {
                    poller.stop();
                }
                poller.callback = callback;
                poller.startTime = System.currentTimeMillis();
                poller.running = true;
                // 在后台线程中每秒检查一次
                poller.thread = new HandlerThread(StringFogDecoder.decodeString("", ""));
                poller.thread.start();
                poller.handler = new Handler(poller.thread.getLooper(), poller.new PermissionPollHandler());
                poller.handler.sendEmptyMessageDelayed(1, 1000);
            } else {
                // Notification access is already enabled, so no settings page or poller is needed.
                finishWithResult(true);
            }
        } else {
            finishWithResult(false);
        }

        // Set after every branch, including those that already called finish, so no second request
        // is ever started.
        handled = true;
    }

    /**
     * The caller that started this activity for a result sees RESULT_OK on grant and
     * RESULT_CANCELED otherwise.
     */
    public final void finishWithResult(boolean isGranted) {
        setResult(isGranted ? RESULT_OK : RESULT_CANCELED);
        finish();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        recordBootTime();

        super.onCreate(savedInstanceState);

        // The portrait lock is requested only below Android 8.0.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // 读取Mode参数
        requestType = getIntent().getIntExtra(EXTRA_MODE, 0);
    }

    @Override
    public final void onDestroy() {
        recordBootTime();

        super.onDestroy();

        // Stopping here ends the background threads and clears the callbacks that hold this
        // activity.
        if (allFilesPoller != null) {
            allFilesPoller.stop();
            allFilesPoller = null;
        }
        if (permissionPoller != null) {
            permissionPoller.stop();
            permissionPoller = null;
        }
    }
}
