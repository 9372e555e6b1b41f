/*
 * Holds static activity state that ActivityMonitor writes: the list of weak references to created
 * activities and the name of the last paused one.
 */
package com.lorvono.pro.easy.lib.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 记录程序的Activity
 */
public class ActivityStack {

    static {
        new ArrayList<>(2);
    }

    /**
     * 最后一个暂停的Activity的类名
     */
    public static String lastActivityName = "";
    /**
     * 记录所有的有效Activity
     */

    public static final List<WeakReference<Activity>> activityRefs = androidx.media3.common.util.g_2.r();

}
