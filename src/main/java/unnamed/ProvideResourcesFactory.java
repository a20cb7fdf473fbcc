/*
 * Returns what ActivityModule.provideResources gives, asking the module afresh at each get.
 */
package unnamed;

import dagger.internal.Factory;

/**
 * Provides the activity's resources.
 */
public final class ProvideResourcesFactory implements Factory<android.content.res.Resources> {
    private final ActivityModule module;

    private ProvideResourcesFactory(ActivityModule module) {
        this.module = module;
    }

    public static Factory<android.content.res.Resources> create(ActivityModule module) {
        return new ProvideResourcesFactory(module);
    }

    /**
     * If the module returns null, dagger's Preconditions throws NullPointerException with the
     * provider-method message, so callers never receive null Resources.
     */
    @Override
    public android.content.res.Resources get() {
        return dagger.internal.Preconditions.checkNotNull(this.module.provideResources(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
