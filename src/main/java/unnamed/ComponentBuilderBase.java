package unnamed;

import dagger.android.AndroidInjector;

/**
 * Builder of a subcomponent injector: a(Object) takes the seed instance, a() builds.
 */
abstract class ComponentBuilderBase extends AndroidInjector.Builder<Object> {
    public abstract AndroidInjector a();

    public abstract void a(Object instance);

    @Override
    public final void seedInstance(Object instance) {
        a(instance);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final AndroidInjector<Object> build() {
        return (AndroidInjector<Object>) a();
    }
}
