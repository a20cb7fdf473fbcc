/*
 * Wraps a new PlayerSession in an Optional only when the core service provider yields a present
 * service that reports itself started; otherwise get returns absent. Each get makes a fresh
 * session.
 */
package unnamed;

import com.google.common.base.Optional;
import com.spotify.mobile.android.orbit.OrbitServiceInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

/** The playback session of the started core; absent when the core did not start. */
public final class OptionalSessionFactory implements Factory<Optional<PlayerSession>> {
    private final Provider<Optional<OrbitServiceInterface>> orbitServiceProvider;

    private OptionalSessionFactory(Provider<Optional<OrbitServiceInterface>> orbitServiceProvider) {
        this.orbitServiceProvider = orbitServiceProvider;
    }

    /**
     * sessionSource is accepted for the create signature but not kept; get reads only the orbit
     * provider.
     */
    public static Factory<Optional<PlayerSession>> create(Provider<?> sessionSource,
            Provider<Optional<OrbitServiceInterface>> orbitServiceProvider) {
        return new OptionalSessionFactory(orbitServiceProvider);
    }

    @Override
    public Optional<PlayerSession> get() {
        Optional<OrbitServiceInterface> orbit = orbitServiceProvider.get();
        // isPresent must be checked first, since isStarted can only be asked of a present service.
        if (orbit.isPresent() && orbit.get().isStarted()) {
            return Optional.of(new PlayerSession());
        }
        return Optional.absent();
    }
}
