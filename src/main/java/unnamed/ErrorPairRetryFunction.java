/*
 * Turns each attempt and error pair either into a delayed retry signal or, after five retries,
 * into the original error.
 */
package unnamed;

import android.support.v4.util.Pair;
import java.util.concurrent.TimeUnit;
import rx.Observable;
import rx.functions.Func1;

final class ErrorPairRetryFunction
    implements Func1<Pair<Integer, Throwable>, Observable<?>>
{

    private ErrorPairRetryStrategy owner;

    @Override
    public final Observable<?> call(Pair<Integer, Throwable> pair)
    {
        int attempt = pair.first.intValue();
        Throwable throwable = pair.second;
        if(attempt > 5)
        {
            // Unlike DelayRetryFunction, the sixth failure passes on its own Throwable, so
            // subscribers see the real cause.
            return Observable.error(throwable);
        } else
        {
            Backoff backoff = new Backoff(owner.initialDelayMs, TimeUnit.MILLISECONDS);
            // A timer tick after the Backoff delay tells retryWhen to resubscribe.
            return Observable.timer(backoff.getDelay(attempt), TimeUnit.MILLISECONDS);
        }
    }

    ErrorPairRetryFunction(ErrorPairRetryStrategy errorpairretrystrategy)
    {
        owner = errorpairretrystrategy;
    }
}
