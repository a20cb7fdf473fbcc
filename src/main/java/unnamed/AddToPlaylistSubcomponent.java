package unnamed;

import dagger.android.AndroidInjector;

/** Injects one AddToPlaylistFragment (a(Object) is its inject). */
public interface AddToPlaylistSubcomponent extends AndroidInjector<AddToPlaylistFragment> {
    void a(Object fragment);

    @Override
    default void inject(AddToPlaylistFragment fragment) {
        a(fragment);
    }
}
