/*
 * Hands AutoValue_PopularTrack.CREATOR to the CreatorAdapter base, binding that adapter to
 * PopularTrack values.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.artist.model.AutoValue_PopularTrack;
import com.spotify.music.spotlets.nft.gravity.artist.model.PopularTrack;

public final class PopularTrackParcelable extends CreatorAdapter<PopularTrack>
{
    public PopularTrackParcelable() {
        super(AutoValue_PopularTrack.CREATOR);
    }
}
