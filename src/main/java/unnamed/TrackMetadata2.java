package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

import java.util.Map;

/**
 * Reads track metadata values. get returns null for a missing key, getMetadata returns "".
 */
public final class TrackMetadata2 {
    private TrackMetadata2() {
    }

    public static String get(PlayerTrack track, String key) {
        if (track == null) {
            return null;
        }
        Map<String, String> metadata = track.metadata();
        return metadata == null ? null : metadata.get(key);
    }

    public static String getMetadata(PlayerTrack track, String key) {
        String value = get(track, key);
        return value == null ? "" : value;
    }

    /** True when the playing track's metadata has the key set to "true". */
    public static boolean hasFlag(PlayerState state, String key) {
        return state != null && Boolean.parseBoolean(get(state.track(), key));
    }
}
