package com.lorvono.pro.easy.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.notification.NotificationHelper;

import com.lorvono.pro.easy.lib.utils.ContextHolder;

import com.lorvono.pro.easy.app.fc.ui.VirusScanActivity;
import com.lorvono.pro.easy.app.feature.ui.NotificationRelayActivity;
import com.lorvono.pro.easy.app.push.PushConfig;

import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prefs.AdGate;
import prefs.Prefs;
import work.WorkRegistry;

/** B1: the app's start runs CleanerService in the foreground with the persistent notification; its buttons open their features. */
@RunWith(RobolectricTestRunner.class)
public class CleanerServiceTest {

    @Test
    public void persistentNotificationFollowsTheSwitch() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // The switch is on until the user turns it off, so the app's start has started the service.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(CleanerService.class.getName(), started.getComponent().getClassName());
        CleanerService service = Robolectric.buildService(CleanerService.class, started).create().startCommand(0, 1).get();

        assertEquals(8001, shadowOf(service).getLastForegroundNotificationId());
        Notification notification = shadowOf(manager).getNotification(8001);
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);

        // what the settings switch stores (under its hidden key, blank here) before it calls updateServiceState;
        // the notification cleaner, whose summary would keep the service, is off too
        Prefs.putBoolean("", PushConfig.INSTANCE.getPrefsName(), false);
        AdGate.setActive(false);
        CleanerService.ServiceController.updateServiceState();

        assertEquals(CleanerService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertNull(shadowOf(manager).getNotification(8001));
    }

    @Test
    public void buttonOpensItsFeatureThroughTheRelay() {
        Application app = RuntimeEnvironment.getApplication();
        Intent relay = shadowOf(NotificationHelper.createPendingIntent(5009)).getSavedIntent();
        assertEquals(NotificationRelayActivity.class.getName(), relay.getComponent().getClassName());

        Robolectric.buildActivity(NotificationRelayActivity.class, relay).create();
        shadowOf(Looper.getMainLooper()).idle();

        // the broadcast reaches the LaunchReceiver the app's start registered
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(VirusScanActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void workerPostsTheNotificationWhenTheServiceMayNotStart() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        Executor direct = Runnable::run;
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, new Configuration.Builder().setExecutor(direct)
                .setTaskExecutor(direct).build(), new WorkManagerTaskExecutor(direct), true));
        // Android 12+ refuses a foreground service start from the background
        ContextHolder.context = new ContextWrapper(app) {
            @Override
            public Context getApplicationContext() {
                return this;
            }

            @Override
            public ComponentName startForegroundService(Intent service) {
                throw new ForegroundServiceStartNotAllowedException("");
            }
        };
        try {
            CleanerService.ServiceController.updateServiceState();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            ContextHolder.context = app;
            WorkManagerImpl.setDelegate(null);
            WorkRegistry.instance = null;
        }
        // ReplaceForegroundServiceWorker ran and posted the persistent notification in the service's place
        assertTrue((shadowOf(manager).getNotification(8001).flags & Notification.FLAG_ONGOING_EVENT) != 0);
    }
}
