/*
 * Builds a SessionConnection around the Context the given provider supplies, fetching the context
 * only when get runs.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;

import javax.inject.Provider;

/** Makes the SessionConnection of a screen's graph. */
public final class SessionConnection_Factory implements Factory<SessionConnection> {
    private final Provider<Context> contextProvider;

    private SessionConnection_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static Factory<SessionConnection> create(Provider<Context> contextProvider) {
        return new SessionConnection_Factory(contextProvider);
    }

    @Override
    public SessionConnection get() {
        // Each call makes a new connection, even when the provider returns the same Context.
        return new SessionConnection(contextProvider.get());
    }
}
