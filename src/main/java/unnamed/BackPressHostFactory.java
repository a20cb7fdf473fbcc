/*
 * Finds the page's BackPressHost by asking the fragment provider on each get() and casting that
 * fragment's current activity.
 */
package unnamed;

import android.support.v4.app.Fragment;
import dagger.internal.Factory;

import javax.inject.Provider;

/** The activity that shows the page (it goes back between screens and opens searches). */
public final class BackPressHostFactory implements Factory<BackPressHost> {
    private final Provider<? extends Fragment> fragmentProvider;

    private BackPressHostFactory(Provider<? extends Fragment> fragmentProvider) {
        this.fragmentProvider = Preconditions2.checkNotNull(fragmentProvider);
    }

    public static Factory<BackPressHost> create(Provider<? extends Fragment> fragmentProvider) {
        return new BackPressHostFactory(fragmentProvider);
    }

    @Override
    public BackPressHost get() {
        // getActivity() is null while the fragment is detached. An activity that does not
        // implement BackPressHost makes the cast throw a ClassCastException.
        return (BackPressHost) Preconditions2.checkNotNull(fragmentProvider.get().getActivity());
    }
}
