package unnamed;

import android.content.Context;

/** The recently played branch of the head unit's browse menu. */
public final class RecentBrowseRoot {
    public static final String ID = "spotify_media_browser_root_recent";

    public final String id;

    private RecentBrowseRoot(String id) {
        this.id = id;
    }

    public static RecentBrowseRoot create(Context context) {
        return new RecentBrowseRoot(ID);
    }
}
