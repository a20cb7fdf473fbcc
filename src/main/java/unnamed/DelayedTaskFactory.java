/*
 * Builds DelayedTask objects that all share one executor. Each task gets the given initial delay
 * and a calculator that reports a future's remaining time in milliseconds.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedTaskFactory {

    private final ScheduledExecutorService executor;


    public DelayedTaskFactory(ScheduledExecutorService executor) {
        this.executor = executor;
    }


    public final DelayedTask createTask(long initialDelayMs) {
        return new DelayedTask(executor, initialDelayMs, new DelayCalculator() {
            @Override
            public final long getDelay(ScheduledFuture<?> future) {
                // Clamped at zero because a future whose time has already passed reports a
                // negative delay; for example, -250 ms becomes 0.
                return Math.max(0, future.getDelay(TimeUnit.MILLISECONDS));
            }
        });
    }
}
