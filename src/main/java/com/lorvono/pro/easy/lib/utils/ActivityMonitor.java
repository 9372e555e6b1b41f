/*
 * Tracks activities through one set of Application lifecycle callbacks. Start and stop events move
 * startedCount up and down. Create and destroy events add and prune weak references in
 * ActivityStack.activityRefs. Pause events store the paused activity's simple class name in
 * ActivityStack.lastActivityName. Calling register twice installs a second set of callbacks, which
 * doubles every count and entry.
 */
package com.lorvono.pro.easy.lib.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.lorvono.pro.easy.lib.log.Logger;

import java.lang.ref.WeakReference;
import java.util.Iterator;

/**
 * 检测当前是否有Activity打开、后台运行
 * 利用加一减一的方式统计已启动的Activity数量
 */
public class ActivityMonitor {
    /**
     * Counts activities that have passed onStarted but not yet onStopped, so a value above zero
     * means at least one has been started and not yet stopped.
     */
    public static int startedCount;

    /**
     * 给Application注册Activity生命周期回调
     */
    public static void register(Application mApp) {
        mApp.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            /**
             * 移除已销毁或已被回收的Activity引用
             */
            @Override
            public void onActivityDestroyed(Activity activity) {
                // Using the iterator's own remove lets entries be dropped mid-loop without
                // ConcurrentModificationException. Cleared references are pruned here as well as
                // the destroyed activity's.
                Iterator<WeakReference<Activity>> iterator = ActivityStack.activityRefs.iterator();
                while (iterator.hasNext()) {
                    Activity activityRef = iterator.next().get();
                    if (activityRef == null || activityRef == activity) {
                        iterator.remove();
                    }
                }
                Logger.info("TAG-ActivityMonitor", "onActivityDestroyed:" + activity.getClass().getSimpleName());
            }

            /**
             * 当Activity创建，将其对应的WeakReference存放到 activityRefs 中
             */
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                String lastClassName = ActivityStack.lastActivityName;
                // Finishing activities are skipped. The WeakReference keeps the list from holding
                // an activity in memory.
                if (activity != null && !activity.isFinishing()) {
                    WeakReference<Activity> activityRef = new WeakReference<>(activity);
                    ActivityStack.activityRefs.add(activityRef);
                }

                Logger.info("TAG-ActivityMonitor", "onCreate:" + activity.getClass().getSimpleName());

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
                String lastClassName = ActivityStack.lastActivityName;
                Logger.debug("ActivityStackMgr", "last pause activity ：" + activity.getClass().getSimpleName());
                activity.getClass().getCanonicalName().contains("com.clean");
                // This is overwritten on every pause, so it holds the most recently paused
                // activity's name.
                ActivityStack.lastActivityName = activity.getClass().getSimpleName();
            }

            @Override
            public void onActivityStopped(Activity activity) {

                startedCount--;
            }

        });
    }
}
