/*
 * Builds a SessionEndpoint around the SessionConnection from the given provider, so the endpoint's
 * connection is whatever that provider supplies, possibly a shared one.
 */
package unnamed;


import dagger.internal.Factory;

import javax.inject.Provider;

/** Makes the SessionEndpoint of a screen's graph. */
public final class SessionEndpoint_Factory implements Factory<SessionEndpoint> {
    private final Provider<SessionConnection> connectionProvider;

    private SessionEndpoint_Factory(Provider<SessionConnection> connectionProvider) {
        this.connectionProvider = connectionProvider;
    }

    public static Factory<SessionEndpoint> create(Provider<SessionConnection> connectionProvider) {
        return new SessionEndpoint_Factory(connectionProvider);
    }

    @Override
    public SessionEndpoint get() {
        // A new endpoint per call, asking the connection provider each time.
        return new SessionEndpoint(connectionProvider.get());
    }
}
