/*
 * Supplies a new BitmapLoader on each get(). It combines the Picasso instance from the
 * service-located PicassoProvider with a cell tracker from the injected provider.
 */
package unnamed;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ProvideLegacyBitmapLoaderFactory implements Factory<BitmapLoader> {
    private static final boolean assertionsDisabled;
    /**
     * Read on every get(); no tracker or loader is kept between calls.
     */
    private final Provider<CellTracker> cellTrackerProvider;

    static {
        boolean z;
        if (ProvideLegacyBitmapLoaderFactory.class.desiredAssertionStatus()) {
            z = false;
        } else {
            z = true;
        }
        assertionsDisabled = z;
    }

    private ProvideLegacyBitmapLoaderFactory(Provider<CellTracker> cellTrackerProvider) {
        // With assertions on, a null tracker provider raises AssertionError. With assertions off,
        // it is stored and fails only when get() runs.
        if (assertionsDisabled || cellTrackerProvider != null) {
            this.cellTrackerProvider = cellTrackerProvider;
            return;
        }
        throw new AssertionError();
    }

    public static Factory<BitmapLoader> create(Provider<CellTracker> cellTrackerProvider) {
        return new ProvideLegacyBitmapLoaderFactory(cellTrackerProvider);
    }

    @Override
    public final BitmapLoader get() {
        // The tracker is obtained first, so a failure there happens before the PicassoProvider is
        // looked up.
        CellTracker cellTracker = this.cellTrackerProvider.get();
        return Preconditions3.checkNotNull(BitmapLoaderFactory.create(ServiceLocator.get(PicassoProvider.class).getPicasso(), cellTracker), "Cannot return null from a non-@Nullable @Provides method");
    }
}
