package unnamed;
import rx.Observable;

final class ErrorPairRetryStrategy
    implements rmp<Observable<? extends Throwable>, Observable<?>>
{

    final int initialDelayMs;

    @Override
    public final Observable<?> call(Observable<? extends Throwable> errors)
    {
        // Like DelayRetryStrategy, but keeps each error for ErrorPairRetryFunction to re-emit.
        return errors.b(Observable.a(6), new ErrorPairCombiner()).e(new ErrorPairRetryFunction(this));
    }

    ErrorPairRetryStrategy(int delayMs)
    {
        initialDelayMs = delayMs;
    }
}
