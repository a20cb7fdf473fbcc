/*
 * Turns the statistics screen's actions into events under CATEGORY on the wrapped event logger.
 */
package unnamed;

/** Logs what the user does on the network statistics screen. */
public final class NetworkStatsLogger {
    static final String CATEGORY = "network-stats";

    private final EventLogger6 logger;

    public NetworkStatsLogger(EventLogger6 logger) {
        this.logger = logger;
    }

    public void logUsageShown(long usedBytes, long limitBytes) {
        // The value is used and limit bytes joined by a slash, for example 1048576/0 for one MiB
        // used with no limit.
        logger.logEvent(CATEGORY, "usage", usedBytes + "/" + limitBytes);
    }

    public void logLimitSet(long limitBytes) {
        logger.logTrackEvent(CATEGORY, "set-limit", String.valueOf(limitBytes));
    }

    public void logReset() {
        logger.logTrackEvent(CATEGORY, "reset", null);
    }
}
