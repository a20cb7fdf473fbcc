package unnamed;

import android.net.Uri;
import android.text.TextUtils;

/** Parses image URIs and extracts the image id (the last path segment or URI part). */
public final class ImageUriParser {

    private ImageUriParser() {
    }

    public static Uri parse(String uri) {
        return ImageUris.parse(uri);
    }

    /** The id part of an image URI: what follows its last ':' or '/'; "" for none. */
    public static String extractImageId(String uri) {
        if (TextUtils.isEmpty(uri)) {
            return "";
        }
        int cut = Math.max(uri.lastIndexOf(':'), uri.lastIndexOf('/'));
        return uri.substring(cut + 1);
    }
}
