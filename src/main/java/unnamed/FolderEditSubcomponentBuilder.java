package unnamed;

import dagger.android.AndroidInjector;

/** Builds the FolderEditSubcomponent of one fragment: setInstance(Object) seeds the fragment, buildInjector() builds. */
public abstract class FolderEditSubcomponentBuilder extends AndroidInjector.Builder<FolderEditFragment> {
    public abstract AndroidInjector buildInjector();

    public abstract void setInstance(Object fragment);

    @Override
    public void seedInstance(FolderEditFragment fragment) {
        setInstance(fragment);
    }

    @Override
    @SuppressWarnings("unchecked")
    public AndroidInjector<FolderEditFragment> build() {
        return buildInjector();
    }
}
