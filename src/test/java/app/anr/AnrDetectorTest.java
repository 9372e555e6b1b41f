/*
 * Runs the ANR check against a shadowed ActivityManager that lists two not-responding processes,
 * one under another uid. Only the one under this app's uid may become a single anr_log_ file, with
 * its short message as the reason and a stack trace naming reportAnr. The test then sends pending
 * reports with no server behind them and expects the file to stay. Last, it feeds a success
 * response to the upload callback and expects the file to be gone.
 */
package app.anr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.ActivityManager;
import android.app.ActivityManager.ProcessErrorStateInfo;
import android.app.Application;
import android.content.Context;
import android.os.Process;

import com.facebook.GraphResponse;
import com.lorvono.pro.easy.lib.utils.ContextHolder;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import reports.ReportData;

/** A process of this app in the not-responding state becomes an ANR report, kept until an upload is confirmed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = AnrDetectorTest.ErrorStateShadow.class)
public class AnrDetectorTest {

    @Implements(ActivityManager.class)
    public static class ErrorStateShadow extends ShadowActivityManager {
        /**
         * Static, so the test can set the list before the shadowed service is asked for it.
         */
        static List<ProcessErrorStateInfo> errors;

        @Implementation
        protected List<ProcessErrorStateInfo> getProcessesInErrorState() {
            return errors;
        }
    }

    private static ProcessErrorStateInfo error(int uid, String shortMsg) {
        ProcessErrorStateInfo info = new ProcessErrorStateInfo();
        // Only the not-responding condition is set; the other fields keep their defaults.
        info.condition = ProcessErrorStateInfo.NOT_RESPONDING;
        info.uid = uid;
        info.shortMsg = shortMsg;
        return info;
    }

    @Test
    public void notRespondingProcessIsReportedAndKeptUntilUploadConfirmed() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Report files go into instrument under this context's cache directory.
        ContextHolder.context = context;
        // The first entry's uid differs from this process's uid, so that entry must be skipped.
        ErrorStateShadow.errors = Arrays.asList(error(Process.myUid() + 1, "other app"),
                error(Process.myUid(), "Input dispatching timed out"));

        AnrDetector.reportAnr((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));

        File[] files = new File(context.getCacheDir(), "instrument").listFiles();
        // Exactly one file shows that the other app's error made no report.
        assertEquals(1, files.length);
        assertTrue(files[0].getName().startsWith("anr_log_"));
        JSONObject report = new JSONObject(new String(Files.readAllBytes(files[0].toPath())));
        assertEquals("Input dispatching timed out", report.getString("reason"));
        assertTrue(report.getString("callstack").contains("app.anr.AnrDetector.reportAnr"));

        // no server answers: the report stays for the next round
        AnrReportSender.sendPendingReports();
        assertTrue(files[0].exists());

        // a confirmed upload deletes it
        new ReportUploadCallback(Collections.singletonList(new ReportData(files[0])), 0)
                .onCompleted(new GraphResponse(new JSONObject().put("success", true), null));
        assertEquals(false, files[0].exists());
    }
}
