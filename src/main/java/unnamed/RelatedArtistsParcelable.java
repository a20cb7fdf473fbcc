/*
 * Hands AutoValue_RelatedArtists.CREATOR to the ListCreatorAdapter base, binding that list adapter
 * to RelatedArtists values.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.artist.model.AutoValue_RelatedArtists;
import com.spotify.music.spotlets.nft.gravity.artist.model.RelatedArtists;

public final class RelatedArtistsParcelable extends ListCreatorAdapter<RelatedArtists>
{
    public RelatedArtistsParcelable() {
        super(AutoValue_RelatedArtists.CREATOR);
    }
}
