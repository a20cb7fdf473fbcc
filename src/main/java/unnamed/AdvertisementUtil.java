/*
 * Reports whether the player's current track is an ad: true only when a track exists and its
 * "is_advertisement" metadata value parses as "true", ignoring case.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

final class AdvertisementUtil {

    public static boolean isAdvertisement(PlayerState state) {
        final PlayerTrack currentTrack = state.track();
        return currentTrack != null && currentTrack.metadata().containsKey("is_advertisement")
                && Boolean.valueOf(currentTrack.metadata().get("is_advertisement"));
    }
}
