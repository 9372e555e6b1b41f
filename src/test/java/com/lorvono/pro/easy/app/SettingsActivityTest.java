/*
 * Opens SettingsActivity through its Launcher and then drives its rows by clicking views found by
 * id. The push switch toggles PushConfig's status and stops or starts CleanerService. The terms
 * row opens WebViewActivity, which is then built from the recorded intent to check its title, its
 * loaded URL and its link handling. The remaining rows either open NotificationCleanActivity or
 * show a toast.
 */
package com.lorvono.pro.easy.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.lorvono.pro.easy.app.push.PushConfig;
import com.lorvono.pro.got.seven.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.lorvono.pro.easy.app.fc.ui.NotificationCleanActivity;

/** A5: the settings screen as the home screen's settings row opens it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private static SettingsActivity open(Application app) {
        // Launcher.start only records the intent on the application's shadow, so it is taken back
        // and used to build the activity, which then receives the same extras the launcher set.
        SettingsActivity.Launcher.start(app, "");
        return Robolectric.buildActivity(SettingsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    @Test
    public void switchTurnsPushAndPersistentNotificationOffAndOn() {
        Application app = RuntimeEnvironment.getApplication();
        SettingsActivity settings = open(app);
        while (shadowOf(app).getNextStartedService() != null) ; // what the app's start started
        View toggle = settings.findViewById(R.id.pw).findViewById(R.id.m3);
        assertEquals("pw", ((TextView) settings.findViewById(R.id.pw).findViewById(R.id.ze)).getText().toString()); // its title as given
        // The switch starts out selected, meaning it is on before any click.
        assertTrue(toggle.isSelected());

        // The first click turns the switch off: it is no longer selected, PushConfig reports off,
        // and a stop of CleanerService is recorded.
        toggle.performClick();
        assertFalse(toggle.isSelected());
        assertFalse(PushConfig.INSTANCE.updateStatus());
        assertEquals(CleanerService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());

        // The second click restores the on state and records a new start of CleanerService.
        toggle.performClick();
        assertTrue(PushConfig.INSTANCE.updateStatus());
        assertEquals(CleanerService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void termsRowOpensTheBlockingWebViewerOnItsPage() {
        Application app = RuntimeEnvironment.getApplication();
        SettingsActivity settings = open(app);
        settings.findViewById(R.id.v2).performClick();
        Intent opened = shadowOf(settings).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());

        // Both page keys are hidden strings, blank here, so both rows land on the terms page.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, opened).setup().get();
        assertEquals(app.getString(R.string.p3), ((Toolbar) page.findViewById(R.id.wm)).getTitle().toString());
        WebView web = page.findViewById(R.id.qz);
        // The page key resolves to an empty URL here, and that empty string is what the WebView
        // was told to load.
        assertEquals("", shadowOf(web).getLastLoadedUrl());
        // Returning true means the client handles the link itself and the WebView does not
        // navigate to it.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://example.com/"));
    }

    @Test
    public void otherRowsOpenFeatureListAndAppPage() {
        Application app = RuntimeEnvironment.getApplication();
        SettingsActivity settings = open(app);
        settings.findViewById(R.id.v0).performClick();
        Intent feature = shadowOf(settings).getNextStartedActivity();
        assertEquals(NotificationCleanActivity.class.getName(), feature.getComponent().getClassName());
        // Building the feature screen from the intent checks that it starts with what the row
        // passed.
        Robolectric.buildActivity(NotificationCleanActivity.class, feature).setup();

        // The store app's package is a hidden string: not installed, so both app rows say so.
        settings.findViewById(R.id.v1).performClick();
        assertEquals(app.getString(R.string.pv), ShadowToast.getTextOfLatestToast());
        // Cleared so that the next assertion reads the second click's toast and not the first
        // one's.
        ShadowToast.reset();
        settings.findViewById(R.id.v5).performClick();
        assertEquals(app.getString(R.string.pv), ShadowToast.getTextOfLatestToast());
    }
}
