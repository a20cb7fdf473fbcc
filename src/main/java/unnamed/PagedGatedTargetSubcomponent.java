package unnamed;

import dagger.android.AndroidInjector;

/** Injects one PagedGatedTarget; injectMembers(Object) is its inject method. */
public interface PagedGatedTargetSubcomponent extends AndroidInjector {

    void injectMembers(Object instance);

    @Override
    default void inject(Object instance) {
        injectMembers(instance);
    }
}
