/*
 * Supplies an Observable of Bitmaps for injection. It takes a stream of String keys and loads each
 * key through ImageLoadFunc on the scheduler from getIoScheduler. The constructor only stores the
 * three providers. Each get call pulls fresh values from them and builds a new chain, so nothing
 * loads until the returned Observable is subscribed.
 */
package unnamed;

import android.graphics.Bitmap;
import javax.inject.Provider;
import rx.Observable;
import dagger.internal.Factory;

public final class BitmapObservableFactory implements Factory<Observable<Bitmap>> {
    /**
     * True when the class's desired assertion status is off. The constructor then stores null
     * providers without complaint. With assertions on, a null provider raises AssertionError.
     */
    private static boolean assertionsDisabled = !BitmapObservableFactory.class.desiredAssertionStatus();
    private final Provider<Observable<String>> stringObservableProvider;
    private final Provider<BitmapLoader> bitmapLoaderProvider;
    private final Provider<Schedulers> schedulerProvider;

    private BitmapObservableFactory(Provider<Observable<String>> stringObservableProvider, Provider<BitmapLoader> bitmapLoaderProvider,
                                    Provider<Schedulers> schedulerProvider) {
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

    public static Factory<Observable<Bitmap>> create(Provider<Observable<String>> stringObservableProvider, Provider<BitmapLoader> bitmapLoaderProvider,
                                                      Provider<Schedulers> schedulerProvider) {
        return new BitmapObservableFactory(stringObservableProvider, bitmapLoaderProvider, schedulerProvider);
    }

    @Override
    public final Observable<Bitmap> get() {
        // Because flatMap lets loads for different keys overlap, bitmaps may arrive in a different
        // order than the keys.
        return Preconditions3.checkNotNull(((Observable) this.stringObservableProvider.get()).flatMap(new ImageLoadFunc(this.bitmapLoaderProvider.get(), this.schedulerProvider.get())),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
