/*
 * Builds a NetworkStatsController from four injected providers, resolving each of them on every
 * get(). The controller's constructor registers a listener with the lifecycle it receives, so each
 * get() call adds one more listener. That listener then issues its own limit read on every start.
 */
package unnamed;

import com.spotify.cosmos.android.RxResolver;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Provides the data limit's controller of the network statistics screen. */
public final class NetworkStatsControllerProvider implements Factory<NetworkStatsController> {
    private final Provider<NetworkStatsView> viewProvider;
    private final Provider<RxResolver> resolverProvider;
    private final Provider<NetworkStatsLogger> loggerProvider;
    private final Provider<CellTracker> lifecycleProvider;

    private NetworkStatsControllerProvider(Provider<NetworkStatsView> viewProvider, Provider<RxResolver> resolverProvider, Provider<NetworkStatsLogger> loggerProvider,
            Provider<CellTracker> lifecycleProvider) {
        this.viewProvider = Preconditions3.checkNotNull(viewProvider, "viewProvider");
        this.resolverProvider = Preconditions3.checkNotNull(resolverProvider, "resolverProvider");
        this.loggerProvider = Preconditions3.checkNotNull(loggerProvider, "loggerProvider");
        this.lifecycleProvider = Preconditions3.checkNotNull(lifecycleProvider, "lifecycleProvider");
    }

    /** Readings are stamped with the app's clock (Clock.now()); the graph passes its provider along. */
    public static Factory<NetworkStatsController> create(Provider<NetworkStatsView> viewProvider, Provider<RxResolver> resolverProvider,
            Provider<NetworkStatsLogger> loggerProvider, Provider<CellTracker> lifecycleProvider, Provider<Clock> clockProvider) {
        return new NetworkStatsControllerProvider(viewProvider, resolverProvider, loggerProvider, lifecycleProvider);
    }

    @Override
    public NetworkStatsController get() {
        // Providers are read here rather than in the constructor, so each controller gets whatever
        // the graph supplies at the moment it is built.
        return new NetworkStatsController(viewProvider.get(), resolverProvider.get(), loggerProvider.get(), lifecycleProvider.get());
    }
}
