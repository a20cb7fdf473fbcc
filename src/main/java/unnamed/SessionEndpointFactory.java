/*
 * Builds endpoints directly from a Context provider, making the connection itself instead of
 * taking one from a connection provider.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

/** A new SessionEndpoint on every get(), over a new connection from the context. */
public final class SessionEndpointFactory implements Factory<SessionEndpoint> {
    private final Provider<? extends Context> contextProvider;

    private SessionEndpointFactory(Provider<? extends Context> contextProvider) {
        // The provider goes through Preconditions3.checkNotNull once, when the factory is made,
        // not on each get.
        this.contextProvider = Preconditions3.checkNotNull(contextProvider);
    }

    public static Factory<SessionEndpoint> create(Provider<? extends Context> contextProvider) {
        return new SessionEndpointFactory(contextProvider);
    }

    @Override
    public SessionEndpoint get() {
        return new SessionEndpoint(new SessionConnection(contextProvider.get()));
    }
}
