/*
 * Hands AutoValue_RelatedArtist.CREATOR to the CreatorAdapter base, binding that adapter to
 * RelatedArtist values.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.artist.model.AutoValue_RelatedArtist;
import com.spotify.music.spotlets.nft.gravity.artist.model.RelatedArtist;

public final class RelatedArtistParcelable extends CreatorAdapter<RelatedArtist>
{
    public RelatedArtistParcelable() {
        super(AutoValue_RelatedArtist.CREATOR);
    }
}
