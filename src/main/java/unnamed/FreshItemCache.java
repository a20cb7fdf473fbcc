/*
 * Converts between a set of FreshItem objects and the JSON array stored under one cache key, where
 * each array element is a Jackson-serialized item string. loadItems reads and decodes the stored
 * array, and toJsonArray encodes a set for storing. FreshItemStore writes the result back through
 * the cache's editor.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.fresh.FreshItem;

import java.io.IOException;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

final class FreshItemCache {
    /**
     * The whole item set lives under this single key as one JSONArray of strings.
     */
    static final CacheKey<Object, JSONArray> ITEMS_KEY = CacheKey.of("FreshnessCache.items");
    final Cache<Object> cache;
    private final ObjectMapper objectMapper;

    FreshItemCache(Cache<Object> cache, ObjectMapper objectMapper) {
        this.cache = cache;
        this.objectMapper = objectMapper;
    }

    final Set<FreshItem> loadItems() throws IOException {
        try {
            // A missing entry yields an empty array, so a first run loads an empty set instead of
            // failing.
            JSONArray jsonArray = Preconditions2.checkNotNull(this.cache.getOrDefault(ITEMS_KEY, new JSONArray()));
            Logger.debug("Loaded %d fresh entries", new Object[]{Integer.valueOf(jsonArray.length())});
            Set set = CollectionUtils.newSet(jsonArray.length());

            for(int i = 0; i < jsonArray.length(); ++i) {
                // Equal items collapse in the set, so the result can be smaller than the array
                // length logged above.
                set.add(objectMapper.readValue(jsonArray.getString(i), FreshItem.class));
            }

            return set;
        } catch (JSONException ex) {
            // JSON and Jackson read errors both surface as an IOException with the same message.
            throw new IOException("Unable to read cached fresh items", ex);
        } catch (IOException ex) {
            throw new IOException("Unable to read cached fresh items", ex);
        }

    }

    final JSONArray toJsonArray(Set<FreshItem> items) {
        try {
            JSONArray jsonArray0 = new JSONArray();

        // Each item is serialized to a JSON string and appended in the set's iteration order.
        for(Iterator iterator = items.iterator(); iterator.hasNext(); jsonArray0.put(this.objectMapper.writeValueAsString(iterator.next()))) {
        }

        return jsonArray0;
    } catch (JsonProcessingException e) {
            // On a serialization failure the partial array is dropped and an empty one is
            // returned, so storing that result clears the cached items.
            Logger.debug(e, "Failed to convert fresh items to json", new Object[0]);
            return new JSONArray();
        }
    }
}
