/*
 * Dagger factory for the plain player-state stream: each get casts the provided object to
 * RxPlayerState and returns its getPlayerState observable.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;

/** The player's states (from the app's player state source). */
public final class PlayerStatesFactory implements Factory<Observable<PlayerState>> {
    private final Provider<?> source;

    private PlayerStatesFactory(Provider<?> source) {
        this.source = source;
    }

    public static Factory<Observable<PlayerState>> create(Provider<?> source) {
        return new PlayerStatesFactory(source);
    }

    @Override
    public Observable<PlayerState> get() {
        // The provider is typed with a wildcard, so a provider yielding any other type fails here
        // with ClassCastException.
        return ((RxPlayerState) source.get()).getPlayerState();
    }
}
