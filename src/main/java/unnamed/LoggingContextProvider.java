package unnamed;

import dagger.internal.Factory;

/**
 * A page that has a logging context. create(source) provides the logging context of an injected
 * graph's page (see LoggingContextFactory).
 */
public interface LoggingContextProvider {

    LoggingContext2 getLoggingContext();

    static Factory<LoggingContext2> create(Object source) {
        return LoggingContextFactory.create(source);
    }
}
