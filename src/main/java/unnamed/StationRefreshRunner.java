package unnamed;

import com.spotify.cosmos.router.Response;

import rx.Observable;

/**
 * Fetches the radio service's state again (saved stations, thumbs).
 */
public final class StationRefreshRunner {
    private final RadioHttpClient client;

    public StationRefreshRunner(RadioHttpClient client) {
        this.client = client;
    }

    public final Observable<Response> refresh() {
        return this.client.get("stations");
    }
}
