package unnamed;

import android.content.Context;

/** The top of the head unit's browse menu. */
public final class BrowseRoot {
    public static final String ID = "spotify_media_browser_root";

    public final String id;

    private BrowseRoot(String id) {
        this.id = id;
    }

    public static BrowseRoot create(Context context, ModelTools modelTools) {
        return new BrowseRoot(ID);
    }
}
