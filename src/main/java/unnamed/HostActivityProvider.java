/*
 * A dagger factory for the activity: each get() hands back whatever the activity module provides.
 * It can only be built through create, as its constructor is private.
 */
package unnamed;

import dagger.internal.Factory;

/** The component's activity. */
public final class HostActivityProvider implements Factory<HostActivity> {
    private final ActivityModule module;

    private HostActivityProvider(ActivityModule module) {
        this.module = module;
    }

    public static Factory<HostActivity> create(ActivityModule module) {
        return new HostActivityProvider(module);
    }

    @Override
    public HostActivity get() {
        return module.provideActivity();
    }
}
