/*
 * Robolectric tests for junk clean. In the all-categories test, files are written to storage, the
 * scan screen is opened through its launch intent, and the looper runs until the screen's state
 * reaches 2. The test then compares each listed type's size, unticks the type-34 rows and starts
 * the clean from the title. Two tests compare ClearHelper.refCount before and after a screen's
 * life: the scan screen must give its reference back when destroyed without finishing, and the
 * one-app screen must not change the count. setUp grants the all-files access app op to this app
 * before each test.
 */
package com.lorvono.pro.easy.app.fc.ui;

import static com.lorvono.pro.easy.app.fc.helper.JunkClearHelperTest.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Process;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvono.pro.easy.app.fc.helper.ClearHelper;
import com.lorvono.pro.easy.app.fc.ui.result.ResultActivity;
import com.lorvono.pro.easy.lib.utils.DoubleClickGuard;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.binding.BaseCheckBoxItemBinding;
import app.binding.BaseMainScreenBinding;
import app.report.ReportItem;
import app.ui.base.ItemHolder;
import model.JunkItem;

/** Junk clean of all categories (C1) and of one app (C2), started as the app starts them. */
@RunWith(RobolectricTestRunner.class)
public class JunkCleanTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The mode is set for this process's uid and package, the pair that an app-op check for
        // this app looks up.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    /** Runs the main looper, its delayed tasks included, until done (the scan and clear work on their own thread). */
    static void run(BooleanSupplier done) throws InterruptedException {
        // At most 2000 rounds, each moving the looper clock 100 ms and sleeping 5 ms of real time
        // (about 10 s); the assert after the loop fails if done is still false.
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Holds the first intent that matched; once set, it stays set for the rest of the test, and
     * JUnit makes a new test instance per test.
     */
    Intent started;

    boolean started(Class<?> screen) {
        // Each call removes one intent from the queue, so repeated calls from run drop
        // non-matching intents until the wanted screen appears.
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next != null && next.getComponent().getClassName().equals(screen.getName())) {
            started = next;
        }
        return started != null;
    }

    @Test
    public void junkIsListedByCategoryAndOnlyTheSelectedCategoriesAreCleaned() throws Exception {
        // Five junk files of 300, 700, 200, 400 and 5000 bytes, plus a notes file that must not be
        // listed.
        File log = write("Logs/app.log", 300);
        File leftover = write("Android/data/com.gone.app/files/a.db", 700);
        File temp = write("Download/x.tmp", 200);
        File cache = write("Android/data/" + app.getPackageName() + "/cache/img", 400);
        File apk = write("Download/old.apk", 5000);
        File keep = write("Documents/notes.txt", 100);

        JunkScanActivity.launch(app, "", "");
        Intent intent = shadowOf(app).getNextStartedActivity();
        JunkScanActivity activity = Robolectric.buildActivity(JunkScanActivity.class, intent).setup().get();
        run(() -> activity.state == 2);

        Map<Integer, Long> sizes = new HashMap<>();
        for (JunkItem item : activity.adapter.items) {
            // put replaces the value on a repeated type, so the comparison below expects each type
            // to appear once, with the sizes written above.
            sizes.put(item.type, item.size);
        }
        assertEquals(Map.of(36, 300L, 32, 700L, 323, 200L, 33, 400L, 34, 5000L), sizes);

        BaseMainScreenBinding binding = activity.binding;
        RecyclerView list = binding.recyclerList;
        // Plain ints used as MeasureSpecs have mode UNSPECIFIED; layout then fixes the bounds to
        // 1080x1920 so the row holders exist.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < activity.adapter.items.size(); i++) {
            if (activity.adapter.items.get(i).type == 34) {
                ItemHolder holder = (ItemHolder) list.findViewHolderForAdapterPosition(i);
                CheckBox box = ((BaseCheckBoxItemBinding) holder.binding).checkBox;
                box.setPressed(true);
                box.performClick();
            }
        }
        // The guard is cleared so the title click is not dropped as a repeated click after the
        // checkbox clicks.
        DoubleClickGuard.getInstance().lastClickTime = 0;
        binding.titleText.performClick();
        run(() -> started(ResultActivity.class));

        ReportItem report = started.getParcelableExtra(ResultActivity.EXTRA_ITEM);
        // 300 + 700 + 200 + 400 = 1600; the 5000-byte row that was unticked is not included.
        assertEquals(1600, report.size);
        assertFalse(log.exists() || leftover.exists() || temp.exists() || cache.exists());
        assertTrue(apk.exists() && keep.exists());
    }

    @Test
    public void aScreenDestroyedWithoutFinishingReleasesTheSharedHelper() throws Exception {
        write("Logs/app.log", 300);
        JunkScanActivity.launch(app, "", "");
        // The count is read before the screen is built, so any reference the screen takes shows up
        // in the comparison after destroy.
        int count = ClearHelper.refCount;
        ActivityController<JunkScanActivity> screen =
                Robolectric.buildActivity(JunkScanActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        run(() -> screen.get().state == 2);
        screen.pause().stop().destroy(); // as on a rotation: no finish()
        assertEquals(count, ClearHelper.refCount);
    }

    @Test
    public void theOneAppScreenCleansOnlyThatPackagesJunk() throws Exception {
        for (String name : new String[]{"com.some.app", "com.other.app"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        File mine = write("Android/data/com.some.app/cache/a.bin", 500);
        File other = write("Android/data/com.other.app/cache/b.bin", 300);

        // The intent names the one package to clean; the other installed package's cache must
        // survive.
        Intent intent = AppJunkCleanActivity.launcher.createIntent(app, "com.some.app", "", false);
        int count = ClearHelper.refCount;
        ActivityController<AppJunkCleanActivity> screen = Robolectric.buildActivity(AppJunkCleanActivity.class, intent).setup();
        // The clean starts without any click; the test waits first for the file to go and then for
        // the result screen to be started.
        run(() -> !mine.exists());
        run(() -> started(ResultActivity.class));
        screen.destroy();
        assertEquals(count, ClearHelper.refCount); // the one-app helper is not the shared, counted one

        assertTrue(other.exists());
        assertNotNull(started.getParcelableExtra(ResultActivity.EXTRA_ITEM));
    }
}
