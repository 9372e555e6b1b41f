package com.lorvono.pro.easy.app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.service.notification.StatusBarNotification;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.lorvono.pro.easy.app.SplashActivity;
import com.lorvono.pro.easy.app.StringFogDecoder;
import com.lorvono.pro.easy.app.main.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** B2: a system event posts a push only while the app is in the background; its tap opens the feature over the main screen. */
@RunWith(RobolectricTestRunner.class)
public class PushSchedulerTest {

    @Test
    public void systemEventIsHeldInTheForegroundAndPostedInTheBackground() {
        Application app = RuntimeEnvironment.getApplication();
        // the app's start has set the scheduler up; a push needs the shared storage's access
        ShadowEnvironment.addExternalDir("emulated");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // the system event ActionReceiver listens for (its action is one of the app's hidden strings)
        Intent event = new Intent(StringFogDecoder.decodeString("", ""));

        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        send(app, event);
        assertEquals(0, manager.getActiveNotifications().length);

        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        send(app, event);
        StatusBarNotification[] posted = manager.getActiveNotifications();
        assertEquals(1, posted.length);
        assertEquals(PushConfig2.INSTANCE.codeFor(""), posted[0].getId());

        Intent[] stack = shadowOf(posted[0].getNotification().contentIntent).getSavedIntents();
        assertEquals(3, stack.length);
        assertEquals(MainActivity.class.getName(), stack[0].getComponent().getClassName());
        assertTrue((stack[0].getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNotNull(stack[1].getComponent());
        assertEquals(SplashActivity.class.getName(), stack[2].getComponent().getClassName());
    }

    /** Sends the event past the receiver's two-second debounce and lets it run. */
    private static void send(Application app, Intent event) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        app.sendBroadcast(event);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
