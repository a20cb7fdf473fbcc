/*
 * Success callback for AdsRegistry.sendTrackingRequest that debug-logs the tracking URL given at
 * construction together with the response status code it receives.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;

import rx.functions.Action1;

public final class TrackingUrlLogger implements Action1<Integer> {

    private final String url;

    public TrackingUrlLogger(String url) {
        this.url = url;
    }

    @Override
    public void call(Integer statusCode) {
        Logger.debug(
                "External tracking request to url %s succeeded with response code %d",
                url,
                statusCode);
    }
}
