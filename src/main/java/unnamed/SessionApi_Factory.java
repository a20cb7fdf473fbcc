/*
 * Builds a SessionApi around the endpoint that the given endpoint provider supplies; create only
 * wraps the provider, and the endpoint is fetched later in get.
 */
package unnamed;


import dagger.internal.Factory;

import javax.inject.Provider;

/** Makes the SessionApi of a screen's graph. */
public final class SessionApi_Factory implements Factory<SessionApi> {
    private final Provider<SessionEndpoint> endpointProvider;

    private SessionApi_Factory(Provider<SessionEndpoint> endpointProvider) {
        this.endpointProvider = endpointProvider;
    }

    public static Factory<SessionApi> create(Provider<SessionEndpoint> endpointProvider) {
        return new SessionApi_Factory(endpointProvider);
    }

    @Override
    public SessionApi get() {
        // A new SessionApi on every call; nothing is cached.
        return new SessionApi(endpointProvider.get());
    }
}
