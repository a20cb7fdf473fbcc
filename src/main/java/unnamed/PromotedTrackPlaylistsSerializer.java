/*
 * Serializes PromotedTrackPlaylists values as parcels by passing the generated AutoValue parcel
 * creator to the ParcelableSerializer base class.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.ads.promotedcontent.track.model.AutoValue_PromotedTrackPlaylists;
import com.spotify.mobile.android.spotlets.ads.promotedcontent.track.model.PromotedTrackPlaylists;

public final class PromotedTrackPlaylistsSerializer extends ParcelableSerializer<PromotedTrackPlaylists> {
    public PromotedTrackPlaylistsSerializer() {
        super(AutoValue_PromotedTrackPlaylists.CREATOR);
    }
}
