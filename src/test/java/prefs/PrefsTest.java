package prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import com.lorvono.pro.easy.app.fc.helper.RateHelper;
import com.lorvono.pro.easy.app.fc.helper.whatsapp.WhatsAppPrefs;
import com.lorvono.pro.easy.lib.utils.ContextHolder;

import logging.PageLogger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The key-value store's argument orders and files, as the app's callers write them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrefsTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        ContextHolder.context = context;
    }

    private SharedPreferences file(String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Test
    public void ratePromptCountsInTheDefaultFile() {
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        Shadows.shadowOf(context.getPackageManager()).installPackage(store);
        // RemoteConfigApplier: putInt(value, key, file); RateHelper: getInt(default, key, file)
        Prefs.putInt(2, "five_star_server_interval_count", null);
        assertFalse(RateHelper.shouldShowRatePrompt());
        assertEquals(1, file(context.getPackageName() + "_preferences").getInt("five_star_show_count", -1));
        assertFalse(RateHelper.shouldShowRatePrompt());
        assertTrue(RateHelper.shouldShowRatePrompt());
        assertEquals(0, Prefs.getInt(-1, "five_star_show_count", null));
        Prefs.putBoolean("user_already_scored", null, true);
        assertFalse(RateHelper.shouldShowRatePrompt());
    }

    @Test
    public void longsAndStringsTakeTheKeyFirst() {
        // RemoteConfigApplier / AppUninstallActivity: (key, file, value)
        Prefs.putLong("key_function_1_interval", "__global_config__", 5000L);
        assertEquals(5000L, file("__global_config__").getLong("key_function_1_interval", -1));
        assertEquals(5000L, Prefs.getLong("key_function_1_interval", "__global_config__", 0L));
        assertEquals(0L, Prefs.getLong("key_function_1_interval", null, 0L));
        // UserIdUtils: putString(key, value, file); an unset string reads "" (callers use !!)
        assertEquals("", Prefs.getString("key_user_mid", "__global_config__"));
        Prefs.putString("key_user_mid", "abc", "__global_config__");
        assertEquals("abc", file("__global_config__").getString("key_user_mid", null));
        // WhatsAppPrefs opens its own file through the same store
        assertSame(file("wa"), new WhatsAppPrefs("wa").prefs);
    }

    @Test
    public void valueStoredAsAnotherTypeReadsAsDefault() {
        // Hidden keys are all "": the start's launch counter (int) and the main screen's
        // dialog time (long) land on one key of the default file.
        Prefs.putLong("", null, System.currentTimeMillis());
        assertEquals(0, Prefs.getInt(0, "", null));
        Prefs.putString("", "campaign", "");
        assertEquals(0L, AdGate.getFirstLaunchTime());
        assertEquals("campaign", AdGate.getAttribution());
    }

    @Test
    public void finishedFunctionStaysFreshForTheRemoteInterval() {
        long before = System.currentTimeMillis();
        PageLogger.log("junk");
        long last = AdGate.getLastTime("junk");
        assertTrue(last >= before && last <= System.currentTimeMillis());
        assertEquals(0L, AdGate.getSavedTime("video"));
        assertEquals(120_000L, AdGate.getInterval());
        Prefs.putLong("key_function_1_interval", "__global_config__", 0L);
        assertEquals(0L, AdGate.getInterval());
    }

    @Test
    public void notificationCleanerFlags() {
        assertTrue(AdGate.isEnabled());
        assertFalse(AdGate.isOpen());
        // NotificationCleanActivity marks the cleaner as used, which skips the guide next time
        Prefs.putBoolean("key_user_is_used_notification_clean", null, true);
        assertTrue(AdGate.isOpen());
        AdGate.setActive(false);
        assertFalse(AdGate.isEnabled());
        // NotificationCleanService reads the white list the list screen saves
        AdGate.saveWhiteList("#a#b");
        assertEquals("#a#b", Prefs.getString("key_user_notification_whit_list", null));
    }
}
