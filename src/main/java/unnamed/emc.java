// Alias decision: emc is Guava's com.google.common.collect.ImmutableMap.Builder (obfuscated). The
// library builder is final and its methods have readable names, so emc is a small wrapper that
// keeps the callers' names: a(k, v) = put, a(map) = putAll, a() = build. Callers create it with
// `new emc()` where the code called the obfuscated ImmutableMap.f() (= builder()).
package unnamed;

import com.google.common.collect.ImmutableMap;
import java.util.Map;

public final class emc<K, V> {
    private final ImmutableMap.Builder<K, V> builder = ImmutableMap.builder();

    public emc<K, V> a(K key, V value) {
        builder.put(key, value);
        return this;
    }

    public emc<K, V> a(Map<? extends K, ? extends V> map) {
        builder.putAll(map);
        return this;
    }

    public ImmutableMap<K, V> a() {
        return builder.build();
    }
}
