package unnamed;

import dagger.android.AndroidInjector;

/** Injects one ActivityServiceTarget; a(Object) is its inject method. */
public interface ActivityServiceTargetSubcomponent extends AndroidInjector {

    void a(Object instance);

    @Override
    default void inject(Object instance) {
        a(instance);
    }
}
