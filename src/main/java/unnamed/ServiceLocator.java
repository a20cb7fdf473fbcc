package unnamed;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's static service registry, looked up by class. The Application registers a
 * ServiceFactory for each service (ServiceModule2.bindProvider and the ServiceModule2$N
 * factories); the first lookup of a class creates its instance through the factory, and later
 * lookups return that same instance.
 *
 * A class with no registered factory is created through its no-argument constructor on first
 * lookup (plain helpers such as java.util.Random); if it has none, the lookup fails with
 * IllegalStateException.
 *
 * get, getService and resolve are the same lookup under the names the callers use;
 * load and ensureLoaded create the instance ahead of its first use.
 */
public final class ServiceLocator {

    private static final Object LOCK = new Object();
    private static final Map<Class<?>, ServiceFactory<?>> factories = new HashMap<>();
    private static final TypeRegistry instances = new TypeRegistry();

    private ServiceLocator() {
    }

    /** Registers (or replaces) the factory for a type; an instance made earlier is dropped. */
    public static <T> void register(Class<T> type, ServiceFactory<T> factory) {
        synchronized (LOCK) {
            factories.put(type, factory);
            instances.remove(type);
        }
    }

    /** Whether a factory or an instance is registered for the type (get would not fall back). */
    public static boolean has(Class<?> type) {
        synchronized (LOCK) {
            return factories.containsKey(type) || instances.contains(type);
        }
    }

    /** Forgets every factory and instance. */
    public static void clear() {
        synchronized (LOCK) {
            factories.clear();
            instances.clear();
        }
    }

    public static <T> T get(Class<T> type) {
        synchronized (LOCK) {
            T instance = instances.get(type);
            if (instance == null) {
                instance = create(type);
                instances.put(type, instance);
            }
            return instance;
        }
    }

    public static <T> T getService(Class<T> type) {
        return get(type);
    }

    public static <T> T resolve(Class<T> type) {
        return get(type);
    }

    public static <T> T load(Class<T> type) {
        return get(type);
    }

    public static <T> T ensureLoaded(Class<T> type) {
        return get(type);
    }

    /** Puts an instance into a caller's own registry (one registry per owner class). */
    public static <T> void putInRegistry(TypeRegistry registry, Class<T> type, T instance) {
        synchronized (LOCK) {
            registry.put(type, instance);
        }
    }

    /** Reads an instance from a caller's own registry; fails when it holds none for the type. */
    public static <T> T getFromRegistry(TypeRegistry registry, Class<T> type) {
        synchronized (LOCK) {
            T instance = registry.get(type);
            if (instance == null) {
                throw new IllegalStateException("No instance of " + type.getName() + " in the registry");
            }
            return instance;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T create(Class<T> type) {
        ServiceFactory<T> factory = (ServiceFactory<T>) factories.get(type);
        if (factory != null) {
            T instance = factory.create();
            if (instance == null) {
                throw new IllegalStateException("Factory for " + type.getName() + " returned null");
            }
            return instance;
        }
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw new IllegalStateException("No service registered for " + type.getName(), e);
        }
    }
}
