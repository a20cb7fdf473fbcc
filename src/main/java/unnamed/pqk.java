// Alias decision: pqk is dagger-android-support's AndroidSupportInjection (that artifact is not on
// the class path): a(fragment) injects a support fragment with the fragment injector of the first
// parent fragment, else of its activity, that has one.
package unnamed;

import android.app.Activity;
import android.support.v4.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

public final class pqk {

    private pqk() {
    }

    public static void a(Fragment fragment) {
        Preconditions2.checkNotNull(fragment, "fragment");
        for (Fragment parent = fragment.getParentFragment(); parent != null; parent = parent.getParentFragment()) {
            if (parent instanceof SpotifyFragment && ((SpotifyFragment) parent).supportFragmentInjector() != null) {
                ((SpotifyFragment) parent).supportFragmentInjector().inject(fragment);
                return;
            }
        }
        Activity activity = fragment.getActivity();
        if (activity instanceof InjectableDialogFragment.FragmentInjectorHost) {
            DispatchingAndroidInjector<Fragment> injector =
                    ((InjectableDialogFragment.FragmentInjectorHost) activity).supportFragmentInjector();
            if (injector != null) {
                injector.inject(fragment);
                return;
            }
        }
        throw new IllegalArgumentException("No injector was found for " + fragment.getClass().getCanonicalName());
    }
}
