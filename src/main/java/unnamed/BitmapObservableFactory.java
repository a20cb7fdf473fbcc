package unnamed;

import android.graphics.Bitmap;

/**
 * Turns each string emitted upstream into a loaded bitmap.
 */
public final class BitmapObservableFactory implements Factory<Observable2<Bitmap>> {
    private static boolean assertionsDisabled = !BitmapObservableFactory.class.desiredAssertionStatus();
    private final Provider2<Observable2<String>> stringObservableProvider;
    private final Provider2<BitmapLoader> bitmapLoaderProvider;
    private final Provider2<Schedulers> schedulerProvider;

    private BitmapObservableFactory(Provider2<Observable2<String>> stringObservableProvider, Provider2<BitmapLoader> bitmapLoaderProvider,
                                    Provider2<Schedulers> schedulerProvider) {
        if (assertionsDisabled || stringObservableProvider != null) {
            this.stringObservableProvider = stringObservableProvider;
            if (assertionsDisabled || bitmapLoaderProvider != null) {
                this.bitmapLoaderProvider = bitmapLoaderProvider;
                if (assertionsDisabled || schedulerProvider != null) {
                    this.schedulerProvider = schedulerProvider;
                    return;
                }
                throw new AssertionError();
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    public static Factory<Observable2<Bitmap>> create(Provider2<Observable2<String>> stringObservableProvider, Provider2<BitmapLoader> bitmapLoaderProvider,
                                                      Provider2<Schedulers> schedulerProvider) {
        return new BitmapObservableFactory(stringObservableProvider, bitmapLoaderProvider, schedulerProvider);
    }

    @Override
    public final Observable2<Bitmap> get() {
        // The loader and scheduler are read once per get() and shared by every load in that
        // stream. flatMap merges loads as they finish, so bitmaps may not arrive in the order of
        // their strings.
        return (Observable2) Preconditions3.checkNotNull(((Observable2) this.stringObservableProvider.get()).flatMap(new ImageLoadFunc(this.bitmapLoaderProvider.get(), this.schedulerProvider.get())),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
