/*
 * Polls on a background HandlerThread, once a second, whether the app holds all-files access, for
 * at most sixty seconds from startTime. The caller sets callback, startTime and running, starts
 * thread and builds handler on its looper with AllFilesPollHandler, then sends the first message
 * 1. Success or timeout is reported once through callback, followed by stop. stop clears every
 * field it owns, so each new run must set them again.
 */
package com.lorvono.pro.easy.app.filecheck.permission;

import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

public class AllFilesPoller {
    public long startTime = 0;
    public boolean running;
    public HandlerThread thread;
    public Handler handler;
    public PermissionCallback callback;

    /**
     * Each field is null-checked, so repeated calls do nothing more. running is cleared first, so
     * messages that quitSafely still lets run return at once in handleMessage.
     */
    public final void stop() {
        running = false;
        if (handler != null) {
            handler.removeMessages(1);
            handler = null;
        }
        if (thread != null) {
            thread.quitSafely();
            thread = null;
        }
        callback = null;
    }

    public class AllFilesPollHandler implements Handler.Callback {

        @Override
        public final boolean handleMessage(Message message) {
            if (!running) return false;

            // 最多轮询60秒
            if (startTime + 60000 < System.currentTimeMillis()) {
                if (callback != null) {
                    callback.onTimeout();
                }
                stop();
            }

            // Checked again because the timeout branch above calls stop, which clears running.
            if (!running) return false;

            if (message.what == 1) {
                // 测试是否已经获取了权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        if (callback != null) {
                            callback.success();
                        }
                        stop();
                    } else {
                        // 延时1秒后，再次检查一次
                        if (handler != null) {
                            handler.sendEmptyMessageDelayed(1, 1000);
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.success();
                    }
                    stop();
                }
            }

            // Returning false lets the Handler run its own handleMessage, which the plain Handler
            // built by PermissionActivity leaves empty.
            return false;
        }
    }
}
