package unnamed;

import dagger.android.AndroidInjector;

/**
 * The builder of a FragmentSource's injector (AndroidInjector.Builder under the names its subclass
 * defines: setFragmentSource seeds the screen, build builds the injector).
 */
public abstract class FragmentBuilderBase extends AndroidInjector.Builder<Object> implements EntryInjectorFactory {
    public abstract void setFragmentSource(Object instance);

    @Override
    public abstract BaseMembersInjector build();

    @Override
    public void seedInstance(Object instance) {
        setFragmentSource(instance);
    }
}
