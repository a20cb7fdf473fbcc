/*
 * Supplies BitmapLoader instances for injection in two ways, chosen by the create overload. With a
 * cell-tracker provider, each get() builds a new loader. It combines the Picasso instance of the
 * globally located PicassoProvider with a cell tracker fetched at that moment.
 */
package unnamed;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ProvideBitmapLoaderFactory implements Factory<BitmapLoader> {
    private static final boolean assertionsDisabled;
    /**
     * Read on every get(), so each loader receives whatever tracker the provider returns then.
     */
    private final Provider<CellTracker> cellTrackerProvider;

    static {
        boolean z;
        if (ProvideBitmapLoaderFactory.class.desiredAssertionStatus()) {
            z = false;
        } else {
            z = true;
        }
        assertionsDisabled = z;
    }

    private ProvideBitmapLoaderFactory(Provider<CellTracker> provider) {
        // With assertions enabled, a null provider raises AssertionError. Otherwise it is stored
        // as given and fails with a NullPointerException only at get().
        if (assertionsDisabled || provider != null) {
            this.cellTrackerProvider = provider;
            return;
        }
        throw new AssertionError();
    }

    public static Factory<BitmapLoader> create(Provider<CellTracker> provider) {
        return new ProvideBitmapLoaderFactory(provider);
    }

    /** The variant without a cell tracker: the PicassoProvider's own bitmap loader, looked up on every get(). */
    public static Factory<BitmapLoader> create() {
        return new Factory<BitmapLoader>() {
            @Override
            public BitmapLoader get() {
                return Preconditions3.checkNotNull(ServiceLocator.get(PicassoProvider.class).getBitmapLoader(), "Cannot return null from a non-@Nullable @Provides method");
            }
        };
    }

    @Override
    public final BitmapLoader get() {
        // The tracker is fetched before the PicassoProvider lookup, so a failing tracker provider
        // stops the call before the service locator is used.
        CellTracker cellTracker = this.cellTrackerProvider.get();
        return Preconditions3.checkNotNull(BitmapLoaderFactory.create(ServiceLocator.get(PicassoProvider.class).getPicasso(), cellTracker), "Cannot return null from a non-@Nullable @Provides method");
    }
}
