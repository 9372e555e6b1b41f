package com.lorvono.pro.easy.app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.lorvono.pro.easy.app.SettingsActivity;
import com.lorvono.pro.easy.app.SplashActivity;
import com.lorvono.pro.easy.app.StringFogDecoder;
import com.lorvono.pro.easy.app.cleanup.ui.BaseFunctionActivity;
import com.lorvono.pro.easy.app.main.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

/** B2: a system event posts a push only while no screen of the app is on; its tap opens the feature over the main screen. */
@RunWith(RobolectricTestRunner.class)
public class PushSchedulerTest {

    @Test
    public void systemEventIsHeldWhileAScreenIsOnAndPostedInTheBackground() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the app's start has set the scheduler up; a push needs the shared storage's access
        allowSharedStorage(app);
        // Android creates the manifest's providers at start (Robolectric does not: its issue 8461); androidx.startup's
        // attaches the process lifecycle that the scheduler's gate follows
        for (ProviderInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
        }
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // the system event ActionReceiver listens for (its action is one of the app's hidden strings)
        Intent event = new Intent(StringFogDecoder.decodeString("", ""));
        int push = PushConfig2.INSTANCE.codeFor("");

        SettingsActivity.Launcher.start(app, "");
        ActivityController<SettingsActivity> screen = Robolectric.buildActivity(SettingsActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        send(app, event);
        assertNull(shadowOf(manager).getNotification(push)); // (the screen's service shows its own ongoing one)

        screen.pause().stop();
        send(app, event);
        Intent[] stack = shadowOf(shadowOf(manager).getNotification(push).contentIntent).getSavedIntents();
        assertEquals(3, stack.length);
        assertEquals(MainActivity.class.getName(), stack[0].getComponent().getClassName());
        assertTrue((stack[0].getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNotNull(stack[1].getComponent());
        assertEquals(SplashActivity.class.getName(), stack[2].getComponent().getClassName());
    }

    @Test
    public void tapOpensTheFeatureStackAndDismissDropsTheRepost() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        allowSharedStorage(app);
        // the push's config as the server sets it (its keys are hidden, so one value): a silent re-post after 60 s
        PushConfig.INSTANCE.getPrefsFor("").edit().putString("", "{\"\":60}").apply();
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        send(app, new Intent(StringFogDecoder.decodeString("", "")));
        Notification posted = app.getSystemService(NotificationManager.class).getActiveNotifications()[0].getNotification();
        int id = PushConfig2.INSTANCE.codeFor("");
        assertTrue(PushScheduler.INSTANCE.getHandler().getValue().hasMessages(id));

        // the tap starts the whole stack; each screen must be one Android can start
        shadowOf(app).checkActivities(true);
        shadowOf(app).clearNextStartedActivities();
        posted.contentIntent.send();
        // (most recent first)
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        Intent feature = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        Activity opened = Robolectric.buildActivity(Class.forName(feature.getComponent().getClassName())
                .asSubclass(Activity.class), feature).setup().get();
        assertTrue(opened instanceof BaseFunctionActivity);

        // dismissing it reaches PushReceiver, which drops the pending re-post
        posted.deleteIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PushScheduler.INSTANCE.getHandler().getValue().hasMessages(id));
    }

    private static void allowSharedStorage(Application app) {
        ShadowEnvironment.addExternalDir("emulated");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    /** Sends the event past the receiver's two-second debounce and lets it run. */
    private static void send(Application app, Intent event) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        app.sendBroadcast(event);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
