/*
 * Feeds retryWhen: each error is zipped with a count from 1 to 6 into an attempt and error pair,
 * and each pair is then mapped to a delay or a final error.
 */
package unnamed;
import rx.Observable;
import rx.functions.Func1;

final class ErrorPairRetryStrategy
    implements Func1<Observable<? extends Throwable>, Observable<?>>
{

    final int initialDelayMs;

    @Override
    public final Observable<?> call(Observable<? extends Throwable> errors)
    {
        return errors.zipWith(Observable.range(1, 6), new ErrorPairCombiner()).flatMap(new ErrorPairRetryFunction(this));
    }

    ErrorPairRetryStrategy(int delayMs)
    {
        initialDelayMs = delayMs;
    }
}
