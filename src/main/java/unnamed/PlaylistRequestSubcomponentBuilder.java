package unnamed;

import dagger.android.AndroidInjector;

/**
 * The builder of a playlist page screen's injector (AndroidInjector.Builder under the names its
 * subclass defines: setPlaylistRequest seeds the screen, build builds the injector).
 */
public abstract class PlaylistRequestSubcomponentBuilder extends AndroidInjector.Builder<Object> implements PlaylistPageInjectorFactory {
    public abstract void setPlaylistRequest(Object instance);

    @Override
    public abstract BaseMembersInjector build();

    @Override
    public void seedInstance(Object instance) {
        setPlaylistRequest(instance);
    }
}
