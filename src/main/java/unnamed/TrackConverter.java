/*
 * Static helpers that convert recommendation tracks and Track2 entities into AssistedCurationTrack
 * values, and that query or filter collections of those values. The collection helpers match
 * tracks by uri(), except toIds, which collects id(). removeAll edits its first argument in place.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.loader.RecsLoader;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationTrack;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class TrackConverter {
    /**
     * Copies track.id as the id and passes metadata through as given. track.artists must be
     * non-null, since isEmpty() is called on it. A missing album or image URL becomes an empty
     * string.
     */
    public static AssistedCurationTrack fromRecsTrack(RecsLoader.Track track, String metadata) {
        List list = track.artists;
        StringBuilder stringBuilder = new StringBuilder();
        if (!list.isEmpty()) {
            // Artist names are joined with ", ", no separator before the first one.
            Object obj = 1;
            Iterator it = list.iterator();
            while (it.hasNext()) {
                RecsLoader.Item item = (RecsLoader.Item) it.next();
                // obj holds a boxed 1 until the first name is appended, then null; that switch is
                // what marks the first pass.
                if (obj != null) {
                    obj = null;
                } else {
                    stringBuilder.append(", ");
                }
                stringBuilder.append(item.name);
            }
        }
        return AssistedCurationTrack.create(track.id, metadata, track.name, stringBuilder.toString(), (track.album == null || track.album.imageUrl == null) ? "" : track.album.imageUrl);
    }

    /**
     * Unlike fromRecsTrack, the id is the track's URI and the metadata is always empty. A null or
     * empty artist list gives an empty artist string, and a null album gives an empty image URI.
     */
    public static AssistedCurationTrack fromTrack(Track2 track) {
        StringBuilder stringBuilder = new StringBuilder();
        List artists = track.getArtists();
        if (!(artists == null || artists.isEmpty())) {
            Object obj = 1;
            for (ArtistEntity artist : (List<ArtistEntity>) artists) {
                if (obj != null) {
                    obj = null;
                } else {
                    stringBuilder.append(", ");
                }
                stringBuilder.append(artist.getName());
            }
        }
        PlaylistEntity album = track.getAlbum();
        return AssistedCurationTrack.create(track.getUri(), "", track.getName(), stringBuilder.toString(), album != null ? album.getImageUri() : "");
    }

    /**
     * Keeps order and duplicates, unlike toUriSet and toIds, which collapse repeats.
     */
    public static List<String> toUris(Collection<AssistedCurationTrack> tracks) {
        List uris = Lists.newArrayListWithCapacity(tracks.size());
        for (AssistedCurationTrack track : tracks) {
            uris.add(track.uri());
        }
        return uris;
    }

    /** The tracks' URIs, in iteration order, each once. */
    public static Set<String> toUriSet(Iterable<AssistedCurationTrack> tracks) {
        Set<String> uris = new LinkedHashSet<>();
        for (AssistedCurationTrack track : tracks) {
            uris.add(track.uri());
        }
        return uris;
    }

    /**
     * Works like toUriSet but on id(); repeats keep their first position, so ids a, b, a give a,
     * b.
     */
    public static Set<String> toIds(Iterable<AssistedCurationTrack> tracks) {
        Set linkedHashSet = new LinkedHashSet();
        for (AssistedCurationTrack track : tracks) {
            linkedHashSet.add(track.id());
        }
        return linkedHashSet;
    }

    /**
     * Removes in place through the iterator of tracks, so that Iterable must support remove();
     * toRemove is walked again for each track. For example, tracks a, b, c minus b leaves a, c and
     * returns true.
     */
    public static boolean removeAll(Iterable<AssistedCurationTrack> tracks, Iterable<AssistedCurationTrack> toRemove) {
        Iterator it = tracks.iterator();
        boolean removed = false;
        while (it.hasNext()) {
            AssistedCurationTrack track = (AssistedCurationTrack) it.next();
            for (AssistedCurationTrack other : toRemove) {
                if (track.uri().equals(other.uri())) {
                    it.remove();
                    removed = true;
                    // Stops after one removal, so remove() is never called twice on the same
                    // element, which the Iterator contract forbids.
                    break;
                }
            }
        }
        return removed;
    }

    /**
     * A linear scan by URI equality; an empty iterable returns false.
     */
    public static boolean containsUri(Iterable<AssistedCurationTrack> tracks, String uri) {
        for (AssistedCurationTrack track : tracks) {
            if (track.uri().equals(uri)) {
                return true;
            }
        }
        return false;
    }
}
