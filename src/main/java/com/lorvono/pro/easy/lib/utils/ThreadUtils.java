/*
 * Provides a lazily built, bounded thread pool for background work and helpers that run code on
 * the main thread through a Handler bound to the main Looper. Pool sizes are fixed when the class
 * loads, and the pool itself is created on the first call to execute.
 */
package com.lorvono.pro.easy.lib.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadUtils {

    /**
     * The core size is processors minus one, held between 2 and 4: 8 CPUs give 4, and 2 CPUs give
     * max(2, 1) = 2.
     */
    public final static int corePoolSize =
            Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4));
    /**
     * 8 CPUs give 17.
     */
    public final static int maxPoolSize = Runtime.getRuntime().availableProcessors() * 2 + 1;
    public final static ThreadFactory threadFactory = new ThreadFactory() {
        public final AtomicInteger threadNumber = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            // Threads are numbered from 1 up, in the order the pool creates them.
            return new Thread(r, "ThreadUtil #" + threadNumber.getAndIncrement());
        }
    };
    final public static Looper mainLooper = Looper.getMainLooper();
    final public static Handler mainHandler = new Handler(mainLooper);
    static public ThreadPoolExecutor executor = null;

    /**
     * synchronized so that concurrent first calls build only one executor.
     */
    public static synchronized void execute(Runnable runnable) {
        if (executor == null) {
            // Threads above the core size start only once the 128-slot queue is full, and they end
            // after 30 idle seconds. When both the queue and the threads are full, the default
            // policy throws RejectedExecutionException.
            executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize,
                    30L, TimeUnit.SECONDS,
                    new LinkedBlockingDeque<Runnable>(128)
                    , threadFactory
            );
        }
        executor.execute(runnable);
    }

    public static void runOnUiThread(Runnable runnable) {
        // On the main thread the task runs at once; anything else is queued to the main Handler.
        if (Thread.currentThread() == mainLooper.getThread()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    public static void runOnUiThreadDelayed(Runnable runnable, long delay) {
        // Always posts, even from the main thread, so the task never runs inline.
        mainHandler.postDelayed(runnable, delay);
    }
}
