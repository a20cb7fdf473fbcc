package unnamed;

import dagger.android.AndroidInjector;

/** Injects one OverlayPlayback instance; a(Object) is its inject method. */
public interface OverlayPlaybackInjector extends AndroidInjector {

    void a(Object instance);

    @Override
    default void inject(Object instance) {
        a(instance);
    }
}
