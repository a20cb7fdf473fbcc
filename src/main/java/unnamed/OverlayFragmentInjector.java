package unnamed;

import dagger.android.AndroidInjector;

/** Injects one OverlayFragment instance; a(Object) is its inject method. */
public interface OverlayFragmentInjector extends AndroidInjector {

    void a(Object instance);

    @Override
    default void inject(Object instance) {
        a(instance);
    }
}
