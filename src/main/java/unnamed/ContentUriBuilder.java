package unnamed;

import android.content.Context;
import android.net.Uri;

/** Turns a URI into one the app's content provider serves (content://<package>.provider/...). */
public final class ContentUriBuilder {
    private final String authority;

    public ContentUriBuilder(Context context) {
        this.authority = context.getPackageName() + ".provider";
    }

    public Uri build(Uri uri) {
        Uri.Builder builder = new Uri.Builder().scheme("content").authority(authority);
        // Without an authority, only the path segments are kept.
        if (uri.getAuthority() != null) {
            builder.appendPath(uri.getAuthority());
        }
        for (String segment : uri.getPathSegments()) {
            builder.appendPath(segment);
        }
        return builder.build();
    }

    public Uri toContentUri(Uri uri) {
        return build(uri);
    }
}
