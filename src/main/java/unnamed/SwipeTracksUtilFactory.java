package unnamed;

import dagger.internal.Factory;
import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

/** Provides the scheduler the swipe screen shows its cards on (the main thread). */
public final class SwipeTracksUtilFactory implements Factory<Scheduler> {
    private static final SwipeTracksUtilFactory INSTANCE = new SwipeTracksUtilFactory();

    public static Factory<Scheduler> create() {
        return INSTANCE;
    }

    @Override
    public Scheduler get() {
        return AndroidSchedulers.mainThread();
    }
}
