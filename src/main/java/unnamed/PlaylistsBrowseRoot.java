package unnamed;

import android.content.Context;

/** The playlists branch of the head unit's browse menu. */
public final class PlaylistsBrowseRoot {
    public static final String ID = "spotify_media_browser_root_playlists";

    public final String id;

    private PlaylistsBrowseRoot(String id) {
        this.id = id;
    }

    public static PlaylistsBrowseRoot create(Context context, ModelTools modelTools) {
        return new PlaylistsBrowseRoot(ID);
    }
}
