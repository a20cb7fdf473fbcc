package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The components of each driving stage, by stage name: a stage's factory registers what the
 * stage's views look up later (the player state source, the audiopilot presenter, the list model).
 */
public final class ComponentRegistry {
    private static final Map<Object, ComponentRegistry> STAGES = new HashMap<>();

    private final Map<Class<?>, Object> components = new HashMap<>();

    private ComponentRegistry() {
    }

    /** The registry of the stage with the given name; made on first use. */
    public static synchronized ComponentRegistry forStage(Object stageName) {
        ComponentRegistry registry = STAGES.get(stageName);
        if (registry == null) {
            registry = new ComponentRegistry();
            STAGES.put(stageName, registry);
        }
        return registry;
    }

    /** Forgets the components of the stage (when the stage is gone). */
    public static synchronized void clear(Object stageName) {
        STAGES.remove(stageName);
    }

    /** Registers the component under its type, replacing one registered before. */
    public synchronized <T> ComponentRegistry register(Class<T> type, T component) {
        components.put(type, Preconditions2.checkNotNull(component));
        return this;
    }

    /** The component registered under the type, or null. */
    public synchronized <T> T get(Class<T> type) {
        return type.cast(components.get(type));
    }
}
