/*
 * Bundles what a delayed job needs: the executor, a delay in milliseconds and a calculator for the
 * time left. The public future field is left unset by the constructor and holds the scheduled
 * handle.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public final class DelayedTask {

    public final DelayCalculator delayCalculator;
    public final ScheduledExecutorService executor;
    /**
     * Stored as given, with no range check, so zero or negative values pass through unchanged.
     */
    public final long delayMs;

    public ScheduledFuture<?> future;


    DelayedTask(ScheduledExecutorService executor, long delayMs,
                DelayCalculator delayCalculator) {
        this.delayCalculator = Checks.checkNotNull(delayCalculator);
        this.executor = Checks.checkNotNull(executor);
        this.delayMs = delayMs;
    }
}
