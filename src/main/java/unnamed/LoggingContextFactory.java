package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Provides the logging context of an injected graph's page. The graphs pass the page's provider
 * or their module: a LoggingContextProvider gives its own context, a LoggingContext2 is used as it
 * is, and anything else is logged under its class name.
 */
public final class LoggingContextFactory implements Factory<LoggingContext2> {

    private final Object source;

    private LoggingContextFactory(Object source) {
        this.source = source;
    }

    public static Factory<LoggingContext2> create(Object source) {
        return new LoggingContextFactory(source);
    }

    @Override
    public LoggingContext2 get() {
        Object value = source instanceof Provider ? ((Provider<?>) source).get() : source;
        if (value instanceof LoggingContext2) {
            return (LoggingContext2) value;
        }
        if (value instanceof LoggingContextProvider) {
            return ((LoggingContextProvider) value).getLoggingContext();
        }
        return LoggingContext2.create(value == null ? "unknown" : value.getClass().getSimpleName());
    }
}
