package unnamed;

import android.content.Context;

public final class ProvideImageLoaderHolderFactory implements Factory<ImageLoaderHolder> {
    private static final boolean assertionsDisabled;
    private final Provider2<Context> contextProvider;
    private final Provider2<BitmapLoader> bitmapLoaderProvider;

    static {
        boolean z;
        if (ProvideImageLoaderHolderFactory.class.desiredAssertionStatus()) {
            z = false;
        } else {
            z = true;
        }
        assertionsDisabled = z;
    }

    /**
     * With assertions enabled, the context provider is checked before the bitmap loader provider;
     * with them disabled, nulls are stored and only fail once get() runs.
     */
    private ProvideImageLoaderHolderFactory(Provider2<Context> contextProvider, Provider2<BitmapLoader> bitmapLoaderProvider) {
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

    public static Factory<ImageLoaderHolder> create(Provider2<Context> contextProvider, Provider2<BitmapLoader> bitmapLoaderProvider) {
        return new ProvideImageLoaderHolderFactory(contextProvider, bitmapLoaderProvider);
    }

    @Override
    public final ImageLoaderHolder get() {
        // Each call builds a new holder from a freshly fetched context and loader, so this null
        // check never fails.
        return (ImageLoaderHolder) Preconditions3.checkNotNull(new ImageLoaderHolder((Context) this.contextProvider.get(), (BitmapLoader) this.bitmapLoaderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
