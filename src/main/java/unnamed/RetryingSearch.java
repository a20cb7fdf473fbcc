package unnamed;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import rx.internal.operators.EmptyObservableHolder;

public final class RetryingSearch
{
    public static rlh<String> searchWithRetry(final SearchQuerySource source, final rmi<String> callback) {
        // Empty query text maps to a 10 ms timer on the computation scheduler. Non-empty text maps
        // to an observable with no items.
        return rlh.a(new SearchRetryOnSubscribe(callback, source)).a((rlj)new rot(new rmp<String, rlh<Long>>() {
            @Override
            public final Object call(final Object o) {
                rlh<Long> delay;
                if (TextUtils.isEmpty((String)o)) {
                    delay = rlh.a(10L, TimeUnit.MILLISECONDS, ((Schedulers)ServiceLocator.resolve(Schedulers.class)).getComputationScheduler());
                }
                else {
                    delay = EmptyObservableHolder.instance();
                }
                return delay;
            }
        }));
    }
}
