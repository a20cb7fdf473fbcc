package unnamed;

import dagger.android.AndroidInjector;

/** Injects one ScreenTrackerTarget; injectMembers(Object) is its inject method. */
public interface ScreenTrackerTargetSubcomponent extends AndroidInjector {

    void injectMembers(Object instance);

    @Override
    default void inject(Object instance) {
        injectMembers(instance);
    }
}
