package com.spotify.mobile.android.cosmos.player.v2.rx;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;

import rx.Observable;
import unnamed.ServiceLocator;

/**
 * The player state as streams: getPlayerState() follows the state (one subscription to the core,
 * shared, replaying the latest state to each new subscriber); fetchPlayerState() reads it once.
 */
public class RxPlayerState {
    static final String PLAYER_URI = "sp://player/v2/main";

    private final RxTypedResolver<PlayerState> resolver;
    private final Observable<PlayerState> playerState;

    /** Over the app's RxResolver service (how ServiceLocator makes the shared instance). */
    public RxPlayerState() {
        this(ServiceLocator.get(RxResolver.class));
    }

    public RxPlayerState(RxResolver resolver) {
        this.resolver = new RxTypedResolver<PlayerState>(PlayerState.class, resolver);
        this.playerState = this.resolver.resolve(new Request(Request.SUB, PLAYER_URI)).replay(1).refCount();
    }

    public Observable<PlayerState> getPlayerState() {
        return playerState;
    }

    /** Like getPlayerState(), but on its own subscription, whose first state the core reads now. */
    public Observable<PlayerState> getPlayerStateStartingWithTheMostRecent() {
        return resolver.resolve(new Request(Request.SUB, PLAYER_URI));
    }

    public Observable<PlayerState> fetchPlayerState() {
        return resolver.resolve(new Request(Request.GET, PLAYER_URI));
    }

    /** The state once, with at most prevTracks past and nextTracks future tracks. */
    public Observable<PlayerState> fetchPlayerState(int prevTracks, int nextTracks) {
        return resolver.resolve(new Request(Request.GET,
                PLAYER_URI + "?prev_tracks_limit=" + prevTracks + "&next_tracks_limit=" + nextTracks));
    }
}
