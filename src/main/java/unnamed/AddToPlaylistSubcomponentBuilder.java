/*
 * Maps the AndroidInjector.Builder calls onto two untyped abstract methods: seedInstance hands the
 * fragment to setInstance, and build returns whatever buildInjector builds.
 */
package unnamed;

import dagger.android.AndroidInjector;

/** Builds the AddToPlaylistSubcomponent of one fragment: setInstance(Object) seeds the fragment, buildInjector() builds. */
public abstract class AddToPlaylistSubcomponentBuilder extends AndroidInjector.Builder<AddToPlaylistFragment> {
    public abstract AndroidInjector buildInjector();

    public abstract void setInstance(Object fragment);

    @Override
    public void seedInstance(AddToPlaylistFragment fragment) {
        setInstance(fragment);
    }

    @Override
    @SuppressWarnings("unchecked")
    public AndroidInjector<AddToPlaylistFragment> build() {
        // The raw injector from buildInjector is returned as the typed one, which is why the
        // unchecked warning is suppressed.
        return buildInjector();
    }
}
