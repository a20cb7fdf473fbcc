package unnamed;

import com.spotify.mobile.android.ui.activity.upsell.autotrial.service.AutoTrialPlayer;

import rx.Observable;
import rx.functions.Func1;

/**
 * The auto-trial playback as the dialog sees it: the updates of a stream of playback updates (or
 * of auto-trial states), narrowed to the track that was asked for when one was.
 */
public class PlayerStateSource {

    private final Observable<?> source;

    public PlayerStateSource(Observable<?> source) {
        this.source = source;
    }

    public Observable<PlayerStateUpdate> observe(final String playRequest) {
        return source.map(new Func1<Object, PlayerStateUpdate>() {
            @Override
            public PlayerStateUpdate call(Object item) {
                if (item instanceof AutoTrialState) {
                    return ((AutoTrialState) item).current();
                }
                if (item instanceof com.spotify.mobile.android.cosmos.player.v2.PlayerState) {
                    return fromPlayerState((com.spotify.mobile.android.cosmos.player.v2.PlayerState) item);
                }
                return (PlayerStateUpdate) item;
            }
        }).filter(new Func1<PlayerStateUpdate, Boolean>() {
            @Override
            public Boolean call(PlayerStateUpdate update) {
                return playRequest == null || update.trackUri == null || playRequest.equals(update.trackUri);
            }
        });
    }

    /** A player state as an auto-trial update: playing, paused, or idle when nothing is loaded. */
    static PlayerStateUpdate fromPlayerState(com.spotify.mobile.android.cosmos.player.v2.PlayerState state) {
        String uri = state.track() == null ? null : state.track().uri();
        if (uri == null) {
            return PlayerStateUpdate.IDLE;
        }
        AutoTrialPlayer.State playback = !state.isPlaying() ? AutoTrialPlayer.State.STOPPED
                : state.isPaused() ? AutoTrialPlayer.State.PAUSED : AutoTrialPlayer.State.PLAYING;
        return new PlayerStateUpdate(playback, uri);
    }
}
