package unnamed;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The app's Rx schedulers as a service (ServiceLocator.get(SchedulerProvider.class)): the main
 * thread, the io pool and the computation pool. The same schedulers as DefaultSchedulers, under
 * the names the callers use.
 */
public class SchedulerProvider implements Schedulers {

    public SchedulerProvider() {
    }

    /** The Android main-thread scheduler. */
    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }

    @Override
    public Scheduler getMainScheduler() {
        return mainThread();
    }

    public Scheduler mainScheduler() {
        return mainThread();
    }

    @Override
    public Scheduler getIoScheduler() {
        return rx.schedulers.Schedulers.io();
    }

    public Scheduler ioScheduler() {
        return getIoScheduler();
    }

    @Override
    public Scheduler getComputationScheduler() {
        return rx.schedulers.Schedulers.computation();
    }
}
