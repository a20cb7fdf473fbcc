/*
 * Delegates to ActivityLoggingContextFactory, which in turn calls LoggingContextFactory.create, to
 * supply the module's logging context.
 */
package unnamed;

import dagger.internal.Factory;

/** The module's logging context. */
public final class ActivityModuleFactory2 {
    private ActivityModuleFactory2() {
    }

    public static Factory<LoggingContext2> create(ActivityModule module) {
        return ActivityLoggingContextFactory.create(module);
    }
}
