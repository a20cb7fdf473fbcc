/*
 * Builds a new EventLogger6 on every get() from three providers: the screen's logging context, the
 * view URI read from its feature context, and the shared event log. The providers are stored at
 * construction and only read when get() runs, so each logger gets the values current at that
 * moment.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Provides the event logger of a screen: its view uri on the page of the activity's logging context. */
public final class EventLoggerProvider implements Factory<EventLogger6> {
    private final Provider<EventLogger3> eventLogProvider;
    private final Provider<FeatureContext> featureContextProvider;
    private final Provider<LoggingContext2> loggingContextProvider;

    private EventLoggerProvider(Provider<EventLogger3> eventLogProvider, Provider<FeatureContext> featureContextProvider,
            Provider<LoggingContext2> loggingContextProvider) {
        // Each provider is passed through Preconditions3.checkNotNull with its own parameter name.
        this.eventLogProvider = Preconditions3.checkNotNull(eventLogProvider, "eventLogProvider");
        this.featureContextProvider = Preconditions3.checkNotNull(featureContextProvider, "featureContextProvider");
        this.loggingContextProvider = Preconditions3.checkNotNull(loggingContextProvider, "loggingContextProvider");
    }

    public static Factory<EventLogger6> create(Provider<EventLogger3> eventLogProvider, Provider<FeatureContext> featureContextProvider,
            Provider<LoggingContext2> loggingContextProvider) {
        return new EventLoggerProvider(eventLogProvider, featureContextProvider, loggingContextProvider);
    }

    @Override
    public EventLogger6 get() {
        return new EventLogger6(loggingContextProvider.get(), featureContextProvider.get().getViewUri(), eventLogProvider.get());
    }
}
