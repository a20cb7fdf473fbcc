package unnamed;

import dagger.internal.Factory;

import java.util.Set;

/** The set of clients the activity-bound components start with; no module adds to it. */
public final class SchedulerModule {
    private SchedulerModule() {
    }

    public static <T> Factory<Set<T>> provideScheduler() {
        return DefaultSetFactory.create();
    }
}
