// Alias decision: AndroidSupportInjection stands for dagger-android-support's class of that name
// (that artifact is not on the class path): inject(fragment) injects a support fragment with the
// fragment injector of the first parent fragment, else of its activity, that has one.
package unnamed;

import android.app.Activity;
import android.support.v4.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

public final class AndroidSupportInjection {

    private AndroidSupportInjection() {
    }

    public static void inject(Fragment fragment) {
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
