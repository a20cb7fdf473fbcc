/*
 * Panel-fragment injector builder for the player activity graph: the inherited seedInstance
 * forwards to setInstance, which stores the fragment. build() requires that fragment before
 * returning an injector backed by Dagger's no-op members injector.
 */
package unnamed;

import dagger.android.AndroidInjector;
import dagger.internal.MembersInjectors;

/**
 * Builds the player activity graph's injector of a PlayerPanelFragment, which has no injected members.
 */
final class PlayerPanelBuilder extends PlayerPanelSubcomponentBuilder {
    private final PlayerActivityComponent activityComponent;
    PlayerPanelFragment fragment;

    PlayerPanelBuilder(PlayerActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector build() {
        if (fragment == null) {
            throw new IllegalStateException(PlayerPanelFragment.class.getCanonicalName() + " must be set");
        }
        return new AndroidInjector<PlayerPanelFragment>() {
            @Override
            public void inject(PlayerPanelFragment instance) {
                MembersInjectors.<PlayerPanelFragment>noOp().injectMembers(instance);
            }
        };
    }

    @Override
    public void setInstance(Object instance) {
        // Overriding setInstance rather than seedInstance is enough, since the base class routes
        // seeding here; a wrong type fails the cast.
        this.fragment = Preconditions3.checkNotNull((PlayerPanelFragment) instance);
    }
}
