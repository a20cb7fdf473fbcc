package unnamed;
import rx.Observable;

public final class RetryHelper
{

    public static <T, R> Observable<R> retry(rmo<Observable<T>> source, rmp<T, R> mapper)
    {
        // Defaults: 500 ms initial delay and a generic final error.
        return retry(source, mapper, 500, true);
    }

    // Retries with backoff; when useGenericError is set, the final failure is replaced by a generic exception.
    public static <T, R> Observable<R> retry(rmo<Observable<T>> source, rmp<T, R> mapper, int initialDelayMs, boolean useGenericError)
    {
        rmp strategy;
        // Generic mode ends with a fixed message; the other mode re-emits the last real error.
        if(useGenericError)
        {
            strategy = new DelayRetryStrategy(initialDelayMs);
        } else
        {
            strategy = new ErrorPairRetryStrategy(initialDelayMs);
        }
        return Observable.create(new RetrySource(source)).map(mapper).retryWhen(strategy);
    }
}
