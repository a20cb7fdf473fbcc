/*
 * Supplies the module's fragment typed as a LifecycleFragment.
 */
package unnamed;


import dagger.internal.Factory;

import javax.inject.Provider;

/** Makes the LifecycleFragment of a screen's graph. */
public final class FragmentModule_ProvideFragmentFactory implements Factory<LifecycleFragment> {
    private final FragmentModule module;

    private FragmentModule_ProvideFragmentFactory(FragmentModule module) {
        this.module = module;
    }

    public static Factory<LifecycleFragment> create(FragmentModule module) {
        return new FragmentModule_ProvideFragmentFactory(module);
    }

    @Override
    public LifecycleFragment get() {
        // This is a plain cast, so the fragment the module was built with must be a
        // LifecycleFragment or get() throws ClassCastException. It is the same fragment every
        // time.
        return (LifecycleFragment) module.fragment;
    }
}
