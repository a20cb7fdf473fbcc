package unnamed;

import com.spotify.mobile.android.playlist.model.Covers;

/**
 * Read-only playlist row that can also act as a section header and is rendered through
 * Displayable.
 */
public interface PlaylistEntity extends HeaderAware<PlaylistEntity>, Displayable {
    int getAddTime();

    ArtistEntity getArtist();

    String getCollectionUri();

    String getCopyright();

    Covers getCovers();

    int getInferredOfflineState();

    String getName();

    int getNumDiscs();

    int getNumTracks();

    int getNumTracksInCollection();

    int getOfflineState();

    int getSyncProgress();

    String getUri();

    int getYear();

    boolean isAnyTrackPlayable();

    boolean isSavedToCollection();
}
