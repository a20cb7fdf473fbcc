/*
 * Dagger factory for the player-state stream, taken from the RxPlayerState service at each get().
 */
package com.spotify.mobile.android.cosmos.player.v2.rx.di;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState;

import dagger.internal.Factory;
import rx.Observable;
import unnamed.ServiceLocator;

/** Dagger factory: the app's shared player-state stream (from the RxPlayerState service). */
public final class RxPlayerStateModule_ProvidePlayerStateObservableFactory implements Factory<Observable<PlayerState>> {
    private static final RxPlayerStateModule_ProvidePlayerStateObservableFactory INSTANCE =
            new RxPlayerStateModule_ProvidePlayerStateObservableFactory();

    @Override
    public Observable<PlayerState> get() {
        // The service's stream is shared through replay(1).refCount(), so every injected copy
        // joins one core subscription and gets the latest state when it subscribes.
        return ServiceLocator.get(RxPlayerState.class).getPlayerState();
    }

    public static Factory<Observable<PlayerState>> create() {
        return INSTANCE;
    }
}
