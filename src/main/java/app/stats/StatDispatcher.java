/*
 * Queues statistics reports and sends them on one background thread, retrying failures with a
 * growing delay. The send methods check their input, append a StatReport to the shared task list
 * and call schedule. schedule submits this Runnable to the single-thread executor when no run is
 * active and tasks are queued. run flushes the list, dropping tasks that succeed and keeping those
 * that fail. It then posts a follow-up through ThreadUtils after 5 milliseconds on full success,
 * or after a backoff that grows by five minutes per failed run, capped at two hours.
 */
package app.stats;

import android.text.TextUtils;

import androidx.appcompat.widget.g2_2;

import com.lorvono.pro.easy.lib.log.Logger;
import com.lorvono.pro.easy.lib.utils.ThreadUtils;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StatDispatcher implements Runnable {
    //共享打点任务
    public static StatDispatcher instance;
    //任务队列 线程安全级别高
    public final CopyOnWriteArrayList<StatTask> tasks = new CopyOnWriteArrayList<>();
    //线程运行状态
    public boolean running;
    //线程池
    public final ExecutorService executor;
    //累计的重试延迟
    public long lastDelay;

    /**
     * Creates the shared instance on first call; synchronized so concurrent first callers get the
     * same object.
     */
    public static synchronized StatDispatcher getInstance() {
        if (instance == null) {
            instance = new StatDispatcher();
        }
        return instance;
    }

    public StatDispatcher() {
        running = false;
        executor = Executors.newSingleThreadExecutor();
    }

    /**
     * 遍历任务，
     * 按照http返回，如果失败就不移出list，不然移出list
     */
    public final boolean flushTasks() {
        // CopyOnWriteArrayList iterates over a snapshot, so removing inside the loop is allowed
        // and tasks added meanwhile wait for the next pass.
        CopyOnWriteArrayList<StatTask> stats = tasks;
        // True only if every task in this pass succeeded; an empty list gives true.
        boolean codeAllser = true;
        for (StatTask task : stats) {
            if (task.execute2()) {
                stats.remove(task);
            } else {
                codeAllser = false;
            }
        }
        return codeAllser;
    }

    public final void sendNormalStatistics(String type, String action, String params,
                                           boolean report) {
        // Rejected input is logged and neither queued nor scheduled; params must be non-empty
        // here, unlike sendStatistics.
        if (type == null || action == null || TextUtils.isEmpty(params)) {
            Logger.error("Statistics",
                    "sendNormalStatistics error!!, type:" + type + " action:" + action);
            return;
        } else {
            Logger.debug("Statistics", "send type", type + " action :" + action + "" + params);
            // StatReport takes action first and type second.
            StatReport s = new StatReport(action, type, params, report);
            tasks.add(s);
        }
        schedule();
    }

    public final void sendStatistics(String type, String action, boolean report) {
        if (type == null || action == null) {
            Logger.error("Statistics",
                    "sendNormalStatistics error!!, type:" + type + " action:" + action);
            return;
        } else {
            Logger.debug("Statistics", "send type", type + " action :" + action);
            StatReport s = new StatReport(action, type, report);
            tasks.add(s);
        }
        schedule();
    }

    public final void schedule() {
        // Submission is skipped while a run is active or nothing is queued.
        if (!running) {
            CopyOnWriteArrayList<StatTask> stats = tasks;
            if (stats.isEmpty()) {
                Logger.debug("Statistics", "type list is empty.");
                return;
            }
            executor.execute(this);
        } else {
            Logger.debug("Statistics", "work thread already started.", tasks.size());
        }
    }

    @Override
    public final void run() {
        Logger.debug("Statistics", "start work thread", Thread.currentThread().getId(),
                tasks.size());
        boolean done = false;
        running = true;
        done = flushTasks();
        // A second pass runs only when the first fully succeeded and new tasks arrived during it;
        // after any failure the rest wait for the backoff.
        if (done && (!tasks.isEmpty())) {
            done = flushTasks();
        }
        if (done) {
            // Full success resets the backoff.
            lastDelay = 0;
        }
        g2_2 g2 = new g2_2(this, 29);
        long delay = 0;
        if (done) {
            delay = 5;
        } else {
            // The delay is in milliseconds (60000 per minute). Failed runs give 300000, then
            // 600000, and so on; the 24th reaches 7200000 (120 minutes) and later ones stay
            // capped, while lastDelay keeps growing until a success resets it.
            delay = lastDelay + 5 * 60000;
            lastDelay = delay;
            if (delay >= 120 * 60000) {
                delay = 120 * 60000;
            }
        }
        ThreadUtils.runOnUiThreadDelayed(g2, delay);
        // Cleared only after the follow-up is scheduled, so schedule calls made during the run do
        // not submit a second one.
        running = false;
        Logger.debug("Statistics", "end work thread", Thread.currentThread().getId(),
                tasks.size(), done);
    }

}
