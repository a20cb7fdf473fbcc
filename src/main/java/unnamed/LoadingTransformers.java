package unnamed;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Func2;

/** Stream transformers for pages that show a loading state. */
public final class LoadingTransformers {
    private LoadingTransformers() {
    }

    /**
     * Delays the first value until at least delayMs after subscription (so a loading indicator
     * does not flash; values that came earlier give way to the latest); later values pass at once. Values are delivered on scheduler.
     */
    public static <T> Observable.Transformer<T, T> withMinimumDelay(final long delayMs, final Scheduler scheduler) {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> source) {
                Observable<Long> timer = Observable.timer(delayMs, TimeUnit.MILLISECONDS, scheduler);
                return Observable.combineLatest(source, timer, new Func2<T, Long, T>() {
                    @Override
                    public T call(T value, Long ignored) {
                        return value;
                    }
                }).observeOn(scheduler);
            }
        };
    }
}
