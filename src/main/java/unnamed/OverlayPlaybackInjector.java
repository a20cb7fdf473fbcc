package unnamed;

import dagger.android.AndroidInjector;

/** Injects one OverlayPlayback instance; injectMembers(Object) is its inject method. */
public interface OverlayPlaybackInjector extends AndroidInjector {

    void injectMembers(Object instance);

    @Override
    default void inject(Object instance) {
        injectMembers(instance);
    }
}
