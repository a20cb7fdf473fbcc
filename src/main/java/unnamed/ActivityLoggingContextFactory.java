package unnamed;

import dagger.internal.Factory;

/** The logging context of the activity a component is built for. */
public final class ActivityLoggingContextFactory {
    private ActivityLoggingContextFactory() {
    }

    public static Factory<LoggingContext2> create(ActivityModule module) {
        return LoggingContextFactory.create(module);
    }
}
