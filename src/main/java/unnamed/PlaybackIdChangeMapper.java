/*
 * For each new playback, logs it and returns the first later player state the change predicate
 * accepts relative to it, so the upstream switchMap waits for the next qualifying playback switch.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import rx.Observable;
import rx.functions.Func1;

final class PlaybackIdChangeMapper implements Func1 {
    private Observable playerStateObservable;

    PlaybackIdChangeMapper(Observable observable) {
        playerStateObservable = observable;
    }

    @Override
    public final Object call(Object obj) {
        PlayerState playerState = (PlayerState) obj;
        Logger.debug("AutoPlay: Player Context %s Playback ID has changed to %s", playerState.contextUri(), playerState.playbackId());
        // takeFirst completes after one match, or without emitting if the source ends first.
        return playerStateObservable.takeFirst(new PlaybackIdChangePredicate(playerState));
    }
}
