package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A map from a class to one instance of it, typed on the way out. ServiceLocator keeps its
 * services in one; a class can keep its own (ServiceLocator.a(registry, type, instance)).
 */
public final class TypeRegistry {

    private final Map<Class<?>, Object> instances = new HashMap<>();

    public <T> void put(Class<T> type, T instance) {
        instances.put(type, type.cast(instance));
    }

    public <T> T get(Class<T> type) {
        return type.cast(instances.get(type));
    }

    public boolean contains(Class<?> type) {
        return instances.containsKey(type);
    }

    public void remove(Class<?> type) {
        instances.remove(type);
    }

    public void clear() {
        instances.clear();
    }
}
