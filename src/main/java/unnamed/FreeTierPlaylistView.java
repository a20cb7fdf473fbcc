/*
 * Screen callbacks for a playlist view: the empty and loading flags, the playlist itself and its
 * track list.
 */
package unnamed;

import java.util.List;

public interface FreeTierPlaylistView {
    void setEmpty(boolean z);

    void setLoading(boolean z);

    void showItems(List<Track2> list);

    void showPlaylist(Playlist2 playlist);

    void showPlaylistItems(Playlist2 playlist, List<Track2> list);
}
