package unnamed;

import dagger.android.AndroidInjector;

/** Injects one FolderEditFragment (a(Object) is its inject). */
public interface FolderEditSubcomponent extends AndroidInjector<FolderEditFragment> {
    void a(Object fragment);

    @Override
    default void inject(FolderEditFragment fragment) {
        a(fragment);
    }
}
