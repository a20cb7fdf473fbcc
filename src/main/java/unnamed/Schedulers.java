package unnamed;

/**
 * Provides access to a set of schedulers.
 */
public interface Schedulers {
    rln getIoScheduler();

    rln getComputationScheduler();

    /**
     * Broadcast subscriptions use this to unregister receivers on the main thread.
     */
    rln getMainScheduler();
}
