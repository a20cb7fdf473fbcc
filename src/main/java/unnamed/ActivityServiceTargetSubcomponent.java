package unnamed;

import dagger.android.AndroidInjector;

/** Injects one ActivityServiceTarget; injectMembers(Object) is its inject method. */
public interface ActivityServiceTargetSubcomponent extends AndroidInjector {

    void injectMembers(Object instance);

    @Override
    default void inject(Object instance) {
        injectMembers(instance);
    }
}
