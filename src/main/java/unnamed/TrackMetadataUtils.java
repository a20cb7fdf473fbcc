/*
 * Null-tolerant lookups on a track's artist list and album. hasArtists also accepts a null track,
 * and the context sources call it before the other two, which dereference the track directly.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.util.List;

final class TrackMetadataUtils {
    static String getArtistUri(Track2 track) {
        List<ArtistEntity> artists = track.getArtists();
        // Example: artists [a, b] give a's URI, while a null or empty list gives null.
        return (artists == null || Preconditions.checkNotNull(artists).size() <= 0) ? null
                : Preconditions.checkNotNull(artists).get(0).getUri();
    }

    static String getAlbumUri(Track2 track) {
        return track.getAlbum() == null ? null : Preconditions.checkNotNull(track.getAlbum()).getUri();
    }

    static boolean hasArtists(Track2 track) {
        if (track == null) {
            return false;
        }
        List<ArtistEntity> artists = track.getArtists();
        return (artists == null || Preconditions.checkNotNull(artists).size() <= 0) ? false : true;
    }
}
