package unnamed;

import dagger.android.AndroidInjector;

/** Injects one OverlayHeader instance; a(Object) is its inject method. */
public interface OverlayHeaderInjector extends AndroidInjector {

    void a(Object instance);

    @Override
    default void inject(Object instance) {
        a(instance);
    }
}
