package unnamed;

import dagger.android.AndroidInjector;

/** Injects one ScreenTrackerTarget; a(Object) is its inject method. */
public interface ScreenTrackerTargetSubcomponent extends AndroidInjector {

    void a(Object instance);

    @Override
    default void inject(Object instance) {
        a(instance);
    }
}
