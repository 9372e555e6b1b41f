// Stands in for the ad SDK's (ironSource) test-suite screen. No ad SDK runs here, so the screen is never opened and its two
// page actions have nothing to act on: c() closes the screen, d() leaves it as it is.
package com.ironsource.mediationsdk.testSuite;

import android.app.Activity;

public class TestSuiteActivity extends Activity {
    public static void c(TestSuiteActivity activity) {
        activity.finish();
    }

    public static void d(TestSuiteActivity activity) {
    }
}
