package unnamed;

import android.content.Context;

/**
 * Builds a new ImageLoaderHolder on every get, taking the context and the bitmap loader from their
 * providers at call time.
 */
public final class ProvideImageLoaderHolderFactory implements pqq<ImageLoaderHolder> {
    private static boolean assertionsDisabled;
    private final qvv<BitmapLoader> dependencyProvider;
    private final qvv<Context> contextProvider;

    static {
        boolean z;
        if (!ProvideImageLoaderHolderFactory.class.desiredAssertionStatus()) {
            z = true;
        } else {
            z = false;
        }
        assertionsDisabled = z;
    }

    /**
     * The context provider comes before the bitmap loader provider in both the constructor and
     * create. The null checks only run when assertions are enabled.
     */
    private ProvideImageLoaderHolderFactory(qvv<Context> contextProvider, qvv<BitmapLoader> dependencyProvider) {
        if (!assertionsDisabled && contextProvider == null) {
            throw new AssertionError();
        }
        this.contextProvider = contextProvider;
        if (!assertionsDisabled && dependencyProvider == null) {
            throw new AssertionError();
        }
        this.dependencyProvider = dependencyProvider;
    }

    public static pqq<ImageLoaderHolder> create(qvv<Context> contextProvider, qvv<BitmapLoader> bitmapLoaderProvider) {
        return new ProvideImageLoaderHolderFactory(contextProvider, bitmapLoaderProvider);
    }

    @Override
    public final ImageLoaderHolder get() {
        return pqu.a(new ImageLoaderHolder(contextProvider.get(), dependencyProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
