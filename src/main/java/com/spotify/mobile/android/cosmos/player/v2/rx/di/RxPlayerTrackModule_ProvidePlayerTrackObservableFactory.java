/*
 * Dagger factory that turns the injected player-state stream into a stream of the current track.
 */
package com.spotify.mobile.android.cosmos.player.v2.rx.di;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

import dagger.internal.Factory;
import javax.inject.Provider;
import rx.Observable;
import rx.functions.Func1;

/** Dagger factory: the current track from the player-state stream, without repeats or gaps. */
public final class RxPlayerTrackModule_ProvidePlayerTrackObservableFactory implements Factory<Observable<PlayerTrack>> {
    private final Provider<? extends Observable<PlayerState>> playerStateProvider;

    public RxPlayerTrackModule_ProvidePlayerTrackObservableFactory(
            Provider<? extends Observable<PlayerState>> playerStateProvider) {
        this.playerStateProvider = playerStateProvider;
    }

    @Override
    public Observable<PlayerTrack> get() {
        // Each get() builds a new chain over whatever stream the provider returns; apart from
        // distinctUntilChanged's last value per subscriber, the chain holds no state.
        return playerStateProvider.get().map(new Func1<PlayerState, PlayerTrack>() {
            @Override
            public PlayerTrack call(PlayerState state) {
                return state.track();
            }
        }).filter(new Func1<PlayerTrack, Boolean>() {
            @Override
            public Boolean call(PlayerTrack track) {
                // States without a track are dropped, then equal tracks in a row are collapsed by
                // equals: tracks A, A, none, A, B emit A, B.
                return track != null;
            }
        }).distinctUntilChanged();
    }

    public static Factory<Observable<PlayerTrack>> create(Provider<? extends Observable<PlayerState>> playerStateProvider) {
        return new RxPlayerTrackModule_ProvidePlayerTrackObservableFactory(playerStateProvider);
    }
}
