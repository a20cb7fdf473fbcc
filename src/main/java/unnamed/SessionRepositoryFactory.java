/*
 * Wraps the client provider's SessionClient in a SessionRepository, whose constructor runs the
 * client through Preconditions2.checkNotNull.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/** A new SessionRepository on every get(), over the client provider's client. */
public final class SessionRepositoryFactory implements Factory<SessionRepository> {
    private final Provider<SessionClient> clientProvider;

    private SessionRepositoryFactory(Provider<SessionClient> clientProvider) {
        // The provider itself is checked once, at construction, through
        // Preconditions3.checkNotNull.
        this.clientProvider = Preconditions3.checkNotNull(clientProvider);
    }

    public static Factory<SessionRepository> create(Provider<SessionClient> clientProvider) {
        return new SessionRepositoryFactory(clientProvider);
    }

    @Override
    public SessionRepository get() {
        // A client is asked for on each call; whether repositories share one depends on the
        // provider.
        return new SessionRepository(clientProvider.get());
    }
}
