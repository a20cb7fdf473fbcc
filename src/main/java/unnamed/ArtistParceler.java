/*
 * Hands the generated AutoValue_Artist CREATOR to CreatorAdapter, binding that adapter to the
 * Artist model type.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.Artist;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AutoValue_Artist;

public final class ArtistParceler extends CreatorAdapter<Artist> {

    public ArtistParceler() {
        super(AutoValue_Artist.CREATOR);
    }

}
