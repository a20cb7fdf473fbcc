/*
 * Click callbacks from TrackCardHolder, one per target, each given the track and the position and
 * section index it was bound with.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationTrack;

public interface TrackCardListener
{
    void onCoverClick(final AssistedCurationTrack track, final int position, final int sectionIndex);
    
    void onMenuClick(final AssistedCurationTrack track, final int position, final int sectionIndex);
    
    void onRowClick(final AssistedCurationTrack track, final int position, final int sectionIndex);
}
