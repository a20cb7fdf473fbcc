/*
 * Wraps the client-info and endpoint providers in a new ShareConfig on each get(). The providers
 * themselves are passed on, so their values are taken later rather than when the factory runs.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/** A new ShareConfig on every get(), over the client info and share endpoint providers. */
public final class ShareConfigFactory implements Factory<ShareConfig> {
    private final Provider<?> clientInfoProvider;
    private final Provider<?> endpointProvider;

    private ShareConfigFactory(Provider<?> clientInfoProvider, Provider<?> endpointProvider) {
        this.clientInfoProvider = Preconditions3.checkNotNull(clientInfoProvider);
        this.endpointProvider = Preconditions3.checkNotNull(endpointProvider);
    }

    public static Factory<ShareConfig> create(Provider<?> clientInfoProvider, Provider<?> endpointProvider) {
        return new ShareConfigFactory(clientInfoProvider, endpointProvider);
    }

    @Override
    public ShareConfig get() {
        // Every call builds a new config over the same two providers, so configs from one factory
        // share whatever those providers return.
        return new ShareConfig(clientInfoProvider, endpointProvider);
    }
}
