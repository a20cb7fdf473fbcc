/*
 * Maps cards to saved Parcelable state in a WeakHashMap, so an entry disappears once its card key
 * is no longer strongly reachable. get returns null for a card that has no entry.
 */
package unnamed;

import android.os.Parcelable;

import java.util.Map;
import java.util.WeakHashMap;

public final class ParcelableCache {
    public final Map<Card2, Parcelable> cache = new WeakHashMap<Card2, Parcelable>();

    private ParcelableCache() {
    }

    ParcelableCache(byte b) {
        this();
    }

    public final Parcelable get(Card2 card) {
        return this.cache.get(card);
    }

    public final void put(Card2 card, Parcelable value) {
        this.cache.put(card, value);
    }
}
