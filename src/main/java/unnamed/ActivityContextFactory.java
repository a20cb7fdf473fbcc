/*
 * Hands out the ActivityModule's activity on every get(), as the Context for views. The module is
 * asked each time, with nothing cached here.
 */
package unnamed;

import dagger.internal.Factory;

/** The component's activity, as the context of its views. */
public final class ActivityContextFactory implements Factory<HostActivity> {
    private final ActivityModule module;

    private ActivityContextFactory(ActivityModule module) {
        this.module = module;
    }

    public static Factory<HostActivity> create(ActivityModule module) {
        return new ActivityContextFactory(module);
    }

    @Override
    public HostActivity get() {
        return module.provideActivity();
    }
}
