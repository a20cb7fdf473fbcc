package unnamed;

import dagger.android.AndroidInjector;

/** Builds the FolderCreateSubcomponent of one fragment: setInstance(Object) seeds the fragment, buildInjector() builds. */
public abstract class FolderCreateSubcomponentBuilder extends AndroidInjector.Builder<FolderCreateFragment> {
    public abstract AndroidInjector buildInjector();

    public abstract void setInstance(Object fragment);

    @Override
    public void seedInstance(FolderCreateFragment fragment) {
        setInstance(fragment);
    }

    @Override
    @SuppressWarnings("unchecked")
    public AndroidInjector<FolderCreateFragment> build() {
        return buildInjector();
    }
}
