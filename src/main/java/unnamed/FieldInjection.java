/*
 * Holds a static setter that asks the provider for the child fragment injector at injection time
 * and writes it into the fragment's field.
 */
package unnamed;

import android.support.v4.app.Fragment;

import javax.inject.Provider;

import dagger.android.DispatchingAndroidInjector;

/** Field setters shared by the generated members injectors. */
public final class FieldInjection {

    private FieldInjection() {
    }

    public static void injectChildInjector(SpotifyFragment fragment, Provider<DispatchingAndroidInjector<Fragment>> provider) {
        fragment.childFragmentInjector = provider.get();
    }
}
