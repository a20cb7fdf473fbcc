package unnamed;

import dagger.android.AndroidInjector;

/** Injects one AddToPlaylistFragment (injectMembers(Object) is its inject). */
public interface AddToPlaylistSubcomponent extends AndroidInjector<AddToPlaylistFragment> {
    void injectMembers(Object fragment);

    @Override
    default void inject(AddToPlaylistFragment fragment) {
        injectMembers(fragment);
    }
}
