/*
 * Maps each incoming Bitmap to an Observable that runs ImageDecodeCallable once per subscription,
 * subscribed on the scheduler from getIoScheduler.
 */
package unnamed;

import android.graphics.Bitmap;
import rx.Observable;
import rx.functions.Func1;

final class ImageDecodeFunc implements Func1 {
    private Schedulers scheduler;

    ImageDecodeFunc(Schedulers scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final Object call(Object obj) {
        return Observable.fromCallable(new ImageDecodeCallable((Bitmap) obj)).subscribeOn(this.scheduler.getIoScheduler());
    }
}
