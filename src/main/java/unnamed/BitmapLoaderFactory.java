package unnamed;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes the BitmapLoader of a screen: image requests through the app's Picasso. The screen's cell
 * tracker (or view) is passed along by the injected graphs but the loader does not need it.
 */
public final class BitmapLoaderFactory implements Factory<BitmapLoader> {

    private BitmapLoaderFactory() {
    }

    /** A BitmapLoader over the given Picasso. */
    public static BitmapLoader create(final Picasso picasso, Object cellTracker) {
        return new BitmapLoader() {
            @Override
            public RequestCreator load(android.net.Uri uri) {
                return picasso.load(uri);
            }

            @Override
            public RequestCreator load(String uri) {
                return picasso.load(ImageUris.parse(uri));
            }

            @Override
            public RequestCreator loadUrl(String url) {
                return picasso.load(ImageUris.parse(url));
            }
        };
    }

    /** The injected factory: each get() makes a loader over the app's Picasso. */
    public static Factory<BitmapLoader> create(Provider<?> cellTrackerProvider) {
        return new BitmapLoaderFactory();
    }

    @Override
    public BitmapLoader get() {
        return create(ServiceLocator.get(PicassoProvider.class).get(), null);
    }
}
