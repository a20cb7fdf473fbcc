package unnamed;

import dagger.android.AndroidInjector;

/**
 * The builder of a TrackList's injector (AndroidInjector.Builder under the names its subclass
 * defines: setTrackList seeds the screen, build builds the injector).
 */
public abstract class TrackListSubcomponentBuilder extends AndroidInjector.Builder<Object> implements TrackListInjectorFactory {
    public abstract void setTrackList(Object instance);

    @Override
    public abstract BaseMembersInjector build();

    @Override
    public void seedInstance(Object instance) {
        setTrackList(instance);
    }
}
