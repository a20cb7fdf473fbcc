/*
 * Builds a new LifecycleBinder on each get() from the screen's context and its LifecycleScope.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;

import javax.inject.Provider;

/** Makes the LifecycleBinder of a screen's graph. */
public final class FragmentModule_ProvideLifecycleBinderFactory implements Factory<LifecycleBinder> {
    private final Provider<Context> contextProvider;
    private final Provider<LifecycleScope> scopeProvider;

    private FragmentModule_ProvideLifecycleBinderFactory(Provider<Context> contextProvider, Provider<LifecycleScope> scopeProvider) {
        this.contextProvider = contextProvider;
        this.scopeProvider = scopeProvider;
    }

    public static Factory<LifecycleBinder> create(Provider<Context> contextProvider, Provider<LifecycleScope> scopeProvider) {
        return new FragmentModule_ProvideLifecycleBinderFactory(contextProvider, scopeProvider);
    }

    @Override
    public LifecycleBinder get() {
        // The context provider is asked before the scope provider. Each binder gets whatever both
        // return at that moment, so binders share a scope only if the scope provider returns the
        // same one.
        return new LifecycleBinder(contextProvider.get(), scopeProvider.get());
    }
}
