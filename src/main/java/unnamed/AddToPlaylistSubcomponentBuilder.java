package unnamed;

import dagger.android.AndroidInjector;

/** Builds the AddToPlaylistSubcomponent of one fragment: a(Object) seeds the fragment, a() builds. */
public abstract class AddToPlaylistSubcomponentBuilder extends AndroidInjector.Builder<AddToPlaylistFragment> {
    public abstract AndroidInjector a();

    public abstract void a(Object fragment);

    @Override
    public void seedInstance(AddToPlaylistFragment fragment) {
        a(fragment);
    }

    @Override
    @SuppressWarnings("unchecked")
    public AndroidInjector<AddToPlaylistFragment> build() {
        return a();
    }
}
