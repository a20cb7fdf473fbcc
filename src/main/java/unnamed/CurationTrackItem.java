package unnamed;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationTrack;

/**
 * Row data of the curation lists (held as TrackItem.2 in the first commit). A resource id of 0 means that text comes only from its arg.
 */
public interface CurationTrackItem
{
    String getDescription();
    
    String getImageUrl();
    
    String getName();
    
    String getSubtitleArg();
    
    int getSubtitleResId();
    
    AssistedCurationTrack getTrack();
    
    String getTitleArg();
    
    int getTitleResId();
}
