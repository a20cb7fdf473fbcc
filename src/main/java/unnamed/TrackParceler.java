/*
 * Hands the generated AutoValue_Track CREATOR to CreatorAdapter, binding that adapter to the Track
 * model type.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AutoValue_Track;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.Track;

public final class TrackParceler extends CreatorAdapter<Track> {

    public TrackParceler() {
        super(AutoValue_Track.CREATOR);
    }

}
