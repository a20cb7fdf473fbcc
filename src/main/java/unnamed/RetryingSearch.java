/*
 * Builds a stream of query text from a query source's change events. Empty text waits 10 ms on the
 * computation scheduler before it is released, while non-empty text passes at once. Submitted
 * queries go to the callback instead of the stream.
 */
package unnamed;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import rx.internal.operators.EmptyObservableHolder;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.operators.OperatorDebounceWithSelector;

public final class RetryingSearch
{
    public static Observable<String> searchWithRetry(final SearchQuerySource source, final Action1<String> callback) {
        return Observable.create(new SearchRetryOnSubscribe(callback, source)).lift((Observable.Operator)new OperatorDebounceWithSelector(new Func1() {
            @Override
            public final Object call(final Object o) {
                Observable<Long> delay;
                if (TextUtils.isEmpty((String)o)) {
                    delay = Observable.timer(10L, TimeUnit.MILLISECONDS, ServiceLocator.resolve(Schedulers.class).getComputationScheduler());
                }
                else {
                    // This selector completes immediately, so the debounce lets non-empty text
                    // through without waiting.
                    delay = EmptyObservableHolder.instance();
                }
                return delay;
            }
        }));
    }
}
