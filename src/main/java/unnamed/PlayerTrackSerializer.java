/*
 * Serializes PlayerTrack values as parcels using the class's own CREATOR.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

public final class PlayerTrackSerializer extends ParcelableSerializer<PlayerTrack> {
    public PlayerTrackSerializer() {
        super(PlayerTrack.CREATOR);
    }
}
