package unnamed;

import android.graphics.Bitmap;

final class ImageDecodeFunc implements Func1<Bitmap, Observable2<Integer>> {
    private Schedulers scheduler;

    ImageDecodeFunc(Schedulers scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final Object call(Object obj) {
        // fromCallable defers the work until subscription, and subscribeOn moves it onto the I/O
        // scheduler.
        return Observable2.fromCallable(new ImageDecodeCallable((Bitmap) obj)).subscribeOn(this.scheduler.getIoScheduler());
    }
}
