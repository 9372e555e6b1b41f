package com.lorvono.pro.easy.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvono.pro.got.seven.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

/**
 * Starts the app as Android does: the manifest's Application, then the launcher Activity; follows the
 * Activities it starts and prints the screen it reaches (README: mvn -B test -Dtest=AppStartTest).
 * The main screen's jobs are run from there. Classes are named, not imported, so this compiles before they do.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private static final String MAIN = "com.lorvono.pro.easy.app.main.MainActivity";

    /** A test is a fresh start of the process: the app's list of open activities (a static) forgets the last test's. */
    @Before
    public void freshProcess() throws Exception {
        ((List<?>) Class.forName("com.lorvono.pro.easy.lib.utils.ActivityStack").getField("activityRefs").get(null)).clear();
        Class.forName("config.RemoteConfigHolder").getField("cached").set(null, null); // the update config read once
        java.lang.reflect.Field helper = Class.forName("app.notification.NotificationPermissionHelper").getDeclaredField("instance");
        helper.setAccessible(true);
        helper.set(null, null); // its prompt, kept once made
        Class.forName("com.lorvono.pro.easy.lib.utils.DoubleClickGuard").getField("instance").set(null, null); // the last test's click
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void startsFromLauncher() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(context.getSystemService(NotificationManager.class)).setNotificationsEnabled(false); // a new install
        Activity activity = follow(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        System.out.println("Screen reached: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView(), "  ");
        View screen = activity.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of it: target/start-screen.png");
        assertEquals(MAIN, activity.getClass().getName());
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(shownFragment(activity).getClass().getName().endsWith(".HomeFragment"));
    }

    /** A feature card on the Home tab opens its screen; the card keys come from the remote config. */
    @Test
    public void homeCardOpensItsFeature() throws Exception {
        // Card keys are hidden strings, blank here: the blank key makes the first card of the factory.
        Class<?> config = Class.forName("app.config2.RemoteConfig");
        config.getMethod("loadConfig", JSONObject.class).invoke(config.getField("INSTANCE").get(null), new JSONObject("{\"\":[\"\"]}"));
        Activity main = follow(new Intent().setClassName(RuntimeEnvironment.getApplication(), MAIN));
        while (Shadows.shadowOf(main).getNextStartedActivity() != null) ; // what the main screen opened on its own
        RecyclerView cards = shownFragment(main).requireView().findViewById(R.id.recyclerView);
        cards.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent started = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals("com.lorvono.pro.easy.app.fc.ui.VideoCleanActivity", started.getComponent().getClassName());
    }

    /**
     * Home shows the storage in use and the clean button opens the junk scan; with notifications off the permission
     * bar shows and opens their settings; the bottom navigation switches to Tools, where a tool opens its screen.
     */
    @Test
    public void mainScreenTabsAndButtons() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        org.robolectric.shadows.ShadowStatFs.registerStats(context.getFilesDir(), 1 << 20, 1 << 18, 1 << 18); // 4 GB, 1 GB free
        // The card-type keys of the remote config are hidden (blank, so all one type): the tools section is set as parsed.
        Class<?> config = Class.forName("app.config2.RemoteConfig");
        Class<?> result = Class.forName("app.report.ScanResult");
        List<String> blank = java.util.Collections.singletonList("");
        config.getMethod("setConfig", result).invoke(config.getField("INSTANCE").get(null), result.getConstructors()[0].newInstance(
                blank, blank, new java.util.ArrayList<>(java.util.Arrays.asList(1)), blank, blank, blank, blank, blank, blank, blank, blank, blank));
        Shadows.shadowOf(context.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        FragmentActivity main = (FragmentActivity) follow(new Intent().setClassName(context, MAIN));
        while (Shadows.shadowOf(main).getNextStartedActivity() != null) ;
        while (Shadows.shadowOf(main).getNextStartedActivityForResult() != null) ;
        View home = shownFragment(main).requireView();
        assertEquals("3.0GB", ((TextView) home.findViewById(R.id.usedSizeText)).getText().toString());
        assertEquals("/4.0GB", ((TextView) home.findViewById(R.id.totalSizeText)).getText().toString());
        home.findViewById(R.id.scanButton).performClick();
        assertEquals("com.lorvono.pro.easy.app.fc.ui.JunkScanActivity", Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        View bar = main.findViewById(R.id.permLayout);
        assertTrue(bar.isShown());
        bar.performClick();
        assertEquals(1005, Shadows.shadowOf(main).getNextStartedActivityForResult().requestCode);
        main.findViewById(R.id.bb).performClick();
        idle();
        assertEquals(1, ((ViewPager2) main.findViewById(R.id.viewPager)).getCurrentItem());
        View tools = shownFragment(main).requireView();
        ((View) tools.findViewById(R.id.lc).getParent()).performClick(); // the tool's cell: its icon over its title
        assertEquals("com.lorvono.pro.easy.app.fc.ui.VideoCleanActivity", Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The update dialog shows when the stored update config names a version above the app's (1). */
    @Test
    public void updateDialogFromStoredConfig() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Read once per process; an earlier test may have filled it.
        Class.forName("config.RemoteConfigHolder").getField("cached").set(null, null);
        // The main screen reads the stored update config under a hidden key, blank here.
        context.getSharedPreferences(context.getPackageName() + "_preferences", 0).edit()
                .putString("", "{\"update_enable\":true,\"version_code\":2,\"update_popup_info\":\"Version 2\"}").commit();
        follow(new Intent().setClassName(context, MAIN));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("com.lorvono.pro.easy.app.dialog.ConfirmDialog2", dialog.getClass().getName());
        assertTrue(dialog.isShowing());
        assertEquals("Version 2", ((TextView) dialog.findViewById(R.id.yc)).getText().toString());
    }

    /** Back on the main screen offers the exit dialog instead of leaving. */
    @Test
    public void backShowsExitDialog() throws Exception {
        FragmentActivity main = (FragmentActivity) follow(new Intent().setClassName(RuntimeEnvironment.getApplication(), MAIN));
        main.onBackPressed();
        idle();
        DialogFragment exit = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getClass().getName().endsWith(".ExitDialog")) exit = (DialogFragment) f;
        }
        assertNotNull(exit);
        assertTrue(exit.getDialog().isShowing());
        assertTrue(!main.isFinishing());
        // its offer: the primary button opens the offered feature instead of leaving
        while (Shadows.shadowOf(main).getNextStartedActivity() != null) ;
        assertTrue(tap(exit.getView(), ((com.lorvono.pro.easy.app.dialog.ExitDialog) exit).exitInfo.primaryButtonText()));
        idle();
        assertNotNull(Shadows.shadowOf(main).getNextStartedActivity());
        assertTrue(exit.getDialog() == null || !exit.getDialog().isShowing());
    }

    /** With notifications off the main screen asks for them; its confirm button opens the notification settings. */
    @Test
    public void notificationPromptOpensSettings() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(context.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        System.out.println("PATHS " + com.lorvono.pro.easy.lib.utils.StorageUtils.getStoragePaths() + " state " + android.os.Environment.getExternalStorageState());
        for (String path : com.lorvono.pro.easy.lib.utils.StorageUtils.getStoragePaths()) org.robolectric.shadows.ShadowStatFs.registerStats(path, 1024 * 1024, 256 * 1024, 256 * 1024);
        FragmentActivity main = (FragmentActivity) follow(new Intent().setClassName(context, MAIN));
        DialogFragment prompt = prompt(main);
        assertEquals("com.lorvono.pro.easy.app.dialog.PermissionDialog", prompt.getClass().getName());
        assertTrue(tap(prompt.getView(), context.getString(R.string.i6)));
        idle();
        assertEquals(1005, Shadows.shadowOf(main).getNextStartedActivityForResult().requestCode);
        assertTrue(prompt.getDialog() == null || !prompt.getDialog().isShowing());
    }

    /** With notifications on, the main screen asks for full-screen notifications; its button opens their settings. */
    @Test
    public void fullScreenPromptOpensSettings() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FragmentActivity main = (FragmentActivity) follow(new Intent().setClassName(context, MAIN));
        DialogFragment prompt = prompt(main);
        assertEquals("com.lorvono.pro.easy.app.dialog.CommonDialog", prompt.getClass().getName());
        while (Shadows.shadowOf(main).getNextStartedActivity() != null) ;
        assertTrue(tap(prompt.getView(), context.getString(R.string.i6)));
        idle();
        Intent settings = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT, settings.getAction());
        assertEquals(context.getPackageName(), settings.getData().getSchemeSpecificPart());
    }

    /**
     * Runs each started screen until it starts the next one (answering its first-run prompts), up to the main
     * screen, which is where the start ends (what it opens over itself belongs to other jobs); returns the last.
     */
    private static Activity follow(Intent intent) throws Exception {
        Activity activity = null;
        for (int hop = 0; intent != null && hop < 5; hop++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, intent).setup().get();
            intent = null;
            if (type.getName().equals(MAIN)) break;
            for (int step = 0; step < 50 && intent == null && !activity.isFinishing(); step++) {
                idle();
                answerPrompt(activity);
                intent = Shadows.shadowOf(activity).getNextStartedActivity();
            }
            if (intent == null) intent = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        idle();
        return activity;
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** A first-run prompt of the splash (the privacy gate, a dialog over it) is answered with its first button. */
    private static void answerPrompt(Activity activity) {
        if (!(activity instanceof FragmentActivity) || activity.getClass().getName().equals(MAIN)) return;
        View agree = activity.findViewById(R.id.dh); // the splash's privacy gate waits for its agree button
        if (agree != null && agree.isShown() && agree.performClick()) return;
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null && clickFirst(f.getView())) return;
        }
    }

    private static boolean clickFirst(View view) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view.hasOnClickListeners()) return view.performClick();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (clickFirst(group.getChildAt(i))) return true;
        }
        return false;
    }

    private static DialogFragment prompt(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (f instanceof DialogFragment) return (DialogFragment) f;
        throw new AssertionError("no prompt shown");
    }

    /** Taps the view showing the given text, as a user taps a button by its label. */
    private static boolean tap(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view.performClick();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (tap(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    private static Fragment shownFragment(Activity activity) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f.isResumed() && f.isVisible() && !(f instanceof DialogFragment)) return f; // a prompt may sit over the page
        }
        throw new AssertionError("no fragment shown");
    }

    private static void print(View view, String indent) {
        String id = view.getId() == View.NO_ID || view.getId() >>> 24 == 0 ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView && ((TextView) view).getText().length() > 0 ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
