/*
 * Starts a loopback HTTP server as the collector, points Analytics2.pendingTag at it, reports one
 * push event and waits on the dispatcher's executor. A 500 answer must leave tasks queued. After
 * the answer switches to 200 and the main looper advances five minutes, the queue must drain.
 * Among the queries sent after the failure, one must decrypt to the push report with its fields in
 * order.
 */
package app.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.util.Base64;

import com.lorvono.pro.easy.app.push.EventReporter;
import com.lorvono.pro.easy.lib.utils.ContextHolder;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** B4: an event the app reports is queued, sent encrypted to the collector the setting names, and retried while it fails. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StatReportUploadTest {
    /**
     * Copy-on-write, because the server's handler thread adds entries while the test thread reads
     * them.
     */
    private final List<String> queries = new CopyOnWriteArrayList<>();
    /**
     * Volatile, so the handler thread sees the switch to 200 that the test makes.
     */
    private volatile int status = 500;
    private HttpServer collector;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getAddress.
        collector = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        collector.createContext("/", exchange -> {
            queries.add(exchange.getRequestURI().getRawQuery());
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        collector.start();
        ContextHolder.context = RuntimeEnvironment.getApplication();
        InetSocketAddress address = collector.getAddress();
        Analytics2.pendingTag = "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/report";
    }

    @After
    public void tearDown() {
        collector.stop(0);
        Analytics2.pendingTag = "";
    }

    @Test
    public void reportedEventReachesTheCollectorEncryptedAndIsRetriedAfterAFailure() throws Exception {
        StatDispatcher dispatcher = StatDispatcher.getInstance();
        EventReporter.INSTANCE.reportEvent("Tag", "push", "shown", "unlock");
        awaitDispatcher(dispatcher);
        assertFalse(queries.isEmpty());
        assertFalse(dispatcher.tasks.isEmpty());

        // Queries up to this point come from the failed round; only the later ones are checked.
        int failed = queries.size();
        status = 200;
        // the dispatcher sends the queue again five minutes after a failed round
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        awaitDispatcher(dispatcher);
        assertTrue(dispatcher.tasks.isEmpty());

        String report = null;
        for (String query : queries.subList(failed, queries.size())) {
            assertTrue(query, query.startsWith("data="));
            String text = decrypt(query.substring("data=".length()));
            // Other queued events may be sent as well, so the push report is found by its action
            // prefix.
            if (text.startsWith("action=pushTag&")) report = text;
        }
        assertTrue(String.valueOf(queries), report != null);
        assertTrue(report, report.contains("&type=&area=apse&lang="));
        // The two event values come last, with numbered keys 1= and 2= and no separator between
        // them.
        assertTrue(report, report.endsWith("1=shown2=unlock"));
    }

    /** Waits until the dispatcher's thread has run everything handed to it so far. */
    private static void awaitDispatcher(StatDispatcher dispatcher) throws Exception {
        // The dispatcher runs on one thread, so an empty task completes only after everything
        // queued before it; the wait is capped at 20 seconds.
        dispatcher.executor.submit(() -> { }).get(20, TimeUnit.SECONDS);
    }

    /** StatReport's key is the blank key padded to DES's eight bytes. */
    private static String decrypt(String data) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(new byte[8])));
        // The query value is Base64 text, decoded before DES decryption, and the result is read as
        // UTF-8.
        return new String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), "UTF-8");
    }
}
