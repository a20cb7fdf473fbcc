package unnamed;

import dagger.android.AndroidInjector;

/**
 * The builder of the injector of a ComponentFragment (AndroidInjector.Builder under the short
 * names its subclass defines: a(Object) seeds the fragment, a() builds the injector).
 */
public abstract class FragmentComponentInjectorFactory extends AndroidInjector.Builder<ComponentFragment> {
    public abstract AndroidInjector a();

    public abstract void a(Object fragment);

    @Override
    public void seedInstance(ComponentFragment fragment) {
        a(fragment);
    }

    @Override
    @SuppressWarnings("unchecked")
    public AndroidInjector<ComponentFragment> build() {
        return a();
    }
}
