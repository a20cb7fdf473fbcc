package unnamed;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

final class DelayRetryFunction
    implements rmp<Integer, rlh<?>>
{

    private DelayRetryStrategy owner;

    @Override
    public final rlh<?> call(Integer integer)
    {
        // Attempts above 5 end in an error; the message always reports 5 retries.
        if(integer.intValue() > 5)
        {
            return rlh.a(new Exception(String.format(Locale.getDefault(), "RxRetryer failed after %d retries.", new Object[] {
                Integer.valueOf(5)
            })));
        } else
        {
            // The delay for this attempt comes from Backoff seeded with owner.initialDelayMs.
            Backoff backoff = new Backoff(owner.initialDelayMs, TimeUnit.MILLISECONDS);
            return rlh.a(backoff.getDelay(integer.intValue()), TimeUnit.MILLISECONDS);
        }
    }

    DelayRetryFunction(DelayRetryStrategy delayretrystrategy)
    {
        owner = delayretrystrategy;
    }
}
