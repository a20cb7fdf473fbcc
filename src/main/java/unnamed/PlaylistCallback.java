/*
 * Receives the outcome of a playlist load: the playlist list on success, or the error.
 */
package unnamed;

import com.spotify.mobile.android.service.media.browser.loaders.browse.model.Playlist;

import java.util.List;

public interface PlaylistCallback {
    void onError(Throwable th);

    void onPlaylists(List<Playlist> list);
}
