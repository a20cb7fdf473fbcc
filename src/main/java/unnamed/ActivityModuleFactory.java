/*
 * Delegates to ActivityContextFactory, so it provides the module's activity without a factory
 * class of its own.
 */
package unnamed;

import dagger.internal.Factory;

/** The module's activity. */
public final class ActivityModuleFactory {
    private ActivityModuleFactory() {
    }

    public static Factory<HostActivity> create(ActivityModule module) {
        return ActivityContextFactory.create(module);
    }
}
