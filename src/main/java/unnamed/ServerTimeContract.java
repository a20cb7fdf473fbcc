package unnamed;

import android.net.Uri;

/** Where the app reads the ad server's time: ServerTimeProvider, one row with column "server_time". */
public final class ServerTimeContract {
    /** The provider's authority, written the same way in the manifest. */
    public static final String AUTHORITY = "unnamed.app.servertime";

    private ServerTimeContract() {
    }

    public static Uri getContentUri() {
        return Uri.parse("content://" + AUTHORITY + "/server_time");
    }
}
