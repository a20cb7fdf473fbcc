/*
 * Static helpers reading loading state, availability and track URI from a player state.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

public final class PlayerStateUtils {

    public static boolean isLoading(PlayerState playerState) {
        return "true".equals(playerState.contextMetadata().get("is_loading"));
    }

    public static boolean isUnavailable(PlayerState playerState) {
        // Unavailable when neither playing nor loading, or whenever there is no track.
        return (!playerState.isPlaying() && !isLoading(playerState)) || playerState.track() == null;
    }

    public static String getTrackUri(PlayerState state) {
        PlayerTrack track = state != null ? state.track() : null;
        // Returns an empty string rather than null for a null state or track.
        return track != null ? track.uri() : "";
    }

}
