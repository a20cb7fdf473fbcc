/*
 * Builds a NetworkStatsRefresher from four providers, resolving them on each get(). Each refresher
 * registers a listener with the lifecycle it receives, so every get() adds another poll that runs
 * while that lifecycle is started.
 */
package unnamed;

import com.spotify.cosmos.android.RxResolver;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Provides the data usage's refresher of the network statistics screen. */
public final class NetworkStatsRefresherProvider implements Factory<NetworkStatsRefresher> {
    private final Provider<NetworkStatsTracker> trackerProvider;
    private final Provider<RxResolver> resolverProvider;
    private final Provider<NetworkStatsLogger> loggerProvider;
    private final Provider<CellTracker> lifecycleProvider;

    private NetworkStatsRefresherProvider(Provider<NetworkStatsTracker> trackerProvider, Provider<RxResolver> resolverProvider, Provider<NetworkStatsLogger> loggerProvider,
            Provider<CellTracker> lifecycleProvider) {
        // Providers are only stored here; nothing is resolved until get().
        this.trackerProvider = Preconditions3.checkNotNull(trackerProvider, "trackerProvider");
        this.resolverProvider = Preconditions3.checkNotNull(resolverProvider, "resolverProvider");
        this.loggerProvider = Preconditions3.checkNotNull(loggerProvider, "loggerProvider");
        this.lifecycleProvider = Preconditions3.checkNotNull(lifecycleProvider, "lifecycleProvider");
    }

    /** Readings are stamped with the app's clock (Clock.now()); the graph passes its provider along. */
    public static Factory<NetworkStatsRefresher> create(Provider<NetworkStatsTracker> trackerProvider, Provider<RxResolver> resolverProvider,
            Provider<NetworkStatsLogger> loggerProvider, Provider<CellTracker> lifecycleProvider, Provider<Clock> clockProvider) {
        return new NetworkStatsRefresherProvider(trackerProvider, resolverProvider, loggerProvider, lifecycleProvider);
    }

    @Override
    public NetworkStatsRefresher get() {
        // A new refresher is built on every call, so callers that need one shared poller must keep
        // the instance they got.
        return new NetworkStatsRefresher(trackerProvider.get(), resolverProvider.get(), loggerProvider.get(), lifecycleProvider.get());
    }
}
