package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

/** Provides an ImageLoaderHolder made of the context and the bitmap loader (see ProvideImageLoaderHolderFactory). */
public final class ImageLoaderHolderFactory {

    private ImageLoaderHolderFactory() {
    }

    public static Factory<ImageLoaderHolder> create(Provider<Context> contextProvider,
            Provider<BitmapLoader> bitmapLoaderProvider) {
        return ProvideImageLoaderHolderFactory.create(contextProvider, bitmapLoaderProvider);
    }
}
