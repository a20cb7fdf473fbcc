package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

/**
 * The URIs of the app's bundled drawables ("android.resource://<package>/<id>"), for places that
 * load images by URI (image loaders, hub models) but show a bundled icon.
 */
public final class IconFactory2 {
    private IconFactory2() {
    }

    public static Uri resourceUri(Context context, int drawableRes) {
        return new Uri.Builder()
                .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(context.getPackageName())
                .appendPath(String.valueOf(drawableRes))
                .build();
    }

    /** Same as resourceUri. */
    public static Uri uriForResource(Context context, int drawableRes) {
        return resourceUri(context, drawableRes);
    }

    /** Same as resourceUri. */
    public static Uri fromResource(Context context, int drawableRes) {
        return resourceUri(context, drawableRes);
    }

    /** Same as resourceUri. */
    public static Uri create(Context context, int drawableRes) {
        return resourceUri(context, drawableRes);
    }
}
