/*
 * Builds the player activity graph's injector for PlayerTooltipFragment. seedInstance must record
 * a fragment before build is called, and the injector that build returns injects nothing into the
 * instance it is given.
 */
package unnamed;

import dagger.android.AndroidInjector;
import dagger.internal.MembersInjectors;

/**
 * Builds the player activity graph's injector of a PlayerTooltipFragment, which has no injected members.
 */
final class PlayerTooltipBuilder extends AndroidInjector.Builder {
    private final PlayerActivityComponent activityComponent;
    PlayerTooltipFragment fragment;

    PlayerTooltipBuilder(PlayerActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector build() {
        // build throws when seedInstance was never called, so the seeding order is enforced even
        // though the returned injector never reads the seeded fragment.
        if (fragment == null) {
            throw new IllegalStateException(PlayerTooltipFragment.class.getCanonicalName() + " must be set");
        }
        return new AndroidInjector<PlayerTooltipFragment>() {
            @Override
            public void inject(PlayerTooltipFragment instance) {
                MembersInjectors.<PlayerTooltipFragment>noOp().injectMembers(instance);
            }
        };
    }

    @Override
    public void seedInstance(Object instance) {
        // Any other type fails the cast with ClassCastException before the null check runs.
        this.fragment = Preconditions3.checkNotNull((PlayerTooltipFragment) instance);
    }
}
