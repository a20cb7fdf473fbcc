package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Exponential backoff: the first attempt waits the initial delay, and each later attempt waits
 * twice as long as the one before (initial, 2x, 4x, ...). Delays are given in milliseconds.
 */
final class Backoff {
    private static final int MAX_SHIFT = 30;
    private final long initialDelayMs;

    Backoff(long initialDelay, TimeUnit unit) {
        if (initialDelay < 0) {
            throw new IllegalArgumentException("initialDelay must not be negative: " + initialDelay);
        }
        this.initialDelayMs = unit.toMillis(initialDelay);
    }

    /**
     * The delay in milliseconds before the given attempt (1 for the first retry). Attempts below 1
     * count as 1.
     */
    long getDelay(int attempt) {
        int shift = Math.min(Math.max(attempt, 1) - 1, MAX_SHIFT);
        long delay = initialDelayMs << shift;
        // Guards against overflow for very large initial delays.
        return (delay >> shift) == initialDelayMs ? delay : Long.MAX_VALUE;
    }
}
