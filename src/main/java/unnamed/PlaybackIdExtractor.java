package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;

/**
 * Maps a state to its playback id, right after the playing check.
 */
final class PlaybackIdExtractor implements rmp {
    PlaybackIdExtractor() {
    }

    @Override
    public final Object call(Object obj) {
        return ((PlayerState) obj).playbackId();
    }
}
