package com.lorvono.pro.easy.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import config.RemoteSettings;
import config.RemoteConfigHolder;
import prefs.Prefs;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A remote config written to the local config source is fetched and applied to prefs, as the Application starts it. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigApplierTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void fetchedConfigIsAppliedToPrefs() throws Exception {
        // The config's own key and its sections' keys are hidden (""), so every section reads the one object.
        JSONObject section = new JSONObject().put("", 7).put("update_enable", true).put("version_code", 42);
        JSONObject values = new JSONObject().put("", new JSONObject().put("", section).toString());
        File source = folder.newFile("remote-config.json");
        Files.write(source.toPath(), values.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty(FirebaseRemoteConfig.SOURCE_PROPERTY, source.getPath());
        try {
            // as the app's start fetches it, with the fetcher it made
            RemoteSettings.fetcher.fetchRemoteConfig(new RemoteConfigApplier());
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            System.clearProperty(FirebaseRemoteConfig.SOURCE_PROPERTY);
        }

        assertEquals(7L, Prefs.getLong("key_global_natural_insert_interval_time", "__global_config__", 0L));
        assertEquals(7000L, Prefs.getLong("key_function_1_interval", "__global_config__", 0L));
        assertEquals(7, Prefs.getInt(6, "key_splash_ad_loading_duration", null));
        assertEquals(7000L, Prefs.getLong("KEY_OBSERVE_TIME", "__open_ad_protection_config__", 0L));
        assertTrue(RemoteConfigHolder.cached.updateEnabled);
        assertEquals(42, RemoteConfigHolder.cached.versionCode);
    }
}
