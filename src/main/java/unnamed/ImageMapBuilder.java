package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Copy-on-write map used by the hubs model builders. {@link #map} starts out as the (immutable)
 * map of the value being edited; writers replace it with a mutable copy before their first change.
 */
public final class ImageMapBuilder<K, V> {
    public Map<K, V> map;

    public ImageMapBuilder(Map<K, V> map) {
        this.map = map != null ? map : new HashMap<K, V>();
    }
}
