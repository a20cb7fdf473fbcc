package unnamed;

import dagger.android.AndroidInjector;

/** Injects one LightLoggingTarget; a(Object) is its inject method. */
public interface LightLoggingTargetSubcomponent extends AndroidInjector {

    void a(Object instance);

    @Override
    default void inject(Object instance) {
        a(instance);
    }
}
