/*
 * Accepts a player state as a real move to a new playback after the remembered one.
 */
package unnamed;

import android.text.TextUtils;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import rx.functions.Func1;

final class PlaybackIdChangePredicate implements Func1 {
    private PlayerState previousState;

    PlaybackIdChangePredicate(PlayerState playerState) {
        previousState = playerState;
    }

    @Override
    public final Object call(Object obj) {
        PlayerState playerState = (PlayerState) obj;
        String playbackId = previousState.playbackId();
        String playbackId2 = playerState.playbackId();
        // All five must hold: an empty reverse array, both IDs non-empty and different, position
        // exactly 0, and a timestamp gap of at least 5000; e.g. timestamps 1000 and 5999 fail,
        // 1000 and 6000 pass.
        return playerState.reverse().length == 0 &&
                !(TextUtils.isEmpty(playbackId2) || TextUtils.isEmpty(playbackId)) &&
                !playbackId.equals(playbackId2) &&
                playerState.currentPlaybackPosition() == 0 &&
                playerState.timestamp() - previousState.timestamp() >= 5000;
    }
}
