/*
 * For each retry count from DelayRetryStrategy, decides whether to wait and retry or to stop with
 * a generic error.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.TimeUnit;
import rx.Observable;
import rx.functions.Func1;

final class DelayRetryFunction
    implements Func1<Integer, Observable<?>>
{

    private DelayRetryStrategy owner;

    @Override
    public final Observable<?> call(Integer integer)
    {
        // Counts run from 1 to 6. Counts 1 to 5 each wait and resubscribe, while count 6, the
        // sixth failure, ends the stream with a new Exception that drops the original cause.
        if(integer.intValue() > 5)
        {
            return Observable.error(new Exception(String.format(Locale.getDefault(), "RxRetryer failed after %d retries.", new Object[] {
                Integer.valueOf(5)
            })));
        } else
        {
            Backoff backoff = new Backoff(owner.initialDelayMs, TimeUnit.MILLISECONDS);
            // The timer tick after the Backoff delay is what makes retryWhen resubscribe.
            return Observable.timer(backoff.getDelay(integer.intValue()), TimeUnit.MILLISECONDS);
        }
    }

    DelayRetryFunction(DelayRetryStrategy delayretrystrategy)
    {
        owner = delayretrystrategy;
    }
}
