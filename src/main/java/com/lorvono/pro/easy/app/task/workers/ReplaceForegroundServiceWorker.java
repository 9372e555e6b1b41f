/*
 * Logs a line and then refreshes the app's foreground notification whenever WorkManager runs this
 * job. doWork reads one string from the work input and appends it to a log message under logTag.
 * It then calls ForegroundNotifier.refreshForeground and reports success. No state is kept between
 * runs.
 */
package com.lorvono.pro.easy.app.task.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.notification.ForegroundNotifier;

import com.lorvono.pro.easy.app.StringHelper;
import com.lorvono.pro.easy.lib.log.Logger;

public class ReplaceForegroundServiceWorker extends Worker {
    public static final String logTag = StringHelper.decodeString("", "");
    public static final String inputKey = StringHelper.decodeString("", "");

    public ReplaceForegroundServiceWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public final ListenableWorker.Result doWork() {
        Data inputData = getInputData();
        // getString returns null when inputKey is absent, and string concatenation then writes the
        // text "null" into the message, so a missing input does not throw.
        String inputString = inputData.getString(inputKey);
        String message = StringHelper.decodeString("", "") + inputString;
        Logger.debug(logTag, message);
        ForegroundNotifier.refreshForeground();
        // Success is returned on every path, so WorkManager never retries this work on its own.
        return new ListenableWorker.Result.Success();
    }
}
