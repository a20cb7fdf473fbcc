package unnamed;

/**
 * Provides access to a set of schedulers.
 */
public interface Schedulers {
    rx.Scheduler getIoScheduler();

    rx.Scheduler getComputationScheduler();

    /**
     * Broadcast subscriptions use this to unregister receivers on the main thread.
     */
    rx.Scheduler getMainScheduler();

    /** The (empty) set of clients an activity-bound component starts with (see SchedulerModule). */
    static <T> dagger.internal.Factory<java.util.Set<T>> create() {
        return SchedulerModule.provideScheduler();
    }
}
