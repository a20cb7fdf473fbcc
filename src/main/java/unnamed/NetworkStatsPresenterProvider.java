/*
 * Sets the statistics screen's three public fields from their providers, resolving each provider
 * once per injected instance. No assignment reads another field, so their order does not matter.
 */
package unnamed;

import com.spotify.cosmos.android.RxResolver;

import javax.inject.Provider;

import dagger.MembersInjector;

/** Injects the network statistics screen: the core's client, the limit's handler and the usage's refresh. */
public final class NetworkStatsPresenterProvider implements MembersInjector<NetworkStatsPresenter> {
    private final Provider<RxResolver> remoteClientProvider;
    private final Provider<NetworkStatsHandler> handlerProvider;
    private final Provider<NetworkStatsRefresh> refreshProvider;

    private NetworkStatsPresenterProvider(Provider<RxResolver> remoteClientProvider, Provider<NetworkStatsHandler> handlerProvider,
            Provider<NetworkStatsRefresh> refreshProvider) {
        this.remoteClientProvider = remoteClientProvider;
        this.handlerProvider = handlerProvider;
        this.refreshProvider = refreshProvider;
    }

    public static MembersInjector<NetworkStatsPresenter> create(Provider<RxResolver> remoteClientProvider,
            Provider<NetworkStatsHandler> handlerProvider, Provider<NetworkStatsRefresh> refreshProvider) {
        return new NetworkStatsPresenterProvider(remoteClientProvider, handlerProvider, refreshProvider);
    }

    @Override
    public void injectMembers(NetworkStatsPresenter instance) {
        if (instance == null) {
            // A null target is rejected before any provider is touched, so a failed injection
            // resolves nothing.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.remoteClient = remoteClientProvider.get();
        instance.handler = handlerProvider.get();
        instance.refresh = refreshProvider.get();
    }
}
