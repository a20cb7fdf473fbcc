package unnamed;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationTrack;

/**
 * Row data. A resource id of 0 means that text comes only from its arg.
 */
public interface TrackItem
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
