package unnamed;

import dagger.android.AndroidInjector;

/** Injects one LightLoggingTarget; injectMembers(Object) is its inject method. */
public interface LightLoggingTargetSubcomponent extends AndroidInjector {

    void injectMembers(Object instance);

    @Override
    default void inject(Object instance) {
        injectMembers(instance);
    }
}
