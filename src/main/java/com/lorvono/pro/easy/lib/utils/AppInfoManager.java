/*
 * Keeps one in-memory list of installed apps: the first getInstance call loads the applications
 * the package manager returns, on the calling thread, and registers a receiver for package
 * additions and removals that then edits the list and calls the listeners. Both lists are
 * copy-on-write, so the receiver can change them while other code iterates.
 */
package com.lorvono.pro.easy.lib.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The installed apps, kept up to date: a package removed is dropped and told to the listeners'
 * {@link LogListener#onWarning}, a package added is listed and told to {@link LogListener#onMessage}.
 */
public class AppInfoManager {
    private static AppInfoManager instance;

    public final List<LogListener> listeners = new CopyOnWriteArrayList<>();
    public final List<AppInfo> apps = new CopyOnWriteArrayList<>();

    private final BroadcastReceiver packageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // App updates send removal and addition with EXTRA_REPLACING true; skipping them keeps
            // an updated app from being dropped and re-added, and listeners hear nothing.
            if (intent.getData() == null || intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
                return;
            }
            // For data "package:com.example" the scheme-specific part is "com.example".
            String packageName = intent.getData().getSchemeSpecificPart();
            if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())) {
                AppInfo app = findApp(packageName);
                if (app != null) {
                    apps.remove(app);
                }
                // Listeners hear of the removal even when the package was not in the list.
                for (LogListener listener : listeners) {
                    listener.onWarning(packageName);
                }
            } else if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
                // Guards against a second entry for the same package.
                if (findApp(packageName) == null) {
                    try {
                        PackageManager pm = context.getPackageManager();
                        // If the package is already gone again, NameNotFoundException is swallowed
                        // and listeners are still told.
                        apps.add(create(pm, pm.getApplicationInfo(packageName, 0)));
                    } catch (PackageManager.NameNotFoundException ignored) {
                    }
                }
                for (LogListener listener : listeners) {
                    listener.onMessage(packageName);
                }
            }
        }
    };

    private AppInfoManager() {
        Context context = ContextHolder.getContext();
        PackageManager pm = context.getPackageManager();
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            apps.add(create(pm, info));
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // Package broadcasts carry a package: data URI; without this scheme the filter would match
        // none of them.
        filter.addDataScheme("package");
        context.registerReceiver(packageReceiver, filter);
    }

    public static synchronized AppInfoManager getInstance() {
        if (instance == null) {
            instance = new AppInfoManager();
        }
        return instance;
    }

    /**
     * Returns the live list itself, so the receiver's later changes show up to whoever holds it.
     */
    public List<AppInfo> getApps() {
        return apps;
    }

    public AppInfo findApp(String packageName) {
        for (AppInfo app : apps) {
            // Exact, case-sensitive match; a null name never matches.
            if (app.packageName.equals(packageName)) {
                return app;
            }
        }
        return null;
    }

    private static AppInfo create(PackageManager pm, ApplicationInfo info) {
        return new AppInfo(info.packageName, String.valueOf(info.loadLabel(pm)), info.loadIcon(pm),
                (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0);
    }
}
