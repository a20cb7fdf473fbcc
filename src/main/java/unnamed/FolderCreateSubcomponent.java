package unnamed;

import dagger.android.AndroidInjector;

/** Injects one FolderCreateFragment (a(Object) is its inject). */
public interface FolderCreateSubcomponent extends AndroidInjector<FolderCreateFragment> {
    void a(Object fragment);

    @Override
    default void inject(FolderCreateFragment fragment) {
        a(fragment);
    }
}
