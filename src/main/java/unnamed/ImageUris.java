package unnamed;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Image URI strings to Uri. An empty or null string gives Uri.EMPTY, so a request for it fails
 * cleanly into the placeholder.
 */
public final class ImageUris {

    private ImageUris() {
    }

    public static Uri parse(String uri) {
        return TextUtils.isEmpty(uri) ? Uri.EMPTY : Uri.parse(uri);
    }

    public static Uri toUri(String uri) {
        return parse(uri);
    }

    public static Uri fromString(String uri) {
        return parse(uri);
    }

    public static Uri from(String uri) {
        return parse(uri);
    }

    public static Uri fromUrl(String url) {
        return parse(url);
    }

    public static Uri toImageUri(String uri) {
        return parse(uri);
    }
}
