package unnamed;

import android.content.Context;

/** The saved albums branch of the head unit's browse menu. */
public final class AlbumsBrowseRoot {
    public static final String ID = "spotify_media_browser_root_albums";

    public final String id;

    private AlbumsBrowseRoot(String id) {
        this.id = id;
    }

    public static AlbumsBrowseRoot create(Context context, ModelTools modelTools) {
        return new AlbumsBrowseRoot(ID);
    }
}
