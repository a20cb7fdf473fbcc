/*
 * Provides the ActivityModule's HostActivity on each get(), asking the module every time. This is
 * the same lookup ActivityContextFactory makes.
 */
package unnamed;

import dagger.internal.Factory;

/** The component's activity. */
public final class ActivityFactory implements Factory<HostActivity> {
    private final ActivityModule module;

    private ActivityFactory(ActivityModule module) {
        this.module = module;
    }

    public static Factory<HostActivity> create(ActivityModule module) {
        return new ActivityFactory(module);
    }

    @Override
    public HostActivity get() {
        return module.provideActivity();
    }
}
