/*
 * Returns what ActivityModule.provideActivity gives, asking the module afresh at each get.
 */
package unnamed;

import dagger.internal.Factory;

/**
 * Provides the activity of an activity graph.
 */
public final class ProvideContextFactory implements Factory<HostActivity> {
    private final ActivityModule module;

    private ProvideContextFactory(ActivityModule module) {
        this.module = module;
    }

    public static Factory<HostActivity> create(ActivityModule module) {
        return new ProvideContextFactory(module);
    }

    /**
     * If provideActivity returns null, dagger's Preconditions throws NullPointerException with the
     * provider-method message.
     */
    @Override
    public HostActivity get() {
        return dagger.internal.Preconditions.checkNotNull(this.module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
