/*
 * Second half of DowngradeRetryHandler's policy: maps an error and number pair to either a failure
 * or a delay.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import rx.Observable;
import rx.functions.Func1;

final class RetryDelayFunc implements Func1<Pair2<Throwable, Integer>, Observable<?>> {
    RetryDelayFunc() {
    }

    @Override
    public final Observable<?> call(Pair2<Throwable, Integer> pair2) {
        // Example: 5 re-emits the error, ending retries; 3 waits 3000 ms; 6, from the handler's
        // zip, waits 6000 ms.
        if (pair2.second.intValue() == 5) {
            return Observable.error(pair2.first);
        }

        return Observable.timer(((long) pair2.second.intValue()) * 1000, TimeUnit.MILLISECONDS);
    }
}
