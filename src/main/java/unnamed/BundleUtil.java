package unnamed;

import com.google.common.collect.ImmutableMap;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Map;

/** Helpers of the hubs model builders: copying maps and checking whether a put would change anything. */
public final class BundleUtil {
    private BundleUtil() {
    }

    /** An immutable copy of the map without null keys or values. */
    public static <K, V> ImmutableMap<K, V> copyOf(Map<K, V> map) {
        if (map == null || map.isEmpty()) {
            return ImmutableMap.of();
        }
        if (map instanceof ImmutableMap) {
            return (ImmutableMap<K, V>) map;
        }
        ImmutableMap.Builder<K, V> builder = ImmutableMap.builder();
        for (Map.Entry<K, V> entry : map.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                builder.put(entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }

    public static <K, V> ImmutableMap<K, V> toImmutableMap(Map<K, V> map) {
        return copyOf(map);
    }

    /** Whether the map already holds an event equal to the given one under the name (no event and null count as equal). */
    public static boolean hasEqualCommand(Map<String, ? extends HubsEvent> commands, String name, HubsEvent event) {
        HubsEvent current = commands == null ? null : commands.get(name);
        if (current == null || event == null) {
            return current == event;
        }
        return current.equals(event) || (java.util.Objects.equals(current.name(), event.name()) && java.util.Objects.equals(current.data(), event.data()));
    }

    /** Whether the bundle already holds a value equal to the given one under the key (absent and null count as equal). */
    public static boolean hasEqualValue(HubsBundle bundle, String key, Serializable value) {
        Object current = bundle == null ? null : bundle.get(key);
        return Arrays.deepEquals(new Object[]{current}, new Object[]{value});
    }

    public static boolean hasValue(HubsBundle bundle, String key, Serializable value) {
        return hasEqualValue(bundle, key, value);
    }
}
