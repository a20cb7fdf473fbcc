package unnamed;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/** The rx schedulers the app uses for background work. */
public final class Schedulers2 {
    private Schedulers2() {
    }

    public static Scheduler io() {
        return Schedulers.io();
    }

    public static Scheduler computation() {
        return Schedulers.computation();
    }
}
