package unnamed;

import dagger.internal.Factory;

import java.util.Collections;
import java.util.Set;

/**
 * Provides the empty set of extra listeners that the navigator and user-context factories take
 * when a screen adds none.
 */
public final class ModuleHelper implements Factory<Set<Object>> {
    private static final ModuleHelper INSTANCE = new ModuleHelper();

    public static Factory<Set<Object>> create() {
        return INSTANCE;
    }

    @Override
    public Set<Object> get() {
        return Collections.emptySet();
    }
}
