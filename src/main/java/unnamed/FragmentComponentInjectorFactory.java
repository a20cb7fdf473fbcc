package unnamed;

import dagger.android.AndroidInjector;

/**
 * The builder of the injector of a ComponentFragment (AndroidInjector.Builder under the short
 * names its subclass defines: setInstance(Object) seeds the fragment, buildInjector() builds the injector).
 */
public abstract class FragmentComponentInjectorFactory extends AndroidInjector.Builder<ComponentFragment> {
    public abstract AndroidInjector buildInjector();

    public abstract void setInstance(Object fragment);

    @Override
    public void seedInstance(ComponentFragment fragment) {
        setInstance(fragment);
    }

    @Override
    @SuppressWarnings("unchecked")
    public AndroidInjector<ComponentFragment> build() {
        return buildInjector();
    }
}
