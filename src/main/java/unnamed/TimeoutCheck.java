/*
 * Second-stage check for a late response. It compares the time since the owner's startTime with
 * the max-wait value, then either fails with TimeoutException or emits the held response.
 */
package unnamed;

import com.spotify.mobile.android.ui.activity.dynamicupsell.UpsellResponse;

import java.util.concurrent.TimeoutException;

import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;
import rx.functions.Func1;

final class TimeoutCheck implements Func1<Long, Observable<UpsellResponse>> {
    private UpsellResponse response;
    private TimedCreativeFetch owner;

    TimeoutCheck(TimedCreativeFetch owner2, UpsellResponse response2) {
        this.owner = owner2;
        this.response = response2;
    }

    @Override
    public final Observable<UpsellResponse> call(Long timeout) {
        // Fails once the time since the fetch started exceeds the limit
        long now = Clock.now() - this.owner.startTime;
        // With startTime 1000 and now 4000 the difference is 3000. A limit of 2000 fails and
        // overwrites elapsedMs with 3000, while a limit of 5000 emits the response. Equal values
        // pass.
        if (now > timeout.longValue()) {
            this.owner.elapsedMs = now;
            return Observable.error(new TimeoutException());
        }
        return ScalarSynchronousObservable.create(this.response);
    }
}
