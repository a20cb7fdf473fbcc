package unnamed;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

/** Views kept for reuse across screens, by key. */
public final class ViewCache {
    private final Map<String, View> views = new HashMap<String, View>();

    public void put(String key, View view) {
        views.put(key, view);
    }

    /** The view kept under key, removed from the cache, or null. */
    public View take(String key) {
        return views.remove(key);
    }
}
