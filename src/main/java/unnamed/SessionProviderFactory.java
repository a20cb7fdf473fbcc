package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes the SessionProvider of a screen. The graphs hand it their session sources; the session
 * itself is the app's (see SessionProvider()), so the sources only need to exist.
 */
public final class SessionProviderFactory implements Factory<SessionProvider> {
    private final Provider<?> first;
    private final Provider<?> second;

    private SessionProviderFactory(Provider<?> first, Provider<?> second) {
        this.first = first;
        this.second = second;
    }

    public static Factory<SessionProvider> create(Provider<?> first, Provider<?> second) {
        return new SessionProviderFactory(first, second);
    }

    @Override
    public SessionProvider get() {
        return new SessionProvider();
    }
}
