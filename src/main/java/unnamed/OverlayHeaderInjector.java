package unnamed;

import dagger.android.AndroidInjector;

/** Injects one OverlayHeader instance; injectMembers(Object) is its inject method. */
public interface OverlayHeaderInjector extends AndroidInjector {

    void injectMembers(Object instance);

    @Override
    default void inject(Object instance) {
        injectMembers(instance);
    }
}
