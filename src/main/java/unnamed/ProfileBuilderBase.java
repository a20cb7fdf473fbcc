package unnamed;

import dagger.android.AndroidInjector;

/**
 * The builder of a profile screen's injector as the fragment injector map uses it: the screen is
 * seeded (setProfile) before build().
 */
abstract class ProfileBuilderBase extends AndroidInjector.Builder {
    public abstract void setProfile(Object instance);

    @Override
    public void seedInstance(Object instance) {
        setProfile(instance);
    }
}
