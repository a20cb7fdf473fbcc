/*
 * Supplies a new ImageLoaderHolder on each get(). It is built from a Context and a BitmapLoader
 * fetched from their providers at that moment.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ProvideImageLoaderHolderFactory implements Factory<ImageLoaderHolder> {
    /**
     * When true, the constructor stores both providers without checking them.
     */
    private static final boolean assertionsDisabled;
    private final Provider<Context> contextProvider;
    private final Provider<BitmapLoader> bitmapLoaderProvider;

    static {
        boolean z;
        if (ProvideImageLoaderHolderFactory.class.desiredAssertionStatus()) {
            z = false;
        } else {
            z = true;
        }
        assertionsDisabled = z;
    }

    private ProvideImageLoaderHolderFactory(Provider<Context> contextProvider, Provider<BitmapLoader> bitmapLoaderProvider) {
        // The checks run in parameter order. With assertions on, a null context provider throws
        // before the loader provider is looked at. With assertions off, both are stored as given.
        if (assertionsDisabled || contextProvider != null) {
            this.contextProvider = contextProvider;
            if (assertionsDisabled || bitmapLoaderProvider != null) {
                this.bitmapLoaderProvider = bitmapLoaderProvider;
                return;
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    public static Factory<ImageLoaderHolder> create(Provider<Context> contextProvider, Provider<BitmapLoader> bitmapLoaderProvider) {
        return new ProvideImageLoaderHolderFactory(contextProvider, bitmapLoaderProvider);
    }

    @Override
    public final ImageLoaderHolder get() {
        // The Context is fetched before the BitmapLoader, so the loader provider, which may build
        // a new loader, runs only after a context is obtained.
        return Preconditions3.checkNotNull(new ImageLoaderHolder(this.contextProvider.get(), this.bitmapLoaderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
