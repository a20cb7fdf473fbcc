/*
 * Binds CreatorAdapter to the AssistedCurationTrack model by passing its generated AutoValue
 * CREATOR to the constructor; it has no other behaviour.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationTrack;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AutoValue_AssistedCurationTrack;

public final class AssistedCurationTrackParceler extends CreatorAdapter<AssistedCurationTrack> {

    public AssistedCurationTrackParceler() {
        super(AutoValue_AssistedCurationTrack.CREATOR);
    }

}
