package unnamed;

import com.spotify.mobile.android.playlist.model.PlaylistItem;

/**
 * Page of PlaylistItem entries with its Playlist2 info, revision and counts.
 */
public interface PlaylistItemPage extends PagedItems<PlaylistItem> {
    Playlist2 getPageInfo();

    long getRevision();

    int getTotalCount();

    long getLastUpdated();

    /** The playlist the page belongs to (its page info). */
    default Playlist2 getPlaylist() {
        return getPageInfo();
    }
}
