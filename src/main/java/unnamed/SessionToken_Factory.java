/*
 * Makes a SessionToken around the service its provider returns, with a new token on each get().
 */
package unnamed;


import dagger.internal.Factory;

import javax.inject.Provider;

/** Makes the SessionToken of a screen's graph. */
public final class SessionToken_Factory implements Factory<SessionToken> {
    private final Provider<SessionService> serviceProvider;

    private SessionToken_Factory(Provider<SessionService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static Factory<SessionToken> create(Provider<SessionService> serviceProvider) {
        return new SessionToken_Factory(serviceProvider);
    }

    @Override
    public SessionToken get() {
        // The service is fetched on every call, so whether tokens share a service depends on how
        // that provider is scoped.
        return new SessionToken(serviceProvider.get());
    }
}
