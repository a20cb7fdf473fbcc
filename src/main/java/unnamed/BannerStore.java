package unnamed;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.spotlets.bundling.placebo.BannerConfiguration;

import java.io.IOException;

/**
 * Caches the last banner configuration (as JSON in the preferences), so that the banner can be
 * shown without asking the backend each time. flush() drops it, so the next look asks again.
 */
public class BannerStore {

    static final CacheKey<Object, String> CONFIGURATION_KEY = CacheKey.of("bundling_placebo_banner_configuration");

    private final ObjectMapper mapper;
    private final Cache<Object> preferences;

    public BannerStore(ObjectMapper mapper, Cache<Object> preferences) {
        this.mapper = mapper;
        this.preferences = preferences;
    }

    /** The cached configuration, or null when none is cached or it cannot be read. */
    public BannerConfiguration get() {
        String json = preferences.getString(CONFIGURATION_KEY, null);
        if (json == null) {
            return null;
        }
        try {
            return mapper.readValue(json, BannerConfiguration.class);
        } catch (IOException e) {
            Logger.errorWithCause(e, "cached banner configuration unreadable");
            return null;
        }
    }

    public void put(BannerConfiguration configuration) {
        try {
            preferences.edit().put(CONFIGURATION_KEY, mapper.writeValueAsString(configuration)).apply();
        } catch (IOException e) {
            Logger.errorWithCause(e, "banner configuration not cached");
        }
    }

    public void flush() {
        preferences.edit().remove(CONFIGURATION_KEY).apply();
    }
}
