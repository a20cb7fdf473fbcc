package unnamed;

import dagger.android.AndroidInjector;

/** Builds the FolderCreateSubcomponent of one fragment: a(Object) seeds the fragment, a() builds. */
public abstract class FolderCreateSubcomponentBuilder extends AndroidInjector.Builder<FolderCreateFragment> {
    public abstract AndroidInjector a();

    public abstract void a(Object fragment);

    @Override
    public void seedInstance(FolderCreateFragment fragment) {
        a(fragment);
    }

    @Override
    @SuppressWarnings("unchecked")
    public AndroidInjector<FolderCreateFragment> build() {
        return a();
    }
}
