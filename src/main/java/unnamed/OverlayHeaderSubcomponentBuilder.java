package unnamed;

import dagger.android.AndroidInjector;

/**
 * Builder base of the now playing graph's OverlayHeader injector: setInstance(Object) takes the instance to inject,
 * buildInjector() builds the injector.
 */
public abstract class OverlayHeaderSubcomponentBuilder extends AndroidInjector.Builder {

    public abstract AndroidInjector buildInjector();

    public abstract void setInstance(Object instance);

    @Override
    public AndroidInjector build() {
        return buildInjector();
    }

    @Override
    public void seedInstance(Object instance) {
        setInstance(instance);
    }
}
