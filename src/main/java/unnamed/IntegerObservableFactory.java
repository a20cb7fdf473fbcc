/*
 * Supplies an Observable of Integers for injection. It takes the injected Bitmap stream and turns
 * each Bitmap into an id through ImageDecodeFunc. A new chain is built on each get, and decoding
 * starts only when that chain is subscribed.
 */
package unnamed;

import android.graphics.Bitmap;
import javax.inject.Provider;
import rx.Observable;
import dagger.internal.Factory;

public final class IntegerObservableFactory implements Factory<Observable<Integer>> {
    /**
     * Set from desiredAssertionStatus. When true, the constructor accepts null providers.
     */
    private static boolean assertionsDisabled = !IntegerObservableFactory.class.desiredAssertionStatus();
    private final Provider<Observable<Bitmap>> bitmapObservableProvider;
    private final Provider<Schedulers> schedulerProvider;

    private IntegerObservableFactory(Provider<Observable<Bitmap>> bitmapObservableProvider, Provider<Schedulers> schedulerProvider) {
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

    public static Factory<Observable<Integer>> create(Provider<Observable<Bitmap>> bitmapObservableProvider, Provider<Schedulers> schedulerProvider) {
        return new IntegerObservableFactory(bitmapObservableProvider, schedulerProvider);
    }

    @Override
    public final Observable<Integer> get() {
        // With flatMap, decodes of several bitmaps can finish in any order, so the ids need not
        // follow the order of the bitmaps.
        return Preconditions3.checkNotNull(((Observable) this.bitmapObservableProvider.get()).flatMap(new ImageDecodeFunc(this.schedulerProvider.get())),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
