/*
 * Checks that the installed-app list behind ScanItem.resolveAppName follows Robolectric's package
 * manager. Packages installed before the list is created are named at once, while removals and
 * additions announced by package broadcasts update the list and reach its listeners. Broadcasts
 * marked as replacing change nothing. Each test installs first, then calls setUp, which recreates
 * the AppInfoManager singleton through reflection and attaches a listener that records removed
 * names through onWarning and added names through onMessage.
 */
package com.lorvono.pro.easy.lib.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;

import com.lorvono.pro.easy.app.fc.model.data.fc11.ScanItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The installed-app list the scan results name their apps from, kept up to date by package broadcasts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppInfoManagerTest {

    /**
     * Filled by the listener from setUp; JUnit builds a new test instance for each test, so both
     * lists start empty every time.
     */
    private final List<String> removed = new ArrayList<>();
    private final List<String> added = new ArrayList<>();

    private Context setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ContextHolder.context = context;
        // one list per app start: drop the one an earlier test's app made
        java.lang.reflect.Field instance = AppInfoManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Nulling the private static field makes the next getInstance build a new list, dropping
        // the one an earlier test left behind.
        instance.set(null, null);
        AppInfoManager.getInstance().listeners.add(new LogListener() {
            @Override
            public void onWarning(String message) {
                removed.add(message);
            }

            @Override
            public void onMessage(String message) {
                added.add(message);
            }
        });
        return context;
    }

    private static void install(Context context, String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // nonLocalizedLabel is the label the package manager reports, which is what resolveAppName
        // is expected to return, such as "Notes" for com.example.notes.
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    private static void broadcast(Context context, String action, String packageName, boolean replacing) {
        // The package name travels in the intent data as a package: URI, and EXTRA_REPLACING tells
        // an install or removal apart from an update.
        context.sendBroadcast(new Intent(action, Uri.parse("package:" + packageName))
                .putExtra(Intent.EXTRA_REPLACING, replacing));
        // Broadcasts are delivered on the main looper, so idling it runs the receivers before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String scanResultName(String packageName) {
        // Only the second argument, the package name, matters to these tests.
        return new ScanItem("", packageName, "", 0, "", "", "").resolveAppName();
    }

    @Test
    public void scanResultsNameTheAppsInstalledNow() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        install(context, "com.example.notes", "Notes");
        setUp();
        assertEquals("Notes", scanResultName("com.example.notes"));

        // The package leaves the package manager before the broadcast, so the broadcast describes
        // a state already in place.
        shadowOf(context.getPackageManager()).deletePackage("com.example.notes");
        broadcast(context, Intent.ACTION_PACKAGE_REMOVED, "com.example.notes", false);
        assertEquals(Arrays.asList("com.example.notes"), removed);
        // With the package gone, resolveAppName falls back to "Unknow App".
        assertEquals("Unknow App", scanResultName("com.example.notes"));

        install(context, "com.example.game", "Game");
        broadcast(context, Intent.ACTION_PACKAGE_ADDED, "com.example.game", false);
        assertEquals(Arrays.asList("com.example.game"), added);
        assertEquals("Game", scanResultName("com.example.game"));
    }

    @Test
    public void anUpdateKeepsTheAppAndTellsNoOne() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        install(context, "com.example.mail", "Mail");
        setUp();
        // Both broadcasts carry EXTRA_REPLACING true, as during an update; the test expects no
        // listener call and the app still listed.
        broadcast(context, Intent.ACTION_PACKAGE_REMOVED, "com.example.mail", true);
        broadcast(context, Intent.ACTION_PACKAGE_ADDED, "com.example.mail", true);
        assertTrue(removed.isEmpty() && added.isEmpty());
        assertNotNull(AppInfoManager.getInstance().findApp("com.example.mail"));
        // findApp gives null for a package that was never installed.
        assertNull(AppInfoManager.getInstance().findApp("com.example.absent"));
    }
}
