/*
 * Callbacks for track row actions: a tap, a move to a new index, and a removal request.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationTrack;

public interface TrackActionListener2 {
    void onTrackTapped(AssistedCurationTrack track);

    void onTrackPositionChanged(AssistedCurationTrack track, int newIndex);

    void onTrackRemoveRequested(AssistedCurationTrack track);
}
