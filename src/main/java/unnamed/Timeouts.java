package unnamed;

import java.util.concurrent.TimeUnit;

import rx.Observable;

/** Rx transformers that give up waiting after a while. */
public final class Timeouts {
    private Timeouts() {
    }

    /**
     * Emits fallback and completes when the source has emitted nothing within millis; once the
     * source has emitted, it goes on unchanged.
     */
    public static <T> Observable.Transformer<T, T> fallbackAfter(final long millis, final T fallback) {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> source) {
                return source.timeout(new rx.functions.Func0<Observable<Long>>() {
                    @Override
                    public Observable<Long> call() {
                        return Observable.timer(millis, TimeUnit.MILLISECONDS);
                    }
                }, new rx.functions.Func1<T, Observable<Long>>() {
                    @Override
                    public Observable<Long> call(T item) {
                        return Observable.never();
                    }
                }, Observable.just(fallback));
            }
        };
    }
}
