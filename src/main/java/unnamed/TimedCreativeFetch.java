/*
 * Times an upsell creative fetch: it reads the timeout flag, then for each response records the
 * slot's creative and runs ElapsedCheck, which may hand over to TimeoutCheck. Those helper classes
 * write this object's package-private fields directly, so creative, elapsedMs and reason reflect
 * the latest response.
 */
package unnamed;

import com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel;
import com.spotify.mobile.android.ui.activity.dynamicupsell.UpsellResponse;
import com.spotify.mobile.android.ui.activity.upsell.Reason;
import rx.Observable;
import rx.functions.Func1;

public final class TimedCreativeFetch implements CreativeFetchState {
    CreativeViewModel creative;
    long elapsedMs;
    Reason reason;
    long startTime;
    final TimestampHolder timer;
    final CreativeTimeoutProvider timeoutFetcher;

    public TimedCreativeFetch(CreativeTimeoutProvider timeoutFetcher2, TimestampHolder timer2) {
        this.timeoutFetcher = timeoutFetcher2;
        this.timer = timer2;
    }

    @Override
    public final CreativeViewModel getCreative() {
        return this.creative;
    }

    @Override
    public final Observable<UpsellResponse> fetchCreative(Observable<UpsellResponse> dynamicUpsellObservable, Reason reason2) {
        this.reason = reason2;
        this.startTime = Clock.now();
        return this.timeoutFetcher.fetchTimeout(FeatureFlagKeys.UPSELL_CREATIVE_TIMEOUT).switchMap(new Func1<Long, Observable<UpsellResponse>>() {
            @Override
            public final Observable<UpsellResponse> call(Long timeout) {
                return dynamicUpsellObservable.doOnNext(new CreativeSelector(TimedCreativeFetch.this)).flatMap(new ElapsedCheck(TimedCreativeFetch.this, timeout));
            }
        });
    }

    @Override
    public final long getElapsedTime() {
        return this.elapsedMs;
    }

    @Override
    public final Reason getReason() {
        return this.reason;
    }
}
