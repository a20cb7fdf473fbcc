package unnamed;

import dagger.android.AndroidInjector;

/** Injects one PagedGatedTarget; a(Object) is its inject method. */
public interface PagedGatedTargetSubcomponent extends AndroidInjector {

    void a(Object instance);

    @Override
    default void inject(Object instance) {
        a(instance);
    }
}
