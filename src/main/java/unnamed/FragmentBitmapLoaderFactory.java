package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

/** The image loader of a screen, following the screen (its CellTracker); see BitmapLoaderFactory. */
public final class FragmentBitmapLoaderFactory {
    private FragmentBitmapLoaderFactory() {
    }

    public static Factory<BitmapLoader> create(Provider<?> cellTrackerProvider) {
        return BitmapLoaderFactory.create(cellTrackerProvider);
    }
}
