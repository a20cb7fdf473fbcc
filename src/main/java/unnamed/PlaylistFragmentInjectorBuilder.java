package unnamed;

import dagger.android.AndroidInjector;

/**
 * The builder of a playlist screen fragment's injector (AndroidInjector.Builder under the names its
 * subclass defines: setFragment seeds the fragment, build builds the injector).
 */
public abstract class PlaylistFragmentInjectorBuilder extends AndroidInjector.Builder<Object> {
    public abstract void setFragment(Object instance);

    @Override
    public abstract BaseMembersInjector build();

    @Override
    public void seedInstance(Object instance) {
        setFragment(instance);
    }
}
