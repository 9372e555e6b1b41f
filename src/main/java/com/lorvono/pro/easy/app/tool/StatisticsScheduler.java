/*
 * Starts a Timer that first runs the daily statistics task after 5 seconds and then repeats it at
 * a fixed period.
 */
package com.lorvono.pro.easy.app.tool;

import java.util.Timer;

public class StatisticsScheduler {

    public static void start() {
        long start = 5000L;
        // 30 × 10,000 ms is 300,000 ms, so the task repeats every 5 minutes. Each call to start
        // creates another Timer thread.
        long period = 30 * 10_000L;
        new Timer().schedule(new DailyStatisticsTask(), start, period);
    }
}
