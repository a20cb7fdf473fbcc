/*
 * Maps each String key to an Observable that runs ImageLoadCallable once per subscription, on the
 * scheduler from getIoScheduler.
 */
package unnamed;

import android.graphics.Bitmap;
import rx.Observable;
import rx.functions.Func1;

final class ImageLoadFunc implements Func1 {
    /**
     * Read directly by ImageLoadCallable through its outer reference.
     */
    final BitmapLoader bitmapLoader;
    private Schedulers scheduler;

    ImageLoadFunc(BitmapLoader bitmapLoader, Schedulers scheduler) {
        this.bitmapLoader = bitmapLoader;
        this.scheduler = scheduler;
    }

    @Override
    public final Object call(Object obj) {
        return Observable.fromCallable(new ImageLoadCallable(this, (String) obj)).subscribeOn(this.scheduler.getIoScheduler());
    }
}
