/*
 * Hands the generated AutoValue_Album.CREATOR to the CreatorAdapter base, binding that adapter to
 * Album values.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.artist.model.Album;
import com.spotify.music.spotlets.nft.gravity.artist.model.AutoValue_Album;

public final class AlbumParcelable2 extends CreatorAdapter<Album>
{
    public AlbumParcelable2() {
        super(AutoValue_Album.CREATOR);
    }
}
