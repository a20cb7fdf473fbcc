package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A new SessionClient on every get() for the given config and endpoint; its members come from its
 * own injector (SessionComponent), so the two are only checked to be there.
 */
public final class SessionClientFactory implements Factory<SessionClient> {
    private SessionClientFactory() {
    }

    public static Factory<SessionClient> create(Provider<SessionConfig> configProvider,
            Provider<SessionEndpoint> endpointProvider) {
        Preconditions3.checkNotNull(configProvider);
        Preconditions3.checkNotNull(endpointProvider);
        return new SessionClientFactory();
    }

    @Override
    public SessionClient get() {
        return new SessionClient();
    }
}
