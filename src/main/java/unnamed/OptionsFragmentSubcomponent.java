package unnamed;

import dagger.android.AndroidInjector;

/** Injects one OptionsFragment; a(Object) is its inject method. */
public interface OptionsFragmentSubcomponent extends AndroidInjector {

    void a(Object instance);

    @Override
    default void inject(Object instance) {
        a(instance);
    }
}
