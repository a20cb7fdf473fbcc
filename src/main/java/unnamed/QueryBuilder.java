package unnamed;

import android.net.Uri;

/**
 * Content URIs of the app's settings provider. contentUri() is the table that stores the webgate
 * URL (column webgate_url).
 */
public final class QueryBuilder {
    static final String AUTHORITY = "unnamed.webgate";
    private static final Uri WEBGATE_URI = Uri.parse("content://" + AUTHORITY + "/webgate");
    private static final Uri LOCAL_DEVICES_URI = Uri.parse("content://" + AUTHORITY + "/local_devices");

    private QueryBuilder() {
    }

    public static Uri contentUri() {
        return WEBGATE_URI;
    }

    /** The table with the local-devices-only setting of the device picker (column local_devices_only). */
    public static Uri build() {
        return LOCAL_DEVICES_URI;
    }
}
