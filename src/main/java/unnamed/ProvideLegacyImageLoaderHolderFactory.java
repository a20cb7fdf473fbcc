/*
 * Supplies a new ImageLoaderHolder per get(), combining a Context and a BitmapLoader taken from
 * their providers. Its get() matches that of ProvideImageLoaderHolderFactory.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ProvideLegacyImageLoaderHolderFactory implements Factory<ImageLoaderHolder> {
    /**
     * When true, neither provider is checked for null in the constructor.
     */
    private static final boolean assertionsDisabled;
    private final Provider<Context> contextProvider;
    private final Provider<BitmapLoader> bitmapLoaderProvider;

    static {
        boolean z;
        if (ProvideLegacyImageLoaderHolderFactory.class.desiredAssertionStatus()) {
            z = false;
        } else {
            z = true;
        }
        assertionsDisabled = z;
    }

    private ProvideLegacyImageLoaderHolderFactory(Provider<Context> contextProvider, Provider<BitmapLoader> bitmapLoaderProvider) {
        // Context provider first, then loader provider. With assertions on, whichever is null
        // first raises AssertionError; with them off, both are kept as given.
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
        return new ProvideLegacyImageLoaderHolderFactory(contextProvider, bitmapLoaderProvider);
    }

    @Override
    public final ImageLoaderHolder get() {
        // The holder is new on each call, and the Context is requested before the BitmapLoader.
        return Preconditions3.checkNotNull(new ImageLoaderHolder(this.contextProvider.get(), this.bitmapLoaderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
