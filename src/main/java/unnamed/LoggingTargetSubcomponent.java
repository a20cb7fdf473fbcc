package unnamed;

import dagger.android.AndroidInjector;

/** Injects one LoggingTarget; a(Object) is its inject method. */
public interface LoggingTargetSubcomponent extends AndroidInjector {

    void a(Object instance);

    @Override
    default void inject(Object instance) {
        a(instance);
    }
}
