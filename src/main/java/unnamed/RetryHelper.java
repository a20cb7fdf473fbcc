package unnamed;
import rx.Observable;
import rx.functions.Func0;
import rx.functions.Func1;

public final class RetryHelper
{

    public static <T, R> Observable<R> retry(Func0<Observable<T>> source, Func1<T, R> mapper)
    {
        // Defaults: 500 ms initial delay and a generic final error.
        return retry(source, mapper, 500, true);
    }

    // Retries with backoff; when useGenericError is set, the final failure is replaced by a generic exception.
    public static <T, R> Observable<R> retry(Func0<Observable<T>> source, Func1<T, R> mapper, int initialDelayMs, boolean useGenericError)
    {
        Func1 strategy;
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
