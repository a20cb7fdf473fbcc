package unnamed;

import dagger.android.AndroidInjector;

/**
 * Builder of a MusicLiteControllerComponent: setComponent(Object) takes the controller to inject, build()
 * makes the injector.
 */
@SuppressWarnings("rawtypes")
abstract class MusicLiteControllerBuilderBase extends AndroidInjector.Builder {

    public abstract void setComponent(Object instance);

    @Override
    public final void seedInstance(Object instance) {
        setComponent(instance);
    }
}
