package unnamed;

import dagger.android.AndroidInjector;

/** Injects one ItemListTarget; injectMembers(Object) is its inject method. */
public interface ItemListTargetSubcomponent extends AndroidInjector {

    void injectMembers(Object instance);

    @Override
    default void inject(Object instance) {
        injectMembers(instance);
    }
}
