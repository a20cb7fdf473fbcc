package unnamed;

import dagger.android.AndroidInjector;

/** Injects one FolderCreateFragment (injectMembers(Object) is its inject). */
public interface FolderCreateSubcomponent extends AndroidInjector<FolderCreateFragment> {
    void injectMembers(Object fragment);

    @Override
    default void inject(FolderCreateFragment fragment) {
        injectMembers(fragment);
    }
}
