package unnamed;

import java.util.List;

/**
 * A track as lists show it: its URI and names, album and artists, collection and offline state,
 * availability, and the URIs to play and preview it by.
 */
public interface Track2 extends Displayable {

    String getUri();

    String getName();

    PlaylistEntity getAlbum();

    List<ArtistEntity> getArtists();

    int getAddTime();

    int getOfflineState();

    boolean canAddToCollection();

    boolean inCollection();

    boolean hasLyrics();

    boolean isAvailableInMetadataCatalogue();

    boolean isCurrentlyPlayable();

    boolean isExplicit();

    boolean isLocal();

    boolean isPremiumOnly();

    boolean isHeader();

    String getHeader();

    /** The URI to play: the track's own, or the one the catalogue relinks it to. */
    String playableTrackUri();

    /** The id of the track's preview clip, or null. */
    String previewId();
}
