package unnamed;

import rx.Observable;

/** Small helpers for building observables. */
public final class ObservableUtils {

    private ObservableUtils() {
    }

    /** The source's items, repeated the given number of times (nothing for 0). */
    public static <T> Observable<T> replicate(Observable<T> source, int times) {
        if (times <= 0) {
            return Observable.empty();
        }
        return source.repeat(times);
    }
}
