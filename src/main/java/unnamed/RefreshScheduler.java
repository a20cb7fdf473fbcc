package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

/** Runs tasks after a delay on one background thread, keeping each task's pending run so it can be cancelled. */
public final class RefreshScheduler {
    final ScheduledExecutorService executor;
    final Map<Runnable, ScheduledFuture<?>> scheduledTasks = new ConcurrentHashMap<Runnable, ScheduledFuture<?>>();

    public RefreshScheduler() {
        this(Executors.newSingleThreadScheduledExecutor());
    }

    public RefreshScheduler(ScheduledExecutorService executor) {
        this.executor = executor;
    }

    /** Cancels the task's pending run, if any. */
    public void cancel(Runnable task) {
        ScheduledFuture<?> future = scheduledTasks.remove(task);
        if (future != null) {
            future.cancel(false);
        }
    }

    public boolean isScheduled(Runnable task) {
        return scheduledTasks.containsKey(task);
    }
}
