package unnamed;

import java.util.concurrent.ScheduledFuture;

/**
 * Computes a delay in milliseconds from a scheduled task's future.
 */
public interface DelayCalculator {

    // returns the delay in ms.
    long getDelay(ScheduledFuture<?> future);
}
