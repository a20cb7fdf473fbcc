package unnamed;

import android.support.v4.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

/** A fragment whose child fragments are injected through the injector it was given. */
public class SpotifyFragment extends Fragment {

    public DispatchingAndroidInjector<Fragment> childFragmentInjector;

    /** The injector for this fragment's child fragments (null before injection). */
    public DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
        return childFragmentInjector;
    }
}
