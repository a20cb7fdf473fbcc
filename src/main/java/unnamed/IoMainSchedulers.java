package unnamed;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The app's schedulers, from ServiceLocator: getIoScheduler() is the background (io) scheduler work is
 * subscribed on, getMainScheduler() the main thread results are observed on.
 */
public class IoMainSchedulers {
    public Scheduler getIoScheduler() {
        return Schedulers.io();
    }

    public Scheduler getMainScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
