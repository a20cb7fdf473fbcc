package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

/** The android.resource URI of one of the app's resources (for image loaders that take URIs). */
public final class ResourceUris {
    private ResourceUris() {
    }

    public static Uri create(Context context, int resource) {
        return new Uri.Builder().scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(context.getPackageName()).appendPath(String.valueOf(resource)).build();
    }
}
