/*
 * Wraps the graph's fragment in a fresh FragmentHost on each get().
 */
package unnamed;

import android.support.v4.app.Fragment;
import dagger.internal.Factory;
import javax.inject.Provider;

/** The host of the page's fragment. */
public final class FragmentHostFactory implements Factory<FragmentHost> {
    private final Provider<? extends Fragment> fragmentProvider;

    private FragmentHostFactory(Provider<? extends Fragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static Factory<FragmentHost> create(Provider<? extends Fragment> fragmentProvider) {
        return new FragmentHostFactory(fragmentProvider);
    }

    @Override
    public FragmentHost get() {
        // The fragment is fetched at get() time, not at create(), so each host wraps whatever the
        // provider returns at that moment.
        return new FragmentHost(fragmentProvider.get());
    }
}
