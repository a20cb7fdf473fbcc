package unnamed;

import dagger.android.AndroidInjector;

/** Injects one OptionsFragment; injectMembers(Object) is its inject method. */
public interface OptionsFragmentSubcomponent extends AndroidInjector {

    void injectMembers(Object instance);

    @Override
    default void inject(Object instance) {
        injectMembers(instance);
    }
}
