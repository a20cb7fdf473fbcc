package unnamed;

import dagger.android.AndroidInjector;

/**
 * The builder of a ProfilesListFragment's injector (AndroidInjector.Builder under the names its
 * subclass defines: setProfilesListFragment seeds the fragment, build builds the injector).
 */
public abstract class ProfilesListFragmentInjectorBuilder extends AndroidInjector.Builder<Object> implements ProfilesListInjectorFactory {
    public abstract void setProfilesListFragment(Object instance);

    @Override
    public abstract BaseMembersInjector build();

    @Override
    public void seedInstance(Object instance) {
        setProfilesListFragment(instance);
    }
}
