package unnamed;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

/** The scheduler of the main (UI) thread. */
public final class MainThreadScheduler {
    private MainThreadScheduler() {
    }

    public static Scheduler get() {
        return AndroidSchedulers.mainThread();
    }
}
