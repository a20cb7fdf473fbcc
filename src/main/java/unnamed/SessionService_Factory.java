/*
 * Builds a SessionService from the API provider's value and from the session-state stream of the
 * NavigationObservableHolder that ServiceLocator returns.
 */
package unnamed;


import dagger.internal.Factory;

import javax.inject.Provider;

/** Makes the SessionService of a screen's graph. */
public final class SessionService_Factory implements Factory<SessionService> {
    private final Provider<SessionApi> apiProvider;
    private final Provider<?> sessionProvider;

    private SessionService_Factory(Provider<SessionApi> apiProvider, Provider<?> sessionProvider) {
        this.apiProvider = apiProvider;
        this.sessionProvider = sessionProvider;
    }

    public static Factory<SessionService> create(Provider<SessionApi> apiProvider, Provider<?> sessionProvider) {
        return new SessionService_Factory(apiProvider, sessionProvider);
    }

    @Override
    public SessionService get() {
        // Each call makes a new service, and the state stream comes from the locator rather than
        // from either provider.
        return new SessionService(apiProvider.get(), ServiceLocator.get(NavigationObservableHolder.class).sessionState);
    }
}
