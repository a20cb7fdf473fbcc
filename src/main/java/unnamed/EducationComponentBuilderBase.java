package unnamed;

import dagger.android.AndroidInjector;

/**
 * The builder of the injector of an EducationFragment (AndroidInjector.Builder under the short
 * names its subclass defines: setInstance(Object) seeds the fragment, buildInjector() builds the injector).
 */
public abstract class EducationComponentBuilderBase extends AndroidInjector.Builder<EducationFragment> {
    public abstract AndroidInjector buildInjector();

    public abstract void setInstance(Object fragment);

    @Override
    public void seedInstance(EducationFragment fragment) {
        setInstance(fragment);
    }

    @Override
    @SuppressWarnings("unchecked")
    public AndroidInjector<EducationFragment> build() {
        return buildInjector();
    }
}
