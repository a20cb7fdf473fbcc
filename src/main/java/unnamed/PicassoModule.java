package unnamed;

import android.app.Activity;

import com.squareup.picasso.Picasso;

/** Provides a screen's image loader over the app's Picasso. */
public final class PicassoModule {

    private PicassoModule() {
    }

    /** The activity only scopes the loader to the screen; requests go through the given Picasso. */
    public static BitmapLoader provideBitmapLoader(Picasso picasso, Activity activity) {
        return BitmapLoaderFactory.create(picasso, activity);
    }
}
