package unnamed;

import android.net.Uri;

/**
 * The content uris of the follow provider: one row per entity with the column "is_followed" (1 when
 * the user follows it) and "followers_count".
 */
public final class FollowUris {
    public static final String AUTHORITY = "unnamed.app.follow";
    public static final String IS_FOLLOWED = "is_followed";
    public static final String FOLLOWERS_COUNT = "followers_count";

    private FollowUris() {
    }

    /** The user's follow state of the entity with the uri. */
    public static Uri forUser(String uri) {
        return new Uri.Builder().scheme("content").authority(AUTHORITY).appendPath("following").appendPath(uri).build();
    }
}
