package unnamed;

import android.graphics.Bitmap;

/**
 * Turns each bitmap from the bitmap stream into an Integer computed on the I/O scheduler.
 */
public final class IntegerObservableFactory implements Factory<Observable2<Integer>> {
    private static boolean assertionsDisabled = !IntegerObservableFactory.class.desiredAssertionStatus();
    private final Provider2<Observable2<Bitmap>> bitmapObservableProvider;
    private final Provider2<Schedulers> schedulerProvider;

    private IntegerObservableFactory(Provider2<Observable2<Bitmap>> bitmapObservableProvider, Provider2<Schedulers> schedulerProvider) {
        if (assertionsDisabled || bitmapObservableProvider != null) {
            this.bitmapObservableProvider = bitmapObservableProvider;
            if (assertionsDisabled || schedulerProvider != null) {
                this.schedulerProvider = schedulerProvider;
                return;
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    public static Factory<Observable2<Integer>> create(Provider2<Observable2<Bitmap>> bitmapObservableProvider, Provider2<Schedulers> schedulerProvider) {
        return new IntegerObservableFactory(bitmapObservableProvider, schedulerProvider);
    }

    @Override
    public final Observable2<Integer> get() {
        // flatMap emits each result as it finishes. With several bitmaps, the integers may not
        // follow input order.
        return (Observable2) Preconditions3.checkNotNull(((Observable2) this.bitmapObservableProvider.get()).flatMap(new ImageDecodeFunc(this.schedulerProvider.get())),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
