package unnamed;

import android.net.Uri;

/** Turns the app's link strings into Uris. */
public final class UriUtils {
    private UriUtils() {
    }

    /** The Uri of a link; null for null. */
    public static Uri toUri(String uri) {
        return uri == null ? null : Uri.parse(uri);
    }

    public static Uri parseUri(String uri) {
        return toUri(uri);
    }

    /** The link without surrounding white space and with its scheme in lower case. */
    public static String normalize(String uri) {
        if (uri == null) {
            return null;
        }
        String trimmed = uri.trim();
        int colon = trimmed.indexOf(':');
        return colon < 0 ? trimmed : trimmed.substring(0, colon).toLowerCase(java.util.Locale.US) + trimmed.substring(colon);
    }
}
