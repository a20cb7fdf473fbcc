package unnamed;
import rx.Observable;
import rx.functions.Func1;

final class DelayRetryStrategy
    implements Func1<Observable<? extends Throwable>, Observable<?>>
{

    final int initialDelayMs;

    @Override
    public final Observable<?> call(Observable<? extends Throwable> errors)
    {
        // Each error is paired with an Integer from Observable.range(1, 6); DelayRetryFunction stops after 5.
        return errors.zipWith(Observable.range(1, 6), new RetryCountCombiner()).flatMap(new DelayRetryFunction(this));
    }

    DelayRetryStrategy(int delayMs)
    {
        initialDelayMs = delayMs;
    }
}
