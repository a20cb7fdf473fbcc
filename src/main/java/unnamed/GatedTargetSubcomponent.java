package unnamed;

import dagger.android.AndroidInjector;

/** Injects one GatedTarget; injectMembers(Object) is its inject method. */
public interface GatedTargetSubcomponent extends AndroidInjector {

    void injectMembers(Object instance);

    @Override
    default void inject(Object instance) {
        injectMembers(instance);
    }
}
