/*
 * Error hook that logs the fetch time as not displayed when the failure is a TimeoutException. Any
 * other error is ignored here.
 */
package unnamed;

import java.util.concurrent.TimeoutException;
import rx.functions.Action1;

public final class TimeoutHandler implements Action1<Throwable> {
    private FetchTimeTracker tracker;

    public TimeoutHandler(FetchTimeTracker tracker2) {
        this.tracker = tracker2;
    }

    @Override
    public final void call(Throwable throwable) {
        if (throwable instanceof TimeoutException) {
            this.tracker.logFetchTime(false);
        }
    }
}
