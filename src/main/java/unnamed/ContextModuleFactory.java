package unnamed;

import java.util.Set;

import dagger.internal.Factory;

/** The (empty) set of listeners the player activity graph hands its navigator and user context. */
public final class ContextModuleFactory {
    private ContextModuleFactory() {
    }

    public static Factory<Set<Object>> create() {
        return ModuleHelper.create();
    }
}
