package unnamed;

import dagger.android.AndroidInjector;

/** Injects one OverlayFragment instance; injectMembers(Object) is its inject method. */
public interface OverlayFragmentInjector extends AndroidInjector {

    void injectMembers(Object instance);

    @Override
    default void inject(Object instance) {
        injectMembers(instance);
    }
}
