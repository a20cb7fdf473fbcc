package unnamed;

import android.content.Context;

/** The saved artists branch of the head unit's browse menu. */
public final class ArtistsBrowseRoot {
    public static final String ID = "spotify_media_browser_root_artists";

    public final String id;

    private ArtistsBrowseRoot(String id) {
        this.id = id;
    }

    public static ArtistsBrowseRoot create(Context context, ModelTools modelTools) {
        return new ArtistsBrowseRoot(ID);
    }
}
