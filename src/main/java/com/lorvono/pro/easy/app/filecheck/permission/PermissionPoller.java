/*
 * Runs the same timed polling loop as AllFilesPoller, but for notification listener access as
 * reported by StoragePermissionUtils. Checks run once a second on a background HandlerThread for
 * at most sixty seconds. The caller sets callback, startTime and running and builds handler with
 * PermissionPollHandler before sending message 1. Each run ends with stop, which clears the
 * thread, handler and callback.
 */
package com.lorvono.pro.easy.app.filecheck.permission;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.lorvono.pro.easy.lib.utils.StoragePermissionUtils;

public class PermissionPoller {
    public long startTime = 0;
    public boolean running;
    public HandlerThread thread;
    public Handler handler;
    public PermissionCallback callback;

    public final void stop() {
        running = false;
        // 移除待处理的轮询消息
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

    public class PermissionPollHandler implements Handler.Callback {

        @Override
        public final boolean handleMessage(Message message) {
            if (!running) return false;

            // 最多轮询60秒
            if (startTime + 60000 < System.currentTimeMillis()) {
                if (callback != null) callback.onTimeout();
                stop();
            }

            if (!running) return false;

            // 每秒检查一次
            if (message.what == 1) {
                if (StoragePermissionUtils.isNotificationListenerEnabled()) {
                    if (callback != null) callback.success();
                    stop();
                } else {
                    if (handler != null) handler.sendEmptyMessageDelayed(1, 1000);
                }
            }

            return false;
        }
    }
}
