/*
 * Retry policy for an error stream, pairing each error with a number through RetryZipFunc and
 * turning the pair into a delay or a failure through RetryDelayFunc.
 */
package unnamed;
import rx.Observable;
import rx.functions.Func1;

public final class DowngradeRetryHandler implements Func1<Observable<? extends Throwable>, Observable<?>> {
    @Override
    public final Observable<?> call(Observable<? extends Throwable> observable2) {
        // Observable.just(6) emits one value, so only the first error is zipped, paired with 6,
        // which RetryDelayFunc maps to a 6000 ms timer.
        return observable2.zipWith(Observable.just(6), new RetryZipFunc())
                .flatMap(new RetryDelayFunc());
    }
}
