/*
 * Names the two cache entries for concert artists, the artist set and the time it was written, and
 * reads the artist set back from the injected Cache.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class ConcertArtistsCache {
    static final CacheKey<Object, Set<String>> ARTISTS_KEY = CacheKey.of("concerts_key");
    static final CacheKey<Object, Long> LAST_CACHED_KEY = CacheKey.of("concerts_last_cached_key");
    /**
     * 8 hours is 28,800,000 ms; ConcertArtistsRepository treats data this old or older as stale.
     */
    static final long CACHE_DURATION_MILLIS = TimeUnit.HOURS.toMillis(8L);
    final Cache<Object> storage;

    public ConcertArtistsCache(Cache<Object> cache) {
        this.storage = cache;
    }

    public final Set<String> getArtists() {
        // Default for a missing entry, so callers get an empty set rather than null.
        Set<String> defaultValue = Collections.emptySet();
        return this.storage.get(ARTISTS_KEY, defaultValue);
    }
}
