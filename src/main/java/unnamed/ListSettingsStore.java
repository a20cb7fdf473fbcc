package unnamed;

import rx.Scheduler;

/**
 * The settings of the app's lists (sort order and filters), kept per list: it does its reads and
 * writes on the io scheduler, reports on the main one, and stamps changes with the clock.
 */
public final class ListSettingsStore {
    public final Scheduler ioScheduler;
    public final Scheduler mainScheduler;
    public final Clock clock;

    public ListSettingsStore(Scheduler ioScheduler, Scheduler mainScheduler, Clock clock) {
        this.ioScheduler = Preconditions3.checkNotNull(ioScheduler, "ioScheduler");
        this.mainScheduler = Preconditions3.checkNotNull(mainScheduler, "mainScheduler");
        this.clock = Preconditions3.checkNotNull(clock, "clock");
    }
}
