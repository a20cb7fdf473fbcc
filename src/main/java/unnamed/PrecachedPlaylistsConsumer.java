/*
 * Takes each pair from the tracker's combined stream and copies it into the tracker: the Boolean
 * into online, and the playlists' uris into a new set.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import com.spotify.music.spotlets.mo.precache.model.CachedPlaylist;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class PrecachedPlaylistsConsumer implements ValueListener {
    private PrecachedPlaylistTracker tracker;
    
    PrecachedPlaylistsConsumer(PrecachedPlaylistTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onValue(Object object) {
        Pair2 value = (Pair2) object;
        tracker.online = (Boolean) value.first;
        // Sized to the list. Duplicate uris collapse, so three playlists with two sharing a uri
        // give a set of two. The tracker's reference is replaced only after the set is complete.
        Set set = new HashSet(((List) value.second).size());
        for (CachedPlaylist playlist : (List<CachedPlaylist>) value.second) {
        	set.add(playlist.uri());
        }
        tracker.cachedPlaylistUris = set;
        Logger.debug("Cached playlists loaded, %s", new Object[]{tracker.cachedPlaylistUris});
    }
}
