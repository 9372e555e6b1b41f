/*
 * Checks under Robolectric that the package name, the launcher activity, the application theme and
 * a theme attribute inherited from appcompat all resolve from the app's merged manifest and
 * resources.
 */
package com.lorvono.pro.easy.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import com.lorvono.pro.got.seven.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's manifest, theme and resources load on SDK 35. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    @Test
    public void manifestThemeAndResourcesLoad() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Fails if Robolectric runs the test at any other API level.
        assertEquals(35, Build.VERSION.SDK_INT);
        assertEquals("com.lorvono.pro.got.seven", context.getPackageName());

        // The launch intent's component is looked up again as ActivityInfo, whose name must be the
        // manifest's launcher entry.
        ActivityInfo launcher = context.getPackageManager().getActivityInfo(
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).getComponent(),
                PackageManager.GET_META_DATA);
        assertEquals("com.lorvono.pro.easy.app.SplashActivity", launcher.name);
        assertEquals(R.style.AppTheme, context.getApplicationInfo().theme);

        // the theme's parent comes from appcompat's resources, linked by aapt
        TypedValue value = new TypedValue();
        new ContextThemeWrapper(context, R.style.AppTheme).getTheme()
                .resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true);
        // A nonzero data value shows that colorPrimary resolved through the theme's parent chain
        // to a value.
        assertNotEquals(0, value.data);
    }
}
