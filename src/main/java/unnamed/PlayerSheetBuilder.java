/*
 * Builds the player activity graph's injector for PlayerSheetFragment. seedInstance must record a
 * fragment before build is called, and the injector that build returns injects nothing into the
 * instance it is given.
 */
package unnamed;

import dagger.android.AndroidInjector;
import dagger.internal.MembersInjectors;

/**
 * Builds the player activity graph's injector of a PlayerSheetFragment, which has no injected members.
 */
final class PlayerSheetBuilder extends AndroidInjector.Builder {
    private final PlayerActivityComponent activityComponent;
    PlayerSheetFragment fragment;

    PlayerSheetBuilder(PlayerActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector build() {
        // build throws when seedInstance was never called, so the seeding order is enforced even
        // though the returned injector never reads the seeded fragment.
        if (fragment == null) {
            throw new IllegalStateException(PlayerSheetFragment.class.getCanonicalName() + " must be set");
        }
        return new AndroidInjector<PlayerSheetFragment>() {
            @Override
            public void inject(PlayerSheetFragment instance) {
                MembersInjectors.<PlayerSheetFragment>noOp().injectMembers(instance);
            }
        };
    }

    @Override
    public void seedInstance(Object instance) {
        // Any other type fails the cast with ClassCastException before the null check runs.
        this.fragment = Preconditions3.checkNotNull((PlayerSheetFragment) instance);
    }
}
