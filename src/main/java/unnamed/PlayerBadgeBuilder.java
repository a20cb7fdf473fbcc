/*
 * Checks that a PlayerBadgeFragment was seeded, then returns an injector whose inject sets nothing
 * on the fragment.
 */
package unnamed;

import dagger.android.AndroidInjector;
import dagger.internal.MembersInjectors;

/**
 * Builds the player activity graph's injector of a PlayerBadgeFragment, which has no injected members.
 */
final class PlayerBadgeBuilder extends AndroidInjector.Builder {
    private final PlayerActivityComponent activityComponent;
    /**
     * Set only through seedInstance; build reads it only for the null check.
     */
    PlayerBadgeFragment fragment;

    PlayerBadgeBuilder(PlayerActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector build() {
        if (fragment == null) {
            throw new IllegalStateException(PlayerBadgeFragment.class.getCanonicalName() + " must be set");
        }
        // The anonymous injector does not use activityComponent, because the no-op members
        // injector writes no fields.
        return new AndroidInjector<PlayerBadgeFragment>() {
            @Override
            public void inject(PlayerBadgeFragment instance) {
                MembersInjectors.<PlayerBadgeFragment>noOp().injectMembers(instance);
            }
        };
    }

    @Override
    public void seedInstance(Object instance) {
        // The cast rejects instances of other types with ClassCastException before the not-null
        // check runs.
        this.fragment = Preconditions3.checkNotNull((PlayerBadgeFragment) instance);
    }
}
