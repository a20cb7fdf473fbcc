package unnamed;

import dagger.android.AndroidInjector;

/** Builder base of a PlayerBannerFragment's injector: setInstance takes the fragment, then build() runs. */
public abstract class PlayerBannerSubcomponentBuilder extends AndroidInjector.Builder {

    public abstract void setInstance(Object instance);

    @Override
    public void seedInstance(Object instance) {
        setInstance(instance);
    }
}
