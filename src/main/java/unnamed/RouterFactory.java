/*
 * Builds a new PageRouter on every get() from the feature identifier, page identifier and
 * connectivity monitor providers. The time the router gets comes from Clock.now() at that call,
 * not from the clock provider that create takes. That clock provider, like the arguments provider,
 * is never stored, so get() never asks it.
 */
package unnamed;

import com.spotify.music.spotlets.FeatureIdentifier;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * A new PageRouter on every get(), opened now (the app clock). The graph also hands in its
 * arguments binding, which the router does not need; it is only checked to be there.
 */
public final class RouterFactory implements Factory<PageRouter> {
    private final Provider<FeatureIdentifier> featureIdentifierProvider;
    private final Provider<String> pageIdentifierProvider;
    private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

    private RouterFactory(Provider<FeatureIdentifier> featureIdentifierProvider, Provider<String> pageIdentifierProvider,
            Provider<ConnectivityMonitor> connectivityMonitorProvider) {
        this.featureIdentifierProvider = featureIdentifierProvider;
        this.pageIdentifierProvider = pageIdentifierProvider;
        this.connectivityMonitorProvider = connectivityMonitorProvider;
    }

    public static Factory<PageRouter> create(Provider<?> argumentsProvider, Provider<FeatureIdentifier> featureIdentifierProvider,
            Provider<String> pageIdentifierProvider, Provider<?> clockProvider,
            Provider<ConnectivityMonitor> connectivityMonitorProvider) {
        // The two unused providers are still passed to checkNotNull, so a null one is rejected
        // when the factory is made.
        Preconditions3.checkNotNull(argumentsProvider, "argumentsProvider");
        Preconditions3.checkNotNull(clockProvider, "clockProvider");
        // create lists its parameters as arguments, feature, page identifier, clock, connectivity;
        // only the three stored ones reach the constructor, in that same relative order.
        return new RouterFactory(Preconditions3.checkNotNull(featureIdentifierProvider, "featureIdentifierProvider"),
                Preconditions3.checkNotNull(pageIdentifierProvider, "pageIdentifierProvider"),
                Preconditions3.checkNotNull(connectivityMonitorProvider, "connectivityMonitorProvider"));
    }

    @Override
    public PageRouter get() {
        // The time is read on each get(), so two routers for the same page made at different
        // moments carry different times.
        return new PageRouter(featureIdentifierProvider.get(), pageIdentifierProvider.get(), Clock.now(),
                connectivityMonitorProvider.get());
    }
}
