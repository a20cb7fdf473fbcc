/*
 * Builds a new NetworkStatsLogger on every get(), each wrapping the event logger its provider
 * returns at that call.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Provides the network statistics screen's logger. */
public final class NetworkStatsLoggerProvider implements Factory<NetworkStatsLogger> {
    private final Provider<EventLogger6> loggerProvider;

    private NetworkStatsLoggerProvider(Provider<EventLogger6> loggerProvider) {
        // Only the provider is stored, so the event logger is fetched when a NetworkStatsLogger is
        // built, not when this factory is.
        this.loggerProvider = Preconditions3.checkNotNull(loggerProvider, "loggerProvider");
    }

    public static Factory<NetworkStatsLogger> create(Provider<EventLogger6> loggerProvider) {
        return new NetworkStatsLoggerProvider(loggerProvider);
    }

    @Override
    public NetworkStatsLogger get() {
        return new NetworkStatsLogger(loggerProvider.get());
    }
}
