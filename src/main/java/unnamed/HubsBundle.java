/*
 * Read side of a keyed value bundle: raw access by key, typed getters for strings, booleans,
 * longs, ints and nested bundles, plus toBuilder to get a HubsBundleBuilder.
 */
package unnamed;

import java.util.Set;

public interface HubsBundle {

    Set<String> keySet();

    Object get(String key);

    String string(String key);

    String string(String key, String defaultValue);

    String[] stringArray(String key);

    Boolean boolValue(String key);

    boolean boolValue(String key, boolean defaultValue);

    Long longValue(String key);

    long longValue(String key, long defaultValue);

    Integer intValue(String key);

    int intValue(String key, int defaultValue);

    HubsBundle bundle(String key);

    HubsBundle[] bundleArray(String key);

    HubsBundleBuilder toBuilder();
}
