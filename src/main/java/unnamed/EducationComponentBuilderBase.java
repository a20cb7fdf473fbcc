package unnamed;

import dagger.android.AndroidInjector;

/**
 * The builder of the injector of an EducationFragment (AndroidInjector.Builder under the short
 * names its subclass defines: a(Object) seeds the fragment, a() builds the injector).
 */
public abstract class EducationComponentBuilderBase extends AndroidInjector.Builder<EducationFragment> {
    public abstract AndroidInjector a();

    public abstract void a(Object fragment);

    @Override
    public void seedInstance(EducationFragment fragment) {
        a(fragment);
    }

    @Override
    @SuppressWarnings("unchecked")
    public AndroidInjector<EducationFragment> build() {
        return a();
    }
}
