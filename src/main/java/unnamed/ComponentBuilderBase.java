package unnamed;

import dagger.android.AndroidInjector;

/**
 * Builder of a subcomponent injector: setInstance(Object) takes the seed instance, buildInjector() builds.
 */
abstract class ComponentBuilderBase extends AndroidInjector.Builder<Object> {
    public abstract AndroidInjector buildInjector();

    public abstract void setInstance(Object instance);

    @Override
    public final void seedInstance(Object instance) {
        setInstance(instance);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final AndroidInjector<Object> build() {
        return (AndroidInjector<Object>) buildInjector();
    }
}
