package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Ad tracks to mix into a station: none, since stations here play no ads.
 */
public final class RadioAdTrackLoader {
    private final RadioHttpClient client;

    public RadioAdTrackLoader(RadioHttpClient client) {
        this.client = client;
    }

    public final List<String> adTracks(String stationUri) {
        return Collections.emptyList();
    }
}
