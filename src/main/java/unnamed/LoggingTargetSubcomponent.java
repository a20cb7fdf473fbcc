package unnamed;

import dagger.android.AndroidInjector;

/** Injects one LoggingTarget; injectMembers(Object) is its inject method. */
public interface LoggingTargetSubcomponent extends AndroidInjector {

    void injectMembers(Object instance);

    @Override
    default void inject(Object instance) {
        injectMembers(instance);
    }
}
