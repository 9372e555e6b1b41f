/*
 * Installs two packages whose APK files hold given bytes, runs a virus scan through a listener
 * that records progress and results, and pumps the main looper until a result arrives. It expects
 * one result list holding only the package whose bytes are the EICAR constant. It also expects a
 * final progress of 100 and at least three progress entries.
 */
package app.scan2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.lorvono.pro.easy.app.fc.model.data.fc11.BaseScanItem;
import com.lorvono.pro.easy.app.fc.model.data.fc11.ScanItem;
import com.lorvono.pro.easy.lib.utils.ContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import listeners.ScanListener;

/** The virus scan hashes each installed app's APK and reports the one that matches the signature list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CloudScanHolderTest {

    private static final String EICAR = "X5O!P%@AP[4\\PZX54(P^)7CC)7}$EICAR-STANDARD-ANTIVIRUS-TEST-FILE!$H+H*";

    private void install(Application app, String packageName, String apkContent) throws Exception {
        // The file's path becomes the package's sourceDir, the APK location the platform reports
        // for it.
        File apk = new File(app.getCacheDir(), packageName + ".apk");
        // US-ASCII writes the constant one byte per character, exactly as written.
        Files.write(apk.toPath(), apkContent.getBytes(StandardCharsets.US_ASCII));
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.sourceDir = apk.getPath();
        // After this, the shadow package manager lists the package as installed.
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void appWhoseApkMatchesTheSignatureListIsReported() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContextHolder.context = app;
        install(app, "com.example.infected", EICAR);
        install(app, "com.example.clean", "plain apk bytes");

        List<Integer> progress = new ArrayList<>();
        List<List<BaseScanItem>> results = new ArrayList<>();
        new CloudScanHolder(false).startScan(new ScanListener() {
            // The start is recorded as 0, so the size check also needs at least two onProgress
            // calls.
            @Override public void onScanStart() { progress.add(0); }
            @Override public void onProgress(int percent, int total) { progress.add(percent); }
            @Override public void onScanResult(List<? extends BaseScanItem> result) { results.add(new ArrayList<>(result)); }
        });
        // The result arrives asynchronously. Each round idles the main looper and then sleeps 10
        // ms, and the loop gives up after 500 rounds.
        for (int i = 0; i < 500 && results.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals(1, results.size());
        assertEquals(1, results.get(0).size());
        // The cast expects a ScanItem, a subtype of the listener's BaseScanItem.
        ScanItem item = (ScanItem) results.get(0).get(0);
        assertEquals("com.example.infected", item.getPackageName());
        assertEquals(100, (int) progress.get(progress.size() - 1));
        assertTrue(progress.size() >= 3);
    }
}
