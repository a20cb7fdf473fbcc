package unnamed;

import dagger.android.AndroidInjector;

/** Injects one GatedTarget; a(Object) is its inject method. */
public interface GatedTargetSubcomponent extends AndroidInjector {

    void a(Object instance);

    @Override
    default void inject(Object instance) {
        a(instance);
    }
}
