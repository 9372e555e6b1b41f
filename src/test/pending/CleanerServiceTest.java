package com.lorvono.pro.easy.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.lorvono.pro.easy.app.push.PushConfig;
import com.lorvono.pro.easy.lib.utils.ContextHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import prefs.Prefs;

/** B1: the settings switch's call runs CleanerService in the foreground with the persistent notification, and stops it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CleanerServiceTest {
    private Application app;
    private NotificationManager manager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ContextHolder.context = app;
        manager = app.getSystemService(NotificationManager.class);
    }

    @Test
    public void switchedOnTheServiceRunsInTheForegroundWithThePersistentNotification() {
        // what the settings switch stores before it calls updateServiceState (ActionClickListener case 0)
        Prefs.putBoolean(StringDecoder.decode("", ""), PushConfig.INSTANCE.getPrefsName(), true);
        CleanerService.ServiceController.updateServiceState();

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(CleanerService.class.getName(), started.getComponent().getClassName());
        CleanerService service = Robolectric.buildService(CleanerService.class, started).create().startCommand(0, 1).get();

        assertEquals(8001, shadowOf(service).getLastForegroundNotificationId());
        Notification notification = manager.getActiveNotifications()[0].getNotification();
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertNotNull(notification.contentView);
        assertEquals(1, manager.getActiveNotifications().length);
    }

    @Test
    public void switchedOffTheServiceStopsAndTheNotificationGoes() {
        Prefs.putBoolean(StringDecoder.decode("", ""), PushConfig.INSTANCE.getPrefsName(), true);
        CleanerService.ServiceController.updateServiceState();
        Robolectric.buildService(CleanerService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);

        Prefs.putBoolean(StringDecoder.decode("", ""), PushConfig.INSTANCE.getPrefsName(), false);
        CleanerService.ServiceController.updateServiceState();

        assertEquals(CleanerService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertNull(shadowOf(manager).getNotification(8001));
    }

    @Test
    public void aButtonOfThePersistentNotificationOpensItsFeatureThroughTheRelay() {
        // registered at start as CleanerApplication does
        ReceiverHolder.launchReceiver = new LaunchReceiver();
        app.registerReceiver(ReceiverHolder.launchReceiver, new IntentFilter(StringFogDecoder.decodeString("", "")), Context.RECEIVER_EXPORTED);

        Intent relay = shadowOf(NotificationHelper.createPendingIntent(5009)).getSavedIntent();
        assertEquals(NotificationRelayActivity.class.getName(), relay.getComponent().getClassName());
        Robolectric.buildActivity(NotificationRelayActivity.class, relay).create();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(VirusScanActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
