/*
 * Describes an artist entry in a list that can act as a header row and is displayable, exposing
 * collection counts, offline and sync state, follow status and cover images.
 */
package unnamed;

import com.spotify.mobile.android.playlist.model.Covers;

public interface ArtistEntity extends HeaderAware<ArtistEntity>, Displayable {
    int getAddTime();

    String getCollectionUri();

    Covers getCovers();

    int getInferredOfflineState();

    String getName();

    int getNumAlbumsInCollection();

    int getNumTracksInCollection();

    int getOfflineState();

    int getSyncProgress();

    String getUri();

    boolean isFollowed();

    boolean isVariousArtists();
}
