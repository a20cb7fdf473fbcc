package unnamed;

import dagger.android.AndroidInjector;

/** Injects one ItemListTarget; a(Object) is its inject method. */
public interface ItemListTargetSubcomponent extends AndroidInjector {

    void a(Object instance);

    @Override
    default void inject(Object instance) {
        a(instance);
    }
}
