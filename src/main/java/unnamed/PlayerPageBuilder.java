/*
 * Builder for the PlayerPageFragment injector: the fragment from seedInstance must be present when
 * build() runs. The injector it returns passes each instance to Dagger's no-op members injector,
 * so nothing is set on the page.
 */
package unnamed;

import dagger.android.AndroidInjector;
import dagger.internal.MembersInjectors;

/**
 * Builds the player activity graph's injector of a PlayerPageFragment, which has no injected members.
 */
final class PlayerPageBuilder extends AndroidInjector.Builder {
    private final PlayerActivityComponent activityComponent;
    PlayerPageFragment fragment;

    PlayerPageBuilder(PlayerActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector build() {
        // The message names the missing type by its canonical class name, e.g.
        // unnamed.PlayerPageFragment.
        if (fragment == null) {
            throw new IllegalStateException(PlayerPageFragment.class.getCanonicalName() + " must be set");
        }
        return new AndroidInjector<PlayerPageFragment>() {
            @Override
            public void inject(PlayerPageFragment instance) {
                MembersInjectors.<PlayerPageFragment>noOp().injectMembers(instance);
            }
        };
    }

    @Override
    public void seedInstance(Object instance) {
        this.fragment = Preconditions3.checkNotNull((PlayerPageFragment) instance);
    }
}
