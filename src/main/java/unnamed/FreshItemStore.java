/*
 * Holds fresh items in memory keyed by URI and persists them through FreshItemCache, with a
 * seven-day staleness rule that is applied when loaded items are filtered.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.spotify.mobile.android.fresh.FreshItem;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import rx.Subscription;

public final class FreshItemStore {
    /**
     * Seven days in milliseconds, 604800000.
     */
    private static final long maxAgeMillis = TimeUnit.DAYS.toMillis(7L);
    public final FreshItemCache freshCache;
    public Map<String, FreshItem> items = new HashMap();
    public Subscription subscription;

    public FreshItemStore(FreshItemCache freshCache) {
        this.freshCache = freshCache;
    }

    /**
     * An item is stale only when it is strictly older than maxAgeMillis; e.g. an item updated 8
     * days ago is stale, and one updated exactly 7 days ago is not.
     */
    public static boolean isStale(long lastUpdated) {
        if(Clock.now() - lastUpdated > maxAgeMillis) {
            return true;
        } else {
            return false;
        }
    }

    public final void persist() {
        FreshItemCache freshItemCache = this.freshCache;
        // Copies the current values into an immutable set, so later map changes do not affect what
        // gets serialized.
        ImmutableSet immutableSet = ImmutableSet.copyOf(this.items.values());
        CacheEditor cacheEditor = freshItemCache.cache.edit();
        cacheEditor.put(FreshItemCache.ITEMS_KEY, freshItemCache.toJsonArray(immutableSet));
        // Changes made through the editor take effect on commit.
        cacheEditor.commit();
    }
}
