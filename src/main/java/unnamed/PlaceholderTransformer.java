package unnamed;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Shows a placeholder (a loading page) while a page loads slowly: when the source has emitted
 * nothing within the delay, the placeholder comes first; the source's items follow as they come.
 */
public final class PlaceholderTransformer<T> implements Observable.Transformer<T, T> {
    private final long delayMs;
    private final T placeholder;

    private PlaceholderTransformer(long delayMs, T placeholder) {
        this.delayMs = delayMs;
        this.placeholder = placeholder;
    }

    public static <T> PlaceholderTransformer<T> create(long delayMs, T placeholder) {
        return new PlaceholderTransformer<T>(delayMs, placeholder);
    }

    @Override
    public Observable<T> call(Observable<T> source) {
        return source.publish(new Func1<Observable<T>, Observable<T>>() {
            @Override
            public Observable<T> call(Observable<T> shared) {
                Observable<T> late = Observable.timer(delayMs, TimeUnit.MILLISECONDS, Schedulers.computation())
                        .takeUntil(shared)
                        .map(new Func1<Long, T>() {
                            @Override
                            public T call(Long tick) {
                                return placeholder;
                            }
                        });
                return Observable.merge(late, shared);
            }
        });
    }
}
