/*
 * Turns the JSON answer to an ad data request into a SponsorshipAdData. Success and error take the
 * same path: tell the fetcher the request is done, then call the callback.
 */
package unnamed;

import android.os.Handler;

import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.cosmos.JsonCallbackReceiver;
import com.spotify.mobile.android.spotlets.ads.model.SponsorshipAdData;

/** Reads the answer as SponsorshipAdData and hands it (or the failure) to the callback, on the fetcher's handler. */
final class SponsorshipAdDataResponseReceiver extends JsonCallbackReceiver<SponsorshipAdData> {
    private final SponsorshipFetcher fetcher;
    private final SponsorshipCallback<SponsorshipAdData> callback;

    SponsorshipAdDataResponseReceiver(SponsorshipFetcher fetcher, Handler handler, Class<SponsorshipAdData> type, SponsorshipCallback<SponsorshipAdData> callback) {
        super(handler, type);
        this.fetcher = fetcher;
        this.callback = callback;
    }

    @Override
    protected void onResolved(Response response, SponsorshipAdData value) {
        // false marks this as a non-list request, so the fetcher's open count drops by one (not
        // below zero) and requestPending, which guards list requests, is left unchanged.
        fetcher.onRequestDone(false);
        // The fetcher is updated before the callback runs, so a callback that sends a new request
        // already sees the lower count.
        callback.onSuccess(response, value);
    }

    @Override
    protected void onError(Throwable error, ErrorCause cause) {
        fetcher.onRequestDone(false);
        callback.onError(error, cause);
    }
}
