package unnamed;

import dagger.internal.Factory;

/** Provides the logging context of an injected graph's page; see LoggingContextFactory. */
public final class ProvideLoggingContextFactory {

    private ProvideLoggingContextFactory() {
    }

    public static Factory<LoggingContext2> create(Object module) {
        return LoggingContextFactory.create(module);
    }
}
