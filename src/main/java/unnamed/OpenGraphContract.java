package unnamed;

import android.net.Uri;

/**
 * The content provider of the open-graph (social publishing) settings: one row with
 * "permissions" (comma-separated), "access_token", "post_open_graph" and "enabled".
 */
public final class OpenGraphContract {
    public static final String AUTHORITY = "unnamed.app.opengraph";

    private OpenGraphContract() {
    }

    public static Uri getContentUri() {
        return Uri.parse("content://" + AUTHORITY + "/settings");
    }
}
