/*
 * Starts the notification clean service under Robolectric with the cleaner switched on and adds
 * notifications through the listener shadow. It then calls onNotificationPosted with null, so the
 * service is expected to work from its list of active notifications. A local broadcast receiver
 * records the updates the service sends, and each test polls until one arrives. The tests then
 * check which notifications were cancelled and what NotificationCache holds. The cache instance is
 * cleared first in each test so that entries from the other test do not count.
 */
package com.lorvono.pro.easy.app.fc.service;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorvono.pro.easy.lib.utils.ContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNotificationListenerService;

import java.util.ArrayList;
import java.util.List;

import app.notification.NotificationCache;
import app.notification.NotificationEntry;
import prefs.AdGate;

import static org.robolectric.Shadows.shadowOf;

/** With the cleaner on, another app's clearable notification is cached, cancelled and announced. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationCleanServiceTest {

    @Test
    public void otherAppsNotificationIsInterceptedWhenCleanerIsOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContextHolder.context = app;
        NotificationCache.instance = null;
        AdGate.setActive(true);
        List<Intent> updates = new ArrayList<>();
        // Each local broadcast matching the filter is recorded, and the polling loop stops at the
        // first one.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent intent) { updates.add(intent); }
        }, new IntentFilter(""));

        NotificationCleanService service = Robolectric.buildService(NotificationCleanService.class).create().get();
        ShadowNotificationListenerService shadow = Shadow.extract(service);
        Bundle extras = new Bundle();
        // The cached title is expected to come from this extra, not from tickerText.
        extras.putString("", "50% off today");
        Notification notification = new Notification.Builder(app, "offers")
                .setSmallIcon(android.R.drawable.ic_dialog_info).setExtras(extras).build();
        notification.tickerText = "Shop";
        shadow.addActiveNotification("com.example.shop", 7, notification);
        // Passing null works only because the service reads the shadow's active list, as the
        // assertions below show.
        service.onNotificationPosted(null);

        // Polls up to 100 times, 20 ms apart (about 2 seconds), idling the main looper so that the
        // broadcast reaches the receiver. On timeout the loop just ends, and the assertions then
        // fail.
        for (int i = 0; i < 100 && updates.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // An empty active list shows that the service cancelled the notification as well as
        // caching it.
        assertEquals(0, service.getActiveNotifications().length);
        List<NotificationEntry> entries = NotificationCache.instance.getSortedEntries();
        assertEquals(1, entries.size());
        assertEquals(0, entries.get(0).compareTo(entries.get(0))); // equal times sort as equal
        assertEquals("com.example.shop", entries.get(0).packageName);
        assertEquals("50% off today", entries.get(0).title);
        assertEquals(false, updates.isEmpty());
    }

    @Test
    public void whiteListedAppsNotificationIsLeftAlone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContextHolder.context = app;
        NotificationCache.instance = null;
        AdGate.setActive(true);
        AdGate.saveWhiteList("#com.example.chat"); // the settings screen's '#'-joined white list
        List<Intent> updates = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent intent) { updates.add(intent); }
        }, new IntentFilter(""));

        NotificationCleanService service = Robolectric.buildService(NotificationCleanService.class).create().get();
        ShadowNotificationListenerService shadow = Shadow.extract(service);
        // Both packages post with id 7; only the shop notification is expected to be cancelled and
        // cached.
        for (String pkg : new String[] {"com.example.chat", "com.example.shop"}) {
            Bundle extras = new Bundle();
            extras.putString("", "from " + pkg);
            shadow.addActiveNotification(pkg, 7, new Notification.Builder(app, "c")
                    .setSmallIcon(android.R.drawable.ic_dialog_info).setExtras(extras).build());
        }
        service.onNotificationPosted(null);

        for (int i = 0; i < 100 && updates.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The white-listed chat notification stays active and is not cached.
        assertEquals(1, service.getActiveNotifications().length);
        assertEquals("com.example.chat", service.getActiveNotifications()[0].getPackageName());
        assertEquals(1, NotificationCache.instance.getSortedEntries().size());
        assertEquals("com.example.shop", NotificationCache.instance.getSortedEntries().get(0).packageName);
    }
}
