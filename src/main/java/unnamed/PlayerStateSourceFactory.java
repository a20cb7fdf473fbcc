/*
 * Dagger factory that wraps the graph's stream of updates in a new PlayerStateSource on each get
 * call.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;
import rx.Observable;

/** Makes the player graph's auto-trial playback source over its stream of updates. */
public final class PlayerStateSourceFactory implements Factory<PlayerStateSource> {
    private final Provider<? extends Observable<?>> updatesProvider;

    private PlayerStateSourceFactory(Provider<? extends Observable<?>> updatesProvider) {
        this.updatesProvider = updatesProvider;
    }

    public static Factory<PlayerStateSource> create(Provider<? extends Observable<?>> updatesProvider) {
        return new PlayerStateSourceFactory(updatesProvider);
    }

    @Override
    public PlayerStateSource get() {
        // The provider is asked on every get and nothing is cached here, so each source wraps
        // whatever stream the provider returns at that moment.
        return new PlayerStateSource(updatesProvider.get());
    }
}
