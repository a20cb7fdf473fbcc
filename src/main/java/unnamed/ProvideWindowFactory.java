/*
 * Returns what ActivityModule.provideWindow gives, asking the module afresh at each get.
 */
package unnamed;

import dagger.internal.Factory;

/**
 * Provides the activity's window.
 */
public final class ProvideWindowFactory implements Factory<android.view.Window> {
    private final ActivityModule module;

    private ProvideWindowFactory(ActivityModule module) {
        this.module = module;
    }

    public static Factory<android.view.Window> create(ActivityModule module) {
        return new ProvideWindowFactory(module);
    }

    /**
     * If the module returns null, dagger's Preconditions throws NullPointerException with the
     * provider-method message, so callers never receive a null Window.
     */
    @Override
    public android.view.Window get() {
        return dagger.internal.Preconditions.checkNotNull(this.module.provideWindow(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
