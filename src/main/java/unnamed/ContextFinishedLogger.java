/*
 * Side-effect step in the autoplay stream that only logs the context URI and playback ID of each
 * state about to be mapped to a radio seed.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import rx.functions.Action1;

final class ContextFinishedLogger implements Action1 {

    ContextFinishedLogger() {}

    @Override
    public final void call(Object obj) {
        PlayerState playerState = (PlayerState) obj;
        Logger.debug("AutoPlay: Context Finished %s, %s. Will try to map to radio seed", playerState.contextUri(), playerState.playbackId());
    }
}
