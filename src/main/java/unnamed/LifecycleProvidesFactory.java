/*
 * Supplies one FragmentLifecycleOwner, made from the fragment and tracker providers on the first
 * get call and cached in a field. Later calls return that same owner without asking either
 * provider again.
 */
package unnamed;

import android.support.v4.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

/** The page's lifecycle owner: its fragment and the tracker of its lifecycle (the same page). */
public final class LifecycleProvidesFactory implements Factory<FragmentLifecycleOwner> {
    private final Provider<? extends Fragment> fragmentProvider;
    private final Provider<? extends CellTracker> trackerProvider;
    /**
     * This is null until the first get. Because get is synchronized, two threads racing on the
     * first call still build only one owner.
     */
    private FragmentLifecycleOwner owner;

    private LifecycleProvidesFactory(Provider<? extends Fragment> fragmentProvider, Provider<? extends CellTracker> trackerProvider) {
        this.fragmentProvider = fragmentProvider;
        this.trackerProvider = trackerProvider;
    }

    public static Factory<FragmentLifecycleOwner> create(Provider<? extends Fragment> fragmentProvider,
                                                         Provider<? extends CellTracker> trackerProvider) {
        return new LifecycleProvidesFactory(fragmentProvider, trackerProvider);
    }

    /** One owner per page graph. */
    @Override
    public synchronized FragmentLifecycleOwner get() {
        if (owner == null) {
            owner = new FragmentLifecycleOwner(fragmentProvider.get(), trackerProvider.get());
        }
        return owner;
    }
}
