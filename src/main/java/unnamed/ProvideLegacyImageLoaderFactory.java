package unnamed;

import android.net.Uri;

import com.squareup.picasso.RequestCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * The image loader of a page: requests go through the app's Picasso, tagged with the page, so that
 * the page's requests can be told apart (and cancelled) by its lifecycle source.
 */
public final class ProvideLegacyImageLoaderFactory implements Factory<ImageLoader> {
    private final Provider<LifecycleSource> lifecycleProvider;

    private ProvideLegacyImageLoaderFactory(Provider<LifecycleSource> lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
    }

    public static Factory<ImageLoader> create(Provider<LifecycleSource> lifecycleProvider) {
        return new ProvideLegacyImageLoaderFactory(lifecycleProvider);
    }

    @Override
    public ImageLoader get() {
        final LifecycleSource page = lifecycleProvider.get();
        return new ImageLoader() {
            @Override
            public RequestCreator load(Uri uri) {
                return ServiceLocator.get(PicassoProvider.class).get().load(uri).tag(page);
            }
        };
    }
}
