package unnamed;

import dagger.android.AndroidInjector;

/**
 * The builder of a PlaylistSource's injector (AndroidInjector.Builder under the names its subclass
 * defines: setPlaylistSource seeds the instance, build builds the injector).
 */
public abstract class PlaylistSourceInjectorBuilder extends AndroidInjector.Builder<Object> {
    public abstract void setPlaylistSource(Object instance);

    @Override
    public abstract BaseMembersInjector build();

    @Override
    public void seedInstance(Object instance) {
        setPlaylistSource(instance);
    }
}
