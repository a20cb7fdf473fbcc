package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The page's event logger factory, on the app's event sender (see EventLoggerFactory). The
 * interaction source the graphs hand over is the page's own identifier, which the loggers get from
 * the page's view URI and feature name instead; it isn't looked up here.
 */
public final class EventLoggerProviderFactory {
    private EventLoggerProviderFactory() {
    }

    public static Factory<EventLoggerFactory> create(Provider<?> eventSenderProvider, Provider<?> eventSourceProvider) {
        return EventLoggerFactory.create(eventSenderProvider);
    }
}
