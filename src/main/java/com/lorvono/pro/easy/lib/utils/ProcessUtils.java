/*
 * Finds the name of the current process. On Android 9 and later it asks the platform directly. On
 * older releases it reads /proc/self/cmdline, and if that gives nothing it falls back to the
 * process name in the application info of the given Context.
 */
package com.lorvono.pro.easy.lib.utils;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

public class ProcessUtils {

    public static boolean isMainProcess;

    public static String getProcessName(Context appContext) {
        // The system's own answer where there is one (Android 9+); /proc/self/cmdline otherwise.
        if (android.os.Build.VERSION.SDK_INT >= 28) return android.app.Application.getProcessName();
        String procName = null;
        File cmdFile = new File("/proc/self/cmdline");
        // When the file is missing or is a directory, procName stays null and the ApplicationInfo
        // fallback is used.
        if (cmdFile.exists() && !cmdFile.isDirectory()) {
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new InputStreamReader(new FileInputStream(cmdFile)));
                String line = reader.readLine();
                if (!TextUtils.isEmpty(line)) {
                    // trim also strips the NUL characters that pad cmdline, because every char up
                    // to U+0020 counts as whitespace.
                    procName = line.trim();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The reader is closed whether or not reading failed; errors here and in reading
                // are only printed.
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        if (procName == null) {
            // The Context is touched only on this path, so it may go unused on newer releases.
            procName = appContext.getApplicationInfo().processName;
        }

        return procName;
    }
}
