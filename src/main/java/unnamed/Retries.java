package unnamed;

import rx.Observable;

/** Retrying requests for the partner activation flow; the policy is RetryHelper's default one. */
public final class Retries {

    private Retries() {
    }

    public static <T, R> Observable<R> retry(rmo<Observable<T>> source, rmp<T, R> mapper) {
        return RetryHelper.retry(source, mapper);
    }
}
