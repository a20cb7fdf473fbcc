/*
 * Timing gate applied to each response inside TimedCreativeFetch. It measures elapsed time from
 * the shared TimestampHolder, records it on the owner, and lets the response through unless it
 * exceeds the creative-timeout flag. Past that limit it hands over to TimeoutCheck with the
 * max-wait flag.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.ui.activity.dynamicupsell.UpsellResponse;

import java.util.concurrent.TimeUnit;

import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;
import rx.functions.Func1;

final class ElapsedCheck implements Func1<UpsellResponse, Observable<UpsellResponse>> {
    private TimedCreativeFetch owner;
    private Long timeoutSeconds;

    ElapsedCheck(TimedCreativeFetch owner2, Long timeoutSeconds2) {
        this.owner = owner2;
        this.timeoutSeconds = timeoutSeconds2;
    }

    @Override
    public final Observable<UpsellResponse> call(UpsellResponse upsellResponse) {
        TimedCreativeFetch timedCreativeFetch = this.owner;
        TimestampHolder timestampHolder = this.owner.timer;
        // Long.MAX_VALUE marks a timestamp that was never set
        long elapsed = timestampHolder.timestamp != Long.MAX_VALUE ? Clock.now() - timestampHolder.timestamp : 0;
        Logger.debug("elapsedTime: %s", Long.valueOf(elapsed));
        timedCreativeFetch.elapsedMs = elapsed;
        // The flag value counts seconds here. With 5 the limit is 5000 ms, so 6200 ms elapsed goes
        // to the max-wait check while 4000 ms emits the response at once. A value of 0 sends any
        // positive elapsed time to that check.
        if (this.owner.elapsedMs > TimeUnit.SECONDS.toMillis(this.timeoutSeconds.longValue())) {
            return this.owner.timeoutFetcher.fetchTimeout(FeatureFlagKeys.UPSELL_CREATIVE_MAX_WAIT).switchMap(new TimeoutCheck(timedCreativeFetch, upsellResponse));
        }
        return ScalarSynchronousObservable.create(upsellResponse);
    }
}
