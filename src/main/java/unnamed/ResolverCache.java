package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Remembers the results of id lookups, found or not. */
public final class ResolverCache {
    private final Map<String, Object> mResults = new HashMap<>();
    private static final Object NOT_FOUND = new Object();

    private ResolverCache() {
    }

    public static ResolverCache create() {
        return new ResolverCache();
    }

    synchronized boolean contains(String key) {
        return mResults.containsKey(key);
    }

    /** The cached value, or null when it was looked up and not found. */
    synchronized Object get(String key) {
        Object value = mResults.get(key);
        return value == NOT_FOUND ? null : value;
    }

    synchronized void put(String key, Object value) {
        mResults.put(key, value == null ? NOT_FOUND : value);
    }
}
