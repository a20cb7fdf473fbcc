package unnamed;

import dagger.android.AndroidInjector;

/** Builder base of a LightLoggingTarget's injector: setInstance(Object) takes the instance to inject, buildInjector() builds the injector. */
public abstract class LightLoggingTargetSubcomponentBuilder extends AndroidInjector.Builder {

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
