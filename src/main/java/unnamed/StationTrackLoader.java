package unnamed;

import android.net.Uri;

import com.spotify.cosmos.router.Response;

import rx.Observable;

/**
 * Loads the description of a station (title, subtitle, image) from the radio service.
 */
public final class StationTrackLoader {
    private final RadioHttpClient client;

    public StationTrackLoader(RadioHttpClient client) {
        this.client = client;
    }

    public final Observable<Response> loadStation(String stationUri) {
        return this.client.get("station/" + Uri.encode(stationUri));
    }
}
