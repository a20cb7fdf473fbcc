package unnamed;

import android.net.Uri;

/** Makes a URI whose text is the given string with every reserved character percent-encoded. */
public final class UriEncoder {

    private UriEncoder() {
    }

    public static Uri encode(String value) {
        return Uri.parse(Uri.encode(value));
    }
}
