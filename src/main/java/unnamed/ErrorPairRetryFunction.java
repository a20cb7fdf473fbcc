package unnamed;

import java.util.concurrent.TimeUnit;
import rx.Observable;

final class ErrorPairRetryFunction
    implements rmp<sy<Integer, Throwable>, Observable<?>>
{

    private ErrorPairRetryStrategy owner;

    @Override
    public final Observable<?> call(sy<Integer, Throwable> pair)
    {
        // The attempt number and error come from the pair ErrorPairCombiner builds.
        int attempt = ((Integer)pair.a).intValue();
        Throwable throwable = (Throwable)pair.b;
        // Past 5 attempts the original error is passed on, not a generic one.
        if(attempt > 5)
        {
            return Observable.error(throwable);
        } else
        {
            Backoff backoff = new Backoff(owner.initialDelayMs, TimeUnit.MILLISECONDS);
            return Observable.timer(backoff.getDelay(attempt), TimeUnit.MILLISECONDS);
        }
    }

    ErrorPairRetryFunction(ErrorPairRetryStrategy errorpairretrystrategy)
    {
        owner = errorpairretrystrategy;
    }
}
