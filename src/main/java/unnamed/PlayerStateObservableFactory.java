package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState;

import javax.inject.Provider;

import dagger.internal.Factory;
import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Provides the stream of player states. Its callers hand it different sources: a screen's
 * PlayerStateSubscriber (the states that screen receives), an RxPlayerState (optionally with a
 * view URI), or just a Context (the app's RxPlayerState is used).
 */
public final class PlayerStateObservableFactory implements Factory<Observable<PlayerState>> {
    private final Provider<?> sourceProvider;

    private PlayerStateObservableFactory(Provider<?> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static Factory<Observable<PlayerState>> create(Provider<?> sourceProvider) {
        return new PlayerStateObservableFactory(sourceProvider);
    }

    public static Factory<Observable<PlayerState>> create(Provider<?> rxPlayerStateProvider, Provider<?> viewUriProvider) {
        return new PlayerStateObservableFactory(rxPlayerStateProvider);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Observable<PlayerState> get() {
        Object source = this.sourceProvider == null ? null : this.sourceProvider.get();
        if (source instanceof PlayerStateSubscriber) {
            BehaviorSubject<PlayerState> subject = BehaviorSubject.create();
            ((PlayerStateSubscriber) source).subscribe(new PlayerStateForwarder(subject));
            return subject;
        }
        RxPlayerState rxPlayerState = source instanceof RxPlayerState ? (RxPlayerState) source
                : ServiceLocator.get(RxPlayerState.class);
        return rxPlayerState.getPlayerStateStartingWithTheMostRecent();
    }
}
