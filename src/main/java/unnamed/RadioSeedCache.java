package unnamed;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Where a radio seed received while the app was in the background waits (as JSON under SEED_KEY)
 * until the app is back.
 */
public final class RadioSeedCache {
    public static final CacheKey<Object, String> SEED_KEY = CacheKey.create("autoplay-radio-seed");
    public final Cache<Object> cache;
    public final ObjectMapper objectMapper;

    public RadioSeedCache(Cache<Object> cache, ObjectMapper objectMapper) {
        this.cache = cache;
        this.objectMapper = objectMapper;
    }
}
