/*
 * Points the statistics upload at a local HTTP server whose response code the test controls, then
 * runs DailyStatisticsTask three times. After each run it waits on the StatDispatcher's executor
 * and inspects the dispatcher's task queue and a stored flag. Two runs against failing responses
 * must leave exactly one daily report for today queued and a false flag. A run against a
 * succeeding response must clear that report and store true.
 */
package com.lorvono.pro.easy.app.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.stats.Analytics2;
import app.stats.StatDispatcher;
import app.stats.StatReport;
import app.stats.StatTask;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import prefs.Prefs;

/** B4: the daily status report is queued once for its day, sent to the collector, and its outcome kept. */
@RunWith(RobolectricTestRunner.class)
public class DailyStatisticsTaskTest {
    /**
     * Volatile because the test thread changes it while the server's handler thread reads it on
     * each request; every reply is 500 until the test sets 200.
     */
    private volatile int status = 500;
    private HttpServer collector;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free loopback port, read back below to build the URL;
        // backlog 0 means the system default.
        collector = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The root context matches every path, /report included, and each reply sends only the
        // status with no body (length -1).
        collector.createContext("/", exchange -> {
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        collector.start();
        ShadowEnvironment.addExternalDir("emulated"); // the shared storage whose access the report names
        InetSocketAddress address = collector.getAddress();
        // The test's outcome depends on uploads reaching this server, so the URL is built from the
        // port actually bound; tearDown resets the field afterwards.
        Analytics2.pendingTag = "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/report";
    }

    @After
    public void tearDown() {
        collector.stop(0);
        Analytics2.pendingTag = "";
    }

    @Test
    public void dailyReportIsQueuedOnceAndItsOutcomeKept() throws Exception {
        StatDispatcher dispatcher = StatDispatcher.getInstance();
        // dailyReports compares report content with this string, so it uses the yyyy-MM-dd pattern
        // in the default locale and time zone.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

        new DailyStatisticsTask().run();
        awaitDispatcher(dispatcher);
        // A second run on the same day must not queue a second report: the count below is still 1.
        new DailyStatisticsTask().run();
        awaitDispatcher(dispatcher);
        // the collector failed both times: today's report waits in the queue once, its failure kept
        assertEquals(1, dailyReports(dispatcher, today));
        // Read with default true, so false here can only come from a stored false.
        assertFalse(Prefs.getBoolean("sp_cache_report_prefix_", null, true));

        status = 200;
        new DailyStatisticsTask().run();
        awaitDispatcher(dispatcher);
        assertEquals(0, dailyReports(dispatcher, today));
        // Now read with default false, so true must have been stored after the 200 reply.
        assertTrue(Prefs.getBoolean("sp_cache_report_prefix_", null, false));
    }

    private static int dailyReports(StatDispatcher dispatcher, String day) {
        int count = 0;
        // Only daily StatReports whose content equals the given day are counted; other task types
        // and non-daily reports are skipped.
        for (StatTask task : dispatcher.tasks) {
            if (task instanceof StatReport && ((StatReport) task).reportDaily && day.equals(((StatReport) task).content)) count++;
        }
        return count;
    }

    /** Waits until the dispatcher's thread has run everything handed to it so far. */
    private static void awaitDispatcher(StatDispatcher dispatcher) throws Exception {
        // The 20-second limit turns a stuck dispatcher into a TimeoutException instead of a hung
        // test.
        dispatcher.executor.submit(() -> { }).get(20, TimeUnit.SECONDS);
    }
}
