package unnamed;

/** Receives the app's data usage as it is refreshed. */
public interface NetworkStatsTracker {
    /** Bytes used since the statistics were reset, the limit (0 = none) and when this was read. */
    void onUsage(long usedBytes, long limitBytes, long readAt);
}
