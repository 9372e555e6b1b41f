/*
 * Base for queued report tasks; execute2 returns true when the task is done and can leave the
 * queue.
 */
package app.stats;

public abstract class StatTask {
    public abstract boolean execute2();
}
