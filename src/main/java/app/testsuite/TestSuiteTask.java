/*
 * Runnable that, when run, calls one of two static TestSuiteActivity methods on the activity it
 * stores, chosen by the integer given at construction.
 */
package app.testsuite;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;

public final class TestSuiteTask implements Runnable {
    // Selects which TestSuiteActivity callback run() invokes.
    public final int taskId;
    public final TestSuiteActivity activity;

    public TestSuiteTask(TestSuiteActivity testSuiteActivity, int i) {
        this.taskId = i;
        this.activity = testSuiteActivity;
    }

    @Override
    public final void run() {
        // A taskId of 0 runs c; any other value, such as 1 or -5, runs d.
        switch (this.taskId) {
            case 0:
                TestSuiteActivity.c(this.activity);
                return;
            default:
                TestSuiteActivity.d(this.activity);
                return;
        }
    }
}
