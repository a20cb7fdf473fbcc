package unnamed;

import dagger.android.AndroidInjector;

/**
 * The builder of a TrackStore's injector (AndroidInjector.Builder under the names its subclass
 * defines: setTrackStore seeds the screen, build builds the injector).
 */
public abstract class TrackStoreInjectorBuilder extends AndroidInjector.Builder<Object> {
    public abstract void setTrackStore(Object instance);

    @Override
    public abstract BaseMembersInjector build();

    @Override
    public void seedInstance(Object instance) {
        setTrackStore(instance);
    }
}
