package unnamed;

import dagger.android.AndroidInjector;

/** Builds the FolderEditSubcomponent of one fragment: a(Object) seeds the fragment, a() builds. */
public abstract class FolderEditSubcomponentBuilder extends AndroidInjector.Builder<FolderEditFragment> {
    public abstract AndroidInjector a();

    public abstract void a(Object fragment);

    @Override
    public void seedInstance(FolderEditFragment fragment) {
        a(fragment);
    }

    @Override
    @SuppressWarnings("unchecked")
    public AndroidInjector<FolderEditFragment> build() {
        return a();
    }
}
