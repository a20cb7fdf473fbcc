/*
 * Builds a LifecycleScope around the page's CellTracker.
 */
package unnamed;


import dagger.internal.Factory;

import javax.inject.Provider;

/** Makes the LifecycleScope of a screen's graph. */
public final class FragmentModule_ProvideLifecycleScopeFactory implements Factory<LifecycleScope> {
    private final Provider<CellTracker> trackerProvider;

    private FragmentModule_ProvideLifecycleScopeFactory(Provider<CellTracker> trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    public static Factory<LifecycleScope> create(Provider<CellTracker> trackerProvider) {
        return new FragmentModule_ProvideLifecycleScopeFactory(trackerProvider);
    }

    @Override
    public LifecycleScope get() {
        // Makes a new scope on every get(). Two scopes follow the same tracker only when the
        // tracker provider returns the same tracker.
        return new LifecycleScope(trackerProvider.get());
    }
}
