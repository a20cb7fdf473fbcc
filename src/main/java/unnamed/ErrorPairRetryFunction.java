package unnamed;

import java.util.concurrent.TimeUnit;

final class ErrorPairRetryFunction
    implements rmp<sy<Integer, Throwable>, rlh<?>>
{

    private ErrorPairRetryStrategy owner;

    @Override
    public final rlh<?> call(sy<Integer, Throwable> pair)
    {
        // The attempt number and error come from the pair ErrorPairCombiner builds.
        int attempt = ((Integer)pair.a).intValue();
        Throwable throwable = (Throwable)pair.b;
        // Past 5 attempts the original error is passed on, not a generic one.
        if(attempt > 5)
        {
            return rlh.a(throwable);
        } else
        {
            Backoff backoff = new Backoff(owner.initialDelayMs, TimeUnit.MILLISECONDS);
            return rlh.a(backoff.getDelay(attempt), TimeUnit.MILLISECONDS);
        }
    }

    ErrorPairRetryFunction(ErrorPairRetryStrategy errorpairretrystrategy)
    {
        owner = errorpairretrystrategy;
    }
}
