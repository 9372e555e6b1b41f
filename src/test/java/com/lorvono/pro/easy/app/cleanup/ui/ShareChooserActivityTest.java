/*
 * Drives the share chooser screen under Robolectric in two setups: with two fake packages
 * registered as resolvers of the share intent, and with none. In the first setup the screen must
 * show an ItemGridDialog whose first ViewPager page is a GridView of the resolved apps. Clicking
 * an entry there starts that app's activity and finishes the chooser. In the second setup the
 * screen instead starts a system chooser intent that wraps another intent, with the title taken
 * from string lp.
 */
package com.lorvono.pro.easy.app.cleanup.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.GridView;

import androidx.viewpager.widget.ViewPager;

import com.lorvono.pro.easy.app.dialog.ItemGridDialog;
import com.lorvono.pro.got.seven.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A7: the share chooser lists the installed apps that take the share intent and sends the feedback to the one picked. */
@RunWith(RobolectricTestRunner.class)
public class ShareChooserActivityTest {

    @Test
    public void listsShareAppsAndSendsToThePickedOne() {
        Application app = RuntimeEnvironment.getApplication();
        // The share intent's action and type are hidden strings, blank here.
        Intent share = new Intent("").setType("");
        // Each package is both installed, so the package manager knows its ApplicationInfo, and
        // registered against the share intent with an activity named after the package plus
        // ".Send". The registered intent must match the one the screen queries for the entry to be
        // returned.
        for (String pkg : new String[] {"org.example.mail", "org.example.chat"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = pkg;
            shadowOf(app.getPackageManager()).installPackage(info);
            ResolveInfo target = new ResolveInfo();
            target.activityInfo = new ActivityInfo();
            target.activityInfo.packageName = pkg;
            target.activityInfo.name = pkg + ".Send";
            target.activityInfo.applicationInfo = info.applicationInfo;
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(share, target);
        }

        ShareChooserActivity chooser = Robolectric.setupActivity(ShareChooserActivity.class);
        // Idling the main looper runs the work the screen queued during setup before the latest
        // dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ItemGridDialog && dialog.isShowing());
        // The pager's child at index 0 is the first page's GridView, and the two registered
        // resolvers give its adapter a count of 2.
        GridView page = (GridView) ((ViewPager) dialog.findViewById(R.id.a0g)).getChildAt(0);
        assertEquals(2, page.getAdapter().getCount());

        // Position 1 is expected to be org.example.chat, the second package registered, so the
        // test expects the grid in registration order.
        page.performItemClick(null, 1, 0);
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals(new ComponentName("org.example.chat", "org.example.chat.Send"), sent.getComponent());
        assertTrue(chooser.isFinishing());
    }

    /** With no app to share to, the feedback mail (device info in its body) goes to the system chooser. */
    @Test
    public void withoutShareAppsTheFeedbackGoesOutAsAMail() {
        // No resolver is registered here, so setup itself starts the fallback intent, which is
        // read back from the activity's shadow.
        ShareChooserActivity chooser = Robolectric.setupActivity(ShareChooserActivity.class);
        Intent sent = shadowOf(chooser).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, sent.getAction());
        assertEquals(chooser.getString(R.string.lp), sent.getStringExtra(Intent.EXTRA_TITLE));
        // getParcelableExtra with a class argument is the typed overload added in API 33, so this
        // line needs the test SDK to be 33 or later.
        assertNotNull(sent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class));
    }
}
