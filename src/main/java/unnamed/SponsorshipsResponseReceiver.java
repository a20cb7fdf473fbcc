/*
 * Bridges a JSON response to a sponsorship callback: the superclass parses the body into
 * Sponsorships and calls onResolved or onError, and each path reports the request done to the
 * fetcher before forwarding to the callback.
 */
package unnamed;

import android.os.Handler;

import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.cosmos.JsonCallbackReceiver;
import com.spotify.mobile.android.spotlets.ads.model.Sponsorships;

/** Reads the answer as Sponsorships and hands it (or the failure) to the callback, on the fetcher's handler. */
final class SponsorshipsResponseReceiver extends JsonCallbackReceiver<Sponsorships> {
    private final SponsorshipFetcher fetcher;
    private final SponsorshipCallback<Sponsorships> callback;

    SponsorshipsResponseReceiver(SponsorshipFetcher fetcher, Handler handler, Class<Sponsorships> type, SponsorshipCallback<Sponsorships> callback) {
        super(handler, type);
        this.fetcher = fetcher;
        this.callback = callback;
    }

    @Override
    protected void onResolved(Response response, Sponsorships value) {
        // Both outcomes pass true, and the fetcher is told before the callback, so the fetcher's
        // state is already settled when the callback runs.
        fetcher.onRequestDone(true);
        callback.onSuccess(response, value);
    }

    @Override
    protected void onError(Throwable error, ErrorCause cause) {
        fetcher.onRequestDone(true);
        callback.onError(error, cause);
    }
}
