/*
 * Unpacks a playlist item page into its playlist info and the list of its tracks.
 */
package unnamed;

import com.spotify.mobile.android.playlist.model.PlaylistItem;

import java.util.ArrayList;
import java.util.List;

public final class PlaylistItemsHolder {
    public final List<Track2> items = new ArrayList<>();
    public final Playlist2 playlist;
    public List<Track2> unfilteredItems = new ArrayList<>();

    public PlaylistItemsHolder(PlaylistItemPage playlistItemPage) {
        this.items.clear();
        PlaylistItem[] playlistItems = playlistItemPage.getItems();
        int length = playlistItems.length;
        int index = 0;
        // Walks every item in order. Items whose getTrack() is null are skipped, so the list can
        // be shorter than the page, and an empty page gives an empty list.
        while (true) {
            int current = index;
            if (current >= length) {
                break;
            }
            Track2 track = playlistItems[current].getTrack();
            if (track != null) {
                this.items.add(track);
            }
            index = current + 1;
        }
        this.playlist = playlistItemPage.getPageInfo();
    }
}
