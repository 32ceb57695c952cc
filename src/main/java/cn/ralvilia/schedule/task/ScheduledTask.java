/*
 * Wraps the ScheduledFuture of one scheduled task so that it can be cancelled or checked.
 */
package cn.ralvilia.schedule.task;

import java.util.concurrent.ScheduledFuture;

public class ScheduledTask {

    volatile ScheduledFuture<?> future;

    /**
     * 取消定时任务
     */
    public void cancel() {
        // The volatile field is read once into a local so that the null check and the call use the
        // same future, even if another thread replaces it.
        ScheduledFuture<?> sf = this.future;
        if (sf == null) {
            return;
        }
        sf.cancel(true);

    }

    public boolean isCanceled() {
        ScheduledFuture<?> sf = this.future;
        if (sf == null) {
            // A task whose future was never set counts as cancelled.
            return true;
        }
        return sf.isCancelled();
    }
}
