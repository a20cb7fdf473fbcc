package unnamed;

import dagger.android.AndroidInjector;

/** Injects one FolderEditFragment (injectMembers(Object) is its inject). */
public interface FolderEditSubcomponent extends AndroidInjector<FolderEditFragment> {
    void injectMembers(Object fragment);

    @Override
    default void inject(FolderEditFragment fragment) {
        injectMembers(fragment);
    }
}
