/*
 * Backs the Schedulers interface with RxJava's io and computation schedulers and RxAndroid's
 * main-thread scheduler. The rx.schedulers class is fully qualified because it shares the
 * interface's simple name.
 */
package unnamed;

import rx.android.schedulers.AndroidSchedulers;

public final class DefaultSchedulers implements Schedulers {

    @Override
    public rx.Scheduler getIoScheduler() {
        return rx.schedulers.Schedulers.io();
    }

    @Override
    public rx.Scheduler getComputationScheduler() {
        return rx.schedulers.Schedulers.computation();
    }

    @Override
    public rx.Scheduler getMainScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
