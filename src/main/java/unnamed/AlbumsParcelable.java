/*
 * Hands the generated AutoValue_Albums.CREATOR to the ListCreatorAdapter base, binding that list
 * adapter to Albums values.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.artist.model.Albums;
import com.spotify.music.spotlets.nft.gravity.artist.model.AutoValue_Albums;

public final class AlbumsParcelable extends ListCreatorAdapter<Albums>
{
    public AlbumsParcelable() {
        super(AutoValue_Albums.CREATOR);
    }
}
