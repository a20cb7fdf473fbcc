package unnamed;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.spotlets.behindthelyrics.model.business.TracksAndResources;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads the last known behind-the-lyrics tracks and resources from the app's cache (a JSON string
 * under TRACKS_AND_RESOURCES_KEY), so the now playing cards know which tracks have them before the
 * list is fetched again. create() gives the stored list, or an empty one when none was stored or it
 * cannot be read; save() (through LyricsCacheFactory) replaces it.
 */
public final class OfferFactory {
    static final CacheKey<Object, String> TRACKS_AND_RESOURCES_KEY = CacheKey.of("btl_tracks_and_resources");
    private static final ObjectMapper MAPPER = new ObjectMapper();
    final Cache<Object> storage;

    public OfferFactory(Cache<Object> storage) {
        this.storage = Preconditions2.checkNotNull(storage);
    }

    public final TracksAndResources create() {
        String json = this.storage.getString(TRACKS_AND_RESOURCES_KEY, null);
        if (json == null) {
            return TracksAndResources.empty();
        }
        try {
            return MAPPER.readValue(json, TracksAndResources.class);
        } catch (IOException e) {
            Logger.error(e, "Stored behind-the-lyrics tracks are unreadable");
            return TracksAndResources.empty();
        }
    }

    /** Stores the list for later create() calls. */
    public final void save(TracksAndResources tracksAndResources) {
        Map<String, Object> value = new LinkedHashMap<String, Object>();
        value.put("tracks", new ArrayList<String>(tracksAndResources.getTracks()));
        value.put("resources", tracksAndResources.getResources());
        try {
            this.storage.edit().putString(TRACKS_AND_RESOURCES_KEY, MAPPER.writeValueAsString(value)).apply();
        } catch (IOException e) {
            Logger.error(e, "Could not store the behind-the-lyrics tracks");
        }
    }
}
