package unnamed;

import rx.Observable;
import rx.functions.Func0;
import rx.functions.Func1;

/** Retrying requests for the partner activation flow; the policy is RetryHelper's default one. */
public final class Retries {

    private Retries() {
    }

    public static <T, R> Observable<R> retry(Func0<Observable<T>> source, Func1<T, R> mapper) {
        return RetryHelper.retry(source, mapper);
    }
}
